package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun ShareViewModel.translatePosterpage(news:JSONObject) {
    // No fields are added or checked here; the object's JSON text is sent as the body as-is.
    val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
    val result=ShareApis.retrofitService.translatePosterListpage(requestBody)
    when (result) {
        is ApiResult.Success -> {
            _translatePoster2Result.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

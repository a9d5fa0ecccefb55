package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun ShareViewModel.translateProductTab(news:JSONObject) {
    // Unlike translateProductTab2, which passes a plain id, this sends the caller's JSON object as
    // the body.
    val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
    val result=ShareApis.retrofitService.translateProductTab(requestBody)
    when (result) {
        is ApiResult.Success -> {
            _translateProductTabResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun ShareViewModel.runTranslateContent(news: JSONObject) {

    // With no charset in the media type, OkHttp encodes the JSON as UTF-8 and appends
    // charset=utf-8.
    val requestBody =
        RequestBody.create(MediaType.parse("application/json"), news.toString())

    when (val result = ShareApis.retrofitService.translateContent(requestBody)) {
        is ApiResult.Success -> {
            _translateContentResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun ShareViewModel.runTranslateContentAdd(news: JSONObject) {

    val requestBody =
        RequestBody.create(MediaType.parse("application/json"), news.toString())

    when (val result = ShareApis.retrofitService.translateContentAdd(requestBody)) {
        is ApiResult.Success -> {
            _translateContentAddResult.value = result.data
        }
        is ApiResult.Failure -> {
            // A failure with status 404 and message "not found" is published as "code: 404 msg:
            // not found".
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

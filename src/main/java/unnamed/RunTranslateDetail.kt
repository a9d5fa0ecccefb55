package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun ShareViewModel.runTranslateDetail(news: JSONObject) {

    val requestBody =
        RequestBody.create(MediaType.parse("application/json"), news.toString())

    when (val result = ShareApis.retrofitService.translateDetail(requestBody)) {
        is ApiResult.Success -> {
            // Only the success branch writes here, so a failure leaves the previous detail value
            // in place for observers.
            _translateDetailResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

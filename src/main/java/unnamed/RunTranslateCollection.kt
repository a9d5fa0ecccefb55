package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun ShareViewModel.runTranslateCollection(news: JSONObject) {

    val requestBody =
        RequestBody.create(MediaType.parse("application/json"), news.toString())

    when (val result = ShareApis.retrofitService.translateCollection(requestBody)) {
        is ApiResult.Success -> {
            _translateCollectionResult.value = result.data
        }
        is ApiResult.Failure -> {
            // Every translate call reports failures here, so a later failure overwrites an earlier
            // one, whatever call sent it.
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

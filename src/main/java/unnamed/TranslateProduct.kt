package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun ShareViewModel.translateProduct(news:JSONObject) {
    val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
    val result=ShareApis.retrofitService.translateProduct(requestBody)
    when (result) {
        is ApiResult.Success -> {
            _translateProductResult.value = result.data
        }
        is ApiResult.Failure -> {
            // Status 404 with msg "none" reads "code: 404 msg: none"; a null msg prints as "null".
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

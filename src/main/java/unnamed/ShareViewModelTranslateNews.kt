package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

//新闻翻译
suspend fun ShareViewModel.translateNews(news: JSONObject) {
    // The JSONObject is serialized with toString and sent as an application/json body.
    val body =
        RequestBody.create(MediaType.parse("application/json"), news.toString())
    ShareApis.retrofitService.translate_News(
        body
    ).let {
        when (it) {
            is ApiResult.Success -> {
                _translateSuccessResult.value = it.data
            }
            is ApiResult.Failure -> {
                // Shares the failure field with the other translate calls.
                _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
            }
            else -> {
            }
        }
    }
}

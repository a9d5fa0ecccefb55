package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

//海报翻译
suspend fun ShareViewModel.translatePoster(news: JSONObject) {
    // news.toString() produces the JSON text sent as the request body.
    val body =
        RequestBody.create(MediaType.parse("application/json"), news.toString())
    ShareApis.retrofitService.translatePosterList(
        body
    ).let {
        // Only Success and Failure update state; other results are silently ignored.
        when (it) {
            is ApiResult.Success -> {
                _translatePosterResult.value = it.data
            }
            is ApiResult.Failure -> {
                _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
            }
            else -> {
            }
        }
    }
}

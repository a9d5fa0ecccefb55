package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

//文章翻译标签
suspend fun ShareViewModel.translateNewsTab(news: JSONObject) {
    // Body is the JSONObject's toString text, typed application/json.
    val body =
        RequestBody.create(MediaType.parse("application/json"), news.toString())
    ShareApis.retrofitService.translate_tab(
        body
    ).let {
        // Any result besides Success or Failure is dropped without updating a field.
        when (it) {
            is ApiResult.Success -> {
                _translateArticleTabResult.value = it.data
            }
            is ApiResult.Failure -> {
                _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
            }
            else -> {
            }
        }
    }
}

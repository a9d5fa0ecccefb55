package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

//文章翻译标签2
suspend fun ShareViewModel.translateNewsTab2(news: JSONObject) {
    val body =
        RequestBody.create(MediaType.parse("application/json"), news.toString())
    // Same request shape as translate_tab, but success goes to the separate Tab2 result.
    ShareApis.retrofitService.translate_tab2(
        body
    ).let {
        when (it) {
            is ApiResult.Success -> {
                _translateArticleTab2Result.value = it.data
            }
            is ApiResult.Failure -> {
                // Failure text reads like "code: 500 msg: error".
                _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
            }
            else -> {
            }
        }
    }
}

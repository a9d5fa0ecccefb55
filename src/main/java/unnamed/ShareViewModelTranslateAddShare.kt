package unnamed

import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * news.toString() is sent as application/json. A failure only overwrites the shared failure field
 * and leaves _translateAddShareResult unchanged.
 */
fun ShareViewModel.translateAddShare(news: JSONObject) = viewModelScope.launch {
    val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when (val result = ShareApis.retrofitService.translateAddShare(requestBody)) {
        is ApiResult.Success -> {
            _translateAddShareResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
        else -> {}
    }
}

package unnamed

import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun ShareViewModel.translateShareImg(news: JSONObject) {
    // viewModelScope runs on the main dispatcher, so setting .value below is allowed. Clearing the
    // ViewModel cancels the request, and then nothing is posted.
    viewModelScope.launch {
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
        when (val result = ShareApis.retrofitService.translateShareImg(body)) {
            is ApiResult.Success -> {
                _translateShareImgResult.value = result.data
            }
            is ApiResult.Failure -> {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
}

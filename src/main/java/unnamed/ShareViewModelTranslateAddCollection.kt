package unnamed

import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun ShareViewModel.translateAddCollection(news: JSONObject) =
    viewModelScope.launch {
        // The media type has no charset, so OkHttp encodes the string as UTF-8 and adds
        // charset=utf-8 to the Content-Type header.
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), news.toString())
        when (val result = ShareApis.retrofitService.translateAddCollection(requestBody)) {
            is ApiResult.Success -> {
                _translateAddCollectionResult.value = result.data
            }
            is ApiResult.Failure -> {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
            else -> {}
        }
    }

package unnamed

import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun ShareViewModel.translateSearch(news: JSONObject) {
    viewModelScope.launch {
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
        when (val result = ShareApis.retrofitService.translateSearch(body)) {
            is ApiResult.Success -> {
                _translateSearchResult.value = result.data
            }
            is ApiResult.Failure -> {
                // This failure LiveData is shared by all three translate calls, so its value alone
                // does not show which request failed.
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
}

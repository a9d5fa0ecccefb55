package unnamed

import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun ShareViewModel.translateShareProgrammeImg(news: JSONObject) {
    viewModelScope.launch {
        // The JSONObject's toString() output is sent unchanged as the JSON request body.
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
        // The programme image result shares the LiveData of the plain share image
        when (val result = ShareApis.retrofitService.translateShareProImg(body)) {
            is ApiResult.Success -> {
                _translateShareImgResult.value = result.data
            }
            is ApiResult.Failure -> {
                // With status 404 and msg "not found", this posts "code: 404 msg: not found".
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
}

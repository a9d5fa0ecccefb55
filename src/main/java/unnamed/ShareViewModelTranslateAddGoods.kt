package unnamed

import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun ShareViewModel.translateAddGoods(news: JSONObject) = viewModelScope.launch {
    // Nothing checks news before sending, so an empty object is still posted as {}.
    val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
    // The reply from the goods-update endpoint is stored as the add-goods result.
    when (val result = ShareApis.retrofitService.translateGoodsUpdate(requestBody)) {
        is ApiResult.Success -> {
            _translateAddGoodsResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
        else -> {}
    }
}

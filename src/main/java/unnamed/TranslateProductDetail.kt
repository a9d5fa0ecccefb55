package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult

suspend fun ShareViewModel.translateProductDetail(id: String) {
    // Each branch sets only its own result; the other keeps its earlier value.
    when (val result = ShareApis.retrofitService.translateProductDetail(id)) {
        is ApiResult.Success -> _translateProductDetailResult.value = result.data
        is ApiResult.Failure -> _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
    }
}

package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult

suspend fun ShareViewModel.translateRemoveCollection(id: String) {
    when (val result = ShareApis.retrofitService.translateRemoveCollection(id)) {
        is ApiResult.Success -> {
            // Only a success updates this result, so a failed removal leaves its last value
            // unchanged.
            _translateRemoveCollectionResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult

suspend fun ShareViewModel.runTranslateDisableContent(id: String) {
    when (val result = ShareApis.retrofitService.translateDisableContent(id)) {
        is ApiResult.Success -> {
            // Delete results use the same field, so a success here replaces theirs.
            _translateAddCollectionResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

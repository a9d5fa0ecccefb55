package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult

suspend fun ShareViewModel.runTranslateDeleteContent(id: String) {
    when (val result = ShareApis.retrofitService.translateDeleteContent(id)) {
        is ApiResult.Success -> {
            // Shares this field with runTranslateDisableContent, so observers cannot tell which
            // call succeeded.
            _translateAddCollectionResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult

suspend fun ShareViewModel.translatePosterTab(classifyType:  Int) {
    // The tab type is sent as decimal text, so 3 becomes "3".
    when (val result = ShareApis.retrofitService.translatePosterTab(classifyType.toString())) {
        is ApiResult.Success -> {
            _translatePosterTabResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

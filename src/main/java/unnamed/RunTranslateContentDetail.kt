package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult

suspend fun ShareViewModel.runTranslateContentDetail(id: String) {

    // An empty id is not rejected here and goes to the service unchanged.
    when (val result = ShareApis.retrofitService.translateContentDetail(id, 1)) {
        is ApiResult.Success -> {
            _translateContentDetailResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult

suspend fun ShareViewModel.translatePosterDetail(id: String) {
    when (val result = ShareApis.retrofitService.translatePosterDetail(id)) {
        is ApiResult.Success -> {
            _translatePosterDetailResult.value = result.data
        }
        is ApiResult.Failure -> {
            // Every call writes failures here, so the latest failure replaces any earlier one.
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult

suspend fun ShareViewModel.translateProductTab2(id:  String) {
    // The id goes to the service unchecked here, so an empty string is sent too.
    when (val result = ShareApis.retrofitService.translateProductTab2(id)) {
        is ApiResult.Success -> {
            _translateProductTab2Result.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

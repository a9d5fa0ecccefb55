package unnamed

import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

/**
 * There is no deduplication, so repeated calls for the same id each reach the server.
 */
fun ShareViewModel.translateAddSee(id: String) = viewModelScope.launch {
    when (val result = ShareApis.retrofitService.translateAddSee(id)) {
        is ApiResult.Success -> {
            _translateAddSeeResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
        else -> {}
    }
}

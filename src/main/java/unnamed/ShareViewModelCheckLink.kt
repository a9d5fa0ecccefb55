package unnamed

import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

/**
 * Cancelled with the ViewModel. Repeat calls run concurrently, and the last reply to arrive sets
 * the result.
 */
fun ShareViewModel.CheckLink(link: String) = viewModelScope.launch {
    when (val result = ShareApis.retrofitService.translateCheckLink(link)) {
        is ApiResult.Success -> {
            _translateCheckLinkResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
        else -> {}
    }
}

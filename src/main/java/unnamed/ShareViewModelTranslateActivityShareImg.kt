package unnamed

import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

fun ShareViewModel.translateActivityShareImg(news: String) =
    viewModelScope.launch {
        // The reply from translategetCardCodeUrl is stored in _translateShareImgResult. Results
        // other than Success or Failure change nothing.
        when (val result = ShareApis.retrofitService.translategetCardCodeUrl(news)) {
            is ApiResult.Success -> {
                _translateShareImgResult.value = result.data
            }
            is ApiResult.Failure -> {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
            else -> {}
        }
    }

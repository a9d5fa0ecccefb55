package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult

//早报翻译
suspend fun ShareViewModel.translateMorning(id: String) {
    // A non-numeric id throws NumberFormatException before any request.
    ShareApis.retrofitService.translateMorningNews2(id.toLong()).let {
        // Results other than Success or Failure publish nothing.
        when (it) {
            is ApiResult.Success -> {
                _translateMorningResult.value = it.data
            }
            is ApiResult.Failure -> {
                _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
            }
            else -> {
            }
        }
    }
}

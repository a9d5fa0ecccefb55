package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult

//早报翻译详情
suspend fun ShareViewModel.translateMorningDetail(
    id: String,
    morningId: String,
    mark: Int
) {
    // id and morningId go through as strings, unparsed.
    ShareApis.retrofitService.translateMorningDetail(id, morningId, mark).let {
        // Non-Success, non-Failure results change no field.
        when (it) {
            is ApiResult.Success -> {
                _translateMorningDetailResult.value = it.data
            }
            is ApiResult.Failure -> {
                _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
            }
            else -> {
            }
        }
    }
}

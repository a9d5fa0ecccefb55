package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult

suspend fun ShareViewModel.runTranslateGoodsType(id: String) {

    when (val result = ShareApis.retrofitService.translateGoodsType(id)) {
        is ApiResult.Success -> {
            // A failure keeps the previous goods type value here; only _translateFailedResult
            // changes.
            _translateGoodsTypeResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

package unnamed

import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

fun ShareViewModel.PlanDetailPlanDetail(id: String) =
    viewModelScope.launch {
        when (val result = ShareApis.retrofitService.translatePlanDetail(id)) {
            is ApiResult.Success -> {
                // viewModelScope starts on the main dispatcher, so this assignment and the failure
                // one run on the main thread.
                _translatePlanDetailResult.value = result.data
            }
            is ApiResult.Failure -> {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
            else -> {}
        }
    }

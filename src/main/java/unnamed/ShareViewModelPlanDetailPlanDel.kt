package unnamed

import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.ShareApis
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

fun ShareViewModel.PlanDetailPlanDel(id: String) =
    viewModelScope.launch {
        when (val result = ShareApis.retrofitService.translatePlanDel(id)) {
            is ApiResult.Success -> {
                _translatePlanDelResult.value = result.data
            }
            is ApiResult.Failure -> {
                // Every request here shares one failure field, so observers cannot tell which call
                // failed.
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
            else -> {}
        }
    }

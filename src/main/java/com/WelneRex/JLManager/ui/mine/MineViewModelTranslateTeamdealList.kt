package com.WelneRex.JLManager.ui.mine

import androidx.lifecycle.viewModelScope
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

/**
 * Page size is fixed at 20. Each call starts its own request, which is cancelled when the
 * ViewModel is cleared.
 */
fun MineViewModel.translateTeamdealList(id:String,page:Int){
    viewModelScope.launch {
        when(val data = MineApis.retrofitService.translateTeamDetailList(id,page,20)){
            is ApiResult.Success -> {
                _translateTeamdealListResult.value = data.data
            }
            is ApiResult.Failure -> {
                _translateFailedResult.value =
                    "code: ${data.status} msg: ${data.msg}"
            }
            else -> {

            }
        }
    }
}

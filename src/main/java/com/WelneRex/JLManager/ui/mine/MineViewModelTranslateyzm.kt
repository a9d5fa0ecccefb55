package com.WelneRex.JLManager.ui.mine

import androidx.lifecycle.viewModelScope
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

/**
 * Only Success updates _translateyzmResult. Failures go to the shared _translateFailedResult, and
 * other results post nothing.
 */
fun MineViewModel.translateyzm(phone:String){
    viewModelScope.launch {
        when(val data = MineApis.retrofitService.translateMedical(phone)){
            is ApiResult.Success -> {
                _translateyzmResult.value = data.data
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

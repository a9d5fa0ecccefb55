package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

fun HomeViewModel.translateReadApplyPop(type: Int){
    viewModelScope.launch {
        when (val result = HomeApis.retrofitService.translateReadApplyPop(type)) {
            is ApiResult.Success -> {
                // Only success replaces this value; a failure leaves the previous success value in
                // place for observers.
                _translateReadApplyPopResult.value = result.data
            }
            is ApiResult.Failure -> {
                val errorMsg = "code: ${result.status} msg: ${result.msg}"
                _translateFailedResult.value = errorMsg
            }
        }
    }
}

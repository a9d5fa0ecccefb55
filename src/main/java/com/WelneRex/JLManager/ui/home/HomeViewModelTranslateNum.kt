package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

fun HomeViewModel.translateNum(id: String){
    // viewModelScope cancels this request when the ViewModel is cleared, and no result is then
    // set.
    viewModelScope.launch {
        when (val result = HomeApis.retrofitService.translateNum(id)) {
            is ApiResult.Success -> {
                _translateNumInfoResult.value = result.data
            }
            is ApiResult.Failure -> {
                val errorMsg = "code: ${result.status} msg: ${result.msg}"
                _translateFailedResult.value = errorMsg
            }
        }
    }
}

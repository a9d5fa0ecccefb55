package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.RequestBody

fun HomeViewModel.translateMsgCount(requestBody: RequestBody){
    viewModelScope.launch {
        when (val result = HomeApis.retrofitService.translateMsgCount(requestBody)) {
            is ApiResult.Success -> {
                _translateMsgCountResult.value = result.data
            }
            is ApiResult.Failure -> {
                val errorMsg = "code: ${result.status} msg: ${result.msg}"
                // Every translate call reports failures through this one result, so a later
                // failure overwrites an earlier one.
                _translateFailedResult.value = errorMsg
            }
        }
    }
}

package com.WelneRex.JLManager.ui.mine

import androidx.lifecycle.viewModelScope
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

fun MineViewModel.translateWxLogin(code:String){
    viewModelScope.launch {
        when(val data = MineApis.retrofitService.translate_wx(code)){
            is ApiResult.Success -> {
                _translateWxResult.value = data.data
            }
            is ApiResult.Failure -> {
                // Every call posts failures to one shared LiveData as "code: <status> msg: <msg>".
                // Results that are neither Success nor Failure post nothing.
                _translateFailedResult.value =
                    "code: ${data.status} msg: ${data.msg}"
            }
            else -> {

            }
        }
    }
}

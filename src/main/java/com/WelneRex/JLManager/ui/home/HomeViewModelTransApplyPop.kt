package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

/**
 * 三方协议说明弹窗信息
 */
fun HomeViewModel.transApplyPop(id:String) {
    viewModelScope.launch {
        val response = HomeApis.retrofitService.translateApplyPopInfo(id)
        if (response is ApiResult.Success)
            _translateApplyPopResult.value = response.data
        else if(response is ApiResult.Failure)
            // Failures go to the shared error field, e.g. status 500, msg "x" gives "code: 500
            // msg: x".
            _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
    }
}

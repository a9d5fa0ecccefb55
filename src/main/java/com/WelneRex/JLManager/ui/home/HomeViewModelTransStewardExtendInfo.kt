package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

/**
 * 获取管家扩展信息
 */
fun HomeViewModel.transStewardExtendInfo(id:String){
    viewModelScope.launch {
        val response = HomeApis.retrofitService.translateStewardExtendInfo(id)
        if (response is ApiResult.Success)
            _translateStewardExtendInfo.value = response.data
        else if(response is ApiResult.Failure)
            // A Failure leaves the previous extension info unchanged and is reported through the
            // shared error field instead.
            _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
    }
}

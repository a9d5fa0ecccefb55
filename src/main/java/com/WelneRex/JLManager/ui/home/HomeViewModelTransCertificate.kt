package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

/**
 * 三方协议 点击申请 获取三方协议返回信息
 */
fun HomeViewModel.transCertificate(id:String){
    // Runs in viewModelScope, so the request is cancelled, and nothing is posted, once the
    // ViewModel is cleared.
    viewModelScope.launch {
        val response = HomeApis.retrofitService.transCertificate(id)
        if (response is ApiResult.Success)
            _translateCertificateResult.value = response.data
        else if(response is ApiResult.Failure)
            _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
    }
}

package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

/**
 * type is passed straight to transContentAddTab; only a Success or Failure result updates any
 * field.
 */
fun HomeViewModel.transContentAddTab(type:Int){
    viewModelScope.launch {
        val response = HomeApis.retrofitService.transContentAddTab(type)
        if (response is ApiResult.Success)
            _transContentAddTabResult.value = response.data
        else if(response is ApiResult.Failure)
            _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
    }
}

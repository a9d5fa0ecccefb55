package com.WelneRex.JLManager.ui.mine

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun MineViewModel.translateorder(news: JSONObject){
    viewModelScope.launch {
        // The JSON object is serialized with toString and posted as an application/json request
        // body.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"),news.toString())
        when(val data = MineApis.retrofitService.translateMyOrder(requestBody)){
            is ApiResult.Success -> {
                _translateOrderResult.value = data.data
            }
            is ApiResult.Failure -> {
                // Assigning value directly works because viewModelScope resumes on the main
                // thread.
                _translateFailedResult.value =
                    "code: ${data.status} msg: ${data.msg}"
            }
            else -> {

            }
        }
    }
}

package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun HomeViewModel.translateReachCusList(news: JSONObject){
    viewModelScope.launch {
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            news.toString()
        )
        when (val result = HomeApis.retrofitService.translateReachCusList(body)) {
            is ApiResult.Success -> {
                // viewModelScope runs on the main dispatcher, so this assignment happens on the
                // main thread.
                _translateReachCusList.value = result.data
            }
            is ApiResult.Failure -> {
                val errorMsg = "code: ${result.status} msg: ${result.msg}"
                _translateFailedResult.value = errorMsg
            }
        }
    }
}

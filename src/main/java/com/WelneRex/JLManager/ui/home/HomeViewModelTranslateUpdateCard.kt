package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun HomeViewModel.translateUpdateCard(news: JSONObject){
    viewModelScope.launch {
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            news.toString()
        )
        when (val result = HomeApis.retrofitService.transUpdateCard(body)) {
            is ApiResult.Success -> {
                _translateUpdateCardResult.value = result.data
            }
            is ApiResult.Failure -> {
                // Status and msg are merged into one display string, so observers cannot branch on
                // the code.
                val errorMsg = "code: ${result.status} msg: ${result.msg}"
                _translateFailedResult.value = errorMsg
            }
        }
    }
}

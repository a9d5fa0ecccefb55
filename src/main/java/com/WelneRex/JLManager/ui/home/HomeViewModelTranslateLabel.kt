package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun HomeViewModel.translateLabel(news: JSONObject){
    viewModelScope.launch {
        // OkHttp appends "; charset=utf-8" because the media type names no charset; news is sent
        // as its fastjson text.
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            news.toString()
        )
        when (val result = HomeApis.retrofitService.transLabel(body)) {
            is ApiResult.Success -> {
                _translateLabelResult.value = result.data
            }
            is ApiResult.Failure -> {
                // For example, status 500 and msg "busy" give "code: 500 msg: busy".
                val errorMsg = "code: ${result.status} msg: ${result.msg}"
                _translateFailedResult.value = errorMsg
            }
        }
    }
}

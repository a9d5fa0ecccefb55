package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun HomeViewModel.translateProductList(news: JSONObject){
    viewModelScope.launch {
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            news.toString()
        )
        // Each call runs in its own coroutine, so overlapping calls may finish out of order; the
        // last to finish sets the value.
        when (val result = HomeApis.retrofitService.translateProductList(body)) {
            is ApiResult.Success -> {
                _translateProductListResult.value = result.data
            }
            is ApiResult.Failure -> {
                val errorMsg = "code: ${result.status} msg: ${result.msg}"
                _translateFailedResult.value = errorMsg
            }
        }
    }
}

package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONArray
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun HomeViewModel.translateReadById(news: JSONArray){
    viewModelScope.launch {
        // A JSONArray serializes to a top-level JSON array such as ["a","b"], not an object like
        // the other translate requests.
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            news.toString()
        )
        when (val result = HomeApis.retrofitService.translateReadById(body)) {
            is ApiResult.Success -> {
                _translateReadByIdResult.value = result.data
            }
            is ApiResult.Failure -> {
                val errorMsg = "code: ${result.status} msg: ${result.msg}"
                _translateFailedResult.value = errorMsg
            }
        }
    }
}

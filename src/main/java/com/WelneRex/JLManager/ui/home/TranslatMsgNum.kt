package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun HomeViewModel.translatMsgNum(news: JSONObject) {
    // Each call launches its own coroutine, so overlapping calls race and whichever response
    // finishes last sets the count.
    viewModelScope.launch {
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), news.toString())
        val result = HomeApis.retrofitService.translateNotReadCount(requestBody)
        if (result is ApiResult.Success) {
            _translateMsgnumResult.value = result.data
        } else if (result is ApiResult.Failure) {
            _translateFailedResult.value =
                "code: ${result.status} msg: ${result.msg}"
        }
    }
}

package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun HomeViewModel.translatMsgInfoInfo(news: JSONObject) {
    viewModelScope.launch {
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), news.toString())
        val result = HomeApis.retrofitService.transMsgInfo(requestBody)
        // A result that is neither Success nor Failure falls through both branches and leaves
        // every field unchanged.
        if (result is ApiResult.Success) {
            _translateMsgInfoResult.value = result.data
        } else if (result is ApiResult.Failure) {
            _translateFailedResult.value =
                "code: ${result.status} msg: ${result.msg}"
        }
    }
}

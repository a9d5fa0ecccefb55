package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun HomeViewModel.translatMsgInfo2Info(news: JSONObject) {
    viewModelScope.launch {
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), news.toString())
        // translatMsgInfoInfo posts to transMsgInfo instead and fills a different field, so the
        // two results never overwrite each other.
        val result = HomeApis.retrofitService.transMsgInfo2(requestBody)
        if (result is ApiResult.Success) {
            _translateMsgInfo2Result.value = result.data
        } else if (result is ApiResult.Failure) {
            _translateFailedResult.value =
                "code: ${result.status} msg: ${result.msg}"
        }
    }
}

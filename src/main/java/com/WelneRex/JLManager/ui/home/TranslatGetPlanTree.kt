package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun HomeViewModel.translatGetPlanTree(news: JSONObject) {
    viewModelScope.launch {
        // The JSONObject is sent as the JSON body; the request is cancelled when the ViewModel is
        // cleared.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), news.toString())
        val result = HomeApis.retrofitService.StewardGetPlanTree(requestBody)
        if (result is ApiResult.Success) {
            _translateGetPlanTree.value = result.data
        } else if (result is ApiResult.Failure) {
            // Every request in this group writes failures to this one field, so observers see only
            // the most recent failure.
            _translateFailedResult.value =
                "code: ${result.status} msg: ${result.msg}"
        }
    }
}

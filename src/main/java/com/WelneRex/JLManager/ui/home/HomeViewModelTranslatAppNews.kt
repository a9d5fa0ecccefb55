package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 分页信息
 */
fun HomeViewModel.translatAppNews(news:JSONObject){
    viewModelScope.launch {
        val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString());

        val response = HomeApis.retrofitService.translateAppNews(requestBody)
        if (response is ApiResult.Success)
            _translateAppNewsResult.value = response.data
        else if(response is ApiResult.Failure)
            // Every one of these HomeViewModel calls writes failures to this same field, so the
            // message does not say which request failed.
            _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
    }
}

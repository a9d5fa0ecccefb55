package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 管家计划分页列表
 */
fun HomeViewModel.StewardPlanPageList(news: JSONObject){
    viewModelScope.launch {
        // The JSONObject is sent as its JSON text under the application/json content type; its
        // paging fields are not checked here.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString());

        val response = HomeApis.retrofitService.StewardPlanPageList(requestBody)
        if (response is ApiResult.Success)
            _translateStewardPlanPageList.value = response.data
        else if(response is ApiResult.Failure)
            _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
    }
}

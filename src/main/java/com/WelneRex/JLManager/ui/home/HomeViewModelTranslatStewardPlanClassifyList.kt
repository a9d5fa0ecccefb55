package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun HomeViewModel.translatStewardPlanClassifyList(news: JSONObject){
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when(val response = HomeApis.retrofitService.transStewardPlanClassifyList(body)) {
        is ApiResult.Success -> {
            // Only a success replaces the list value; a failure leaves the earlier value in place.
            _translateStewardPlanClassifyList.value = response.data

        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

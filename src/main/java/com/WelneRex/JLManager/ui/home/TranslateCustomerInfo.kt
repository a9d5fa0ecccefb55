package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult

import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun HomeViewModel.translateCustomerInfo(
    news: JSONObject
) {
    val body= RequestBody.create(
        MediaType.parse("application/json"), news.toString())
    val response = HomeApis.retrofitService.transCustomerInfo(body)
    when (response) {
        is ApiResult.Success -> {
            _translateCustomerInfoResult.value = response.data
        }
        is ApiResult.Failure -> {
            // On failure the customer info result keeps its last value, so callers must watch the
            // shared failure field.
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

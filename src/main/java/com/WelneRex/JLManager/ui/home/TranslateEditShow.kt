package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult

import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun HomeViewModel.translateEditShow(
    news: JSONObject
) {
    // The body is built from the object's text at this point, so later edits to news do not reach
    // this request.
    val body= RequestBody.create(
        MediaType.parse("application/json"), news.toString())
    val response = HomeApis.retrofitService.translateEditShow(body)
    when (response) {
        is ApiResult.Success -> {
            _translateEditShowResult.value = response.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult

import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun HomeViewModel.translateCardProgramme(
    news: JSONObject
) {
    // The JSON object is turned into its text form and tagged application/json so the server reads
    // it as JSON.
    val body= RequestBody.create(
        MediaType.parse("application/json"), news.toString())
    val response = HomeApis.retrofitService.translateCardProgramme(body)
    when (response) {
        is ApiResult.Success -> {
            _translateCardProgrammeResult.value = response.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

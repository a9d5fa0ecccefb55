package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun HomeViewModel.translateVisitorLetter(news: JSONObject) {
    // The body is news sent as its JSON text. Each outcome updates exactly one output, never both.
    val body = RequestBody.create(
        MediaType.parse("application/json"), news.toString()
    )
    when (val apiResult = HomeApis.retrofitService.translateVisitorLetter(body)) {
        is ApiResult.Success ->
            _translateVisitorLetterResult.value = apiResult.data
        is ApiResult.Failure ->
            _translateFailedResult.value = "code: ${apiResult.status}" + " msg: ${apiResult.msg}"
    }
}

package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun HomeViewModel.translateVisitor(news: JSONObject) {
    val body = RequestBody.create(
        MediaType.parse("application/json"), news.toString()
    )
    // Only success sets _translateVisitorResult. A failure leaves its previous value and reports
    // through the shared failure text instead.
    when (val apiResult = HomeApis.retrofitService.translateVisitor(body)) {
        is ApiResult.Success ->
            _translateVisitorResult.value = apiResult.data
        is ApiResult.Failure ->
            _translateFailedResult.value = "code: ${apiResult.status}" + " msg: ${apiResult.msg}"
    }
}

package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun HomeViewModel.translateUpdateLabel(news: JSONObject) {
    val body = RequestBody.create(
        MediaType.parse("application/json"), news.toString()
    )
    // Failures land in _translateFailedResult, which translateVisitor and translateVisitorLetter
    // also use, as text like "code: 500 msg: error".
    when (val apiResult = HomeApis.retrofitService.transUpdateLabel(body)) {
        is ApiResult.Success ->
            _translateUpdateLabelResult.value = apiResult.data
        is ApiResult.Failure ->
            _translateFailedResult.value = "code: ${apiResult.status}" + " msg: ${apiResult.msg}"
    }
}

package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun HomeViewModel.translatProgrammeTab(news: JSONObject){
    // The body is the object's JSON text, sent as application/json.
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when(val response = HomeApis.retrofitService.transStewardFunctionList(body)) {
        is ApiResult.Success -> {
            _translateStewardFunctionList.value = response.data

        }
        is ApiResult.Failure -> {
            // Every call here writes to this one field, so the message does not say which request
            // failed.
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

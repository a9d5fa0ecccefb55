package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun HomeViewModel.translatReadMsg(news: JSONObject){
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when(val response = HomeApis.retrofitService.translateReadMsg(body)) {
        is ApiResult.Success -> {
            _translateReadNewsResult.value = response.data

        }
        is ApiResult.Failure -> {
            // Status 404 with msg "not found" gives "code: 404 msg: not found".
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun HomeViewModel.translatUpdateNews(news: JSONObject){
    // The object becomes text here, so changes made to it after this line are not sent.
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when(val response = HomeApis.retrofitService.translateUpdateNews(body)) {
        is ApiResult.Success -> {
            _translatUpdateNewsResult.value = response.data

        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun HomeViewModel.translatShareImgge(news: JSONObject){
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when(val response = HomeApis.retrofitService.translateShareImg(body)) {
        is ApiResult.Success -> {
            // Re-parses the data's string form with org.json; text that is not a JSON object
            // throws JSONException here.
            _translatShareImgResult.value = org.json.JSONObject(response.data.toString())

        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

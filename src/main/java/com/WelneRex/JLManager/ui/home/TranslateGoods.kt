package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult

import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun HomeViewModel.translateGoods(
    news: JSONObject
) {
    val body= RequestBody.create(
        MediaType.parse("application/json"), news.toString())
    // The object is sent as a JSON body, unlike translateCardGoods, which passes a caller-built
    // body to translateGoods2.
    val response = HomeApis.retrofitService.translateGoods(body)
    when (response) {
        is ApiResult.Success -> {
            _translateGoodsResult.value = response.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

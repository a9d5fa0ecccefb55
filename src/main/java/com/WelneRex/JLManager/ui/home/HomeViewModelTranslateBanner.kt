package com.WelneRex.JLManager.ui.home

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Must be called from a coroutine; it suspends until the banner request returns success or
 * failure.
 */
suspend fun HomeViewModel.translateBanner(news: JSONObject){
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when(val response = HomeApis.retrofitService.translateBanner(body)) {
        is ApiResult.Success -> {
            _translateBannerResult.value = response.data

        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

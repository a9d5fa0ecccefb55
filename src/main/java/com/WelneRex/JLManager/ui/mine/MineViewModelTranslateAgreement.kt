package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun MineViewModel.translateAgreement(
    news: JSONObject
) {
    // With no charset given, OkHttp encodes the body as UTF-8 and adds charset=utf-8 to the
    // header.
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when (val result = MineApis.retrofitService.translateAgreement(body)) {
        is ApiResult.Success -> {
            _translateAgreementResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

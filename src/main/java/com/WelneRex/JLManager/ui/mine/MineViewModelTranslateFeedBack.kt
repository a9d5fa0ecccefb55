package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun MineViewModel.translateFeedBack(
    news: JSONObject
) {
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when (val result = MineApis.retrofitService.translateFeedBack(body)) {
        is ApiResult.Success -> {
            // A successful feedback response is written to _translateyzmResult; observers of that
            // field receive it.
            _translateyzmResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

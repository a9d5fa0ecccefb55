package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun MineViewModel.translateHelp(
    news: JSONObject
) {
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when (val result = MineApis.retrofitService.translateHelp(body)) {
        is ApiResult.Success -> {
            _translateHelpResult.value = result.data
        }
        is ApiResult.Failure -> {
            // Only the shared failure field is set; _translateHelpResult keeps its previous value
            // when this request fails.
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun MineViewModel.translateAppVersion(
    news: JSONObject
) {
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when (val result = MineApis.retrofitService.translateAppVersion(body)) {
        is ApiResult.Success -> {
            _translatAppVersionResult.value = result.data
        }
        is ApiResult.Failure -> {
            // Every request reports failures here, e.g. status 500 with msg "error" gives "code:
            // 500 msg: error".
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun MineViewModel.translateChannelDetail(
    news: JSONObject
) {
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when (val result = MineApis.retrofitService.translateChannelDetail(body)) {
        is ApiResult.Success -> {
            // Channel detail goes to _translateTeamDetailResult, so observers of that field
            // receive this response.
            _translateTeamDetailResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

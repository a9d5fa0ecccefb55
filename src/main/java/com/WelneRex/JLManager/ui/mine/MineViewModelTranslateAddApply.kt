package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Sends news as a JSON body; on each call at most one of the two result fields is set.
 */
suspend fun MineViewModel.translateAddApply(
    news: JSONObject
) {
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when (val result = MineApis.retrofitService.translateAddApply(body)) {
        is ApiResult.Success -> {
            _translateAddApplyResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

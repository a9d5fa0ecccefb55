package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun MineViewModel.translateCollection(
    news: JSONObject
) {
    // The body is the fastjson text of news; an empty object sends {}.
    val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
    when (val result = MineApis.retrofitService.translateMineCollectionList(body)) {
        is ApiResult.Success -> {
            _translateCollectionResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

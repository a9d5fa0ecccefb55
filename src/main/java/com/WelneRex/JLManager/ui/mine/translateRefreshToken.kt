package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * news is serialized to JSON text. A failure lands in the same _translateFailedResult as every
 * other call, not in a token field.
 */
suspend fun translateRefreshToken(news: JSONObject, viewModel: MineViewModel) {
        val jsonObject: RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
        when (val result = MineApis.retrofitService.translateRefreshToken(jsonObject)) {
            is ApiResult.Success -> viewModel._translateRefreshTokenResult.value = result.data
            is ApiResult.Failure -> viewModel._translateFailedResult.value =
                "code: ${result.status} msg: ${result.msg}"
        }
}

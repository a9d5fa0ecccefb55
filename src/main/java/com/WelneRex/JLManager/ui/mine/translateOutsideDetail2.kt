package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Sends news as a JSON body. The outcome is written to the view model rather than returned.
 */
suspend fun translateOutsideDetail2(
    news: JSONObject,
    viewModel: MineViewModel
) {
    // No charset is given, so OkHttp encodes the string as UTF-8.
    val jsonObject: RequestBody =
        RequestBody.create(MediaType.parse("application/json"), news.toString())
    when (val result = MineApis.retrofitService.translateOutsideDetail2(jsonObject)) {
        is ApiResult.Success -> viewModel._translateOutsideDetailResult.value =
            result.data
        is ApiResult.Failure -> viewModel._translateFailedResult.value =
            "code: ${result.status} msg: ${result.msg}"
    }
}

package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

internal class TranslateStartApplyTask (private val news: JSONObject, private val model:MineViewModel){

    suspend fun execute() {
        // OkHttp adds charset=utf-8 to the content type since none is given here.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), news.toString())

        val result = MineApis.retrofitService.translateStartApply(requestBody)
        when (result) {
            is ApiResult.Success -> {
                model._translateStartApplyResult.value=result.data
            }
            is ApiResult.Failure -> {
                // A failure leaves the start-apply result unchanged; only the shared failure field
                // is set.
                model._translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
}

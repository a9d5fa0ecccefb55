package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

internal class TranslateShareTask (private val news: JSONObject, private val model:MineViewModel){

    suspend fun execute() {
        // No charset is given, so OkHttp sends the JSON text as UTF-8.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), news.toString())

        val result = MineApis.retrofitService.translateMineShare(requestBody)
        when (result) {
            is ApiResult.Success -> {
                model._translateShareResult.value=result.data
            }
            is ApiResult.Failure -> {
                // Failures from every task land in this one shared field.
                model._translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
}

package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

internal class TranslateShareListTask (private val news: JSONObject, private val model:MineViewModel){

    suspend fun execute() {
        // The whole JSONObject is serialized as the request body; nothing is added or checked
        // here.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), news.toString())

        val result = MineApis.retrofitService.translateMineShareList(requestBody)
        when (result) {
            is ApiResult.Success -> {
                model._translateShareListResult.value=result.data
            }
            is ApiResult.Failure -> {
                // Reported as "code: <status> msg: <msg>" in the field shared by all tasks.
                model._translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
}

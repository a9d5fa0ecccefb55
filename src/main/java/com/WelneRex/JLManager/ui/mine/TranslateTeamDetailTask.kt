package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

internal class TranslateTeamDetailTask (private val news: JSONObject, private val model: MineViewModel){

    suspend fun execute() {
        // Only the caller's JSONObject is sent; no id or page is added here.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), news.toString())

        val result = MineApis.retrofitService.translateTeamDetail(requestBody)
        when (result) {
            is ApiResult.Success -> {
                model._translateTeamDetailResult.value=result.data
            }
            is ApiResult.Failure -> {
                // A failure leaves the team-detail field untouched.
                model._translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
}

package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Same flow as translateLoginBind. Failures land in the same _translateFailedResult, whose text
 * alone does not say which request failed.
 */
internal suspend fun translateLoginPhone(news: JSONObject,model:MineViewModel){
    val body: RequestBody = RequestBody.create(MediaType.parse("application/json"),news.toString())
    val res = MineApis.retrofitService.translateLoginPhone(body)
    when(res){
        is ApiResult.Success -> model._translateLoginPhoneResult.value = res.data
        is ApiResult.Failure -> model._translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
    }
}

package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Sends news as a JSON body. Success goes to _translateBindResult, and any failure goes to the
 * shared _translateFailedResult.
 */
internal suspend fun translateLoginBind(news: JSONObject,model:MineViewModel){
    val body: RequestBody = RequestBody.create(MediaType.parse("application/json"),news.toString())
    val res = MineApis.retrofitService.translateBind(body)
    when(res){
        is ApiResult.Success -> model._translateBindResult.value = res.data
        is ApiResult.Failure -> model._translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
    }
}

package com.WelneRex.JLManager.ui.mine

import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * news is sent as application/json via toString(). The result goes to
 * _translateOutsideDetailResult or to _translateFailedResult.
 */
internal suspend fun translateOutsideDetail(news:JSONObject,model:MineViewModel){
    val body: RequestBody = RequestBody.create(MediaType.parse("application/json"),news.toString())
    val res = MineApis.retrofitService.translateOutsideDetail(body)
    when(res){
        is ApiResult.Success -> model._translateOutsideDetailResult.value = res.data
        is ApiResult.Failure -> model._translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
    }
}

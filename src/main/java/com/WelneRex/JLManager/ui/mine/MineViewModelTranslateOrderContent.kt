package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

/**
 * Calls translateOrderService with id. Success fills _translateorderContentInfoResult, and failure
 * fills the shared error text.
 */
internal suspend fun translateOrderContent(id:String,model:MineViewModel){
    val res = MineApis.retrofitService.translateOrderService(id)
    when(res){
        is ApiResult.Success -> model._translateorderContentInfoResult.value = res.data
        is ApiResult.Failure -> model._translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
    }
}

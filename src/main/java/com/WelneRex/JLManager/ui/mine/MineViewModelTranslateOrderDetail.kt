package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

/**
 * Shares _translateOrderDetailResult with translateOrderDetail2, so the later response overwrites
 * the earlier one.
 */
internal suspend fun translateOrderDetail(id:String,model:MineViewModel){
    val res = MineApis.retrofitService.translateOrderDetail(id)
    when(res){
        is ApiResult.Success -> model._translateOrderDetailResult.value = res.data
        is ApiResult.Failure -> model._translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
    }
}

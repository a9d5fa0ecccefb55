package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

internal suspend fun translateOrderDetail2(id:String,model:MineViewModel){
    val res = MineApis.retrofitService.translateOrderDetail2(id)
    // A failure with status 404 becomes "code: 404 msg: <msg>" in _translateFailedResult.
    when(res){
        is ApiResult.Success -> model._translateOrderDetailResult.value = res.data
        is ApiResult.Failure -> model._translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
    }
}

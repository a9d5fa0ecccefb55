package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

/**
 * Writes the same _translateMineorderResult as translateMineorder, so observers cannot tell which
 * endpoint answered.
 */
internal suspend fun translateMineorder2(employeeId: String,customerId: String,model:MineViewModel){
    val res = MineApis.retrofitService.translateMineorder2(employeeId,customerId)
    when(res){
        is ApiResult.Success -> model._translateMineorderResult.value = res.data
        is ApiResult.Failure -> model._translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
    }
}

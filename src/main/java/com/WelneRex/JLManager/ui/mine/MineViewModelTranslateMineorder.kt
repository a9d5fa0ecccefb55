package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

/**
 * Shares _translateMineorderResult with translateMineorder2, so whichever call finishes last sets
 * the value.
 */
internal suspend fun translateMineorder(employeeId: String,customerId: String,model:MineViewModel){
    val res = MineApis.retrofitService.translateMineorder(employeeId,customerId)
    when(res){
        is ApiResult.Success -> model._translateMineorderResult.value = res.data
        is ApiResult.Failure -> model._translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
    }
}

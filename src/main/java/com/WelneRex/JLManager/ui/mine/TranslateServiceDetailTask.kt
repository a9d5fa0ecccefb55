package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

internal class TranslateServiceDetailTask (private val id: String, private val model:MineViewModel){

    suspend fun execute() {
        // A non-numeric id throws NumberFormatException here, so no request is made and no failure
        // is published.
        val result = MineApis.retrofitService.translateServiceDetail(id.toLong())
        when (result) {
            is ApiResult.Success -> {
                model._translatServiceDetailResult.value=result.data
            }
            is ApiResult.Failure -> {
                model._translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
}

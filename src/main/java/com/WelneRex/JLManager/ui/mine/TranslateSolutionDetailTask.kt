package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

internal class TranslateSolutionDetailTask (private val id: String, private val model: MineViewModel){

    suspend fun execute() {
        // Throws NumberFormatException for a non-numeric id before any request.
        val result = MineApis.retrofitService.translateSolutionDetail(id.toLong())
        when (result) {
            is ApiResult.Success -> {
                // Publishes into the service-detail field, so its observers receive solution
                // details too.
                model._translatServiceDetailResult.value=result.data
            }
            is ApiResult.Failure -> {
                model._translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
}

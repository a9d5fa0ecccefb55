package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

internal class TranslateTeamInviteListTask (private val id: String, private val page: Int, private val partnerGrade: Int, private val model: MineViewModel){

    suspend fun execute() {
        // Page size is fixed at 20; callers vary only the page number.
        val result = MineApis.retrofitService.translateTeamInviteList(id,page,20,partnerGrade)
        when (result) {
            is ApiResult.Success -> {
                // Each page replaces the previous value rather than being appended to it.
                model._translateTeaminvitelistResult.value=result.data
            }
            is ApiResult.Failure -> {
                model._translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
}

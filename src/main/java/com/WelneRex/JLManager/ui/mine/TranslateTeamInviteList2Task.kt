package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

internal class TranslateTeamInviteList2Task (private val id: String, private val page: Int, private val partnerGrade: Int, private val model: MineViewModel){

    suspend fun execute() {
        // Uses the same fixed page size of 20 as the first invite list.
        val result = MineApis.retrofitService.translateTeamInviteList2(id,page,20,partnerGrade)
        when (result) {
            is ApiResult.Success -> {
                // Kept separate from the first invite list's field, so the two lists do not
                // overwrite each other.
                model._translateTeaminvitelistResult2.value=result.data
            }
            is ApiResult.Failure -> {
                model._translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
}

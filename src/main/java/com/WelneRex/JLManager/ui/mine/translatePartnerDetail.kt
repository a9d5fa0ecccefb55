package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

/**
 * A failure goes to the shared _translateFailedResult, so its text does not say which request
 * failed.
 */
suspend fun translatePartnerDetail(id: String, viewModel: MineViewModel) {
        when (val result = MineApis.retrofitService.translatePartnerDetail(id) ) {
            is ApiResult.Success -> viewModel._translatePartnerDetailResult.value =
                result.data
            is ApiResult.Failure -> viewModel._translateFailedResult.value =
                "code: ${result.status} msg: ${result.msg}"
        }
    }

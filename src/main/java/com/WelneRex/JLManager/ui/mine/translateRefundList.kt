package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

/**
 * Success fills _translateRefundListResult. A failure is reported through the shared failure
 * field.
 */
suspend fun translateRefundList(id: String, viewModel: MineViewModel) {
        when (val result = MineApis.retrofitService.translateRefundList(id) ) {
            is ApiResult.Success -> viewModel._translateRefundListResult.value =
                result.data
            is ApiResult.Failure -> viewModel._translateFailedResult.value =
                "code: ${result.status} msg: ${result.msg}"
        }
    }

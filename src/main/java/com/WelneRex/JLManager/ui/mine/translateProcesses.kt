package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

/**
 * Success stores the data in _translateProcessesResult. A failure writes text like "code: 500 msg:
 * busy" to the shared field.
 */
suspend fun translateProcesses(
    id: String,
    viewModel: MineViewModel
) {
    when (val result = MineApis.retrofitService.translateProcesses(id)) {
        is ApiResult.Success -> viewModel._translateProcessesResult.value =
            result.data
        is ApiResult.Failure -> viewModel._translateFailedResult.value =
            "code: ${result.status} msg: ${result.msg}"
    }
}

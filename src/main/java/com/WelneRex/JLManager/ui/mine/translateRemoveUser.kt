package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

/**
 * The removal outcome goes to _translateRemoveResult. A failure goes to the shared failure text.
 */
suspend fun translateRemoveUser(id: String, viewModel: MineViewModel) {
        when (val result = MineApis.retrofitService.translateRemoveUser(id) ) {
            is ApiResult.Success -> viewModel._translateRemoveResult.value =
                result.data
            is ApiResult.Failure -> viewModel._translateFailedResult.value =
                "code: ${result.status} msg: ${result.msg}"
        }
    }

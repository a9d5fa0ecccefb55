package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

/**
 * Only one field changes per call: the record list on success, the shared failure text otherwise.
 */
suspend fun translateRecordList(id: String, viewModel: MineViewModel) {
        when (val result = MineApis.retrofitService.translateRecordList(id)) {
            is ApiResult.Success -> viewModel._translateRecordListResult.value =
                result.data
            is ApiResult.Failure -> viewModel._translateFailedResult.value =
                "code: ${result.status} msg: ${result.msg}"
        }
    }

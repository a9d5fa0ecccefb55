package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

suspend fun MineViewModel.translateCaseDetail(
    id: Long,
    uid: String
) {
    // No JSON body here; id and uid are passed straight to the service call.
    when (val result = MineApis.retrofitService.translateCaseDetail(id, uid)) {
        is ApiResult.Success -> {
            _translatCaseDetailResult.value = result.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
        }
    }
}

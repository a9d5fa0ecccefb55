package com.WelneRex.JLManager.ui.home

import com.braletro.network.ApiResult

suspend fun HomeViewModel.translateCardDetail(
    id: String
) {
    val response = HomeApis.retrofitService.translateCardDetail(id)
    when (response) {
        is ApiResult.Success -> {
            _translateCardDetailResult.value = response.data
        }
        is ApiResult.Failure -> {
            // On failure the detail result keeps its previous value, and only the shared failure
            // text changes.
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

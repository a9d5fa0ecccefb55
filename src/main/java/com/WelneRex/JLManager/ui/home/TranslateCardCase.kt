package com.WelneRex.JLManager.ui.home

import com.braletro.network.ApiResult

suspend fun HomeViewModel.translateCardCase(
    typeId: String,
    labelId: String,
    name: String
) {
    val response = HomeApis.retrofitService.translateCaseList(typeId,labelId,name)
    when (response) {
        is ApiResult.Success -> {
            _translateCardCaseResult.value = response.data
        }
        is ApiResult.Failure -> {
            // Failure text goes to the field every translate call shares, e.g. "code: 404 msg: not
            // found".
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

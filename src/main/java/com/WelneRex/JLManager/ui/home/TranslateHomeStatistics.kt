package com.WelneRex.JLManager.ui.home

import com.braletro.network.ApiResult

/**
 * Suspends until the request returns, so call it from a coroutine. Results arrive through the
 * result fields.
 */
suspend fun HomeViewModel.translateHomeStatistics(
    id: String,
    stewardUnionId: String
) {
    val response = HomeApis.retrofitService.translateHomeStatistics(id,stewardUnionId)
    when (response) {
        is ApiResult.Success -> {
            _translatHomeStatisticsResult.value = response.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

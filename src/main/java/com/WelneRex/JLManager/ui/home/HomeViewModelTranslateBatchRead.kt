package com.WelneRex.JLManager.ui.home

import com.braletro.network.ApiResult
import okhttp3.RequestBody

/**
 * The caller builds the body, including its content type; this function does not change it.
 */
suspend fun HomeViewModel.translateBatchRead(requestBody: RequestBody){ //批量标记为已读
    when(val response = HomeApis.retrofitService.translateBatchRead(requestBody)) {
        is ApiResult.Success -> {
            _translateBatchReadResult.value = response.data

        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

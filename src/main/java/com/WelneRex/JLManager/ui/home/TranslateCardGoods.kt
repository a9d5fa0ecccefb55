package com.WelneRex.JLManager.ui.home

import com.braletro.network.ApiResult

import okhttp3.RequestBody

/**
 * Unlike translateGoods, this takes a prebuilt body, so the caller chooses its content and media
 * type.
 */
suspend fun HomeViewModel.translateCardGoods(body: RequestBody) {
    val response = HomeApis.retrofitService.translateGoods2(body)
    when (response) {
        is ApiResult.Success -> {
            _translateCardGoodsResult.value = response.data
        }
        is ApiResult.Failure -> {
            _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
        }
    }
}

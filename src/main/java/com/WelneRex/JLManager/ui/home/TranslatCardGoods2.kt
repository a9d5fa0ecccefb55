package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun HomeViewModel.translatCardGoods2(news: JSONObject) {
    viewModelScope.launch {
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), news.toString())
        val result = HomeApis.retrofitService.StewardGetTreeList(requestBody)
        if (result is ApiResult.Success) {
            // Kept apart from _translateGetTreeListTree, so a translatCardGoods response arriving
            // later cannot replace this tree.
            _translateGetTreeListTree2.value = result.data
        } else if (result is ApiResult.Failure) {
            _translateFailedResult.value =
                "code: ${result.status} msg: ${result.msg}"
        }
    }
}

package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 消息分页列表
 */
fun HomeViewModel.transPageListPushMsgByUserList(news: JSONObject) {
    viewModelScope.launch {
        val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())

        val response = HomeApis.retrofitService.transPageListPushMsgByUserList(requestBody)
        if (response is ApiResult.Success)
            // Shares its result field with transPageListPushMsgByUser, so an observer of that
            // field cannot tell which of the two calls produced it.
            _transPageListPushMsgByUserResult.value = response.data
        else if (response is ApiResult.Failure)
            _translateFailedResult.value = "code: " + response.status + " msg: " + response.msg
    }
}

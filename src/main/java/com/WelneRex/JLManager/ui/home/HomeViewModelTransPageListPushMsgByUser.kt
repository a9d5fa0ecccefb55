package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 分页信息（消息）
 */
fun HomeViewModel.transPageListPushMsgByUser(news: JSONObject) {
    viewModelScope.launch {
        val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString());

        val response = HomeApis.retrofitService.transPageListPushMsgByUser(requestBody)
        if (response is ApiResult.Success)
            // transPageListPushMsgByUserList writes this same field too, so observers see
            // whichever of the two requests was assigned last.
            _transPageListPushMsgByUserResult.value = response.data
        else if(response is ApiResult.Failure)
            _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
    }
}

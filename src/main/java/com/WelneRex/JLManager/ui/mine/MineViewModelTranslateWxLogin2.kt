package com.WelneRex.JLManager.ui.mine

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

fun MineViewModel.translateWxLogin2(code:JSONObject){
    viewModelScope.launch {
        // The JSON object is sent in its string form as an application/json request body.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"),code.toString())
        when(val data = MineApis.retrofitService.translate_bindWechat(requestBody)){
            is ApiResult.Success -> {
                // Shares its result with translateWxLogin, so observers see whichever response
                // finished last.
                _translateWxResult.value = data.data
            }
            is ApiResult.Failure -> {
                _translateFailedResult.value =
                    "code: ${data.status} msg: ${data.msg}"
            }
            else -> {

            }
        }
    }
}

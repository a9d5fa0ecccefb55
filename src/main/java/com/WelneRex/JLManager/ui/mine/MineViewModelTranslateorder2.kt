package com.WelneRex.JLManager.ui.mine

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Builds the same request as translateorder but sends it to translateMyOrder2.
 */
fun MineViewModel.translateorder2(news: JSONObject){
    viewModelScope.launch {
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"),news.toString())
        when(val data = MineApis.retrofitService.translateMyOrder2(requestBody)){
            is ApiResult.Success -> {
                // Writes the same LiveData as translateorder, so a late response from one
                // overwrites the other's result.
                _translateOrderResult.value = data.data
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

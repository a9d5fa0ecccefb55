package unnamed

import com.WelneRex.JLManager.ui.share.ShareApis
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import okhttp3.MediaType
import okhttp3.RequestBody

//翻译指定板块
suspend fun ShareViewModel.translateListLabelByPlate(news: JSONObject) {
    // Sends the whole JSONObject, serialized by toString, as the JSON body.
    val body =
        RequestBody.create(MediaType.parse("application/json"), news.toString())
    ShareApis.retrofitService.translateListLabelByPlate(
        body
    ).let {
        when (it) {
            is ApiResult.Success -> {
                _translateListLabelByPlateResult.value = it.data
            }
            is ApiResult.Failure -> {
                // Failures from every translate call share this field.
                _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
            }
            else -> {
            }
        }
    }
}

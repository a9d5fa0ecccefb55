/*
 * Runs four course-related network requests in viewModelScope and publishes their outcomes through
 * LiveData for the UI to observe. Each public method turns its JSONObject into a JSON request body
 * and calls one endpoint on CollegeApis.retrofitService. An ApiResult.Success sets the data on the
 * LiveData that belongs to that endpoint. A Failure from any of the four calls goes to the one
 * shared translateFailedResult, so an observer cannot tell from that stream which request failed.
 * The calls need no order; each launch runs on its own and is cancelled when the ViewModel is
 * cleared.
 */
package com.WelneRex.JLManager.ui.college

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.UpdateInfo
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class CollegeViewModel :ViewModel() {
    // 翻译失败的返回结果
    private val _translateFailedResult = MutableLiveData<String>()

    // 翻译课程目录成功的返回结果
    private val _translateCollegeResult = MutableLiveData<CollegeInfo>()

    // 翻译课程成功的返回结果
    private val _translateCollegeDetailResult = MutableLiveData<CollegeDetail>()

    // 翻译添加学习记录成功的返回结果
    private val _translateAddStudyRecordResult = MutableLiveData<UpdateInfo>()

    // 翻译学习记录成功的返回结果
    private val _translateHistoryResult = MutableLiveData<CollegeHistoryInfo>()

    /**
     * Each public property exposes its MutableLiveData as read-only LiveData, so only this class
     * can set the values.
     */
    val translateCollegeResult: LiveData<CollegeInfo>
        get() = _translateCollegeResult

    val translateHistoryResult: LiveData<CollegeHistoryInfo>
        get() = _translateHistoryResult

    val translateCollegeDetailResult: LiveData<CollegeDetail>
        get() = _translateCollegeDetailResult

    val translateAddStudyRecordResult: LiveData<UpdateInfo>
        get() = _translateAddStudyRecordResult

    /**
     * This one error stream is shared by all four requests.
     */
    val translateFailedResult: LiveData<String>
        get() = _translateFailedResult


    /**
     * 数据翻译
     */
    fun translatCollege(news: JSONObject) {
        // Setting value directly works here because viewModelScope dispatches on the main thread
        // by default.
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = CollegeApis.retrofitService.translateCourseTree(requestBody)) {
                is ApiResult.Success -> {
                    _translateCollegeResult.value = result.data
                }

                is ApiResult.Failure -> {
                    // A failure with status 500 and msg "timeout" becomes "code: 500 msg:
                    // timeout".
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }

    /**
     * Works the same way as translatCollege, but calls the course-detail endpoint and sets a
     * CollegeDetail on success.
     */
    fun translatCollegeDetail(news: JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = CollegeApis.retrofitService.translateCourseDetail(requestBody)) {
                is ApiResult.Success -> {
                    _translateCollegeDetailResult.value = result.data
                }

                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }


    /**
     * Works the same way, but fetches the study history into translateHistoryResult.
     */
    fun translatCollegeHistory(news: JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = CollegeApis.retrofitService.translateHistory(requestBody)) {
                is ApiResult.Success -> {
                    _translateHistoryResult.value = result.data
                }

                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }

    fun translateAddStudyRecord(news: JSONObject) {
        // Logs the whole request JSON at info level before the request is sent.
        Log.i("testtest",news.toJSONString())
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = CollegeApis.retrofitService.translateAddStudyRecord(requestBody)) {
                is ApiResult.Success -> {
                    // On success, the UpdateInfo returned for the added study record is set on its
                    // own LiveData.
                    _translateAddStudyRecordResult.value = result.data
                }

                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
}

/*
 * Declares the Retrofit endpoints for the college screens: each one is a suspend POST that takes a
 * prebuilt request body and returns an ApiResult wrapping the parsed response type. CollegeApis
 * builds the implementation with Retrofit's create.
 */
package com.WelneRex.JLManager.ui.college

import com.WelneRex.JLManager.ui.share.UpdateInfo
import com.braletro.network.ApiResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CollegeApiService {

    /**
     * The JSON content-type header is fixed here, so the RequestBody passed in must already hold
     * JSON text.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/schoolBussiness/getCourseTree")
    suspend fun translateCourseTree(@Body customerSendSmsDto: RequestBody): ApiResult<CollegeInfo>


    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/schoolBussiness/getOneCourseDetail")
    suspend fun translateCourseDetail(@Body customerSendSmsDto: RequestBody): ApiResult<CollegeDetail>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/schoolBussiness/addStudyRecord")
    suspend fun translateAddStudyRecord(@Body customerSendSmsDto: RequestBody): ApiResult<UpdateInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/schoolBussiness/getLastViewRecord")
    suspend fun translateHistory(@Body customerSendSmsDto: RequestBody): ApiResult<CollegeHistoryInfo>
}

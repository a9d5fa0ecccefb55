/*
 * Declares the activity module's HTTP endpoints as suspend Retrofit methods, each returning an
 * ApiResult that wraps a response type. Callers reach them through the lazily created service in
 * ActivityApis, so every call must run inside a coroutine. GET methods send paging, filters and
 * identifiers as query parameters, while POST methods take a RequestBody the caller has already
 * built. Paths begin with a slash, so Retrofit resolves them from the host root of the base URL
 * and drops any path segment the base URL has.
 */
package com.WelneRex.JLManager.ui.jlActivity

import com.WelneRex.JLManager.ui.share.UpdateInfo
import com.braletro.network.ApiResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ActivityApiService {


    /**
     * Overloaded with the next method on the same path; this variant adds the activityObject
     * filter to the query string, and the other leaves it out entirely.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/mds/activity/app/my/involved")
    suspend fun translateInvolved(
        @Query("activityObject") activityObject: Int,
        @Query("pageNum") pageNum:Int,
        @Query("pageSize") pageSize:Int
        ):ApiResult<ActivityMineInfo>


    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/mds/activity/app/my/involved")
    suspend fun translateInvolved(
        @Query("pageNum") pageNum:Int,
        @Query("pageSize") pageSize:Int
        ):ApiResult<ActivityMineInfo>

    /**
     * The body is sent unchanged, so the caller serializes the JSON and sets its media type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/activity/app/enroll")
    suspend fun translateEnroll(@Body customerSendSmsDto: RequestBody):ApiResult<EnrollInfo>

    /**
     * An absolute URL here makes Retrofit ignore the base URL, so this request goes to the public
     * geocoder host rather than the app's own server; output, location and ak are passed through
     * as given.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("http://api.map.baidu.com/geocoder")
    suspend fun translateAddress(
        @Query("output") output: String,
        @Query("location") location: String,
        @Query("ak") ak: String,
        ): ApiResult<AddressInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/mds/activity/feedback/list")
    suspend fun translateDetailFeedBack(
        @Query("activityId") activityId:Long,
        @Query("pageNum") pageNum:Int,
        @Query("pageSize") pageSize:Int,
        @Query("type") type:Int,
        @Query("mark") mark:Int):ApiResult<FeedbackListInfo>

    /**
     * Like the overload below but without mark, so that parameter is not sent at all.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/mds/activity/app/enroll/list")
    suspend fun translateDetailUser(
        @Query("id") id:String,
        @Query("pageNum") pageNum:Int,
        @Query("pageSize") pageSize:Int,
        @Query("type") type:Int):ApiResult<ActivityUserInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/mds/activity/app/enroll/list")
    suspend fun translateDetailUser(
        @Query("id") id:String,
        @Query("pageNum") pageNum:Int,
        @Query("pageSize") pageSize:Int,
        @Query("type") type:Int,
        @Query("mark") mark:Int):ApiResult<ActivityUserInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/mds/activity/app/detail")
    suspend fun translateDetail(
        @Query("id") id:String,
        @Query("mobile") mobile:String):ApiResult<ActivityDetailInfo>



    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/mds/activity/app/staff")
    suspend fun translateStaff(@Query("activityId") activityId:String):ApiResult<CheckInfo>


    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/activity/app/sign")
    suspend fun translateSign( @Body customerSendSmsDto: RequestBody):ApiResult<UpdateInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/mds/activity/app/enroll/detail")
    suspend fun translateSignDetail(
        @Query("activityId") activityId:String,
        @Query("mobile") mobile:String
    ):ApiResult<SignUserInfo>


    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/activity/app/list")
    suspend fun translateAppList(@Body customerSendSmsDto: RequestBody):ApiResult<AppListInfo>

    /**
     * Takes no arguments, so the request carries no query string.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/mds/activity/finish/activity")
    suspend fun translateActivityOver():ApiResult<ActivityOverInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/activity/feedbackAdd")
    suspend fun translateFeedBack(@Body customerSendSmsDto: RequestBody):ApiResult<FeedBackInfo>
    /**
     * Uses the /upms prefix instead of /mds, though it goes through the same service and base URL.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/upms/org/pageList")
    suspend fun translateOrgList(@Body customerSendSmsDto: RequestBody):ApiResult<OrgList>
}

/*
 * Declares the Retrofit endpoints for login and token refresh, order details and payment records,
 * team and achievement statistics, registration applications, feedback, sharing, collections and
 * file upload. Every method is a suspend function, so the HTTP call runs when a coroutine invokes
 * it and the response is decoded into ApiResult of the listed model. Callers obtain the
 * implementation through MineApis. POST methods taking a RequestBody expect the caller to have
 * serialized the payload already. Each path starts with a slash, so Retrofit resolves it against
 * the host of the base URL and drops any path the base URL carries.
 */
package com.WelneRex.JLManager.ui.mine

import com.WelneRex.JLManager.ui.share.UpdateInfo
import com.braletro.network.ApiResult

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The fixed JSON Content-Type header becomes a plain request header on the GET methods, which have
 * no body; on POST methods Retrofit applies it to the body, overriding whatever media type the
 * RequestBody carried.
 */
interface MineApiService {
    @POST("/upms/steward/refreshToken")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateRefreshToken(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<WxLoginInfo>

    /**
     * Both order-detail calls send orderId as a query parameter and decode OrderDetailInfo; only
     * the path differs.
     */
    @GET("/hbs/order/order/detail/info")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateOrderDetail(@Query("orderId") orderId: String): ApiResult<OrderDetailInfo>

    @GET("/hbs/order/order/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateOrderDetail2(@Query("orderId") orderId: String): ApiResult<OrderDetailInfo>

    /**
     * Path values are URL-encoded before substitution, so an orderId containing a slash or space
     * stays a single path segment.
     */
    @GET("/hbs/order/records/refund/list/{orderId}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateRefundList(@Path("orderId") orderId: String): ApiResult<RecordListInfo>

    /**
     * Payment and refund records share the RecordListInfo model and the same path-based orderId.
     */
    @GET("/hbs/order/records/payment/list/{orderId}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateRecordList(@Path("orderId") orderId: String): ApiResult<RecordListInfo>

    /**
     * The Long id is written with toString, so id 42 with uid "a" yields ?id=42&uid=a.
     */
    @GET("/mds/electronic/service/case/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateCaseDetail(@Query("id") id: Long,@Query("uid") uid:String): ApiResult<CaseDetail>

    /**
     * The service-content and solution detail calls both decode into CardH5Info.
     */
    @GET("/mds/electronic/service/content/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateServiceDetail(@Query("id") id: Long): ApiResult<CardH5Info>

    @GET("/mds/electronic/jiaLan/solution/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateSolutionDetail(@Query("id") id: Long): ApiResult<CardH5Info>

    @GET("/hbs/replenish/order/manifestDetail/{orderId}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateOrderService(@Path("orderId") orderId: String): ApiResult<orderContentInfo>

    @GET("/hbs/order/order/detail/processes")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateProcesses(@Query("orderId") orderId: String): ApiResult<ProcessesInfo>

    /**
     * The phone number travels as a path segment, not a query or body field, and the reply decodes
     * into LoginWord.
     */
    @GET("/upms/steward/sendCode/{phone}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateMedical(@Path("phone") phone: String): ApiResult<LoginWord>

    /**
     * The account id goes in the path of a GET request, and the reply reuses the UpdateInfo model.
     */
    @GET("/upms/steward/logOff/{id}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateRemoveUser(@Path("id") id: String): ApiResult<UpdateInfo>

    /**
     * No Content-Type header is fixed here, because the multipart body must declare its own
     * boundary. Each map key becomes a part name. A null file part is skipped, so only the map
     * parts are sent.
     */
    @Multipart
    @POST("/file/uploadfile/upload")
    @JvmSuppressWildcards
    suspend fun AddFile(
        @PartMap map: HashMap<String, RequestBody>,@Part file: MultipartBody.Part?
    ): ApiResult<PutFileInfo>


    /**
     * The authorization code goes in the query string; with no body parameter, Retrofit sends an
     * empty body under the JSON content type.
     */
    @POST("/upms/steward/wechatLogin")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translate_wx(@Query("code") code: String): ApiResult<WxLoginInfo>

    @POST("/upms/appVersion/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateAppVersion(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<AppVersionInfo>

    @POST("/upms/steward/bindWechat")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translate_bindWechat(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<WxLoginInfo>

    /**
     * Identity and grade statistics take no parameters and both decode into Identity.
     */
    @GET("/mds/team/statistics/identity")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateIdentity(): ApiResult<Identity>

    @GET("/mds/team/statistics/grade")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateGrade(): ApiResult<Identity>

    @GET("/mds/team/statistics/team")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateTeam(): ApiResult<TeamInfo>

    @POST("/mds/team/statistics/team/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateTeamDetail(@Body customerSendSmsDto: RequestBody): ApiResult<TeamDetail>

    /**
     * The team and non-team order lists take identical parameters and both decode into Mineorder.
     */
    @GET("/mds/team/statistics/team/order/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateMineorder2(@Query("employeeId") employeeId: String,@Query("customerId") customerId: String): ApiResult<Mineorder>

    @GET("/mds/team/statistics/order/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateMineorder(@Query("employeeId") employeeId: String,@Query("customerId") customerId: String): ApiResult<Mineorder>

    /**
     * Paging values are sent as decimal query values, so pageNum 1, pageSize 20 and partnerGrade 2
     * become &pageNum=1&pageSize=20&partnerGrade=2 after employeeId.
     */
    @GET("/mds/team/statistics/team/invite/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateTeamInviteList(@Query("employeeId") employeeId: String,@Query("pageNum") pageNum:Int,@Query("pageSize") pageSize:Int,@Query("partnerGrade") partnerGrade:Int):ApiResult<Teaminvitelist>

    /**
     * Takes the same parameters as the team variant but reads the non-team path into
     * Teaminvitelist2.
     */
    @GET("/mds/team/statistics/invite/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateTeamInviteList2(@Query("employeeId") employeeId: String,@Query("pageNum") pageNum:Int,@Query("pageSize") pageSize:Int,@Query("partnerGrade") partnerGrade:Int):ApiResult<Teaminvitelist2>

    /**
     * The team and non-team deal lists share parameters and the Teamdeallist model.
     */
    @GET("/mds/team/statistics/team/deal/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateTeamDetailList(@Query("employeeId") employeeId: String,@Query("pageNum") pageNum:Int,@Query("pageSize") pageSize:Int):ApiResult<Teamdeallist>

    @GET("/mds/team/statistics/deal/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateTeamDetailList2(@Query("employeeId") employeeId: String,@Query("pageNum") pageNum:Int,@Query("pageSize") pageSize:Int):ApiResult<Teamdeallist>

    /**
     * Channel detail is decoded with the same TeamDetail model as team detail.
     */
    @POST("/mds/team/statistics/channel/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateChannelDetail(@Body customerSendSmsDto: RequestBody): ApiResult<TeamDetail>

    @GET("/mds/team/statistics/channel")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateChannel(): ApiResult<ChannelInfo>

    @GET("/mds/team/statistics/partner/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translatePartnerDetail(@Query("employeeId") employeeId: String): ApiResult<PartnerDetail>

    /**
     * Despite its name, this reads the inside achievement statistics; translateOutside below reads
     * the outside ones, and both decode into MineOutside.
     */
    @GET("/mds/achievement/statistics/inside")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateOutside2(): ApiResult<MineOutside>
    @GET("/mds/achievement/statistics/outside")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateOutside(): ApiResult<MineOutside>

    /**
     * Pairs with translateOutside2 and posts to the inside detail path; translateOutsideDetail
     * posts to the outside one.
     */
    @POST("/mds/achievement/statistics/inside/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateOutsideDetail2(@Body customerSendSmsDto: RequestBody): ApiResult<OutsideDetail>

    @POST("/mds/achievement/statistics/outside/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateOutsideDetail(@Body customerSendSmsDto: RequestBody): ApiResult<OutsideDetail>


    @POST("/mds/register/startApply")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateStartApply(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<StartApplyInfo>

    @POST("/mds/register/addApply")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateAddApply(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<WxLoginInfo>

    @POST("/mds/helpFeedback/add")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateFeedBack(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<LoginWord>

    /**
     * translateAgreement and translateHelp post to the same pageList path; the caller's choice of
     * method alone decides whether the reply is read as WebInfo or HelpInfo.
     */
    @POST("/mds/helpFeedback/pageList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateAgreement(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<WebInfo>

    @POST("/mds/helpFeedback/pageList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateHelp(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<HelpInfo>

    @POST("/mds/interaction/shared/source/base/statistics")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateMineShare(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<MineShareInfo>

    @POST("/mds/interaction/shared/source/share/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateMineShareList(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<ShareList>

    @POST("/upms/steward/register")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateBind(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<WxLoginInfo>

    /**
     * The collection page list decodes into ShareList, the same model as the share list above.
     */
    @POST("/mds/collection/pageList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateMineCollectionList(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<ShareList>

    @POST("/upms/steward/phoneLogin")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateLoginPhone(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<WxLoginInfo>

    /**
     * The personal and customer-detail order lists take caller-built JSON bodies and both decode
     * into OrderInfo.
     */
    @POST("/hbs/order/myOrder/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateMyOrder(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<OrderInfo>

    @POST("/hbs/order/customerDetail/order/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    @JvmSuppressWildcards
    suspend fun translateMyOrder2(
        @Body customerSendSmsDto: RequestBody
    ): ApiResult<OrderInfo>
}

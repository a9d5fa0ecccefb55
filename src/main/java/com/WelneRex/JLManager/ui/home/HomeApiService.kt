/*
 * Declares, as a Retrofit interface, the HTTP calls behind the home area: banners, labels,
 * workbench plans, messages and pushes, visitor lists, statistics and the electronic card.
 * Retrofit builds the implementation at runtime from the annotations, and HomeApis creates that
 * instance. Every method is a suspend function returning an ApiResult around a response type, so
 * it must be called from a coroutine. POST calls mostly take a ready-made RequestBody, which
 * leaves JSON serialization to the caller. GET calls pass identifiers as path or query values, and
 * no method keeps state that another depends on.
 */
package com.WelneRex.JLManager.ui.home

import com.WelneRex.JLManager.ui.share.UpdateCard
import com.WelneRex.JLManager.ui.share.UpdateInfo
import com.google.gson.JsonObject
import com.braletro.network.ApiResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApiService {

    //主页banner
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/cms/ad/listAll")
    suspend fun translateBanner(@Body customerSendSmsDto: RequestBody): ApiResult<BannerInfo>

    //活码
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/upms/employee/partner/show/{employeeId}")
    suspend fun translateShow(@Path("employeeId") employeeId: String): ApiResult<ShowInfo>


    //首页栏目
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/cms/label/listChooseLabel")
    suspend fun transContentAddTab(@Query("labelType") labelType: Int): ApiResult<ContentAddInfos>

    //首页标签
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/cms/label/findAllLabel")
    suspend fun transLabel(@Body customerSendSmsDto: RequestBody): ApiResult<LabelInfo>

    //工作台栏目
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/productPlan/stewardFunctionList")
    suspend fun transStewardFunctionList(@Body customerSendSmsDto: RequestBody): ApiResult<ProgrammeTab>

    /**
     * Companion to transStewardFunctionList, with the same plan module and caller-built body, but
     * it lists plan classifications and parses them into ProgrammeTab2.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/productPlan/stewardPlanClassifyList")
    suspend fun transStewardPlanClassifyList(@Body customerSendSmsDto: RequestBody): ApiResult<ProgrammeTab2>

    //方案
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/productPlan/stewardPlanPageList")
    suspend fun StewardPlanPageList(@Body customerSendSmsDto: RequestBody): ApiResult<ProgrammeListBean>

    //编辑展示
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/upms/employee/partner/editShow")
    suspend fun translateEditShow(@Body customerSendSmsDto: RequestBody): ApiResult<ShowInfo>


    /**
     * No path or query parameter is declared, so the customer returned is chosen only by the
     * fields the caller puts in the JSON body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/customer/customerInfo")
    suspend fun transCustomerInfo(@Body customerSendSmsDto: RequestBody): ApiResult<CustomerInfo>

    /**
     * dayMsgList and mdsMsgPageList below are sibling message endpoints but parse into different
     * types, MsgUserInfo here and MsgInfo there, so their results are not interchangeable.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/msg/dayMsgList")
    suspend fun transMsgInfo(@Body customerSendSmsDto: RequestBody): ApiResult<MsgUserInfo>

    /**
     * Paging values, if any, must travel inside the body, since this method declares no query
     * parameters.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/msg/mdsMsgPageList")
    suspend fun transMsgInfo2(@Body customerSendSmsDto: RequestBody): ApiResult<MsgInfo>

    /**
     * Sends customer edits and answers with UpdateInfo, the same result type used by the
     * read-status and apply-pop calls in this interface.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/customer/editAppCustomer")
    suspend fun transUpdateLabel(@Body customerSendSmsDto: RequestBody): ApiResult<UpdateInfo>

    /**
     * Takes no arguments and has a fixed URL, so nothing passed by the caller selects whose
     * statistics come back.
     */
    @GET("/mds/achievement/statistics/myStatistics")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun transMyStatistics(): ApiResult<MyStatistics>

    /**
     * employeeId is percent-encoded into the path, so a value containing '/' stays one segment
     * instead of changing the route.
     */
    @GET("/upms/steward/stewardExtendInfo/{employeeId}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateStewardExtendInfo(@Path("employeeId") employeeId: String): ApiResult<StewardExtendInfo>

    //工作台数量统计
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/interaction/shared/interact/statistics")
    suspend fun translateNum(@Query("stewardUnionId") stewardUnionId: String): ApiResult<NumInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/interaction/shared/personal/statistics")
    suspend fun translateHomeStatistics(@Query("employeeId") employeeId: String,
                                        @Query("stewardUnionId") stewardUnionId: String
    ): ApiResult<HomeStatisticsInfo>

    //授课栏目
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/schoolBussiness/getStewardCourseList")
    suspend fun StewardgetStewardCourseList(@Body customerSendSmsDto: RequestBody): ApiResult<HomeCollegeInfo>

    //读取申请pop
    @GET("/mds/register/applyPop/{employeeId}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateApplyPopInfo(@Path("employeeId") employeeId: String): ApiResult<ApplyPop>

    /**
     * applyType is written into the path as its decimal text; this is the read-marking counterpart
     * of translateApplyPopInfo, which loads pops by employee.
     */
    @GET("/mds/register/readApplyPop/{applyType}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateReadApplyPop(@Path("applyType") applyType: Int): ApiResult<UpdateInfo>

    /**
     * Version messages come from the appVersion module and are queried with a caller-built body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/upms/appVersion/versionMsgList")
    suspend fun translateAppNews(@Body customerSendSmsDto: RequestBody): ApiResult<AppNewsInfo>

    //更新未读推送消息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/msg/editStatus")
    suspend fun translateUpdateNews(@Body customerSendSmsDto: RequestBody): ApiResult<UpdateInfo>

    //指定推送消息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/pushMsg/pageListPushMsgByUser")
    suspend fun transPageListPushMsgByUser(@Body customerSendSmsDto: RequestBody): ApiResult<PushMsgInfo>

    //所有推送消息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/pushMsg//pageListPushMsgAll")
    suspend fun transPageListPushMsgByUserList(@Body customerSendSmsDto: RequestBody): ApiResult<PushMsgInfo>

    //批量已读所有消息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/msg/allRead")
    suspend fun translateBatchRead(@Body customerSendSmsDto: RequestBody): ApiResult<UpdateInfo>

    //查询产品商品
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/msg/productList")
    suspend fun translateProductList(@Body customerSendSmsDto: RequestBody): ApiResult<MsgGoodsInfo>

    //按消息类型已读
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/msg/readByMsgType")
    suspend fun translateReadMsg(@Body customerSendSmsDto: RequestBody): ApiResult<UpdateInfo>

    //按id已读
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/msg/readById")
    suspend fun translateReadById(@Body customerSendSmsDto: RequestBody): ApiResult<UpdateInfo>

    //数量查询
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/upms/appVersion/notReadCount")
    suspend fun translateNotReadCount(@Body customerSendSmsDto: RequestBody): ApiResult<MsgNumInfo>

    //查询消息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/msg/findAllNotReadMsg")
    suspend fun translateMsgCount(@Body customerSendSmsDto: RequestBody): ApiResult<MsgCount>

    //流量池访客用户
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/customer/appVisitCustomerList")
    suspend fun translateVisitor(@Body customerSendSmsDto: RequestBody): ApiResult<AppVisitCustomerList>

    //触达
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/customer/reachCusList")
    suspend fun translateReachCusList(@Body customerSendSmsDto: RequestBody): ApiResult<VisitorUserInfo>

    /**
     * Same customer module as the visitor and reach lists above, but parsed into
     * LetterCustomerList.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/customer/letterCustomerList")
    suspend fun translateVisitorLetter(@Body customerSendSmsDto: RequestBody): ApiResult<LetterCustomerList>

    /**
     * Sends no arguments and no body; the card label, my-case, plan statistics and card tab GETs
     * below do the same.
     */
    @GET("/mds/msg/productPop")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateProductPop(): ApiResult<ProductPopInfo>


    //电子名片
    @GET("/mds/electronic/app/info")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateCardDetail(@Query("employeeId") employeeId: String): ApiResult<CardDetail>

    @GET("/mds/electronic/app/case/typeAndLabel")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateCardLabel(): ApiResult<CardLabel>

    @GET("/mds/electronic/app/myCase")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateCase(): ApiResult<CaseInfo>

    /**
     * All three filters are non-null Strings, so each is always sent; an empty string yields an
     * empty parameter such as name= rather than dropping that filter.
     */
    @GET("/mds/electronic/app/case")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateCaseList(@Query("typeId") typeId: String
                          , @Query("labelId") labelId: String
                          , @Query("name") name: String): ApiResult<CardCaseList>

    @GET("/mds/productPlan/planDataStatics")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translatePlanDataStatics(): ApiResult<PlanDataStaticsInfo>

    @GET("/mds/electronic/app/content")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateCardTab(): ApiResult<CardTabInfo>

    /**
     * Tree-shaped goods for the card, parsed into CardGoods; getPlanTree further down returns a
     * separate ProgrammeListInfo tree.
     */
    @POST("/mds/electronic/app/plan/getTreeList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun StewardGetTreeList(@Body customerSendSmsDto: RequestBody): ApiResult<CardGoods>

    /**
     * The plan list for the card is selected only by fields in the body.
     */
    @POST("/mds/electronic/app/plan/getList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateCardProgramme(@Body customerSendSmsDto: RequestBody): ApiResult<CardProgramme>

    /**
     * Shares the Goods result type with translateCardGoods, so both feed the same parsing, but
     * this one filters by conditions carried in the body.
     */
    @POST("/mds/electronic/app/goodsByCondition")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateGoods2(@Body customerSendSmsDto: RequestBody): ApiResult<Goods>

    /**
     * The path has no leading slash, so Retrofit resolves it against the full base URL path,
     * whereas the slash-prefixed paths here resolve from the host root.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("hbs/goods/stewardGoodsStatics")
    suspend fun translateGoods(@Body customerSendSmsDto: RequestBody): ApiResult<GoodsInfo>

    @POST("/mds/productPlan/getPlanTree")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun StewardGetPlanTree(@Body customerSendSmsDto: RequestBody): ApiResult<ProgrammeListInfo>

    // 产品单页
    @GET("/mds/electronic/app/myGoods")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateCardGoods(): ApiResult<Goods>

    // 案例审核状态
    @GET("/mds/electronic/app/card")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateAppCard(): ApiResult<CheckCard>

    /**
     * Same path as the GET translateCardDetail: the GET reads a card by employeeId, while this
     * POST sends the edited card in the body and returns UpdateCard.
     */
    @POST("/mds/electronic/app/info")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun transUpdateCard(@Body customerSendSmsDto: RequestBody): ApiResult<UpdateCard>

    /**
     * The response is a raw Gson JsonObject rather than a typed class, so callers read its fields
     * by name and must handle absent keys themselves.
     */
    @POST("/mds/electronic/app/getCardCodeUrl")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateShareImg(@Body customerSendSmsDto: RequestBody): ApiResult<JsonObject>

    /**
     * unionId is a required query value; a blank string still sends unionId= with an empty value.
     */
    @GET("/mds/electronic/app/sign/certificate")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun transCertificate(@Query("unionId") unionId: String): ApiResult<CertificateInfo>
}

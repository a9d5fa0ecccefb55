/*
 * Declares the Retrofit endpoints used for news, share content, collections, the paper, posters,
 * products and plans. Each method is a suspend call, so it runs inside a coroutine, and its
 * payload comes back wrapped in ApiResult. Every method sends a JSON content-type header. POST
 * methods take a JSON body the caller builds. GET methods pass their identifiers as query values
 * or path segments.
 */
package com.WelneRex.JLManager.ui.share

import com.braletro.network.ApiResult

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds a proxy from these annotations. Method names play no part in the request; only
 * the HTTP method, path and parameter annotations shape it.
 */
interface ShareApiService {

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/cms/news/pageNews")
    suspend fun translate_News(@Body customerSendSmsDto: RequestBody?): ApiResult<NewsInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/cms/news/getLabelNameList")
    suspend fun translate_tab(@Body customerSendSmsDto: RequestBody?): ApiResult<TabInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/cms/label/findAllLabel")
    suspend fun translate_tab2(@Body customerSendSmsDto: RequestBody?): ApiResult<TabInfo2>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/cms/news/list")
    suspend fun translateDetail(@Body customerSendSmsDto: RequestBody?): ApiResult<NewsDetailInfo>

    /**
     * The id travels as a query parameter, URL-encoded by Retrofit. The JSON content-type header
     * is still sent even though this GET has no body.
     */
    @GET("/cms/news/inc")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateAddSee(@Query("id") id: String): ApiResult<UpdateInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/collection/add")
    suspend fun translateAddCollection(@Body customerSendSmsDto: RequestBody?): ApiResult<UpdateInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/interaction/shared/add")
    suspend fun translateAddShare(@Body customerSendSmsDto: RequestBody?): ApiResult<ShareAddInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/collection/list")
    suspend fun translateCollection(@Body customerSendSmsDto: RequestBody?): ApiResult<CollectionInfo>

    /**
     * The id is substituted into the path and URL-encoded, so an id containing a slash becomes %2F
     * rather than an extra path segment.
     */
    @GET("/mds/collection/del/{id}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateRemoveCollection(@Path("id") id: String): ApiResult<UpdateInfo>

    @GET("/mds/share/content/getShareContentLabelOnUsed")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateContetTab(): ApiResult<NewTabInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/cms/cmsLabelDisplayManagement/listLabelByPlate")
    suspend fun translateListLabelByPlate(@Body customerSendSmsDto: RequestBody?): ApiResult<NewTabInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/share/content/add")
    suspend fun translateContentAdd(@Body customerSendSmsDto: RequestBody?): ApiResult<ContentAddInfo>

    /**
     * The link is sent as a query value, and Retrofit percent-encodes reserved characters such as
     * ? and &. This lets a full URL be passed without escaping it first.
     */
    @GET("/mds/share/content/check")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateCheckLink(@Query("link") link: String): ApiResult<ContentAddInfo>

    @GET("/mds/share/content/delete")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateDeleteContent(@Query("id") id: String): ApiResult<UpdateInfo>

    @GET("/mds/share/content/disable")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateDisableContent(@Query("id") id: String): ApiResult<UpdateInfo>

    /**
     * This overloads the POST method of the same name below. A String id plus an Int mark selects
     * this GET, which returns ContentDetailInfo. Passing a RequestBody selects the POST, which
     * returns NewsDetailInfo.
     */
    @GET("/mds/share/content/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateContentDetail(@Query("id") id: String, @Query("mark") mark: Int): ApiResult<ContentDetailInfo>

    @GET("/mds/activity/app/common/getCardCodeUrl")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translategetCardCodeUrl(@Query("path") path: String): ApiResult<ShareImg>

    @GET("/mds/interaction/shared/idGenerator")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateIdGenerator(): ApiResult<IdGeneratorBean>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/hbs/goods/getProductCodeUrlNew")
    suspend fun translateShareImg(@Body customerSendSmsDto: RequestBody?): ApiResult<ShareImg>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/share/content/list")
    suspend fun translateContent(@Body customerSendSmsDto: RequestBody?): ApiResult<ContentInfo>

    /**
     * Same name and path as the GET above, but a different HTTP method and response type. Kotlin
     * tells the two apart only by argument type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/share/content/detail")
    suspend fun translateContentDetail(@Body customerSendSmsDto: RequestBody?): ApiResult<NewsDetailInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/search/content/contentList")
    suspend fun translateSearch(@Body customerSendSmsDto: RequestBody?): ApiResult<SearchInfo>

    @GET("/mds/paper/app/previous")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateMorningHistory(): ApiResult<MorningHistory>

    @GET("/mds/paper/app/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateMorningNews(): ApiResult<MorningNews>

    /**
     * Hits the same path as translateMorningNews but appends the Long id as a query value. For
     * example, 42 gives /mds/paper/app/list?id=42, while the no-argument version sends no id.
     */
    @GET("/mds/paper/app/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateMorningNews2(@Query("id") id: Long): ApiResult<MorningNews>

    /**
     * All three values go into the query string in declaration order, for example
     * articleId=a1&paperId=p1&mark=0.
     */
    @GET("/mds/paper/app/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateMorningDetail(
        @Query("articleId") articleId: String,
        @Query("paperId") paperId: String,
        @Query("mark") mark: Int
    ): ApiResult<MorningNewsDetail>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/poster/list")
    suspend fun translatePosterList(@Body customerSendSmsDto: RequestBody?): ApiResult<PosterListInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/poster/pageList")
    suspend fun translatePosterListpage(@Body customerSendSmsDto: RequestBody?): ApiResult<PosterListInfo2>

    @GET("/mds/poster/findInfoById/{id}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translatePosterDetail(@Path("id") id: String): ApiResult<PosterDetail>

    @GET("/mds/poster/listClassify/{classifyType}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translatePosterTab(@Path("classifyType") classifyType: String): ApiResult<PosterTab>

    /**
     * Unlike the others, this path has no leading slash, so Retrofit resolves it against the base
     * URL's own path rather than the host root. A base URL ending in /api/ therefore yields
     * /api/hbs/goods/stewardPage.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("hbs/goods/stewardPage")
    suspend fun translateProduct(@Body customerSendSmsDto: RequestBody?): ApiResult<ProductInfo>

    @GET("/hbs/goods/detail/{id}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateProductDetail(@Path("id") id: String): ApiResult<ProductDetail>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/hbs/goodsType/page")
    suspend fun translateProductTab(@Body customerSendSmsDto: RequestBody?): ApiResult<ProductTab>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/hbs/goodsType/listSeriesHaveStewardGoods/{id}")
    suspend fun translateProductTab2(@Path("id") id: String): ApiResult<ProductTab2>

    /**
     * Returns CheckPlanInfo for the plan id placed in the path. The add and delete calls below
     * return only UpdateInfo.
     */
    @GET("/mds/electronic/app/plan/exist/{id}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translateGoodsType(@Path("id") id: String): ApiResult<CheckPlanInfo>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/electronic/app/plan/add")
    suspend fun translateGoodsUpdate(@Body customerSendSmsDto: RequestBody?): ApiResult<UpdateInfo>

    @GET("/mds/electronic/app/plan/del/{id}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translatePlanDel(@Path("id") id: String): ApiResult<UpdateInfo>

    @GET("/mds/productPlan/getPlanDetailById/{id}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun translatePlanDetail(@Path("id") id: String): ApiResult<ProgrammeDetailInfo>

    /**
     * Like translateShareImg, this posts a JSON body and returns ShareImg. translategetCardCodeUrl
     * returns the same type from a single GET query value.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mds/productPlan/getPlanCodeUrl")
    suspend fun translateShareProImg(@Body customerSendSmsDto: RequestBody?): ApiResult<ShareImg>
}

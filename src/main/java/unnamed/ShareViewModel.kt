/*
 * Bridges screens to the ShareApis Retrofit service. Each public method launches a coroutine in
 * viewModelScope, awaits one suspend call and routes the returned ApiResult into LiveData. A
 * Success writes its data into the private MutableLiveData for that request, which the UI reads
 * through a matching read-only property. Every Failure is formatted as a "code: … msg: …" string
 * and written to the one shared translateFailedResult stream. Methods taking a JSONObject first
 * serialize it into a JSON RequestBody, while the rest pass ids or strings straight through.
 * Several methods write into the same stream, so observers see only the latest reply, and pending
 * calls are cancelled when the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.CheckPlanInfo
import com.WelneRex.JLManager.ui.share.CollectionInfo
import com.WelneRex.JLManager.ui.share.ContentAddInfo
import com.WelneRex.JLManager.ui.share.ContentDetailInfo
import com.WelneRex.JLManager.ui.share.ContentInfo
import com.WelneRex.JLManager.ui.share.IdGeneratorBean
import com.WelneRex.JLManager.ui.share.MorningHistory
import com.WelneRex.JLManager.ui.share.MorningNews
import com.WelneRex.JLManager.ui.share.MorningNewsDetail
import com.WelneRex.JLManager.ui.share.NewTabInfo
import com.WelneRex.JLManager.ui.share.NewsDetailInfo
import com.WelneRex.JLManager.ui.share.NewsInfo
import com.WelneRex.JLManager.ui.share.PosterDetail
import com.WelneRex.JLManager.ui.share.PosterListInfo
import com.WelneRex.JLManager.ui.share.PosterListInfo2
import com.WelneRex.JLManager.ui.share.PosterTab
import com.WelneRex.JLManager.ui.share.ProductDetail
import com.WelneRex.JLManager.ui.share.ProductInfo
import com.WelneRex.JLManager.ui.share.ProductTab
import com.WelneRex.JLManager.ui.share.ProductTab2
import com.WelneRex.JLManager.ui.share.ProgrammeDetailInfo
import com.WelneRex.JLManager.ui.share.SearchInfo
import com.WelneRex.JLManager.ui.share.ShareAddInfo
import com.WelneRex.JLManager.ui.share.ShareApis
import com.WelneRex.JLManager.ui.share.ShareImg
import com.WelneRex.JLManager.ui.share.TabInfo
import com.WelneRex.JLManager.ui.share.TabInfo2
import com.WelneRex.JLManager.ui.share.UpdateInfo
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * viewModelScope runs on the main dispatcher, so the .value assignments made after each suspend
 * call resumes happen on the main thread, as LiveData's value setter requires. The class keeps no
 * request state other than these LiveData values.
 */
class ShareViewModel:ViewModel(){
    /**
     * Private writable holders, one per reply type. Being private, only this class assigns them.
     * Each keeps just its latest value, which LiveData replays to any observer that subscribes
     * later, so a screen that starts observing late still sees the previous reply.
     */
    private val _translateSuccessResult = MutableLiveData<NewsInfo>()
    /**
     * Shared failure sink written by every request method in the class. A message here carries no
     * marker of which call failed, and a newer failure replaces an older one.
     */
    private val _translateFailedResult = MutableLiveData<String>()
    private val _translateArticleTabResult = MutableLiveData<TabInfo>()
    private val _translateArticleTab2Result = MutableLiveData<TabInfo2>()
    private val _translateDetailResult = MutableLiveData<NewsDetailInfo>()
    private val _translatePosterResult = MutableLiveData<PosterListInfo>()
    private val _translatePoster2Result = MutableLiveData<PosterListInfo2>()
    private val _translatePosterTabResult = MutableLiveData<PosterTab>()
    private val _translateProductTabResult = MutableLiveData<ProductTab>()
    private val _translateProductTab2Result = MutableLiveData<ProductTab2>()
    private val _translateProductResult = MutableLiveData<ProductInfo>()
    private val _translateProductDetailResult = MutableLiveData<ProductDetail>()
    private val _translateAddShareResult = MutableLiveData<ShareAddInfo>()
    private val _translateMorningResult = MutableLiveData<MorningNews>()
    private val _translateMorningHistoryResult = MutableLiveData<MorningHistory>()
    private val _translateContentResult = MutableLiveData<ContentInfo>()
    private val _translateContentAddResult = MutableLiveData<ContentAddInfo>()
    private val _translateMorningDetailResult = MutableLiveData<MorningNewsDetail>()
    private val _translatePosterDetailResult = MutableLiveData<PosterDetail>()
    /**
     * Holds UpdateInfo like _translateAddGoodsResult, _translatePlanDelResult and the two
     * collection fields, but each of these is its own stream, so a reply in one never shows up in
     * another.
     */
    private val _translateAddSeeResult = MutableLiveData<UpdateInfo>()
    private val _translateGoodsTypeResult = MutableLiveData<CheckPlanInfo>()
    private val _translateAddGoodsResult = MutableLiveData<UpdateInfo>()
    private val _translatePlanDetailResult = MutableLiveData<ProgrammeDetailInfo>()
    private val _translatePlanDelResult = MutableLiveData<UpdateInfo>()
    private val _translateIdGeneratorResult = MutableLiveData<IdGeneratorBean>()
    private val _translateSearchResult = MutableLiveData<SearchInfo>()
    private val _translateListLabelByPlateResult = MutableLiveData<NewTabInfo>()
    private val _translateCheckLinkResult = MutableLiveData<ContentAddInfo>()
    private val _translateContentDetailResult = MutableLiveData<ContentDetailInfo>()
    /**
     * Receives replies from translateShareImg, translateShareProgrammeImg and
     * translateActivityShareImg alike, so its current value is whichever of the three answered
     * last.
     */
    private val _translateShareImgResult = MutableLiveData<ShareImg>()
    private val _translateCollectionResult = MutableLiveData<CollectionInfo>()
    /**
     * Written by translateAddCollection, translateDeleteContent and translateDisableContent, so
     * one value here may have come from any of the three.
     */
    private val _translateAddCollectionResult = MutableLiveData<UpdateInfo>()
    private val _translateRemoveCollectionResult = MutableLiveData<UpdateInfo>()
    /**
     * Each public property returns the same private instance through a getter typed as LiveData,
     * so callers can observe but cannot post values; all writes go through the request methods
     * below.
     */
    val translateListLabelByPlateResult: LiveData<NewTabInfo>
        get() = _translateListLabelByPlateResult
    val translateCheckLinkResult: LiveData<ContentAddInfo>
        get() = _translateCheckLinkResult
    val translateSearchResult: LiveData<SearchInfo>
        get() = _translateSearchResult
    val translateIdGeneratorResult : LiveData<IdGeneratorBean>
        get() = _translateIdGeneratorResult
    val translatePlanDelResult : LiveData<UpdateInfo>
        get() = _translatePlanDelResult
    val translatePlanDetailResult : LiveData<ProgrammeDetailInfo>
        get() = _translatePlanDetailResult
    val translateAddSeeResult : LiveData<UpdateInfo>
        get() = _translateAddSeeResult
    val translateAddGoodsResult : LiveData<UpdateInfo>
        get() = _translateAddGoodsResult
    /**
     * Exposes _translateGoodsTypeResult under the name translateGoodstypeResult, with a lowercase
     * t, so callers must use that exact spelling.
     */
    val translateGoodstypeResult : LiveData<CheckPlanInfo>
        get() = _translateGoodsTypeResult
    val translatePosterDetailResult : LiveData<PosterDetail>
        get() = _translatePosterDetailResult
    val translateMorningDetailResult : LiveData<MorningNewsDetail>
        get() = _translateMorningDetailResult
    val translateCollectionResult : LiveData<CollectionInfo>
        get() = _translateCollectionResult
    val translateAddCollectionResult : LiveData<UpdateInfo>
        get() = _translateAddCollectionResult
    val translateRemoveCollectionResult : LiveData<UpdateInfo>
        get() = _translateRemoveCollectionResult
    val translateMorningHistoryResult: LiveData<MorningHistory>
        get() = _translateMorningHistoryResult
    val translateMorningResult: LiveData<MorningNews>
        get() = _translateMorningResult
    val translateAddShareResult: LiveData<ShareAddInfo>
        get() = _translateAddShareResult
    val translateProductResult: LiveData<ProductInfo>
        get() = _translateProductResult
    val translateArticleTabResult: LiveData<TabInfo>
        get() = _translateArticleTabResult
    val translateArticleTab2Result: LiveData<TabInfo2>
        get() = _translateArticleTab2Result
    val translateSuccessResult: LiveData<NewsInfo>
        get() = _translateSuccessResult
    val translateDetailResult: LiveData<NewsDetailInfo>
        get() = _translateDetailResult
    /**
     * LiveData notifies on every assignment, so the same message posted twice reaches observers
     * twice. A later success does not clear it, so an old error stays as the current value until
     * another failure replaces it.
     */
    val translateFailedResult: LiveData<String>//失败结果
        get() = _translateFailedResult
    val translatePosterResult: LiveData<PosterListInfo>
        get() = _translatePosterResult
    val translatePoster2Result: LiveData<PosterListInfo2>
        get() = _translatePoster2Result
    val translatePosterTabResult: LiveData<PosterTab>//海报
        get() = _translatePosterTabResult
    val translateProductTabResult: LiveData<ProductTab>
        get() = _translateProductTabResult
    val translateProductTab2Result: LiveData<ProductTab2>
        get() = _translateProductTab2Result
    val translateProductDetailResult: LiveData<ProductDetail>
        get() = _translateProductDetailResult
    val translateContentResult: LiveData<ContentInfo>//内容
        get() = _translateContentResult
    val translateContentAddResult: LiveData<ContentAddInfo>//内容
        get() = _translateContentAddResult
    val translateContentDetailResult: LiveData<ContentDetailInfo>//内容
        get() = _translateContentDetailResult
    val translateShareImgResult: LiveData<ShareImg>
        get() = _translateShareImgResult

    /**
     * Looks up a plan by id and publishes the ProgrammeDetailInfo reply. The id is forwarded as
     * given, with no check here.
     */
    fun PlanDetailPlanDetail(id:String){
        viewModelScope.launch {
            // Binding result inside when lets smart casts expose data in the Success branch and
            // status and msg in the Failure branch. The else branch drops any other ApiResult
            // variant without publishing anything.
            when (val result = ShareApis.retrofitService.translatePlanDetail(id)) {
                is ApiResult.Success -> {
                    _translatePlanDetailResult.value = result.data
                }
                is ApiResult.Failure -> {
                    // The message joins status and msg. For example, status 401 with msg "expired"
                    // gives "code: 401 msg: expired".
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * The link is sent as given, with no format check here. The answer arrives on
     * translateCheckLinkResult, not on the content-add stream, even though both carry
     * ContentAddInfo.
     * Cancelled with the ViewModel. Repeat calls run concurrently, and the last reply to arrive sets
     * the result.
     */
    fun CheckLink(link:String){
        viewModelScope.launch {
            when (val result = ShareApis.retrofitService.translateCheckLink(link)) {
                is ApiResult.Success -> {
                    _translateCheckLinkResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
                else -> {}
            }
        }
    }

    /**
     * Asks the server for a new id with no input and publishes the IdGeneratorBean. Two quick
     * calls each make a request, and both replies are written in arrival order, so the LiveData
     * ends on whichever arrived last.
     */
    fun getIdGenerator(){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateIdGenerator()
            // An if/else-if chain stands in for when here. A result that is neither Success nor
            // Failure falls through both tests and sets nothing.
            if (result is ApiResult.Success) {
                _translateIdGeneratorResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                // result.let only names the already smart-cast Failure as it while formatting the
                // same string the when-based methods build.
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }

    /**
     * Deletes a plan by id and publishes UpdateInfo to its own stream. translatePlanDetailResult
     * keeps its last value after a delete unless PlanDetailPlanDetail is called again.
     */
    fun PlanDetailPlanDel(id:String){
        viewModelScope.launch {
            when (val result = ShareApis.retrofitService.translatePlanDel(id)) {
                is ApiResult.Success -> {
                    _translatePlanDelResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * The delete outcome is published to the add-collection LiveData, not to a
     * delete-specific one.
     */
    fun translateDeleteContent(id:String){
        viewModelScope.launch {
            // This when has no else branch, so a reply that is neither Success nor Failure is
            // ignored and no stream changes.
            when (val result = ShareApis.retrofitService.translateDeleteContent(id)) {
                is ApiResult.Success -> {
                    // Shares this field with translateDisableContent, so observers cannot tell which
                    // call succeeded.
                    _translateAddCollectionResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * The disable outcome is also published to the add-collection LiveData, so it cannot be told
     * apart from a delete by stream alone.
     */
    fun translateDisableContent(id:String){
        viewModelScope.launch {
            // Same flow as translateDeleteContent with a different service call. Only the service
            // endpoint differs between the two.
            when (val result = ShareApis.retrofitService.translateDisableContent(id)) {
                is ApiResult.Success -> {
                    _translateAddCollectionResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }

    /**
     * Takes an id and publishes the CheckPlanInfo reply to the stream exposed as
     * translateGoodstypeResult.
     */
    fun translateGoodsType(id:String){
        viewModelScope.launch {
            when (val result = ShareApis.retrofitService.translateGoodsType(id)) {
                is ApiResult.Success -> {
                    _translateGoodsTypeResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Serializes the whole JSONObject with toString into a JSON body. The body is built inside the
     * coroutine, so serialization runs on the main thread just before the request. The reply goes
     * to translateAddGoodsResult, not to the goods-type stream.
     */
    fun translateAddGoods(news:JSONObject){
        viewModelScope.launch {
            // When the MediaType has no charset, OkHttp's RequestBody.create encodes the string as
            // UTF-8 and sends Content-Type "application/json; charset=utf-8". For {"name":"a"} the
            // body is those 12 bytes.
            val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = ShareApis.retrofitService.translateGoodsUpdate(requestBody)) {
                is ApiResult.Success -> {
                    _translateAddGoodsResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Each call starts its own request and earlier searches keep running, so the value left in
     * translateSearchResult is whichever reply arrived last.
     */
    fun translateSearch(news:JSONObject){
        viewModelScope.launch {
            val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = ShareApis.retrofitService.translateSearch(body)) {
                is ApiResult.Success -> {
                    _translateSearchResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Reports a view for the given id and publishes the UpdateInfo reply to translateAddSeeResult.
     */
    fun translateAddSee(id:String){
        viewModelScope.launch {
            when (val result = ShareApis.retrofitService.translateAddSee(id)) {
                is ApiResult.Success -> {
                    _translateAddSeeResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Fetches one poster by id into translatePosterDetailResult. The list and page requests use
     * the separate poster streams, so they are unaffected.
     */
    fun translatePosterDetail(id:String){
        viewModelScope.launch {
            when (val result = ShareApis.retrofitService.translatePosterDetail(id)) {
                is ApiResult.Success -> {
                    _translatePosterDetailResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * id, morningId and mark are passed through unchanged, in that order, with no range check on
     * mark.
     */
    //早报翻译详情
    fun translateMorningDetail(id:String,morningId:String,mark: Int){
        viewModelScope.launch {
            // let only names the reply as it for the when, so the handling matches the methods
            // that bind the reply with val.
            ShareApis.retrofitService.translateMorningDetail(id, morningId, mark).let {
                when (it) {
                    is ApiResult.Success -> {
                        _translateMorningDetailResult.value = it.data
                    }
                    is ApiResult.Failure -> {
                        _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
                    }
                    else -> {
                    }
                }
            }
        }
    }
    /**
     * Builds a share image request from the JSON body and publishes the ShareImg reply. The
     * observer cannot tell this reply from those of the other two share-image methods.
     */
    fun translateShareImg(news:JSONObject){
        viewModelScope.launch {
            val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = ShareApis.retrofitService.translateShareImg(body)) {
                is ApiResult.Success -> {
                    _translateShareImgResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }

    fun translateShareProgrammeImg(news:JSONObject){
        viewModelScope.launch {
            val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
            // The programme image result shares the LiveData of the plain share image
            when (val result = ShareApis.retrofitService.translateShareProImg(body)) {
                is ApiResult.Success -> {
                    _translateShareImgResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }

    /**
     * Sends the raw string, not a JSON body, through translategetCardCodeUrl. Its ShareImg reply
     * overwrites any image the other two share-image methods published.
     */
    fun translateActivityShareImg(news:String){
        viewModelScope.launch {
            when (val result = ShareApis.retrofitService.translategetCardCodeUrl(news)) {
                is ApiResult.Success -> {
                    _translateShareImgResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Always passes 1 as the second argument of translateContentDetail alongside the id, so
     * callers cannot choose that value.
     */
    fun translateContentDetail(id:String){
        viewModelScope.launch {
            when (val result = ShareApis.retrofitService.translateContentDetail(id, 1)) {
                is ApiResult.Success -> {
                    _translateContentDetailResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }

    /**
     * Posts the content query as JSON and publishes ContentInfo to translateContentResult. Detail
     * and add requests use their own streams.
     */
    fun translateContent(news:JSONObject){
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())

            when (val result = ShareApis.retrofitService.translateContent(requestBody)) {
                is ApiResult.Success -> {
                    _translateContentResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }

    /**
     * Adds content from the JSON body and publishes the ContentAddInfo reply to
     * translateContentAddResult.
     */
    fun translateContentAdd(news:JSONObject){
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())

            when (val result = ShareApis.retrofitService.translateContentAdd(requestBody)) {
                is ApiResult.Success -> {
                    _translateContentAddResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }

    /**
     * Removes a collection entry by id. It has its own stream, so a remove reply never overwrites
     * an add reply held in translateAddCollectionResult.
     */
    fun translateRemoveCollection(id:String){
        viewModelScope.launch {
            when (val result = ShareApis.retrofitService.translateRemoveCollection(id)) {
                is ApiResult.Success -> {
                    _translateRemoveCollectionResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }

    /**
     * Fetches morning news with no parameters. An if/else-if chain handles the reply, so variants
     * other than Success and Failure publish nothing.
     */
    fun translateMorning(){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateMorningNews()
            if (result is ApiResult.Success) {
                _translateMorningResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    /**
     * The result overwrites whatever the no-argument overload last published.
     */
    //早报翻译
    fun translateMorning(id:String){
        viewModelScope.launch {
            // id.toLong() runs before the request. "42" becomes 42L, but "abc" or "" throws
            // NumberFormatException inside the coroutine, so no request is made and neither stream
            // is set.
            ShareApis.retrofitService.translateMorningNews2(id.toLong()).let {
                when (it) {
                    is ApiResult.Success -> {
                        _translateMorningResult.value = it.data
                    }
                    is ApiResult.Failure -> {
                        _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Fetches the morning news history into translateMorningHistoryResult, which is separate from
     * the single-edition stream both translateMorning overloads write.
     */
    fun translateMorningHistory(){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateMorningHistory()
            if (result is ApiResult.Success) {
                _translateMorningHistoryResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    /**
     * Adds an item to the collection from the JSON body. This stream also carries delete and
     * disable replies.
     */
    fun translateAddCollection(news:JSONObject){
        viewModelScope.launch {
            val requestBody: RequestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = ShareApis.retrofitService.translateAddCollection(requestBody)) {
                is ApiResult.Success -> {
                    _translateAddCollectionResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Requests the collection list as CollectionInfo on its own stream. Add or remove calls do not
     * refresh this list, so it must be requested again to reflect them.
     */
    fun translateCollection(news:JSONObject){
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())

            when (val result = ShareApis.retrofitService.translateCollection(requestBody)) {
                is ApiResult.Success -> {
                    _translateCollectionResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Uses single-expression branches, but the behaviour matches the block-style methods: data on
     * Success, the formatted message on Failure, nothing otherwise.
     */
    fun translateProductDetail(id:String){
        viewModelScope.launch {
            when (val result = ShareApis.retrofitService.translateProductDetail(id)) {
                is ApiResult.Success -> _translateProductDetailResult.value = result.data
                is ApiResult.Failure -> _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
    fun translateProduct(news:JSONObject){
        viewModelScope.launch {
            val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
            // Storing the reply in result before the when is the same as binding it inside the
            // when. The smart casts in the branches still apply because result is a val.
            val result=ShareApis.retrofitService.translateProduct(requestBody)
            when (result) {
                is ApiResult.Success -> {
                    _translateProductResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Records a share from the JSON body and publishes the ShareAddInfo reply to
     * translateAddShareResult.
     */
    fun translateAddShare(news:JSONObject){
        viewModelScope.launch {
            val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = ShareApis.retrofitService.translateAddShare(requestBody)) {
                is ApiResult.Success -> {
                    _translateAddShareResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Takes an id instead of JSON and feeds the ProductTab2 stream, which is separate from the
     * ProductTab stream of translateProductTab.
     */
    fun translateProductTab2(id:String){
        viewModelScope.launch {
            when (val result = ShareApis.retrofitService.translateProductTab2(id)) {
                is ApiResult.Success -> {
                    _translateProductTab2Result.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Posts the product tab query as JSON and publishes ProductTab. It shares no stream with
     * translateProductTab2.
     */
    fun translateProductTab(news:JSONObject){
        viewModelScope.launch {
            val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
            val result=ShareApis.retrofitService.translateProductTab(requestBody)
            when (result) {
                is ApiResult.Success -> {
                    _translateProductTabResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    //海报翻译
    fun translatePoster(news:JSONObject){
        // Posts the poster query to translatePosterList. Its PosterListInfo reply is kept apart
        // from the paged PosterListInfo2 of translatePosterpage.
        viewModelScope.launch {
            val body =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            ShareApis.retrofitService.translatePosterList(
                body
            ).let {
                when (it) {
                    is ApiResult.Success -> {
                        _translatePosterResult.value = it.data
                    }
                    is ApiResult.Failure -> {
                        _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
                    }
                    else -> {
                    }
                }
            }
        }
    }
    /**
     * Paged poster request with the same JSON-body flow, writing _translatePoster2Result.
     */
    fun translatePosterpage(news:JSONObject){
        viewModelScope.launch {
            val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
            val result=ShareApis.retrofitService.translatePosterListpage(requestBody)
            when (result) {
                is ApiResult.Success -> {
                    _translatePoster2Result.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * The news list result goes to translateSuccessResult, which is named for success but carries
     * only this request's NewsInfo.
     */
    //新闻翻译
    fun translateNews(news:JSONObject){
        viewModelScope.launch {
            val body =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            ShareApis.retrofitService.translate_News(
                body
            ).let {
                when (it) {
                    is ApiResult.Success -> {
                        _translateSuccessResult.value = it.data
                    }
                    is ApiResult.Failure -> {
                        _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
                    }
                    else -> {
                    }
                }
            }
        }
    }
    /**
     * Fetches a news detail from the JSON body and publishes NewsDetailInfo to
     * translateDetailResult.
     */
    fun translateDetail(news:JSONObject){
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())

            when (val result = ShareApis.retrofitService.translateDetail(requestBody)) {
                is ApiResult.Success -> {
                    _translateDetailResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    //文章翻译标签
    fun translateNewsTab(news:JSONObject){
        // Loads article tabs through translate_tab. The TabInfo reply and translateNewsTab2's
        // TabInfo2 reply use separate streams.
        viewModelScope.launch {
            val body =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            ShareApis.retrofitService.translate_tab(
                body
            ).let {
                when (it) {
                    is ApiResult.Success -> {
                        _translateArticleTabResult.value = it.data
                    }
                    is ApiResult.Failure -> {
                        _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
                    }
                    else -> {
                    }
                }
            }
        }
    }
    /**
     * Shares its output stream with translateContentTab, so an observer should not assume the
     * label list came from this request.
     */
    //翻译指定板块
    fun translateListLabelByPlate(news:JSONObject){
        viewModelScope.launch {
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
                        _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
                    }
                    else -> {
                    }
                }
            }
        }
    }
    //文章翻译标签2
    fun translateNewsTab2(news:JSONObject){
        // Same flow as translateNewsTab but calls translate_tab2 and publishes TabInfo2.
        viewModelScope.launch {
            val body =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            ShareApis.retrofitService.translate_tab2(
                body
            ).let {
                when (it) {
                    is ApiResult.Success -> {
                        _translateArticleTab2Result.value = it.data
                    }
                    is ApiResult.Failure -> {
                        _translateFailedResult.value = "code: ${it.status} msg: ${it.msg}"
                    }
                    else -> {
                    }
                }
            }
        }
    }
    /**
     * Takes no input and calls translateContetTab. Its Success data is written into the
     * label-by-plate stream, so that data has the same NewTabInfo type.
     */
    fun translateContentTab(){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateContetTab()
            if (result is ApiResult.Success) {
                _translateListLabelByPlateResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }

    /**
     * Converts the Int to its decimal string before the call, so classifyType 3 is sent as "3" and
     * -1 as "-1".
     */
    fun translatePosterTab(classifyType:Int){
        viewModelScope.launch {
            when (val result = ShareApis.retrofitService.translatePosterTab(classifyType.toString())) {
                is ApiResult.Success -> {
                    _translatePosterTabResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
}

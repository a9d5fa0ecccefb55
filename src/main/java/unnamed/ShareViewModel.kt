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

/**
 * Every request below follows one pattern. It launches in viewModelScope, calls
 * ShareApis.retrofitService, then publishes Success data to its own LiveData and Failure text to
 * the shared failure LiveData. viewModelScope is cancelled when the ViewModel is cleared, so a
 * response that arrives after that is dropped instead of being posted. viewModelScope runs on the
 * main dispatcher, which is why results are written through value instead of postValue. Moving a
 * launch to a background dispatcher would make those writes throw.
 */
class ShareViewModel:ViewModel(){
    /**
     * The private mutable fields are written only inside this class. Views observe the read-only
     * LiveData getters further down, so they cannot push values back.
     */
    private val _translateSuccessResult = MutableLiveData<NewsInfo>()
    /**
     * One failure stream serves every request in this class, so this value alone does not tell an
     * observer which call failed. LiveData keeps its last value, so an observer that attaches
     * later still receives the most recent failure message.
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
    /**
     * Both translateMorning overloads write here, and observers see whichever response arrives
     * last.
     */
    private val _translateMorningResult = MutableLiveData<MorningNews>()
    private val _translateMorningHistoryResult = MutableLiveData<MorningHistory>()
    private val _translateContentResult = MutableLiveData<ContentInfo>()
    /**
     * translateContentAdd, translateDeleteContent and translateDisableContent all write here. An
     * observer of translateContentAddResult receives the outcome of all three and has to know
     * which one it started.
     */
    private val _translateContentAddResult = MutableLiveData<ContentAddInfo>()
    private val _translateMorningDetailResult = MutableLiveData<MorningNewsDetail>()
    private val _translatePosterDetailResult = MutableLiveData<PosterDetail>()
    /**
     * UpdateInfo is the payload of five separate streams: add-see, add-goods, plan delete, add
     * collection and remove collection. Only the stream, not the type, tells which action
     * finished.
     */
    private val _translateAddSeeResult = MutableLiveData<UpdateInfo>()
    private val _translateGoodsTypeResult = MutableLiveData<CheckPlanInfo>()
    private val _translateAddGoodsResult = MutableLiveData<UpdateInfo>()
    private val _translatePlanDetailResult = MutableLiveData<ProgrammeDetailInfo>()
    private val _translatePlanDelResult = MutableLiveData<UpdateInfo>()
    private val _translateIdGeneratorResult = MutableLiveData<IdGeneratorBean>()
    private val _translateSearchResult = MutableLiveData<SearchInfo>()
    /**
     * Both translateListLabelByPlate and translateContentTab feed this field, so results from
     * either call arrive on translateListLabelByPlateResult.
     */
    private val _translateListLabelByPlateResult = MutableLiveData<NewTabInfo>()
    private val _translateCheckLinkResult = MutableLiveData<ContentAddInfo>()
    private val _translateContentDetailResult = MutableLiveData<ContentDetailInfo>()
    /**
     * translateShareImg, translateShareProgrammeImg and translateActivityShareImg all write here.
     * When two of them are in flight, the later response replaces the earlier one.
     */
    private val _translateShareImgResult = MutableLiveData<ShareImg>()
    private val _translateCollectionResult = MutableLiveData<CollectionInfo>()
    private val _translateAddCollectionResult = MutableLiveData<UpdateInfo>()
    private val _translateRemoveCollectionResult = MutableLiveData<UpdateInfo>()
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
     * The public name spells Goodstype with a lowercase t, while the backing field uses GoodsType.
     * Callers must use the public spelling.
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
     * Each call launches its own coroutine, so repeated calls run in parallel. Their results are
     * published in completion order, not call order.
     */
    fun PlanDetailPlanDetail(id:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.PlanDetailPlanDetail(id)
            // Only Success and Failure are handled. A result that is neither publishes nothing,
            // and observers get no signal.
            if (result is ApiResult.Success) {
                _translatePlanDetailResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                // The message joins status and msg. For example, status 401 with msg "expired"
                // gives "code: 401 msg: expired". The let only binds the result as it and returns
                // the built string.
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    /**
     * The link is sent as given, with no format check here. The answer arrives on
     * translateCheckLinkResult, not on the content-add stream, even though both carry
     * ContentAddInfo.
     */
    fun CheckLink(link:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.CheckLink(link)
            if (result is ApiResult.Success) {
                _translateCheckLinkResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }

    /**
     * Takes no input, and the generated identifier comes back through translateIdGeneratorResult.
     */
    fun getIdGenerator(){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateIdGenerator()
            if (result is ApiResult.Success) {
                _translateIdGeneratorResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }

    /**
     * Publishes to translatePlanDelResult, a stream kept apart from the content delete and disable
     * results.
     */
    fun PlanDetailPlanDel(id:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.PlanDetailPlanDel(id)
            if (result is ApiResult.Success) {
                _translatePlanDelResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    /**
     * The delete outcome is published to the same LiveData as translateContentAdd, not to a
     * delete-specific one.
     */
    fun translateDeleteContent(id:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateDeleteContent(id)
            if (result is ApiResult.Success) {
                _translateContentAddResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    /**
     * The disable outcome is also published to the content-add LiveData, so it cannot be told
     * apart from an add or a delete by stream alone.
     */
    fun translateDisableContent(id:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateDisableContent(id)
            if (result is ApiResult.Success) {
                _translateContentAddResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }

    fun translateGoodsType(id:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateGoodsType(id)
            if (result is ApiResult.Success) {
                _translateGoodsTypeResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translateAddGoods(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateAddGoods(news)
            if (result is ApiResult.Success) {
                _translateAddGoodsResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translateSearch(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateSearch(news)
            if (result is ApiResult.Success) {
                _translateSearchResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translateAddSee(id:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateAddSee(id)
            if (result is ApiResult.Success) {
                _translateAddSeeResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translatePosterDetail(id:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translatePosterDetail(id)
            if (result is ApiResult.Success) {
                _translatePosterDetailResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    /**
     * id, morningId and mark are passed through unchanged, in that order, with no range check on
     * mark.
     */
    fun translateMorningDetail(id:String,morningId:String,mark: Int){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateMorningDetail(id,morningId,mark)
            if (result is ApiResult.Success) {
                _translateMorningDetailResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    /**
     * This shares translateShareImgResult with the programme and activity share-image requests.
     */
    fun translateShareImg(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateShareImg(news)
            if (result is ApiResult.Success) {
                _translateShareImgResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }

    /**
     * Writes the same LiveData as translateShareImg, so the observer cannot tell which kind of
     * image was produced.
     */
    fun translateShareProgrammeImg(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateShareProgrammeImg(news)
            if (result is ApiResult.Success) {
                _translateShareImgResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }

    /**
     * Unlike the other two share-image requests, this takes a String instead of a JSONObject, yet
     * it publishes to the same translateShareImgResult.
     */
    fun translateActivityShareImg(news:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateActivityShareImg(news)
            if (result is ApiResult.Success) {
                _translateShareImgResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translateContentDetail(id:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateContentDetail(id)
            if (result is ApiResult.Success) {
                _translateContentDetailResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }

    fun translateContent(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateContent(news)
            if (result is ApiResult.Success) {
                _translateContentResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }

    fun translateContentAdd(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateContentAdd(news)
            if (result is ApiResult.Success) {
                _translateContentAddResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }

    fun translateRemoveCollection(id:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateRemoveCollection(id)
            if (result is ApiResult.Success) {
                _translateRemoveCollectionResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }

    /**
     * No-argument overload. Its result and that of translateMorning(id) land on the same
     * translateMorningResult.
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
    fun translateMorning(id:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateMorningNews(id)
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
     * Add and remove collection each have their own stream, so an observer of one never sees the
     * other's result.
     */
    fun translateAddCollection(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateAddCollection(news)
            if (result is ApiResult.Success) {
                _translateAddCollectionResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translateCollection(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateCollection(news)
            if (result is ApiResult.Success) {
                _translateCollectionResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translateProductDetail(id:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateProductDetail(id)
            if (result is ApiResult.Success) {
                _translateProductDetailResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translateProduct(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateProduct(news)
            if (result is ApiResult.Success) {
                _translateProductResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translateAddShare(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateAddShare(news)
            if (result is ApiResult.Success) {
                _translateAddShareResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translateProductTab2(id:String){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateProductTab2(id)
            if (result is ApiResult.Success) {
                _translateProductTab2Result.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translateProductTab(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateProductTab(news)
            if (result is ApiResult.Success) {
                _translateProductTabResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translatePoster(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translatePoster(news)
            if (result is ApiResult.Success) {
                _translatePosterResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    /**
     * Publishes to translatePoster2Result with PosterListInfo2. It is kept apart from
     * translatePoster, which fills translatePosterResult.
     */
    fun translatePosterpage(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translatePosterpage(news)
            if (result is ApiResult.Success) {
                _translatePoster2Result.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    /**
     * The news list result goes to translateSuccessResult, which is named for success but carries
     * only this request's NewsInfo.
     */
    fun translateNews(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateNews(news)
            if (result is ApiResult.Success) {
                _translateSuccessResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translateDetail(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateDetail(news)
            if (result is ApiResult.Success) {
                _translateDetailResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    fun translateNewsTab(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateNewsTab(news)
            if (result is ApiResult.Success) {
                _translateArticleTabResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    /**
     * Shares its output stream with translateContentTab, so an observer should not assume the
     * label list came from this request.
     */
    fun translateListLabelByPlate(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateListLabelByPlate(news)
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
    fun translateNewsTab2(news:JSONObject){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translateNewsTab2(news)
            if (result is ApiResult.Success) {
                _translateArticleTab2Result.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
    /**
     * Calls translateContetTab and assigns the result to the ListLabelByPlate stream. The service
     * must return NewTabInfo for this assignment to compile.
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
     * classifyType is sent as given, with no range check here.
     */
    fun translatePosterTab(classifyType:Int){
        viewModelScope.launch {
            val result = ShareApis.retrofitService.translatePosterTab(classifyType)
            if (result is ApiResult.Success) {
                _translatePosterTabResult.value = result.data
            }
            else if(result is ApiResult.Failure) {
                _translateFailedResult.value = result.let {
                    "code: ${it.status} msg: ${it.msg}"
                }
            }
        }
    }
}

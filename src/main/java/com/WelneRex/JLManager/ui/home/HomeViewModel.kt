/*
 * Gathers the network calls behind the home, message, card, label, visitor and steward screens,
 * and turns their replies into observable state. Callers pass a fastjson JSONObject or JSONArray,
 * one or more id strings, or nothing. A method serialises any JSON argument into an
 * application/json RequestBody, awaits one suspend call on HomeApis.retrofitService, and branches
 * on the ApiResult it returns. Views observe the read-only LiveData getters, and the underscored
 * MutableLiveData fields are the only state, several of them public and writable from outside. No
 * call order is enforced: overlapping requests aimed at one holder land in the order their replies
 * arrive, and two holders are each fed by two methods.
 */
package com.WelneRex.JLManager.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.UpdateCard
import com.WelneRex.JLManager.ui.share.UpdateInfo
import com.alibaba.fastjson.JSONArray
import com.braletro.network.ApiResult
import com.braletro.network.UserUtis
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Every request runs in viewModelScope, so it is cancelled when this ViewModel is cleared, and a
 * reply that arrives after that is never posted. Each result goes to its own LiveData holder.
 * Every failure goes to the single translateFailedResult.
 */
class HomeViewModel : ViewModel() {
    /**
     * Public and mutable, so a view could post to it as well; observers should use the read-only
     * translateFailedResult below. LiveData keeps its last value, so an observer that attaches
     * later is handed the most recent failure string at once, even if an unrelated request
     * produced it. Setting an identical string twice still notifies each time, because setting
     * value does not compare it with the old one.
     */
    val _translateFailedResult = MutableLiveData<String>()

    /**
     * Filled only by translateBanner and exposed read-only as translateBannerResult.
     */
    val _translateBannerResult = MutableLiveData<BannerInfo>()

    /**
     * Private, so only translateCardTab can fill it; observers read it through
     * translateeCardTabResult.
     */
    private val _translateCardTabResult = MutableLiveData<CardTabInfo>()
    /**
     * Filled by translateGoods and read through translatGoodsResult.
     */
    val _translateGoodsResult = MutableLiveData<GoodsInfo>()
    /**
     * Private holder written only by translateCardLabel and read through translateeCardLabelesult.
     */
    private val _translateCardLabelResult = MutableLiveData<CardLabel>()
    /**
     * Filled by translateCardCase with the list that matches its three query strings.
     */
    val _translateCardCaseResult = MutableLiveData<CardCaseList>()
    /**
     * Filled by translateVisitor with the visitor statistics for the posted filter body.
     */
    val _translateVisitorResult = MutableLiveData<AppVisitCustomerList>()
    /**
     * Filled by translateVisitorLetter, which posts its own body to a separate endpoint from
     * translateVisitor.
     */
    val _translateVisitorLetterResult = MutableLiveData<LetterCustomerList>()

    //获取标签详情编辑页面
    val _translateLabelResult = MutableLiveData<LabelInfo>()
    //提交编辑标签内容
    val _translateUpdateLabelResult = MutableLiveData<UpdateInfo>()
    //获取卡片内容详情
    val _translateCardDetailResult = MutableLiveData<CardDetail>()
    //提交设置卡片商品
    val _translateCardGoodsResult = MutableLiveData<Goods>()
    //标记用户获取
    val _translateUpdateCardResult = MutableLiveData<UpdateCard>()
    /* 一键已读消息接口包装类*/
    val _translateBatchReadResult = MutableLiveData<UpdateInfo>()

    //已读消息
    val _translateReadNewsResult = MutableLiveData<UpdateInfo>()

    //是否需要上传个人卡已过期
    private val _translateCheckCardResult = MutableLiveData<CheckCard>()

    /**
     * Private holder written only by translateCase, which takes no arguments.
     */
    private val _translateCaseResult = MutableLiveData<CaseInfo>()
    /**
     * Filled by translateCustomerInfo from the JSON body it posts.
     */
    val _translateCustomerInfoResult = MutableLiveData<CustomerInfo>()

    /**
     * Filled by translateMsgCount, whose body is serialised at call time rather than inside the
     * coroutine.
     */
    val _translateMsgCountResult = MutableLiveData<MsgCount>()

    /**
     * Filled by translatMsgInfoInfo through the transMsgInfo endpoint.
     */
    val _translateMsgInfoResult = MutableLiveData<MsgUserInfo>()
    /**
     * Filled by translatMsgInfo2Info through the transMsgInfo2 endpoint; its type differs from the
     * holder above.
     */
    val _translateMsgInfo2Result = MutableLiveData<MsgInfo>()
    /**
     * Written by both transPageListPushMsgByUser and transPageListPushMsgByUserList, so an
     * observer cannot tell which of the two endpoints a value came from. If both are in flight,
     * whichever reply arrives last is the value left in the holder.
     */
    val _transPageListPushMsgByUserResult = MutableLiveData<PushMsgInfo>()

    /**
     * Filled by translatAppNews and read through translatAppNewsResult.
     */
    val _translateAppNewsResult = MutableLiveData<AppNewsInfo>()
    /**
     * Filled by transContentAddTab, which sends only an Int type.
     */
    val _transContentAddTabResult = MutableLiveData<ContentAddInfos>()
    private val _translateUpdateNewsResult = MutableLiveData<UpdateInfo>()
    /**
     * Filled by translatProgrammeTab through the transStewardFunctionList endpoint.
     */
    val _translateStewardFunctionList = MutableLiveData<ProgrammeTab>()
    /**
     * Private; only transtransMyStatistics writes it, and it is read through
     * translateMyStatisticsResult.
     */
    private val _translateMyStatistics = MutableLiveData<MyStatistics>()
    /**
     * Filled by translatStewardPlanClassifyList.
     */
    val _translateStewardPlanClassifyList = MutableLiveData<ProgrammeTab2>()
    /**
     * Filled by StewardPlanPageList with one page of plans for the posted paging body.
     */
    val _translateStewardPlanPageList = MutableLiveData<ProgrammeListBean>()
    /**
     * Filled by translatGetPlanTree and read through translateStewardGetPlanTree.
     */
    val _translateGetPlanTree = MutableLiveData<ProgrammeListInfo>()
    /**
     * Fed only by translatCardGoods. It and the holder below carry the same type from the same
     * StewardGetTreeList endpoint, and keeping them apart lets two requests with different bodies
     * be observed separately.
     */
    val _translateGetTreeListTree = MutableLiveData<CardGoods>()
    /**
     * Fed only by translatCardGoods2 and read through translateGetTreeList2.
     */
    val _translateGetTreeListTree2 = MutableLiveData<CardGoods>()

    /**
     * Each getter below returns the matching mutable holder typed as LiveData, so code that holds
     * only this reference cannot post to it. It is the same object, so observing either name sees
     * the same values.
     */
    val translateStewardFunctionList: LiveData<ProgrammeTab>
        get() = _translateStewardFunctionList
    val translateStewardPlanClassifyList: LiveData<ProgrammeTab2>
        get() = _translateStewardPlanClassifyList
    val translateStewardPlanPageList: LiveData<ProgrammeListBean>
        get() = _translateStewardPlanPageList
    /**
     * Exposes _translateGetPlanTree, which translatGetPlanTree fills.
     */
    val translateStewardGetPlanTree: LiveData<ProgrammeListInfo>
        get() = _translateGetPlanTree
    val translateGetTreeList: LiveData<CardGoods>
        get() = _translateGetTreeListTree
    val translateGetTreeList2: LiveData<CardGoods>
        get() = _translateGetTreeListTree2

    val translateMyStatisticsResult: LiveData<MyStatistics>
        get() = _translateMyStatistics
    /**
     * Filled by transStewardExtendInfo for the id it is given.
     */
    val _translateStewardExtendInfo = MutableLiveData<StewardExtendInfo>()
    val translateStewardExtendInfoResult: LiveData<StewardExtendInfo>
        get() = _translateStewardExtendInfo

    /**
     * Filled by transCertificate for the id it is given.
     */
    val _translateCertificateResult = MutableLiveData<CertificateInfo>()
    val translateCertificateResult: LiveData<CertificateInfo>
        get() = _translateCertificateResult

    /**
     * Filled by translateCardProgramme from the JSON body it posts.
     */
    val _translateCardProgrammeResult = MutableLiveData<CardProgramme>()
    val translateCardProgrammeResult: LiveData<CardProgramme>
        get() = _translateCardProgrammeResult

    /**
     * Filled by translateReachCusList from the JSON body it posts.
     */
    val _translateReachCusList = MutableLiveData<VisitorUserInfo>()
    val translateReachCusListResult: LiveData<VisitorUserInfo>
        get() = _translateReachCusList

    val transContentAddTabResult: LiveData<ContentAddInfos>
        get() = _transContentAddTabResult

    val transPageListPushMsgByUser: LiveData<PushMsgInfo>
        get() = _transPageListPushMsgByUserResult


    /**
     * Filled by transApplyPop for the id it is given.
     */
    val _translateApplyPopResult = MutableLiveData<ApplyPop>()
    val translateApplyPopResult: LiveData<ApplyPop>
        get() = _translateApplyPopResult
    /**
     * Filled by translateReadApplyPop, which sends only an Int type.
     */
    val _translateReadApplyPopResult = MutableLiveData<UpdateInfo>()
    val translateReadApplyPopResult: LiveData<UpdateInfo>
        get() = _translateReadApplyPopResult

    /**
     * 根据公告ID，已读公告信息
     */
    val _translateReadByIdResult = MutableLiveData<UpdateInfo>()
    /**
     * This property has the same name as the translateReadById method further down. Kotlin keeps
     * properties and functions apart, so translateReadById names this LiveData and
     * translateReadById(array) sends the request.
     */
    val translateReadById: LiveData<UpdateInfo>
        get() = _translateReadByIdResult

    /**
     * 消息页面，获取或更新闪屏弹窗信息
     */
    private val _translateProductPop = MutableLiveData<ProductPopInfo>()
    /**
     * Read-only view of the private holder that only translatProductPop writes.
     */
    val translateProductPop: LiveData<ProductPopInfo>
        get() = _translateProductPop

    /**
     * 消息列表的商品信息
     */
    val _translateProductListResult = MutableLiveData<MsgGoodsInfo>()
    /**
     * Exposes the product list that translateProductList posts.
     */
    val translateProductListResult: LiveData<MsgGoodsInfo>
        get() = _translateProductListResult
    /**
     * Filled by translatGetStewardCourseList through the StewardgetStewardCourseList endpoint.
     */
    val _translategetStewardCourseList = MutableLiveData<HomeCollegeInfo>()
    val translategetStewardCourseList: LiveData<HomeCollegeInfo>
        get() = _translategetStewardCourseList

    /**
     * Private; only translatPlanDataStatics writes it.
     */
    private val _translatePlanDataStatics = MutableLiveData<PlanDataStaticsInfo>()
    val translatePlanDataStatics: LiveData<PlanDataStaticsInfo>
        get() = _translatePlanDataStatics


    /**
     * 主页统计
     */
    val _translatHomeStatisticsResult = MutableLiveData<HomeStatisticsInfo>()
    /**
     * Filled by translateHomeStatistics with the statistics for the two ids it passes.
     */
    val translatHomeStatisticsResult: LiveData<HomeStatisticsInfo>
        get() = _translatHomeStatisticsResult

    /**
     * 分享图片
     */
    val _translatShareImgResult = MutableLiveData<JSONObject>()
    /**
     * Carries an org.json JSONObject, unlike the fastjson objects the methods take as input.
     * translatShareImgge converts the reply into this type before setting it.
     */
    val translatShareImgResult: LiveData<JSONObject>
        get() = _translatShareImgResult

    /**
     * Exposes the page that translatAppNews last received.
     */
    val translatAppNewsResult: LiveData<AppNewsInfo>
        get() = _translateAppNewsResult

    /**
     * Filled by translatMsgNum, which calls the translateNotReadCount endpoint.
     */
    val _translateMsgnumResult = MutableLiveData<MsgNumInfo>()
    val translateMsgNumResult: LiveData<MsgNumInfo>
        get() = _translateMsgnumResult

    /**
     * Filled by translateNum for the id it is given.
     */
    val _translateNumInfoResult = MutableLiveData<NumInfo>()
    val translateNumInfoResult: LiveData<NumInfo>
        get() = _translateNumInfoResult

    /**
     * Written by translatUpdateNews. It has no read-only getter, so observers must use this public
     * holder directly.
     */
    val _translatUpdateNewsResult = MutableLiveData<UpdateInfo>()

    val translateMsgInfoResult: LiveData<MsgUserInfo>
        get() = _translateMsgInfoResult
    val translateMsgInfo2Result: LiveData<MsgInfo>
        get() = _translateMsgInfo2Result
    val translateMsgCountResult: LiveData<MsgCount>
        get() = _translateMsgCountResult
    val translateCustomerInfoResult: LiveData<CustomerInfo>
        get() = _translateCustomerInfoResult
    val translateCaseResult: LiveData<CaseInfo>
        get() = _translateCaseResult
    /**
     * 检查个人卡是否过期
     */
    val translateCheckCardResult: LiveData<CheckCard>
        get() = _translateCheckCardResult
    /**
     * 获取卡片内容详情
     */
    val translateCardDetailResult: LiveData<CardDetail>
        get() = _translateCardDetailResult
    /**
     * 设置卡片商品
     */
    val translateCardGoodsResult: LiveData<Goods>
        get() = _translateCardGoodsResult
    /**
     * 设置卡片用户
     */
    val translateUpdateCardResult: LiveData<UpdateCard>
        get() = _translateUpdateCardResult

    /**
     * 已读消息
     */
    val translateReadmsgResult: LiveData<UpdateInfo>
        get() = _translateReadNewsResult

    /**
     * 一键已读信息
     */
    val translateBatchReadResult: LiveData<UpdateInfo>
        get() = _translateBatchReadResult



    /**
     * 更新或编辑标签基础信息
     */
    val translateUpdateResult: LiveData<UpdateInfo>
        get() = _translateUpdateLabelResult
    /**
     * 标签处于编辑状态的内容，即可编辑的标签
     */
    val translateLabel: LiveData<LabelInfo>
        get() = _translateLabelResult
    /**
     * 访客列表
     */
    val translateeVisitor: LiveData<AppVisitCustomerList>
        get() = _translateVisitorResult
    /**
     * 客户列表字母
     */
    val translateeVisitorLetter: LiveData<LetterCustomerList>
        get() = _translateVisitorLetterResult

    /**
     * 案例查询
     */
    val translateeCardCasesult: LiveData<CardCaseList>
        get() = _translateCardCaseResult

    //获取卡片标签内容
    val translateeCardLabelesult: LiveData<CardLabel>
        get() = _translateCardLabelResult

    //获取卡片产品列表
    val translatGoodsResult: LiveData<GoodsInfo>
        get() = _translateGoodsResult

    //获取卡片tabs列表
    val translateeCardTabResult: LiveData<CardTabInfo>
        get() = _translateCardTabResult

    //获取卡片显示产品列表
    val translateBannerResult: LiveData<BannerInfo>
        get() = _translateBannerResult
    //网络请求失败信息
    val translateFailedResult: LiveData<String>
        get() = _translateFailedResult


    /**
     * The coroutine, and any pending reply, ends when the ViewModel is cleared.
     */
    fun translateCardProgramme(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            // Serialises news to its JSON text and wraps it as an application/json body. With no
            // charset in the media type, OkHttp 3 encodes the text as UTF-8. viewModelScope runs
            // on Dispatchers.Main.immediate, so when this method is called from the main thread
            // the text is taken before the method returns. Any change made to news after that is
            // not sent.
            val body= RequestBody.create(
                MediaType.parse("application/json"), news.toString())
            // Suspends until the service yields a result, without blocking the main thread. The
            // when below handles only Success and Failure, so any other result leaves every holder
            // unchanged.
            val response = HomeApis.retrofitService.translateCardProgramme(body)
            when (response) {
                is ApiResult.Success -> {
                    // This line runs on the main thread because of viewModelScope's dispatcher,
                    // which is why value can be set directly rather than through postValue.
                    _translateCardProgrammeResult.value = response.data
                }
                is ApiResult.Failure -> {
                    // The failure text always has this shape: a status of 500 with msg "error"
                    // becomes "code: 500 msg: error".
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }

    }
    fun translateReadApplyPop(type: Int) {
        viewModelScope.launch {
            // Sends type as the only argument, with no request body. The result is bound inside
            // the when, so it is scoped to this branch.
            when (val result = HomeApis.retrofitService.translateReadApplyPop(type)) {
                is ApiResult.Success -> {
                    // The read acknowledgement goes to its own holder, so it cannot overwrite the
                    // pop-up content that transApplyPop delivers.
                    _translateReadApplyPopResult.value = result.data
                }
                is ApiResult.Failure -> {
                    val errorMsg = "code: ${result.status} msg: ${result.msg}"
                    _translateFailedResult.value = errorMsg
                }
            }
        }

    }
    fun transContentAddTab(type: Int) {
        viewModelScope.launch {
            // Sends the Int type with no body; the reply becomes the tab list behind
            // transContentAddTabResult.
            val response = HomeApis.retrofitService.transContentAddTab(type)
            // In the if/else-if form, a result that is neither Success nor Failure falls through
            // both branches and sets nothing.
            if (response is ApiResult.Success)
                _transContentAddTabResult.value = response.data
            else if(response is ApiResult.Failure)
                // Concatenation gives the same text as the templates used elsewhere: a status of
                // 401 with msg "expired" becomes "code: 401 msg: expired".
                _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
        }

    }
    /**
     * 三方协议说明弹窗信息
     */
    fun transApplyPop(id:String){
        viewModelScope.launch {
            // Passes id unchanged; an empty id is sent as-is, because nothing here checks it.
            val response = HomeApis.retrofitService.translateApplyPopInfo(id)
            if (response is ApiResult.Success)
                _translateApplyPopResult.value = response.data
            else if(response is ApiResult.Failure)
                _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
        }
    }

    fun transtransMyStatistics(){
        viewModelScope.launch {
            // Takes no input, so every call asks for the same statistics. Repeated calls each set
            // the private holder again and renotify its observers.
            val result = HomeApis.retrofitService.transMyStatistics()
            if (result is ApiResult.Success) {
                _translateMyStatistics.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
    /**
     * 获取管家扩展信息
     */
    fun transStewardExtendInfo(id:String){
        viewModelScope.launch {
            // Passes id unchanged and sets the steward extension holder only on Success.
            val response = HomeApis.retrofitService.translateStewardExtendInfo(id)
            if (response is ApiResult.Success)
                _translateStewardExtendInfo.value = response.data
            else if(response is ApiResult.Failure)
                _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
        }
    }

    /**
     * 三方协议 点击申请 获取三方协议返回信息
     */
    fun transCertificate(id:String){
        viewModelScope.launch {
            // Passes id unchanged; the certificate reply goes to _translateCertificateResult.
            val response = HomeApis.retrofitService.transCertificate(id)
            if (response is ApiResult.Success)
                _translateCertificateResult.value = response.data
            else if(response is ApiResult.Failure)
                _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
        }
    }
    fun translateShow() {
        viewModelScope.launch {
            // The id comes from UserUtis.getId() when the coroutine runs, so the request uses
            // whatever that call returns at that moment.
            val result = HomeApis.retrofitService.translateShow(UserUtis.getId())
            if (result is ApiResult.Success) {
                // _translateShowResult is declared below this method. The order does not matter,
                // because a method can only run on an instance whose properties are already
                // initialised.
                _translateShowResult.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    /**
     * Filled only by translateShow. translateEditShow has its own holder, so a fetched profile and
     * an edit reply never overwrite each other.
     */
    private val _translateShowResult = MutableLiveData<ShowInfo>()

    val translateShowResult: LiveData<ShowInfo>
        get() = _translateShowResult
    val _translateEditShowResult = MutableLiveData<ShowInfo>()

    val translateEditShowResult: LiveData<ShowInfo>
        get() = _translateEditShowResult
    fun translateEditShow(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body= RequestBody.create(
                MediaType.parse("application/json"), news.toString())
            // Posts the edited content as JSON; the reply comes back with the same ShowInfo type
            // that translateShow uses.
            val response = HomeApis.retrofitService.translateEditShow(body)
            when (response) {
                is ApiResult.Success -> {
                    _translateEditShowResult.value = response.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }

    fun translateReadById(news: JSONArray) {
        viewModelScope.launch {
            // A fastjson JSONArray is the input here, so the body is JSON array text such as
            // ["1","2"] rather than an object.
            val body: RequestBody = RequestBody.create(
                MediaType.parse("application/json"),
                news.toString()
            )
            // The reply goes to _translateReadByIdResult, which is exposed as the
            // translateReadById property.
            when (val result = HomeApis.retrofitService.translateReadById(body)) {
                is ApiResult.Success -> {
                    _translateReadByIdResult.value = result.data
                }
                is ApiResult.Failure -> {
                    val errorMsg = "code: ${result.status} msg: ${result.msg}"
                    _translateFailedResult.value = errorMsg
                }
            }
        }
    }

    fun translateProductList(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body: RequestBody = RequestBody.create(
                MediaType.parse("application/json"),
                news.toString()
            )
            // The list of message products goes to its own holder, which is exposed as
            // translateProductListResult.
            when (val result = HomeApis.retrofitService.translateProductList(body)) {
                is ApiResult.Success -> {
                    _translateProductListResult.value = result.data
                }
                is ApiResult.Failure -> {
                    val errorMsg = "code: ${result.status} msg: ${result.msg}"
                    _translateFailedResult.value = errorMsg
                }
            }
        }
    }
    fun translateReachCusList(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body: RequestBody = RequestBody.create(
                MediaType.parse("application/json"),
                news.toString()
            )
            // The reply becomes the value behind translateReachCusListResult.
            when (val result = HomeApis.retrofitService.translateReachCusList(body)) {
                is ApiResult.Success -> {
                    _translateReachCusList.value = result.data
                }
                is ApiResult.Failure -> {
                    val errorMsg = "code: ${result.status} msg: ${result.msg}"
                    _translateFailedResult.value = errorMsg
                }
            }
        }
    }

    fun translatPlanDataStatics(){
        viewModelScope.launch {
            // Sends no arguments; the reply fills the private plan statistics holder.
            val result = HomeApis.retrofitService.translatePlanDataStatics()
            if (result is ApiResult.Success) {
                _translatePlanDataStatics.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    /**
     * 消息首页，弹窗
     */
    fun translatProductPop(){
        viewModelScope.launch {
            // Sends no arguments; the reply fills the private pop-up holder behind
            // translateProductPop.
            val result = HomeApis.retrofitService.translateProductPop()
            if (result is ApiResult.Success) {
                _translateProductPop.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    fun translatCardGoods(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            // Built inside the coroutine, so the JSON text reflects news as it is when the
            // coroutine starts.
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            // Same endpoint as translatCardGoods2; only the destination holder differs.
            val result = HomeApis.retrofitService.StewardGetTreeList(requestBody)
            if (result is ApiResult.Success) {
                _translateGetTreeListTree.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
    fun translatCardGoods2(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            // Same StewardGetTreeList call as translatCardGoods, but Success goes to the second
            // holder, so the two callers' results stay apart.
            val result = HomeApis.retrofitService.StewardGetTreeList(requestBody)
            if (result is ApiResult.Success) {
                _translateGetTreeListTree2.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    fun translatGetStewardCourseList(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            // Posts the course filter and puts the course list into
            // _translategetStewardCourseList.
            val result = HomeApis.retrofitService.StewardgetStewardCourseList(requestBody)
            if (result is ApiResult.Success) {
                _translategetStewardCourseList.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    fun translatProgrammeTab(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            // The endpoint is transStewardFunctionList, and its reply is the value behind
            // translateStewardFunctionList.
            when(val response = HomeApis.retrofitService.transStewardFunctionList(body)) {
                is ApiResult.Success -> {
                    _translateStewardFunctionList.value = response.data

                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }

    fun translatGetPlanTree(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            // Reply becomes the plan tree exposed through translateStewardGetPlanTree.
            val result = HomeApis.retrofitService.StewardGetPlanTree(requestBody)
            if (result is ApiResult.Success) {
                _translateGetPlanTree.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    fun translatStewardPlanClassifyList(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            // The classify list goes to its own holder, separate from the page list that
            // StewardPlanPageList fills.
            when(val response = HomeApis.retrofitService.transStewardPlanClassifyList(body)) {
                is ApiResult.Success -> {
                    _translateStewardPlanClassifyList.value = response.data

                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }

    /**
     * 管家计划分页列表
     */
    fun StewardPlanPageList(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            // The paging fields come entirely from news; nothing here adds or checks a page
            // number.
            val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString());

            val response = HomeApis.retrofitService.StewardPlanPageList(requestBody)
            if (response is ApiResult.Success)
                _translateStewardPlanPageList.value = response.data
            else if(response is ApiResult.Failure)
                _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
        }
    }

    /**
     * 分页信息
     */
    fun translatAppNews(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString());

            // Each reply replaces the previous page in the holder rather than being added to it,
            // so keeping earlier pages is up to the observer.
            val response = HomeApis.retrofitService.translateAppNews(requestBody)
            if (response is ApiResult.Success)
                _translateAppNewsResult.value = response.data
            else if(response is ApiResult.Failure)
                _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
        }
    }

    /**
     * 已读信息
     */
    fun translatReadMsg(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            // The read acknowledgement goes to _translateReadNewsResult, exposed as
            // translateReadmsgResult.
            when(val response = HomeApis.retrofitService.translateReadMsg(body)) {
                is ApiResult.Success -> {
                    _translateReadNewsResult.value = response.data

                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }
    /**
     * 获取未读信息 标签条数
     */
    fun translatMsgNum(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            // The endpoint is translateNotReadCount, and its count goes to _translateMsgnumResult.
            val result = HomeApis.retrofitService.translateNotReadCount(requestBody)
            if (result is ApiResult.Success) {
                _translateMsgnumResult.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    fun translatUpdateNews(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when(val response = HomeApis.retrofitService.translateUpdateNews(body)) {
                is ApiResult.Success -> {
                    // Sets the public holder _translatUpdateNewsResult, which observers must read
                    // directly.
                    _translatUpdateNewsResult.value = response.data

                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }

    //获取分享图片
    fun translatShareImgge(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when(val response = HomeApis.retrofitService.translateShareImg(body)) {
                is ApiResult.Success -> {
                    // Whatever data holds is turned into its string form and parsed again as an
                    // org.json JSONObject. That gives observers an independent org.json object
                    // rather than the service's own payload.
                    _translatShareImgResult.value = org.json.JSONObject(response.data.toString())

                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }

    /**
     * 主页统计
     */
    fun translateHomeStatistics(id: String, stewardUnionId: String) {
        // Both ids are passed through unchanged.
        viewModelScope.launch {
            // Both ids are sent in this order, and the reply goes to
            // _translatHomeStatisticsResult.
            val response = HomeApis.retrofitService.translateHomeStatistics(id,stewardUnionId)
            when (response) {
                is ApiResult.Success -> {
                    _translatHomeStatisticsResult.value = response.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }

    /**
     * 主页未读信息数
     */
    fun translateNum(id: String) {
        viewModelScope.launch {
            // Passes id unchanged; the unread count goes to _translateNumInfoResult.
            when (val result = HomeApis.retrofitService.translateNum(id)) {
                is ApiResult.Success -> {
                    _translateNumInfoResult.value = result.data
                }
                is ApiResult.Failure -> {
                    val errorMsg = "code: ${result.status} msg: ${result.msg}"
                    _translateFailedResult.value = errorMsg
                }
            }
        }
    }


    /**
     * 消息列表
     */
    fun translatMsgInfoInfo(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            // The endpoint is transMsgInfo, and the reply fills the MsgUserInfo holder.
            val result = HomeApis.retrofitService.transMsgInfo(requestBody)
            if (result is ApiResult.Success) {
                _translateMsgInfoResult.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    /**
     * 消息列表
     */
    fun translatMsgInfo2Info(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            // The endpoint is transMsgInfo2, and the reply fills the separate MsgInfo holder.
            val result = HomeApis.retrofitService.transMsgInfo2(requestBody)
            if (result is ApiResult.Success) {
                _translateMsgInfo2Result.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    /**
     * 分页信息（消息）
     */
    fun transPageListPushMsgByUser(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString());

            // Shares its destination holder with transPageListPushMsgByUserList below.
            val response = HomeApis.retrofitService.transPageListPushMsgByUser(requestBody)
            if (response is ApiResult.Success)
                _transPageListPushMsgByUserResult.value = response.data
            else if(response is ApiResult.Failure)
                _translateFailedResult.value = "code: "+response.status+" msg: "+response.msg
        }
    }

    /**
     * 消息分页列表
     */
    fun transPageListPushMsgByUserList(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val requestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())

            // A different endpoint from transPageListPushMsgByUser, but the same holder, so the
            // last reply to arrive decides the value.
            val response = HomeApis.retrofitService.transPageListPushMsgByUserList(requestBody)
            if (response is ApiResult.Success)
                _transPageListPushMsgByUserResult.value = response.data
            else if (response is ApiResult.Failure)
                _translateFailedResult.value = "code: " + response.status + " msg: " + response.msg
        }
    }

    fun translateCustomerInfo(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body= RequestBody.create(
                MediaType.parse("application/json"), news.toString())
            // Posts the customer query and puts the reply into _translateCustomerInfoResult.
            val response = HomeApis.retrofitService.transCustomerInfo(body)
            when (response) {
                is ApiResult.Success -> {
                    _translateCustomerInfoResult.value = response.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }

    fun translateCheckCard() {
        viewModelScope.launch {
            // The endpoint is translateAppCard, and the reply fills the private check-card holder.
            val result = HomeApis.retrofitService.translateAppCard()
            if (result is ApiResult.Success) {
                _translateCheckCardResult.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    /**
     * 获取消息数量
     */
    fun translateMsgCount(news: com.alibaba.fastjson.JSONObject) {
        // Unlike most methods here, the body is built before launch, so news is serialised at call
        // time on the caller's thread. Later edits to news cannot reach this request.
        val RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
        viewModelScope.launch {
            when (val result = HomeApis.retrofitService.translateMsgCount(RequestBody)) {
                is ApiResult.Success -> {
                    _translateMsgCountResult.value = result.data
                }
                is ApiResult.Failure -> {
                    val errorMsg = "code: ${result.status} msg: ${result.msg}"
                    _translateFailedResult.value = errorMsg
                }
            }
        }
    }

    fun translateCase() {
        viewModelScope.launch {
            // Sends no arguments; the case data fills the private holder behind
            // translateCaseResult.
            val result = HomeApis.retrofitService.translateCase()
            if (result is ApiResult.Success) {
                _translateCaseResult.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    //批量标记为已读
    fun translateBatchRead(news: com.alibaba.fastjson.JSONObject) {
        // Serialised before launch as in translateMsgCount, so the ids being marked read are fixed
        // when this method is called.
        val RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
        viewModelScope.launch {
            when(val response = HomeApis.retrofitService.translateBatchRead(RequestBody)) {
                is ApiResult.Success -> {
                    _translateBatchReadResult.value = response.data

                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }

    //提交卡片用户
    fun translateUpdateCard(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body: RequestBody = RequestBody.create(
                MediaType.parse("application/json"),
                news.toString()
            )
            // The card-user update reply goes to _translateUpdateCardResult.
            when (val result = HomeApis.retrofitService.transUpdateCard(body)) {
                is ApiResult.Success -> {
                    _translateUpdateCardResult.value = result.data
                }
                is ApiResult.Failure -> {
                    val errorMsg = "code: ${result.status} msg: ${result.msg}"
                    _translateFailedResult.value = errorMsg
                }
            }
        }
    }
    //设置卡片商品
    fun translateCardGoods(name: String) {
        // Builds the request here instead of taking one. For example, name "tea" gives goodsName
        // "tea", isDelete 0 and stewardStatus 1, and only name varies between calls.
        val jsonObject = com.alibaba.fastjson.JSONObject()
        jsonObject.put("goodsName", name)
        jsonObject.put("isDelete", 0)
        jsonObject.put("stewardStatus", 1)
        val RequestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        viewModelScope.launch {
            // The endpoint is translateGoods2. Its reply fills the same holder as
            // translateCardGoods2, so a submit here and a fetch there overwrite each other in
            // arrival order.
            val response = HomeApis.retrofitService.translateGoods2(RequestBody)
            when (response) {
                is ApiResult.Success -> {
                    _translateCardGoodsResult.value = response.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }
    //获取卡片商品
    fun translateCardGoods2() {
        viewModelScope.launch {
            // Sends no arguments; the endpoint is translateCardGoods.
            val result = HomeApis.retrofitService.translateCardGoods()
            if (result is ApiResult.Success) {
                _translateCardGoodsResult.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    /**
     * Passes id unchanged; the card detail reply goes to _translateCardDetailResult.
     */
    fun translateCardDetail(id: String) {
        viewModelScope.launch {
            val response = HomeApis.retrofitService.translateCardDetail(id)
            when (response) {
                is ApiResult.Success -> {
                    _translateCardDetailResult.value = response.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }


    //个人标签更新内容
    fun translateUpdateLabel(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(
                MediaType.parse("application/json"), news.toString()
            )
            // Success sets the update acknowledgement, while the label content itself comes from
            // translateLabel into a separate holder.
            when (val apiResult = HomeApis.retrofitService.transUpdateLabel(body)) {
                is ApiResult.Success ->
                    _translateUpdateLabelResult.value = apiResult.data
                is ApiResult.Failure ->
                    _translateFailedResult.value = "code: ${apiResult.status}" + " msg: ${apiResult.msg}"
            }
        }
    }

    //获取标签内容
    fun translateLabel(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body: RequestBody = RequestBody.create(
                MediaType.parse("application/json"),
                news.toString()
            )
            // The editable label content goes to _translateLabelResult, which is exposed as
            // translateLabel.
            when (val result = HomeApis.retrofitService.transLabel(body)) {
                is ApiResult.Success -> {
                    _translateLabelResult.value = result.data
                }
                is ApiResult.Failure -> {
                    val errorMsg = "code: ${result.status} msg: ${result.msg}"
                    _translateFailedResult.value = errorMsg
                }
            }
        }
    }

    //客户触达统计
    fun translateVisitor(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(
                MediaType.parse("application/json"), news.toString()
            )
            // The visitor statistics go to _translateVisitorResult.
            when (val apiResult = HomeApis.retrofitService.translateVisitor(body)) {
                is ApiResult.Success ->
                    _translateVisitorResult.value = apiResult.data
                is ApiResult.Failure ->
                    _translateFailedResult.value = "code: ${apiResult.status}" + " msg: ${apiResult.msg}"
            }
        }
    }

    //获取客户列表字母
    fun translateVisitorLetter(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(
                MediaType.parse("application/json"), news.toString()
            )
            // The letter index goes to its own holder, so it never replaces the visitor list.
            when (val apiResult = HomeApis.retrofitService.translateVisitorLetter(body)) {
                is ApiResult.Success ->
                    _translateVisitorLetterResult.value = apiResult.data
                is ApiResult.Failure ->
                    _translateFailedResult.value = "code: ${apiResult.status}" + " msg: ${apiResult.msg}"
            }
        }
    }

    //获取案例列表
    fun translateCardCase(typeId: String, labelId: String, name: String) {
        viewModelScope.launch {
            // The three strings are passed unchanged and in this order, so swapping typeId and
            // labelId at a call site sends the wrong filters without any error here.
            val response = HomeApis.retrofitService.translateCaseList(typeId,labelId,name)
            when (response) {
                is ApiResult.Success -> {
                    _translateCardCaseResult.value = response.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }

    //获取卡片标签内容
    fun translateCardLabel() {
        viewModelScope.launch {
            // Sends no arguments and fills the private card-label holder.
            val result = HomeApis.retrofitService.translateCardLabel()
            if (result is ApiResult.Success) {
                _translateCardLabelResult.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    //获取卡片样式tabs列表
    fun translateCardTab() {
        viewModelScope.launch {
            // Sends no arguments and fills the private card-tab holder.
            val result = HomeApis.retrofitService.translateCardTab()
            if (result is ApiResult.Success) {
                _translateCardTabResult.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    //获取卡片显示产品列表
    fun translateBanner(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            // The banner reply goes to _translateBannerResult.
            when(val response = HomeApis.retrofitService.translateBanner(body)) {
                is ApiResult.Success -> {
                    _translateBannerResult.value = response.data

                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }

    //获取卡片产品列表
    fun translateGoods(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            val body= RequestBody.create(
                MediaType.parse("application/json"), news.toString())
            // The endpoint is translateGoods, unlike translateCardGoods, which uses
            // translateGoods2. The reply goes to the GoodsInfo holder.
            val response = HomeApis.retrofitService.translateGoods(body)
            when (response) {
                is ApiResult.Success -> {
                    _translateGoodsResult.value = response.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${response.status} msg: ${response.msg}"
                }
            }
        }
    }
}

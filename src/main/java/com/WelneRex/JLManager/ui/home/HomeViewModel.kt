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
 * Every failure goes to the single translateFailedResult. Holders without "private" can also be
 * set by the *Work functions, which receive this ViewModel.
 */
class HomeViewModel : ViewModel() {
    /**
     * This holder is shared by every request, so an observer cannot tell which call failed.
     * LiveData keeps the last value, so a newly attached observer at once receives the last
     * failure text again, for example "code: 401 msg: ...".
     */
    val _translateFailedResult = MutableLiveData<String>()

    val _translateBannerResult = MutableLiveData<BannerInfo>()

    /**
     * This is private, so only the code in this class sets it: translateCardTab().
     */
    private val _translateCardTabResult = MutableLiveData<CardTabInfo>()
    val _translateGoodsResult = MutableLiveData<GoodsInfo>()
    /**
     * This is private and set only by translateCardLabel() in this class.
     */
    private val _translateCardLabelResult = MutableLiveData<CardLabel>()
    val _translateCardCaseResult = MutableLiveData<CardCaseList>()
    val _translateVisitorResult = MutableLiveData<AppVisitCustomerList>()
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
     * This is private and set only by translateCase().
     */
    private val _translateCaseResult = MutableLiveData<CaseInfo>()
    val _translateCustomerInfoResult = MutableLiveData<CustomerInfo>()

    val _translateMsgCountResult = MutableLiveData<MsgCount>()

    val _translateMsgInfoResult = MutableLiveData<MsgUserInfo>()
    val _translateMsgInfo2Result = MutableLiveData<MsgInfo>()
    val _transPageListPushMsgByUserResult = MutableLiveData<PushMsgInfo>()

    val _translateAppNewsResult = MutableLiveData<AppNewsInfo>()
    val _transContentAddTabResult = MutableLiveData<ContentAddInfos>()
    private val _translateUpdateNewsResult = MutableLiveData<UpdateInfo>()
    val _translateStewardFunctionList = MutableLiveData<ProgrammeTab>()
    /**
     * This is private and set only by transtransMyStatistics().
     */
    private val _translateMyStatistics = MutableLiveData<MyStatistics>()
    val _translateStewardPlanClassifyList = MutableLiveData<ProgrammeTab2>()
    val _translateStewardPlanPageList = MutableLiveData<ProgrammeListBean>()
    val _translateGetPlanTree = MutableLiveData<ProgrammeListInfo>()
    /**
     * These are separate holders of the same type, exposed as translateGetTreeList and
     * translateGetTreeList2. Values posted to one never reach observers of the other.
     */
    val _translateGetTreeListTree = MutableLiveData<CardGoods>()
    val _translateGetTreeListTree2 = MutableLiveData<CardGoods>()

    /**
     * These getters return the same objects as a read-only type. The underscore holders are
     * public, so callers can still write to them.
     */
    val translateStewardFunctionList: LiveData<ProgrammeTab>
        get() = _translateStewardFunctionList
    val translateStewardPlanClassifyList: LiveData<ProgrammeTab2>
        get() = _translateStewardPlanClassifyList
    val translateStewardPlanPageList: LiveData<ProgrammeListBean>
        get() = _translateStewardPlanPageList
    val translateStewardGetPlanTree: LiveData<ProgrammeListInfo>
        get() = _translateGetPlanTree
    val translateGetTreeList: LiveData<CardGoods>
        get() = _translateGetTreeListTree
    val translateGetTreeList2: LiveData<CardGoods>
        get() = _translateGetTreeListTree2

    val translateMyStatisticsResult: LiveData<MyStatistics>
        get() = _translateMyStatistics
    val _translateStewardExtendInfo = MutableLiveData<StewardExtendInfo>()
    val translateStewardExtendInfoResult: LiveData<StewardExtendInfo>
        get() = _translateStewardExtendInfo

    val _translateCertificateResult = MutableLiveData<CertificateInfo>()
    val translateCertificateResult: LiveData<CertificateInfo>
        get() = _translateCertificateResult

    val _translateCardProgrammeResult = MutableLiveData<CardProgramme>()
    val translateCardProgrammeResult: LiveData<CardProgramme>
        get() = _translateCardProgrammeResult

    val _translateReachCusList = MutableLiveData<VisitorUserInfo>()
    val translateReachCusListResult: LiveData<VisitorUserInfo>
        get() = _translateReachCusList

    val transContentAddTabResult: LiveData<ContentAddInfos>
        get() = _transContentAddTabResult

    val transPageListPushMsgByUser: LiveData<PushMsgInfo>
        get() = _transPageListPushMsgByUserResult


    val _translateApplyPopResult = MutableLiveData<ApplyPop>()
    val translateApplyPopResult: LiveData<ApplyPop>
        get() = _translateApplyPopResult
    val _translateReadApplyPopResult = MutableLiveData<UpdateInfo>()
    val translateReadApplyPopResult: LiveData<UpdateInfo>
        get() = _translateReadApplyPopResult

    /**
     * 根据公告ID，已读公告信息
     */
    val _translateReadByIdResult = MutableLiveData<UpdateInfo>()
    val translateReadById: LiveData<UpdateInfo>
        get() = _translateReadByIdResult

    /**
     * 消息页面，获取或更新闪屏弹窗信息
     */
    private val _translateProductPop = MutableLiveData<ProductPopInfo>()
    val translateProductPop: LiveData<ProductPopInfo>
        get() = _translateProductPop

    /**
     * 消息列表的商品信息
     */
    val _translateProductListResult = MutableLiveData<MsgGoodsInfo>()
    val translateProductListResult: LiveData<MsgGoodsInfo>
        get() = _translateProductListResult
    val _translategetStewardCourseList = MutableLiveData<HomeCollegeInfo>()
    val translategetStewardCourseList: LiveData<HomeCollegeInfo>
        get() = _translategetStewardCourseList

    /**
     * This is private and set only by translatPlanDataStatics().
     */
    private val _translatePlanDataStatics = MutableLiveData<PlanDataStaticsInfo>()
    val translatePlanDataStatics: LiveData<PlanDataStaticsInfo>
        get() = _translatePlanDataStatics


    /**
     * 主页统计
     */
    val _translatHomeStatisticsResult = MutableLiveData<HomeStatisticsInfo>()
    val translatHomeStatisticsResult: LiveData<HomeStatisticsInfo>
        get() = _translatHomeStatisticsResult

    /**
     * 分享图片
     */
    val _translatShareImgResult = MutableLiveData<JSONObject>()
    val translatShareImgResult: LiveData<JSONObject>
        get() = _translatShareImgResult

    val translatAppNewsResult: LiveData<AppNewsInfo>
        get() = _translateAppNewsResult

    val _translateMsgnumResult = MutableLiveData<MsgNumInfo>()
    val translateMsgNumResult: LiveData<MsgNumInfo>
        get() = _translateMsgnumResult

    val _translateNumInfoResult = MutableLiveData<NumInfo>()
    val translateNumInfoResult: LiveData<NumInfo>
        get() = _translateNumInfoResult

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
     * Each wrapper like this passes this ViewModel to its *Work function so the result can be
     * posted to its holders. The coroutine, and any pending reply, ends when the ViewModel is
     * cleared.
     */
    fun translateCardProgramme(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translateCardProgrammeWork(news, this@HomeViewModel)
        }

    }
    fun translateReadApplyPop(type: Int) {
        viewModelScope.launch {
            translateReadApplyPopWork(type,this@HomeViewModel)
        }

    }
    fun transContentAddTab(type: Int) {
        viewModelScope.launch {
            transContentAddTabWork(type,this@HomeViewModel)
        }

    }
    fun transApplyPop(id:String){
        viewModelScope.launch {
            transApplyPopWork(id,this@HomeViewModel)
        }
    }

    /**
     * There are no parameters. The reply goes to translateMyStatisticsResult, and a failure goes
     * to translateFailedResult.
     */
    fun transtransMyStatistics(){
        viewModelScope.launch {
            val result = HomeApis.retrofitService.transMyStatistics()
            if (result is ApiResult.Success) {
                // Setting value requires the main thread. viewModelScope runs on
                // Dispatchers.Main.immediate, and the suspend call resumes there, so this holds. A
                // result that is neither Success nor Failure posts nothing.
                _translateMyStatistics.value = result.data
            } else if (result is ApiResult.Failure) {
                // The failure text has the form "code: <status> msg: <msg>". The same format is
                // built in every inline request below.
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
    fun transStewardExtendInfo(id:String){
        viewModelScope.launch {
            transStewardExtendInfoWork(id,this@HomeViewModel)
        }
    }

    fun transCertificate(id:String){
        viewModelScope.launch {
            transCertificateWork(id,this@HomeViewModel)
        }
    }
    fun translateShow() {
        viewModelScope.launch {
            // The id is read when the coroutine starts, not when the ViewModel is created.
            val result = HomeApis.retrofitService.translateShow(UserUtis.getId())
            if (result is ApiResult.Success) {
                _translateShowResult.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    /**
     * This is declared after translateShow(). That is fine, because property initializers run at
     * construction, before any method can be called.
     */
    private val _translateShowResult = MutableLiveData<ShowInfo>()

    val translateShowResult: LiveData<ShowInfo>
        get() = _translateShowResult
    val _translateEditShowResult = MutableLiveData<ShowInfo>()

    val translateEditShowResult: LiveData<ShowInfo>
        get() = _translateEditShowResult
    fun translateEditShow(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translateEditShowWork(news,this@HomeViewModel)
        }
    }

    /**
     * This takes a fastjson JSONArray, not a JSONObject like the other wrappers.
     */
    fun translateReadById(news: JSONArray) {
        viewModelScope.launch {
            translateReadByIdWork(news,this@HomeViewModel)
        }
    }

    fun translateProductList(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translateProductListWork(news,this@HomeViewModel)
        }
    }
    fun translateReachCusList(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translateReachCusListWork(news,this@HomeViewModel)
        }
    }

    /**
     * There are no parameters. On Success the reply replaces translatePlanDataStatics; on failure
     * it stays unchanged.
     */
    fun translatPlanDataStatics(){
        viewModelScope.launch {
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
        // On Success the popup info replaces the last value in translateProductPop.
        viewModelScope.launch {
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
            translatCardGoodsWork(news,this@HomeViewModel)
        }
    }
    fun translatCardGoods2(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translatCardGoods2Work(news,this@HomeViewModel)
        }
    }

    fun translatGetStewardCourseList(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translatGetStewardCourseListWork(news,this@HomeViewModel)
        }
    }

    fun translatProgrammeTab(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translatProgrammeTabWork(news,this@HomeViewModel)
        }
    }

    fun translatGetPlanTree(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translatGetPlanTreeWork(news,this@HomeViewModel)
        }
    }

    fun translatStewardPlanClassifyList(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translatStewardPlanClassifyListWork(news,this@HomeViewModel)
        }
    }

    fun StewardPlanPageList(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            StewardPlanPageListWork(news,this@HomeViewModel)
        }
    }

    fun translatAppNews(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translatAppNewsWork(news,this@HomeViewModel)
        }
    }

    /**
     * 已读信息
     */
    fun translatReadMsg(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translatReadMsgWork(news,this@HomeViewModel)
        }
    }
    /**
     * 获取未读信息 标签条数
     */
    fun translatMsgNum(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translatMsgNumWork(news,this@HomeViewModel)
        }
    }

    fun translatUpdateNews(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translatUpdateNewsWork(news,this@HomeViewModel)
        }
    }

    //获取分享图片
    fun translatShareImgge(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translatShareImggeWork(news,this@HomeViewModel)
        }
    }

    /**
     * 主页统计
     */
    fun translateHomeStatistics(id: String, stewardUnionId: String) {
        // Both ids are passed through unchanged to translateHomeStatisticsWork.
        viewModelScope.launch {
            translateHomeStatisticsWork(id,stewardUnionId,this@HomeViewModel)
        }
    }

    /**
     * 主页未读信息数
     */
    fun translateNum(id: String) {
        viewModelScope.launch {
            translateNumWork(id,this@HomeViewModel)
        }
    }


    /**
     * 消息列表
     */
    fun translatMsgInfoInfo(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translatMsgInfoInfoWork(news,this@HomeViewModel)
        }
    }

    /**
     * 消息列表
     */
    fun translatMsgInfo2Info(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translatMsgInfo2InfoWork(news,this@HomeViewModel)
        }
    }

    fun transPageListPushMsgByUser(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            transPageListPushMsgByUserWork(news,this@HomeViewModel)
        }
    }

    fun transPageListPushMsgByUserList(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            transPageListPushMsgByUserListWork(news,this@HomeViewModel)
        }
    }

    fun translateCustomerInfo(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translateCustomerInfoWork(news,this@HomeViewModel)
        }
    }

    fun translateCheckCard() {
        viewModelScope.launch {
            // The reply fills translateCheckCardResult. A failure only posts to
            // translateFailedResult and leaves the last CheckCard value in place.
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
        // The body is built before launching, so it holds the JSON of news as it was at call time,
        // and later changes to news are not sent. The local val is named like the class. The
        // initializer still reaches the class, but after this line the name means the local body.
        val RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
        viewModelScope.launch {
            translateMsgCountWork(RequestBody,this@HomeViewModel)
        }
    }

    fun translateCase() {
        viewModelScope.launch {
            val result = HomeApis.retrofitService.translateCase()
            if (result is ApiResult.Success) {
                // This is set only on Success, so after a failure observers keep the previous
                // CaseInfo.
                _translateCaseResult.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    fun translateBatchRead(news: com.alibaba.fastjson.JSONObject) {
        // The body is built before launching, so it holds news as it was at call time. After this
        // line the name RequestBody means this local, not the class.
        val RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
        viewModelScope.launch {
            translateBatchReadWork(RequestBody,this@HomeViewModel)
        }
    }

    //提交卡片用户
    fun translateUpdateCard(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translateUpdateCardWork(news,this@HomeViewModel)
        }
    }
    //设置卡片商品
    fun translateCardGoods(name: String) {
        // Only goodsName varies. isDelete is always 0 and stewardStatus is always 1. Name "abc"
        // gives a body such as {"goodsName":"abc","isDelete":0,"stewardStatus":1}.
        val jsonObject = com.alibaba.fastjson.JSONObject()
        jsonObject.put("goodsName", name)
        jsonObject.put("isDelete", 0)
        jsonObject.put("stewardStatus", 1)
        // The media type carries no charset, so OkHttp encodes the string as UTF-8 and adds the
        // charset to the content type.
        val RequestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        viewModelScope.launch {
            translateCardGoodsWork(RequestBody,this@HomeViewModel)
        }
    }
    //获取卡片商品
    fun translateCardGoods2() {
        viewModelScope.launch {
            val result = HomeApis.retrofitService.translateCardGoods()
            if (result is ApiResult.Success) {
                // The reply is posted to translateCardGoodsResult. A failure leaves the previous
                // Goods value unchanged.
                _translateCardGoodsResult.value = result.data
            } else if (result is ApiResult.Failure) {
                _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
            }
        }
    }

    fun translateCardDetail(id: String) {
        viewModelScope.launch {
            translateCardDetailWork(id,this@HomeViewModel)
        }
    }


    //个人标签更新内容
    fun translateUpdateLabel(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translateUpdateLabelWork(news,this@HomeViewModel)
        }
    }

    //获取标签内容
    fun translateLabel(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translateLabelWork(news,this@HomeViewModel)
        }
    }

    //客户触达统计
    fun translateVisitor(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translateVisitorWork(news,this@HomeViewModel)
        }
    }

    //获取客户列表字母
    fun translateVisitorLetter(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translateVisitorLetterWork(news,this@HomeViewModel)
        }
    }

    //获取案例列表
    fun translateCardCase(typeId: String, labelId: String, name: String) {
        // The three strings are forwarded in this order: typeId, labelId, name.
        viewModelScope.launch {
            translateCardCaseWork(typeId, labelId, name,this@HomeViewModel)
        }
    }

    //获取卡片标签内容
    fun translateCardLabel() {
        viewModelScope.launch {
            // The reply is posted to the private holder read through translateeCardLabelesult.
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
            // The reply is posted to the private holder read through translateeCardTabResult.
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
            translateBannerWork(news,this@HomeViewModel)
        }
    }

    //获取卡片产品列表
    fun translateGoods(news: com.alibaba.fastjson.JSONObject) {
        viewModelScope.launch {
            translateGoodsWork(news,this@HomeViewModel)
        }
    }
}

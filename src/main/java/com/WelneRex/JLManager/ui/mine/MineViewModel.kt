/*
 * Sends requests for the account and order screens through MineApis.retrofitService and publishes
 * their results as LiveData. Each public method launches one coroutine in viewModelScope. Where
 * the endpoint takes a body, the method first wraps a fastjson JSONObject as a JSON request body.
 * It then awaits an ApiResult and writes data into a private MutableLiveData on Success, or a
 * "code: … msg: …" string into the single shared failure stream on Failure. Every MutableLiveData
 * is exposed through a read-only LiveData getter of the same name without the underscore. Several
 * methods write the same LiveData, so when calls overlap, the one that finishes last sets the
 * value. Pending coroutines are cancelled when the ViewModel is cleared.
 */
package com.WelneRex.JLManager.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.WelneRex.JLManager.ui.share.UpdateInfo
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no request state besides the LiveData fields below. Nothing tracks which calls are
 * pending, so the UI has to infer loading or finished states from the values it observes.
 */
class MineViewModel : ViewModel() {
    /**
     * Written by both translateWxLogin and translateWxLogin2, although they call different
     * endpoints. An observer gets the latest WxLoginInfo from either one.
     */
    private val _translateWxResult: MutableLiveData<WxLoginInfo> = MutableLiveData<WxLoginInfo>()
    /**
     * Single error channel for every request method in the class. A Failure with status 500 and
     * msg "error" becomes "code: 500 msg: error". The string carries no name of the call that
     * failed, and setting it again with the same text still notifies active observers.
     */
    private val _translateFailedResult: MutableLiveData<String> = MutableLiveData<String>()
    private val _translateAddApplyResult: MutableLiveData<WxLoginInfo> = MutableLiveData<WxLoginInfo>()
    /**
     * Filled on Success by translateyzm and also by translateFeedBack. A LoginWord arriving here
     * may therefore come from either request.
     */
    private val _translateyzmResult: MutableLiveData<LoginWord> = MutableLiveData<LoginWord>()
    private val _translateputFileResult: MutableLiveData<PutFileInfo> = MutableLiveData<PutFileInfo>()
    private val _translateHelpResult: MutableLiveData<HelpInfo> = MutableLiveData<HelpInfo>()
    private val _translateShareResult: MutableLiveData<MineShareInfo> = MutableLiveData<MineShareInfo>()
    private val _translateShareListResult: MutableLiveData<ShareList> = MutableLiveData<ShareList>()
    /**
     * Kept apart from the login and bind streams, so a refreshed WxLoginInfo reaches only
     * observers of translateRefreshTokenResult.
     */
    private val _translateRefreshTokenResult: MutableLiveData<WxLoginInfo> = MutableLiveData<WxLoginInfo>()
    /**
     * Same ShareList type as _translateShareListResult but a separate stream. It is filled only by
     * translateCollection.
     */
    private val _translateCollectionResult: MutableLiveData<ShareList> = MutableLiveData<ShareList>()
    private val _translateAgreementResult: MutableLiveData<WebInfo> = MutableLiveData<WebInfo>()
    /**
     * Carries the UpdateInfo type from the share package. It is set only by translateRemoveUser.
     */
    private val _translateRemoveResult: MutableLiveData<UpdateInfo> = MutableLiveData<UpdateInfo>()
    private val _translateLoginPhoneResult: MutableLiveData<WxLoginInfo> = MutableLiveData<WxLoginInfo>()
    private val _translatCaseDetailResult: MutableLiveData<CaseDetail> = MutableLiveData<CaseDetail>()
    /**
     * Written by both translateServiceDetail and translateSolutionDetail, so the CardH5Info held
     * here reflects whichever of the two finished last.
     */
    private val _translatServiceDetailResult: MutableLiveData<CardH5Info> = MutableLiveData<CardH5Info>()
    private val _translatAppVersionResult: MutableLiveData<AppVersionInfo> = MutableLiveData<AppVersionInfo>()
    /**
     * Filled only by translateLoginBind. translateWxLogin2 writes _translateWxResult instead, even
     * though its endpoint name mentions binding.
     */
    private val _translateBindResult: MutableLiveData<WxLoginInfo> = MutableLiveData<WxLoginInfo>()
    private val _translateStartApplyResult: MutableLiveData<StartApplyInfo> = MutableLiveData<StartApplyInfo>()

    private val _translateIdentityResult: MutableLiveData<Identity> = MutableLiveData<Identity>()
    private val _translateTeamInfoResult: MutableLiveData<TeamInfo> = MutableLiveData<TeamInfo>()
    private val _translateChannelInfoResult: MutableLiveData<ChannelInfo> = MutableLiveData<ChannelInfo>()
    /**
     * Written by translateTeamDetail and also by translateChannelDetail, so team and channel
     * detail responses arrive on one TeamDetail stream.
     */
    private val _translateTeamDetailResult: MutableLiveData<TeamDetail> = MutableLiveData<TeamDetail>()
    private val _translatePartnerDetailResult: MutableLiveData<PartnerDetail> = MutableLiveData<PartnerDetail>()
    /**
     * Shared by translateTeamdealList and translateTeamdealList2. Each success replaces the
     * previous page rather than adding to it.
     */
    private val _translateTeamdealListResult: MutableLiveData<Teamdeallist> = MutableLiveData<Teamdeallist>()
    private val _translateTeaminvitelistResult: MutableLiveData<Teaminvitelist> = MutableLiveData<Teaminvitelist>()
    /**
     * Fed only by translateTeamInviteList2. It is independent of _translateTeaminvitelistResult,
     * so the two invite lists can be shown side by side.
     */
    private val _translateTeaminvitelistResult2: MutableLiveData<Teaminvitelist2> = MutableLiveData<Teaminvitelist2>()

    /**
     * Target of both translateOutside and translateOutside2.
     */
    private val _translateMineOutsideResult: MutableLiveData<MineOutside> =
        MutableLiveData<MineOutside>()
    /**
     * Target of both translateOutsideDetail and translateOutsideDetail2.
     */
    private val _translateOutsideDetailResult: MutableLiveData<OutsideDetail> =
        MutableLiveData<OutsideDetail>()
    private val _translateMineorderResult: MutableLiveData<Mineorder> =
        MutableLiveData<Mineorder>()
    /**
     * Has the same Identity type as _translateIdentityResult, but only translateGrade writes it.
     * Grade and identity responses never overwrite each other.
     */
    private val _translateGradeResult: MutableLiveData<Identity> =
        MutableLiveData<Identity>()
    /**
     * Set by translateorder and translateorder2.
     */
    private val _translateOrderResult: MutableLiveData<OrderInfo> =
        MutableLiveData<OrderInfo>()
    /**
     * Set by translateOrderDetail and translateOrderDetail2.
     */
    private val _translateOrderDetailResult: MutableLiveData<OrderDetailInfo> =
        MutableLiveData<OrderDetailInfo>()
    private val _translateProcessesResult: MutableLiveData<ProcessesInfo> =
        MutableLiveData<ProcessesInfo>()
    private val _translateRecordListResult: MutableLiveData<RecordListInfo> =
        MutableLiveData<RecordListInfo>()
    /**
     * Same RecordListInfo type as the record list stream but a separate field. Refund and record
     * lists are observed independently.
     */
    private val _translateRefundListResult: MutableLiveData<RecordListInfo> =
        MutableLiveData<RecordListInfo>()
    private val _translateorderContentInfoResult: MutableLiveData<orderContentInfo> =
        MutableLiveData<orderContentInfo>()

    // The external immutable LiveData for the reqeust list
    val translateorderContentInfoResult: LiveData<orderContentInfo>
        get() = _translateorderContentInfoResult
    /**
     * Each getter returns its backing MutableLiveData typed as LiveData. Observers receive the
     * same instance on every read, but cannot reach setValue through this type.
     */
    val translateRefundListResult: LiveData<RecordListInfo>
        get() = _translateRefundListResult
    val translateRecordListResult: LiveData<RecordListInfo>
        get() = _translateRecordListResult
    val translateProcessesResult: LiveData<ProcessesInfo>
        get() = _translateProcessesResult
    val translateOrderDetailResult: LiveData<OrderDetailInfo>
        get() = _translateOrderDetailResult
    val translateOrderResult: LiveData<OrderInfo>
        get() = _translateOrderResult
    val translateGradeResult: LiveData<Identity>
        get() = _translateGradeResult
    val translateMineorderResult: LiveData<Mineorder>
        get() = _translateMineorderResult
    val translateOutsideDetailResult: LiveData<OutsideDetail>
        get() = _translateOutsideDetailResult
    val translateMineOutsideResult: LiveData<MineOutside>
        get() = _translateMineOutsideResult
    val translateTeaminvitelistResult: LiveData<Teaminvitelist>
        get() = _translateTeaminvitelistResult
    val translateTeaminvitelistResult2: LiveData<Teaminvitelist2>
        get() = _translateTeaminvitelistResult2
    val translateTeamdealListResult: LiveData<Teamdeallist>
        get() = _translateTeamdealListResult
    val translatePartnerDetailResult: LiveData<PartnerDetail>
        get() = _translatePartnerDetailResult
    val translateTeamDetailResult: LiveData<TeamDetail>
        get() = _translateTeamDetailResult
    val translateTeamInfoResult: LiveData<TeamInfo>
        get() = _translateTeamInfoResult
    val translateChannelInfoResult: LiveData<ChannelInfo>
        get() = _translateChannelInfoResult
    val translateIdentityResult: LiveData<Identity>
        get() = _translateIdentityResult
    val translateStartApplyResult: LiveData<StartApplyInfo>
        get() = _translateStartApplyResult
    val translatAppVersionResult: LiveData<AppVersionInfo>
        get() = _translatAppVersionResult
    val translatServiceDetailResult: LiveData<CardH5Info>
        get() = _translatServiceDetailResult
    /**
     * Backed by _translatCaseDetailResult and filled only by translateCaseDetail.
     */
    val translateCaseDetailResult: LiveData<CaseDetail>
        get() = _translatCaseDetailResult
    val translateLoginPhoneResult: LiveData<WxLoginInfo>
        get() = _translateLoginPhoneResult
    val translateBindResult: LiveData<WxLoginInfo>
        get() = _translateBindResult
    val translateRemoveResult: LiveData<UpdateInfo>
        get() = _translateRemoveResult
    val translateRefreshTokenResult: LiveData<WxLoginInfo>
        get() = _translateRefreshTokenResult
    val translateWxResult: LiveData<WxLoginInfo>
        get() = _translateWxResult
    /**
     * Observers of this stream see failures from every method. Reacting to a particular request
     * requires also watching that request's own result stream.
     */
    val translateFailedResult: LiveData<String>
        get() = _translateFailedResult
    val translateAddApplyResult: LiveData<WxLoginInfo>
        get() = _translateAddApplyResult
    val translateYzmResult: LiveData<LoginWord>
        get() = _translateyzmResult
    val translatePutFileResult: LiveData<PutFileInfo>
        get() = _translateputFileResult
    val translateShareResult: LiveData<MineShareInfo>
        get() = _translateShareResult
    val translateShareListResult: LiveData<ShareList>
        get() = _translateShareListResult
    val translateCollectionResult: LiveData<ShareList>
        get() = _translateCollectionResult
    val translateHelpResult: LiveData<HelpInfo>
        get() = _translateHelpResult
    val translateAgreementResult: LiveData<WebInfo>
        get() = _translateAgreementResult


    /**
     * Template for every method below. It makes one suspend call and then runs a when over the
     * result. Nothing is cached, and calling the method again fires a new request even if one is
     * still in flight.
     * Calls translateOrderService with id. Success fills _translateorderContentInfoResult, and failure
     * fills the shared error text.
     */
    fun translateOrderContent(id: String) {
        viewModelScope.launch {
            // The coroutine suspends at this call. viewModelScope dispatches on the main thread,
            // so the .value assignments that follow run there, which LiveData's setValue requires.
            val res = MineApis.retrofitService.translateOrderService(id)
            when(res){
                is ApiResult.Success -> _translateorderContentInfoResult.value = res.data
                is ApiResult.Failure -> _translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
            }
        }
    }

    /**
     * id is forwarded unchanged. A successful response replaces whatever RecordListInfo
     * _translateRefundListResult held before.
     */
    fun translateRefundList(id: String) {
        viewModelScope.launch {
            // Binding the result in the when subject smart-casts it, so result.data and
            // result.status can be read in each branch without a cast.
            when (val result = MineApis.retrofitService.translateRefundList(id) ) {
                is ApiResult.Success -> _translateRefundListResult.value =
                    result.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
    /**
     * Same pattern as translateRefundList but a different endpoint and LiveData. The two
     * RecordListInfo streams never overwrite each other.
     */
    fun translateRecordList(id: String) {
        viewModelScope.launch {
            when (val result = MineApis.retrofitService.translateRecordList(id)) {
                is ApiResult.Success -> _translateRecordListResult.value =
                    result.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
    /**
     * Fetches processes for id and publishes them on translateProcessesResult.
     */
    fun translateProcesses(id: String) {
        viewModelScope.launch {
            when (val result = MineApis.retrofitService.translateProcesses(id)) {
                is ApiResult.Success -> _translateProcessesResult.value =
                    result.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
    /**
     * Writes the same _translateOrderDetailResult as translateOrderDetail2. Only the last finisher
     * is visible to observers.
     */
    fun translateOrderDetail(id: String) {
        viewModelScope.launch {
            val res = MineApis.retrofitService.translateOrderDetail(id)
            when(res){
                is ApiResult.Success -> _translateOrderDetailResult.value = res.data
                is ApiResult.Failure -> _translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
            }
        }
    }
    /**
     * Differs from translateOrderDetail only in the endpoint called. The id format and the target
     * LiveData are the same.
     */
    fun translateOrderDetail2(id: String) {
        viewModelScope.launch {
            val res = MineApis.retrofitService.translateOrderDetail2(id)
            when(res){
                is ApiResult.Success -> _translateOrderDetailResult.value = res.data
                is ApiResult.Failure -> _translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
            }
        }
    }
    /**
     * Serializes news with toString, which on a fastjson JSONObject gives its JSON text, and posts
     * it as the request body.
     */
    fun translateorder(news: JSONObject) {
        viewModelScope.launch {
            // OkHttp encodes the string as UTF-8 when the media type names no charset. The body is
            // built inside the coroutine, so it reflects news as it stands when the coroutine
            // starts running.
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"),news.toString())
            when(val data = MineApis.retrofitService.translateMyOrder(requestBody)){
                is ApiResult.Success -> {
                    _translateOrderResult.value = data.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value =
                        "code: ${data.status} msg: ${data.msg}"
                }
                else -> {

                }
            }
        }
    }
    /**
     * Shares its target LiveData with translateorder.
     * Builds the same request as translateorder but sends it to translateMyOrder2.
     */
    fun translateorder2(news: JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"),news.toString())
            when(val data = MineApis.retrofitService.translateMyOrder2(requestBody)){
                is ApiResult.Success -> {
                    _translateOrderResult.value = data.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value =
                        "code: ${data.status} msg: ${data.msg}"
                }
                else -> {

                }
            }
        }
    }
    /**
     * Both ids are passed through as given. Empty strings are not rejected before the request is
     * sent.
     * Shares _translateMineorderResult with translateMineorder2, so whichever call finishes last sets
     * the value.
     */
    fun translateMineorder(employeeId: String, customerId: String) {
        viewModelScope.launch {
            val res = MineApis.retrofitService.translateMineorder(employeeId,customerId)
            when(res){
                is ApiResult.Success -> _translateMineorderResult.value = res.data
                is ApiResult.Failure -> _translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
            }
        }
    }
    /**
     * Takes no arguments. The request depends only on what MineApis.retrofitService adds on its
     * own, such as any headers it sets.
     */
    fun translateGrade() {
        viewModelScope.launch {
            // The explicit ApiResult<Identity> type makes the result go to the grade stream, not
            // the identity stream, even though both carry Identity.
            val results: ApiResult<Identity> = MineApis.retrofitService.translateGrade()
            when (results) {
                is ApiResult.Success -> {
                    _translateGradeResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Shares its target LiveData with translateMineorder.
     * Writes the same _translateMineorderResult as translateMineorder, so observers cannot tell which
     * endpoint answered.
     */
    fun translateMineorder2(employeeId: String, customerId: String) {
        viewModelScope.launch {
            val res = MineApis.retrofitService.translateMineorder2(employeeId,customerId)
            when(res){
                is ApiResult.Success -> _translateMineorderResult.value = res.data
                is ApiResult.Failure -> _translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
            }
        }
    }
    /**
     * Wraps news as a JSON body and publishes the OutsideDetail on success. It shares its target
     * with translateOutsideDetail2.
     */
    fun translateOutsideDetail(news: JSONObject) {
        viewModelScope.launch {
            val body: RequestBody = RequestBody.create(MediaType.parse("application/json"),news.toString())
            val res = MineApis.retrofitService.translateOutsideDetail(body)
            when(res){
                is ApiResult.Success -> _translateOutsideDetailResult.value = res.data
                is ApiResult.Failure -> _translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
            }
        }
    }
    /**
     * Parameterless fetch whose MineOutside result can be replaced later by translateOutside2.
     */
    fun translateOutside() {
        viewModelScope.launch {
            val results: ApiResult<MineOutside> = MineApis.retrofitService.translateOutside()
            when (results) {
                is ApiResult.Success -> {
                    _translateMineOutsideResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Shares its target LiveData with translateOutsideDetail.
     * Sends news as a JSON body. The outcome is written to the view model rather than returned.
     */
    fun translateOutsideDetail2(news: JSONObject) {
        viewModelScope.launch {
            val jsonObject: RequestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = MineApis.retrofitService.translateOutsideDetail2(jsonObject)) {
                is ApiResult.Success -> _translateOutsideDetailResult.value =
                    result.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
    /**
     * Same flow as translateOutside, but calls the translateOutside2 endpoint and writes the same
     * _translateMineOutsideResult.
     */
    fun translateOutside2() {
        viewModelScope.launch {
            val results: ApiResult<MineOutside> = MineApis.retrofitService.translateOutside2()
            when (results) {
                is ApiResult.Success -> {
                    _translateMineOutsideResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Forwards id as given and publishes the PartnerDetail on success.
     */
    fun translatePartnerDetail(id: String) {
        viewModelScope.launch {
            when (val result = MineApis.retrofitService.translatePartnerDetail(id) ) {
                is ApiResult.Success -> _translatePartnerDetailResult.value =
                    result.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
    /**
     * page is forwarded as is. Clamping, incrementing and appending results to earlier pages are
     * left to the caller, because each success replaces the previous page in the LiveData.
     * Page size is fixed at 20. Each call starts its own request, which is cancelled when the
     * ViewModel is cleared.
     */
    fun translateTeamdealList(id: String, page: Int) {
        viewModelScope.launch {
            // The trailing 20 is the page size sent to translateTeamDetailList. For page 3 the
            // request carries (id, 3, 20).
            when(val data = MineApis.retrofitService.translateTeamDetailList(id,page,20)){
                is ApiResult.Success -> {
                    _translateTeamdealListResult.value = data.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value =
                        "code: ${data.status} msg: ${data.msg}"
                }
                else -> {

                }
            }
        }
    }
    /**
     * Variant of translateTeamdealList that calls translateTeamDetailList2 with the same fixed
     * page size of 20. It writes the same LiveData, so interleaved calls to both variants mix
     * their pages.
     */
    fun translateTeamdealList2(id: String, page: Int) {
        viewModelScope.launch {
            when(val data = MineApis.retrofitService.translateTeamDetailList2(id,page,20)){
                is ApiResult.Success -> {
                    _translateTeamdealListResult.value = data.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value =
                        "code: ${data.status} msg: ${data.msg}"
                }
                else -> {

                }
            }
        }
    }
    /**
     * Sends id, page, a fixed size of 20 and partnerGrade, in that order. For example, page 2 and
     * partnerGrade 1 send (id, 2, 20, 1).
     */
    fun translateTeamInviteList(id: String, page: Int, partnerGrade: Int) {
        viewModelScope.launch {
            val result = MineApis.retrofitService.translateTeamInviteList(id,page,20,partnerGrade)
            // This when has no else branch. A result that is neither Success nor Failure is
            // ignored, the same as in the methods that add an empty else.
            when (result) {
                is ApiResult.Success -> {
                    _translateTeaminvitelistResult.value=result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Same argument order and page size as translateTeamInviteList, but the result goes to
     * _translateTeaminvitelistResult2. The two lists are published separately.
     */
    fun translateTeamInviteList2(id: String, page: Int, partnerGrade: Int) {
        viewModelScope.launch {
            val result = MineApis.retrofitService.translateTeamInviteList2(id,page,20,partnerGrade)
            when (result) {
                is ApiResult.Success -> {
                    _translateTeaminvitelistResult2.value=result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Parameterless fetch of the user's Identity, published only on translateIdentityResult.
     */
    fun translateIdentity() {
        viewModelScope.launch {
            val results: ApiResult<Identity> = MineApis.retrofitService.translateIdentity()
            when (results) {
                is ApiResult.Success -> {
                    _translateIdentityResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Parameterless fetch whose TeamInfo is published on translateTeamInfoResult.
     */
    fun translateTeam() {
        viewModelScope.launch {
            val results: ApiResult<TeamInfo> = MineApis.retrofitService.translateTeam()
            when (results) {
                is ApiResult.Success -> {
                    _translateTeamInfoResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Posts news as a JSON body. Its TeamDetail result shares a LiveData with
     * translateChannelDetail.
     */
    fun translateTeamDetail(news: JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())

            // Awaited before the when, so the LiveData write happens only after the response has
            // been converted to an ApiResult.
            val result = MineApis.retrofitService.translateTeamDetail(requestBody)
            when (result) {
                is ApiResult.Success -> {
                    _translateTeamDetailResult.value=result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Parameterless fetch whose ChannelInfo goes to its own stream, separate from the team detail
     * data.
     */
    fun translateChannel() {
        viewModelScope.launch {
            val results: ApiResult<ChannelInfo> = MineApis.retrofitService.translateChannel()
            when (results) {
                is ApiResult.Success -> {
                    _translateChannelInfoResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Sends news to the channel detail endpoint, but publishes the response through
     * _translateTeamDetailResult. Observers of translateTeamDetailResult receive it.
     */
    fun translateChannelDetail(news: JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = MineApis.retrofitService.translateChannelDetail(body)) {
                is ApiResult.Success -> {
                    _translateTeamDetailResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * news is sent as the JSON body. The AppVersionInfo reply is published on
     * translatAppVersionResult.
     */
    fun translateAppVersion(news: JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = MineApis.retrofitService.translateAppVersion(body)) {
                is ApiResult.Success -> {
                    _translatAppVersionResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Wraps news as JSON and publishes the StartApplyInfo reply.
     */
    fun translateStartApply(news: JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())

            val result = MineApis.retrofitService.translateStartApply(requestBody)
            when (result) {
                is ApiResult.Success -> {
                    _translateStartApplyResult.value=result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Posts news to the bind endpoint. Success goes to _translateBindResult, separate from the
     * WeChat and phone login streams.
     */
    fun translateLoginBind(news: JSONObject) {
        viewModelScope.launch {
            val body: RequestBody = RequestBody.create(MediaType.parse("application/json"),news.toString())
            val res = MineApis.retrofitService.translateBind(body)
            when(res){
                is ApiResult.Success -> _translateBindResult.value = res.data
                is ApiResult.Failure -> _translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
            }
        }
    }
    /**
     * Forwards id unchanged. The UpdateInfo response is published on translateRemoveResult.
     */
    fun translateRemoveUser(id: String) {
        viewModelScope.launch {
            when (val result = MineApis.retrofitService.translateRemoveUser(id) ) {
                is ApiResult.Success -> _translateRemoveResult.value =
                    result.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
    fun translateServiceDetail(id: String) {
        viewModelScope.launch {
            // id is converted with toLong before the request. A non-numeric or empty id throws
            // NumberFormatException inside the launched coroutine, so no request is sent and no
            // LiveData changes.
            val result = MineApis.retrofitService.translateServiceDetail(id.toLong())
            when (result) {
                is ApiResult.Success -> {
                    _translatServiceDetailResult.value=result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Shares the CardH5Info stream with translateServiceDetail.
     */
    fun translateSolutionDetail(id: String) {
        viewModelScope.launch {
            // Same toLong conversion as translateServiceDetail, with the same
            // NumberFormatException on input that is not a number.
            val result = MineApis.retrofitService.translateSolutionDetail(id.toLong())
            when (result) {
                is ApiResult.Success -> {
                    _translatServiceDetailResult.value=result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * id is already a Long, so no conversion happens here. uid is forwarded as given alongside it.
     */
    fun translateCaseDetail(id: Long, uid: String) {
        viewModelScope.launch {
            when (val result = MineApis.retrofitService.translateCaseDetail(id, uid)) {
                is ApiResult.Success -> {
                    _translatCaseDetailResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Phone login result goes to _translateLoginPhoneResult. Even though it shares the WxLoginInfo
     * type with the WeChat stream, the two never overwrite each other.
     */
    fun translateLoginPhone(news: JSONObject) {
        viewModelScope.launch {
            val body: RequestBody = RequestBody.create(MediaType.parse("application/json"),news.toString())
            val res = MineApis.retrofitService.translateLoginPhone(body)
            when(res){
                is ApiResult.Success -> _translateLoginPhoneResult.value = res.data
                is ApiResult.Failure -> _translateFailedResult.value = "code: ${res.status} msg: ${res.msg}"
            }
        }
    }
    /**
     * Sends news as JSON. The WebInfo reply is published on translateAgreementResult.
     */
    fun translateAgreement(news: JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = MineApis.retrofitService.translateAgreement(body)) {
                is ApiResult.Success -> {
                    _translateAgreementResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Results go to a LiveData of their own, so a refresh response never reaches an observer
     * waiting for a login result.
     * news is serialized to JSON text. A failure lands in the same _translateFailedResult as every
     * other call, not in a token field.
     */
    fun translateRefreshToken(news: JSONObject) {
        // The body is built from news at coroutine start. A change to news after this point does
        // not alter the request already being sent.
        viewModelScope.launch {
            val jsonObject: RequestBody = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = MineApis.retrofitService.translateRefreshToken(jsonObject)) {
                is ApiResult.Success -> _translateRefreshTokenResult.value = result.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
    /**
     * Calls translateMineCollectionList. The ShareList reply goes to the collection stream, not
     * the share list stream, despite the shared type.
     */
    fun translateCollection(news: JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = MineApis.retrofitService.translateMineCollectionList(body)) {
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
     * Wraps news as JSON and publishes the MineShareInfo reply on translateShareResult.
     */
    fun translateShare(news: JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())

            val result = MineApis.retrofitService.translateMineShare(requestBody)
            when (result) {
                is ApiResult.Success -> {
                    _translateShareResult.value=result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * The ShareList reply goes to _translateShareListResult. Collection data from
     * translateCollection uses a separate stream.
     */
    fun translateShareList(news: JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"), news.toString())

            val result = MineApis.retrofitService.translateMineShareList(requestBody)
            when (result) {
                is ApiResult.Success -> {
                    _translateShareListResult.value=result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Posts news as JSON and publishes the HelpInfo reply.
     */
    fun translateHelp(news: JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = MineApis.retrofitService.translateHelp(body)) {
                is ApiResult.Success -> {
                    _translateHelpResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * phone is sent as given. Format checks, such as length or digits only, happen before this
     * call or not at all.
     * Only Success updates _translateyzmResult. Failures go to the shared _translateFailedResult, and
     * other results post nothing.
     */
    fun translateyzm(phone: String) {
        viewModelScope.launch {
            // The phone string is passed to the translateMedical endpoint. Its LoginWord result is
            // what translateYzmResult carries.
            when(val data = MineApis.retrofitService.translateMedical(phone)){
                is ApiResult.Success -> {
                    _translateyzmResult.value = data.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value =
                        "code: ${data.status} msg: ${data.msg}"
                }
                else -> {

                }
            }
        }
    }
    /**
     * A successful feedback reply is written to _translateyzmResult, the same LiveData
     * translateyzm fills. Observers of translateYzmResult react to both kinds of response.
     */
    fun translateFeedBack(news: JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = MineApis.retrofitService.translateFeedBack(body)) {
                is ApiResult.Success -> {
                    _translateyzmResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * Forwards the code string unchanged to translate_wx. A success is published on
     * translateWxResult.
     */
    fun translateWxLogin(code: String) {
        viewModelScope.launch {
            when(val data = MineApis.retrofitService.translate_wx(code)){
                is ApiResult.Success -> {
                    _translateWxResult.value = data.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value =
                        "code: ${data.status} msg: ${data.msg}"
                }
                else -> {

                }
            }
        }
    }
    /**
     * Takes a JSONObject rather than a string and posts it to translate_bindWechat. The result
     * still lands in _translateWxResult, the same stream as translateWxLogin, not in
     * _translateBindResult.
     */
    fun translateWxLogin2(code: JSONObject) {
        viewModelScope.launch {
            val requestBody =
                RequestBody.create(MediaType.parse("application/json"),code.toString())
            when(val data = MineApis.retrofitService.translate_bindWechat(requestBody)){
                is ApiResult.Success -> {
                    _translateWxResult.value = data.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value =
                        "code: ${data.status} msg: ${data.msg}"
                }
                else -> {

                }
            }
        }
    }
    /**
     * Sends news as JSON. The WxLoginInfo reply goes to _translateAddApplyResult, a stream
     * separate from the login results despite the shared type.
     */
    fun translateAddApply(news: JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(MediaType.parse("application/json"), news.toString())
            when (val result = MineApis.retrofitService.translateAddApply(body)) {
                is ApiResult.Success -> {
                    _translateAddApplyResult.value = result.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${result.status} msg: ${result.msg}"
                }
            }
        }
    }
    /**
     * The map entries and the file part are passed through untouched to the upload call. Only the
     * PutFileInfo from a successful upload is published.
     * map holds the extra multipart fields and part holds the file. Both are passed straight to
     * AddFile.
     */
    fun translatePutFile(map: HashMap<String, RequestBody>, part: MultipartBody.Part) {
        viewModelScope.launch {
            // No JSON body is built on this path. The multipart parts prepared by the caller are
            // sent as they are.
            when (val result = MineApis.retrofitService.AddFile(map, part)) {
                is ApiResult.Success -> _translateputFileResult.value =
                    result.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${result.status} msg: ${result.msg}"
            }
        }
    }
}

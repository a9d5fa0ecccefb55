package com.WelneRex.JLManager.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.WelneRex.JLManager.ui.share.UpdateInfo
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult

import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each request method launches one coroutine and routes its ApiResult either to that method's own
 * LiveData (Success) or to the shared failure LiveData (Failure). Several methods write to the
 * same LiveData, so a screen that observes one of them receives whichever of those calls answered
 * last.
 */
class MineViewModel : ViewModel() {
    /**
     * Written by both translateWxLogin and translateWxLogin2. Observers cannot tell which login
     * path produced the value.
     */
    private val _translateWxResult: MutableLiveData<WxLoginInfo> = MutableLiveData<WxLoginInfo>()
    /**
     * Every request method in this class posts its failures here. An observer therefore sees
     * failures from any call, not only the one it started.
     */
    private val _translateFailedResult: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Kept separate from the login LiveData even though it carries the same WxLoginInfo type. An
     * add-apply response never triggers login observers.
     */
    private val _translateAddApplyResult: MutableLiveData<WxLoginInfo> = MutableLiveData<WxLoginInfo>()
    private val _translateyzmResult: MutableLiveData<LoginWord> = MutableLiveData<LoginWord>()
    private val _translateputFileResult: MutableLiveData<PutFileInfo> = MutableLiveData<PutFileInfo>()
    private val _translateHelpResult: MutableLiveData<HelpInfo> = MutableLiveData<HelpInfo>()
    private val _translateShareResult: MutableLiveData<MineShareInfo> = MutableLiveData<MineShareInfo>()
    private val _translateShareListResult: MutableLiveData<ShareList> = MutableLiveData<ShareList>()
    /**
     * Refresh, phone login, bind and WeChat login each have their own WxLoginInfo LiveData. A
     * token refresh does not reach an observer waiting for a login result.
     */
    private val _translateRefreshTokenResult: MutableLiveData<WxLoginInfo> = MutableLiveData<WxLoginInfo>()
    private val _translateCollectionResult: MutableLiveData<ShareList> = MutableLiveData<ShareList>()
    private val _translateAgreementResult: MutableLiveData<WebInfo> = MutableLiveData<WebInfo>()
    /**
     * Shared by translateRemoveUser and translateFeedBack. Both return UpdateInfo, so an observer
     * here reacts to either call.
     */
    private val _translateRemoveResult: MutableLiveData<UpdateInfo> = MutableLiveData<UpdateInfo>()
    private val _translateLoginPhoneResult: MutableLiveData<WxLoginInfo> = MutableLiveData<WxLoginInfo>()
    private val _translatCaseDetailResult: MutableLiveData<CaseDetail> = MutableLiveData<CaseDetail>()
    /**
     * Filled by both translateServiceDetail and translateSolutionDetail.
     */
    private val _translatServiceDetailResult: MutableLiveData<CardH5Info> = MutableLiveData<CardH5Info>()
    private val _translatAppVersionResult: MutableLiveData<AppVersionInfo> = MutableLiveData<AppVersionInfo>()
    private val _translateBindResult: MutableLiveData<WxLoginInfo> = MutableLiveData<WxLoginInfo>()
    private val _translateStartApplyResult: MutableLiveData<StartApplyInfo> = MutableLiveData<StartApplyInfo>()

    private val _translateIdentityResult: MutableLiveData<Identity> = MutableLiveData<Identity>()
    private val _translateTeamInfoResult: MutableLiveData<TeamInfo> = MutableLiveData<TeamInfo>()
    private val _translateChannelInfoResult: MutableLiveData<ChannelInfo> = MutableLiveData<ChannelInfo>()
    /**
     * Filled by both translateTeamDetail and translateChannelDetail. Channel detail responses are
     * typed as TeamDetail.
     */
    private val _translateTeamDetailResult: MutableLiveData<TeamDetail> = MutableLiveData<TeamDetail>()
    private val _translatePartnerDetailResult: MutableLiveData<PartnerDetail> = MutableLiveData<PartnerDetail>()
    /**
     * Filled by both translateTeamdealList and translateTeamdealList2.
     */
    private val _translateTeamdealListResult: MutableLiveData<Teamdeallist> = MutableLiveData<Teamdeallist>()
    /**
     * Holds only translateTeamInviteList results. translateTeamInviteList2 returns a different
     * type and goes to the LiveData below.
     */
    private val _translateTeaminvitelistResult: MutableLiveData<Teaminvitelist> = MutableLiveData<Teaminvitelist>()
    private val _translateTeaminvitelistResult2: MutableLiveData<Teaminvitelist2> = MutableLiveData<Teaminvitelist2>()

    /**
     * Filled by both translateOutside and translateOutside2.
     */
    private val _translateMineOutsideResult: MutableLiveData<MineOutside> =
        MutableLiveData<MineOutside>()
    /**
     * Filled by both translateOutsideDetail and translateOutsideDetail2.
     */
    private val _translateOutsideDetailResult: MutableLiveData<OutsideDetail> =
        MutableLiveData<OutsideDetail>()
    /**
     * Filled by both translateMineorder and translateMineorder2.
     */
    private val _translateMineorderResult: MutableLiveData<Mineorder> =
        MutableLiveData<Mineorder>()
    /**
     * Same Identity type as the identity LiveData but kept separate. A grade response never
     * reaches identity observers, and the reverse also holds.
     */
    private val _translateGradeResult: MutableLiveData<Identity> =
        MutableLiveData<Identity>()
    /**
     * Filled by both translateorder and translateorder2.
     */
    private val _translateOrderResult: MutableLiveData<OrderInfo> =
        MutableLiveData<OrderInfo>()
    /**
     * Filled by both translateOrderDetail and translateOrderDetail2.
     */
    private val _translateOrderDetailResult: MutableLiveData<OrderDetailInfo> =
        MutableLiveData<OrderDetailInfo>()
    private val _translateProcessesResult: MutableLiveData<ProcessesInfo> =
        MutableLiveData<ProcessesInfo>()
    /**
     * Record and refund lists share the RecordListInfo type but use separate LiveData. Their
     * responses never overwrite each other.
     */
    private val _translateRecordListResult: MutableLiveData<RecordListInfo> =
        MutableLiveData<RecordListInfo>()
    private val _translateRefundListResult: MutableLiveData<RecordListInfo> =
        MutableLiveData<RecordListInfo>()
    private val _translateorderContentInfoResult: MutableLiveData<orderContentInfo> =
        MutableLiveData<orderContentInfo>()

    // The external immutable LiveData for the reqeust list
    val translateorderContentInfoResult: LiveData<orderContentInfo>
        get() = _translateorderContentInfoResult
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
     */
    fun translateOrderContent(id: String) {
        // viewModelScope runs on the main dispatcher, which is why the branches can assign .value
        // directly instead of using postValue. The coroutine is cancelled when the ViewModel is
        // cleared, and a response arriving after that point is never posted.
        viewModelScope.launch {
            val results: ApiResult<orderContentInfo> = MineApis.retrofitService.translateOrderContent(id)
            when (results) {
                is ApiResult.Success -> {
                    // LiveData keeps only the latest value. Observers that attach later, for
                    // example after a configuration change, receive this result again.
                    _translateorderContentInfoResult.value = results.data
                }
                is ApiResult.Failure -> {
                    // The message has the shape "code: 500 msg: server busy", built from the
                    // Failure's status and msg. Setting the same text twice still notifies
                    // observers, because LiveData does not compare values.
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }

    fun translateRefundList(id: String) {
        viewModelScope.launch {
            val results: ApiResult<RecordListInfo> = MineApis.retrofitService.translateRefundList(id)
            when (results) {
                is ApiResult.Success -> {
                    _translateRefundListResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateRecordList(id: String) {
        viewModelScope.launch {
            val results: ApiResult<RecordListInfo> = MineApis.retrofitService.translateRecordList(id)
            when (results) {
                is ApiResult.Success -> {
                    _translateRecordListResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateProcesses(id: String) {
        viewModelScope.launch {
            val results: ApiResult<ProcessesInfo> = MineApis.retrofitService.translateProcesses(id)
            when (results) {
                is ApiResult.Success -> {
                    _translateProcessesResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateOrderDetail(id: String) {
        viewModelScope.launch {
            val results: ApiResult<OrderDetailInfo> = MineApis.retrofitService.translateOrderDetail(id)
            when (results) {
                is ApiResult.Success -> {
                    _translateOrderDetailResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Posts into the same LiveData as translateOrderDetail. If both are called, the later response
     * replaces the earlier one.
     */
    fun translateOrderDetail2(id: String) {
        viewModelScope.launch {
            val results: ApiResult<OrderDetailInfo> = MineApis.retrofitService.translateOrderDetail2(id)
            when (results) {
                is ApiResult.Success -> {
                    _translateOrderDetailResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * The JSONObject is handed to the service unchanged. No field in it is checked or added here.
     */
    fun translateorder(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<OrderInfo> = MineApis.retrofitService.translateorder(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateOrderResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Shares its target LiveData with translateorder.
     */
    fun translateorder2(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<OrderInfo> = MineApis.retrofitService.translateorder2(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateOrderResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Both ids are passed through as given. Empty strings are not rejected before the request is
     * sent.
     */
    fun translateMineorder(employeeId: String, customerId: String) {
        viewModelScope.launch {
            val results: ApiResult<Mineorder> = MineApis.retrofitService.translateMineorder(employeeId, customerId)
            when (results) {
                is ApiResult.Success -> {
                    _translateMineorderResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateGrade() {
        viewModelScope.launch {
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
     */
    fun translateMineorder2(employeeId: String, customerId: String) {
        viewModelScope.launch {
            val results: ApiResult<Mineorder> = MineApis.retrofitService.translateMineorder2(employeeId, customerId)
            when (results) {
                is ApiResult.Success -> {
                    _translateMineorderResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateOutsideDetail(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<OutsideDetail> = MineApis.retrofitService.translateOutsideDetail(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateOutsideDetailResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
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
     */
    fun translateOutsideDetail2(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<OutsideDetail> = MineApis.retrofitService.translateOutsideDetail2(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateOutsideDetailResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Shares its target LiveData with translateOutside.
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
    fun translatePartnerDetail(id: String) {
        viewModelScope.launch {
            val results: ApiResult<PartnerDetail> = MineApis.retrofitService.translatePartnerDetail(id)
            when (results) {
                is ApiResult.Success -> {
                    _translatePartnerDetailResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * page is forwarded as is. Clamping, incrementing and appending results to earlier pages are
     * left to the caller, because each success replaces the previous page in the LiveData.
     */
    fun translateTeamdealList(id: String, page: Int) {
        viewModelScope.launch {
            val results: ApiResult<Teamdeallist> = MineApis.retrofitService.translateTeamdealList(id, page)
            when (results) {
                is ApiResult.Success -> {
                    _translateTeamdealListResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Shares its target LiveData with translateTeamdealList. Paging through both at once
     * interleaves their pages in one stream.
     */
    fun translateTeamdealList2(id: String, page: Int) {
        viewModelScope.launch {
            val results: ApiResult<Teamdeallist> = MineApis.retrofitService.translateTeamdealList2(id, page)
            when (results) {
                is ApiResult.Success -> {
                    _translateTeamdealListResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * id, page and partnerGrade go straight to the service. Each success replaces the previously
     * held page rather than adding to it.
     */
    fun translateTeamInviteList(id: String, page: Int, partnerGrade: Int) {
        viewModelScope.launch {
            val results: ApiResult<Teaminvitelist> =
                MineApis.retrofitService.translateTeamInviteList(id, page, partnerGrade)
            when (results) {
                is ApiResult.Success -> {
                    _translateTeaminvitelistResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Unlike the other numbered variants, this one has its own result type and LiveData. It does
     * not overwrite translateTeamInviteList results.
     */
    fun translateTeamInviteList2(id: String, page: Int, partnerGrade: Int) {
        viewModelScope.launch {
            val results: ApiResult<Teaminvitelist2> =
                MineApis.retrofitService.translateTeamInviteList2(id, page, partnerGrade)
            when (results) {
                is ApiResult.Success -> {
                    _translateTeaminvitelistResult2.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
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
    fun translateTeamDetail(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<TeamDetail> = MineApis.retrofitService.translateTeamDetail(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateTeamDetailResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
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
     * Writes into the team detail LiveData, so team detail observers also receive channel detail
     * responses.
     */
    fun translateChannelDetail(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<TeamDetail> = MineApis.retrofitService.translateChannelDetail(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateTeamDetailResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateAppVersion(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<AppVersionInfo> = MineApis.retrofitService.translateAppVersion(news)
            when (results) {
                is ApiResult.Success -> {
                    _translatAppVersionResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateStartApply(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<StartApplyInfo> = MineApis.retrofitService.translateStartApply(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateStartApplyResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateLoginBind(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<WxLoginInfo> = MineApis.retrofitService.translateLoginBind(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateBindResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * On success the UpdateInfo lands in the same LiveData as feedback results. Observers must
     * know which call they started to interpret it.
     */
    fun translateRemoveUser(id: String) {
        viewModelScope.launch {
            val results: ApiResult<UpdateInfo> = MineApis.retrofitService.translateRemoveUser(id)
            when (results) {
                is ApiResult.Success -> {
                    _translateRemoveResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateServiceDetail(id: String) {
        viewModelScope.launch {
            val results: ApiResult<CardH5Info> = MineApis.retrofitService.translateServiceDetail(id)
            when (results) {
                is ApiResult.Success -> {
                    _translatServiceDetailResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Shares its target LiveData with translateServiceDetail.
     */
    fun translateSolutionDetail(id: String) {
        viewModelScope.launch {
            val results: ApiResult<CardH5Info> = MineApis.retrofitService.translateSolutionDetail(id)
            when (results) {
                is ApiResult.Success -> {
                    _translatServiceDetailResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * id is a Long here, while the other detail calls take String ids. Both values are forwarded
     * unchanged.
     */
    fun translateCaseDetail(id: Long, uid: String) {
        viewModelScope.launch {
            val results: ApiResult<CaseDetail> = MineApis.retrofitService.translateCaseDetail(id, uid)
            when (results) {
                is ApiResult.Success -> {
                    _translatCaseDetailResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateLoginPhone(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<WxLoginInfo> = MineApis.retrofitService.translateLoginPhone(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateLoginPhoneResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateAgreement(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<WebInfo> = MineApis.retrofitService.translateAgreement(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateAgreementResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Results go to a LiveData of their own, so a refresh response never reaches an observer
     * waiting for a login result.
     */
    fun translateRefreshToken(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<WxLoginInfo> = MineApis.retrofitService.translateRefreshToken(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateRefreshTokenResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateCollection(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<ShareList> = MineApis.retrofitService.translateCollection(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateCollectionResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateShare(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<MineShareInfo> = MineApis.retrofitService.translateShare(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateShareResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateShareList(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<ShareList> = MineApis.retrofitService.translateShareList(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateShareListResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateHelp(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<HelpInfo> = MineApis.retrofitService.translateHelp(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateHelpResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * phone is sent as given. Format checks, such as length or digits only, happen before this
     * call or not at all.
     */
    fun translateyzm(phone: String) {
        viewModelScope.launch {
            val results: ApiResult<LoginWord> = MineApis.retrofitService.translateyzm(phone)
            when (results) {
                is ApiResult.Success -> {
                    _translateyzmResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Posts into the same LiveData as translateRemoveUser.
     */
    fun translateFeedBack(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<UpdateInfo> = MineApis.retrofitService.translateFeedBack(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateRemoveResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * code is forwarded unchanged, and the result shares its LiveData with translateWxLogin2.
     */
    fun translateWxLogin(code: String) {
        viewModelScope.launch {
            val results: ApiResult<WxLoginInfo> = MineApis.retrofitService.translateWxLogin(code)
            when (results) {
                is ApiResult.Success -> {
                    _translateWxResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * Same target LiveData as translateWxLogin, but the request body is a JSONObject instead of a
     * bare code string.
     */
    fun translateWxLogin2(code: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<WxLoginInfo> = MineApis.retrofitService.translateWxLogin2(code)
            when (results) {
                is ApiResult.Success -> {
                    _translateWxResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    fun translateAddApply(news: JSONObject) {
        viewModelScope.launch {
            val results: ApiResult<WxLoginInfo> = MineApis.retrofitService.translateAddApply(news)
            when (results) {
                is ApiResult.Success -> {
                    _translateAddApplyResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
    /**
     * The map entries and the file part are passed through untouched to the upload call. Only the
     * PutFileInfo from a successful upload is published.
     */
    fun translatePutFile(map: HashMap<String, RequestBody>, part: MultipartBody.Part) {
        viewModelScope.launch {
            val results: ApiResult<PutFileInfo> = MineApis.retrofitService.translatePutFile(map, part)
            when (results) {
                is ApiResult.Success -> {
                    _translateputFileResult.value = results.data
                }
                is ApiResult.Failure -> {
                    _translateFailedResult.value = "code: ${results.status} msg: ${results.msg}"
                }
                else -> {}
            }
        }
    }
}

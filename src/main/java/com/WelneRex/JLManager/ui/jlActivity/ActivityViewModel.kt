/*
 * Runs the network requests behind the activity screens and hands each outcome to the UI through
 * LiveData. Each public method launches a coroutine in viewModelScope and awaits one call on
 * ActivityApis.retrofitService. On Success, the data goes into that request's own LiveData. Every
 * Failure, from any method, goes to the shared translateFailedResult as a formatted string.
 * Methods that take a JSONObject first turn it into a JSON request body, and no method needs
 * another to have run first.
 */
package com.WelneRex.JLManager.ui.jlActivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.WelneRex.JLManager.ui.share.UpdateInfo
import com.alibaba.fastjson.JSONObject
import com.braletro.network.ApiResult
import com.braletro.network.UserUtis
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Requests still pending when the ViewModel is cleared are cancelled with viewModelScope, so their
 * results are never posted.
 */
class ActivityViewModel : ViewModel() {

    /**
     * Each pair keeps the MutableLiveData private and exposes the same object through a getter
     * typed as LiveData, so only this class can set values. Observers get the latest stored value,
     * including one set before they subscribed.
     */
    private val _translateFeedBackResult = MutableLiveData<FeedBackInfo>()
    val translateFeedbackResult: LiveData<FeedBackInfo>
        get() = _translateFeedBackResult

    private val _translateStaffResult = MutableLiveData<CheckInfo>()
    val translateStaffResult: LiveData<CheckInfo>
        get() = _translateStaffResult

    private val _translateOverResult = MutableLiveData<ActivityOverInfo>()
    val translateOverResult: LiveData<ActivityOverInfo>
        get() = _translateOverResult

    private val _translateMineResult = MutableLiveData<ActivityMineInfo>()
    val translateMineResult: LiveData<ActivityMineInfo>
        get() = _translateMineResult

    private val _translateSignResult = MutableLiveData<UpdateInfo>()
    val translateSignResult: LiveData<UpdateInfo>
        get() = _translateSignResult

    private val _translateSignUserResult = MutableLiveData<SignUserInfo>()
    val translateSignUserResult: LiveData<SignUserInfo>
        get() = _translateSignUserResult

    private val _translateDetailFeedBackResult = MutableLiveData<FeedbackListInfo>()
    val translateDetailFeedBackResult: LiveData<FeedbackListInfo>
        get() = _translateDetailFeedBackResult

    private val _translateEnrollResult = MutableLiveData<EnrollInfo>()
    val translateEnrollResult: LiveData<EnrollInfo>
        get() = _translateEnrollResult

    private val _translateAppListResult = MutableLiveData<AppListInfo>()
    val translateAppListResult: LiveData<AppListInfo>
        get() = _translateAppListResult

    private val _translateOrgListResult = MutableLiveData<OrgList>()
    val translateOrgListResult: LiveData<OrgList>
        get() = _translateOrgListResult

    private val _translateAddressResult = MutableLiveData<AddressInfo>()
    val translateAddressResult: LiveData<AddressInfo>
        get() = _translateAddressResult

    private val _translateDetailResult = MutableLiveData<ActivityDetailInfo>()
    val translateDetailResult: LiveData<ActivityDetailInfo>
        get() = _translateDetailResult

    private val _translateDetailUserResult = MutableLiveData<ActivityUserInfo>()
    val translateDetailUserResult: LiveData<ActivityUserInfo>
        get() = _translateDetailUserResult

    /**
     * Every request writes its failure here, so a new failure replaces the old message. An
     * observer can tell which request failed only from the text, and one that was inactive sees
     * only the latest failure.
     */
    private val _translateFailedResult = MutableLiveData<String>() //翻译失败结果
    val translateFailedResult: LiveData<String>
        get() = _translateFailedResult

    fun translatActivityOver() {
        // viewModelScope dispatches on the main thread, which is why the result branches can
        // assign .value directly instead of using postValue.
        viewModelScope.launch {
            val translateResult = ActivityApis.retrofitService.translateActivityOver()
            // The same branch pattern appears in every method: Success stores the payload, and
            // Failure is formatted from status and msg. For example, status 500 with msg "server
            // error" becomes "code: 500 msg: server error".
            when (translateResult) {
                is ApiResult.Success -> _translateOverResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    fun translatDetail(id: String) {
        viewModelScope.launch {
            // The phone is read when the coroutine runs rather than passed in by the caller, so
            // the request uses whatever UserUtis returns at that moment.
            val phone = UserUtis.getPhone()
            val translateResult = ActivityApis.retrofitService.translateDetail(id, phone)
            when (translateResult) {
                is ApiResult.Success -> _translateDetailResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    fun translatStaff(id: String) {
        viewModelScope.launch {
            val translateResult = ActivityApis.retrofitService.translateStaff(id)
            when (translateResult) {
                is ApiResult.Success -> _translateStaffResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    /**
     * The caller owns the page counter, because page is forwarded unchanged. Responses from
     * overlapping calls land in the same LiveData, so whichever finishes last is the value left
     * there.
     */
    fun translatActivityMine(type: Int, page: Int) {
        viewModelScope.launch {
            // 20 is fixed here, and the same value is passed by translatActivityMine2 and
            // translatDetailFeedBack.
            val translateResult = ActivityApis.retrofitService.translateInvolved(type, page, 20)
            when (translateResult) {
                is ApiResult.Success -> _translateMineResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    /**
     * This is the variant without type. It posts to the same translateMineResult as
     * translatActivityMine, so observers cannot tell which method produced a value.
     */
    fun translatActivityMine2(page: Int) {
        viewModelScope.launch {
            val translateResult = ActivityApis.retrofitService.translateInvolved(page, 20)
            when (translateResult) {
                is ApiResult.Success -> _translateMineResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    /**
     * Unlike translatDetail, the phone comes from the caller instead of UserUtis.
     */
    fun translatSignDetail(id: String, phone: String) {
        viewModelScope.launch {
            val translateResult = ActivityApis.retrofitService.translateSignDetail(id, phone)
            when (translateResult) {
                is ApiResult.Success -> _translateSignUserResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    fun translatDetailFeedBack(id: String, pagenum: Int, type: Int) {
        viewModelScope.launch {
            // id must parse as a Long. A non-numeric or out-of-range string makes toLong throw
            // NumberFormatException inside the coroutine before any request is sent. The last two
            // arguments are always 20 and 1.
            val translateResult = ActivityApis.retrofitService.translateDetailFeedBack(id.toLong(), pagenum, 20, type, 1)
            when (translateResult) {
                is ApiResult.Success -> _translateDetailFeedBackResult.value =
                    translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    fun translatDetailUser(id: String, pagenum: Int, type: Int) {
        viewModelScope.launch {
            // The third argument is fixed at 1000, where the paged list calls above pass 20.
            val translateResult = ActivityApis.retrofitService.translateDetailUser(id, pagenum, 1000, type)
            when (translateResult) {
                is ApiResult.Success -> _translateDetailUserResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    /**
     * This overload adds mark and otherwise matches the three-argument version. Both post to
     * translateDetailUserResult, so the latest response from either replaces the other.
     */
    fun translatDetailUser(id: String, pagenum: Int, type: Int, mark: Int) {
        viewModelScope.launch {
            val translateResult = ActivityApis.retrofitService.translateDetailUser(id, pagenum, 1000, type, mark)
            when (translateResult) {
                is ApiResult.Success -> _translateDetailUserResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    fun translatAppList(news: JSONObject) {
        viewModelScope.launch {
            // news.toString() gives the fastjson serialization of the object. OkHttp 3's
            // create(MediaType, String) encodes it as UTF-8 and appends a UTF-8 charset to the
            // type when none is set.
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                news.toString()
            )
            val translateResult = ActivityApis.retrofitService.translateAppList(body)
            when (translateResult) {
                is ApiResult.Success -> _translateAppListResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    /**
     * This follows the same body-building steps as translatAppList. The result goes to
     * translateFeedbackResult, whose public name differs in capitalisation from the private field.
     */
    fun translatFeedBack(news: JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                news.toString()
            )
            val translateResult = ActivityApis.retrofitService.translateFeedBack(body)
            when (translateResult) {
                is ApiResult.Success -> _translateFeedBackResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    /**
     * The sign response is typed as UpdateInfo from the share package, not a type of its own.
     */
    fun translatSign(news: JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                news.toString()
            )
            val translateResult = ActivityApis.retrofitService.translateSign(body)
            when (translateResult) {
                is ApiResult.Success -> _translateSignResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    /**
     * Enrollment sends the caller's JSONObject unchanged, so the caller is responsible for the
     * fields the server expects.
     */
    fun translatEnroll(news: JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                news.toString()
            )
            val translateResult = ActivityApis.retrofitService.translateEnroll(body)
            when (translateResult) {
                is ApiResult.Success -> _translateEnrollResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    /**
     * The org list is requested with a JSON body rather than query arguments, but it is handled
     * the same way as the other body-based calls.
     */
    fun translatOrgList(news: JSONObject) {
        viewModelScope.launch {
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                news.toString()
            )
            val translateResult = ActivityApis.retrofitService.translateOrgList(body)
            when (translateResult) {
                is ApiResult.Success -> _translateOrgListResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }

    fun translatAddress(location: String) {
        viewModelScope.launch {
            // Only location comes from the caller; the other two arguments are fixed strings.
            val translateResult = ActivityApis.retrofitService.translateAddress(
                "json", location,"YOUR_MAP_API_KEY")
            when (translateResult) {
                is ApiResult.Success -> _translateAddressResult.value = translateResult.data
                is ApiResult.Failure -> _translateFailedResult.value =
                    "code: ${translateResult.status} msg: ${translateResult.msg}"
            }
        }
    }
}

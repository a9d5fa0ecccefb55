/*
 * Walks login, account binding, verification, account deletion and sharing through real activities
 * backed by Kit's stub server. Kit.reset runs after every test. Tests type and click through
 * screens, then check two things: the session values UserUtis stored and the HTTP requests the
 * stub recorded. Taking a request count before an action and reading Kit.since(n) isolates the
 * calls that action made.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import android.view.View
import com.WelneRex.JLManager.MainActivity
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.mine.Kit.click
import com.WelneRex.JLManager.ui.mine.Kit.text
import com.WelneRex.JLManager.ui.mine.Kit.type
import com.WelneRex.JLManager.waitFor
import com.WelneRex.JLManager.wxapi.WXEntryActivity
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Login, binding, verification, log-out and the share result. WeChat's part: starting WXEntryActivity with the response it would deliver. */
@RunWith(RobolectricTestRunner::class)
class MineAccountJobsTest {
    private val stub = Kit.stub

    @After fun tearDown() = Kit.reset()

    /**
     * Builds a successful WeChat auth response carrying the given code. The tests expect the stub
     * to map that code to an account; for example, code-partner becomes unionId union-code-partner
     * and code-bind becomes union-code-bind.
     */
    private fun auth(code: String) = SendAuth.Resp().apply { this.code = code; state = "wechat_jialan"; errCode = BaseResp.ErrCode.ERR_OK }

    /** Asks for an SMS code for [phone]; returns the one the stand-in sent. */
    private fun smsCode(a: android.app.Activity, phone: String, yzm: Int = R.id.tv_yzm): String {
        // The previous code is read before tapping, so waitFor ends only when the stub has
        // recorded a different code for this phone.
        val old = stub.lastCode(phone)
        a.type(R.id.edit_phone, phone); a.click(yzm)
        waitFor { stub.lastCode(phone) != old }
        return stub.lastCode(phone)
    }

    @Test fun phoneAndSmsCodeLogin() {
        Kit.keep(Kit.user("10001"), "token", "refreshToken")
        val a = Kit.start(LoginPhoneActivity::class.java)
        a.click(R.id.check_img); a.click(R.id.tv_login_phone)
        assertEquals(View.GONE, a.findViewById<View>(R.id.login_layout).visibility)
        // Counting requests here lets Kit.since(n) return only the calls made by the SMS login.
        val n = stub.requests().size
        a.type(R.id.edit_yzm, smsCode(a, "13800000001")); a.click(R.id.tv_btn)
        waitFor { a.isFinishing }
        assertEquals("10001", UserUtis.getId()); assertEquals("union-10001", UserUtis.getUserId())
        val extend = Kit.since(n).first { it.path() == "/upms/steward/stewardExtendInfo/10001" }
        // The session token must be non-empty and present in the token of the extend-info request,
        // so that request was authorised with the new login.
        assertTrue(UserUtis.getToken().isNotEmpty() && extend.token()!!.contains(UserUtis.getToken()))
        assertTrue(UserUtis.getCheckCard())
    }

    @Test fun loginPhoneRejectsBadInput() {
        val a = Kit.start(LoginPhoneActivity::class.java)
        // Every rejection up to the empty-code check must happen on the device. The isEmpty
        // assertion below proves none of those taps reached the server.
        val n = stub.requests().size
        a.click(R.id.tv_login_phone); assertEquals("请勾选用户协议", Kit.toast())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.login_layout).visibility)
        a.click(R.id.tv_ty); a.click(R.id.tv_login_phone)
        a.click(R.id.tv_yzm); assertEquals("手机号不能为空", Kit.toast())
        // An 11-digit number starting with 154 and an 8-digit number are both rejected as invalid
        // phone numbers.
        a.type(R.id.edit_phone, "15412345678"); a.click(R.id.tv_btn); assertEquals("请输入有效的手机号码", Kit.toast())
        a.type(R.id.edit_phone, "12345678"); a.click(R.id.tv_yzm); assertEquals("请输入有效的手机号码", Kit.toast())
        a.type(R.id.edit_phone, "13800000009"); a.click(R.id.tv_btn); assertEquals("请输入验证码", Kit.toast())
        assertTrue(Kit.since(n).isEmpty())
        // A well-formed but wrong code does reach the server. The login screen shows the server's
        // error, and no token is stored.
        a.type(R.id.edit_yzm, "000000"); a.click(R.id.tv_btn)
        waitFor { Kit.toast() == "验证码错误" }
        assertEquals("", UserUtis.getToken())
    }

    @Test fun weChatLogin() {
        Kit.keep(Kit.user("10001"), "token", "refreshToken")
        val a = Kit.start(LoginPhoneActivity::class.java)
        a.click(R.id.check_img); a.click(R.id.tv_login)
        // Cancelled in WeChat: no code; WeChat's screen closes and the login screen stays.
        val no = Kit.start(WXEntryActivity::class.java, Kit.fromWeChat(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }))
        // The cancelled response closes only WXEntryActivity; the login activity stays open.
        assertTrue(no.isFinishing && !a.isFinishing)
        val wx = Kit.start(WXEntryActivity::class.java, Kit.fromWeChat(auth("code-10001")))
        assertTrue(wx.isFinishing)
        waitFor { a.isFinishing }
        assertEquals("10001", UserUtis.getId()); assertEquals("张明", UserUtis.getUserName())
        // The auth code travels to the server as the query string of the wechatLogin request.
        assertTrue(stub.requests().any { it.path() == "/upms/steward/wechatLogin" && it.query() == "code=code-10001" })
        // A deleted account: the register dialog.
        UserUtis.ClearToken(); Kit.close()
        val b = Kit.start(LoginPhoneActivity::class.java)
        // Remembering the latest dialog lets waitFor tell a newly shown dialog apart from one left
        // over from earlier.
        val before = ShadowDialog.getLatestDialog()
        Kit.start(WXEntryActivity::class.java, Kit.fromWeChat(auth("code-10004")))
        waitFor { ShadowDialog.getLatestDialog().let { it != before && it.isShowing } }
        // The account behind code-10004 is treated as deleted: a dialog appears, no token is
        // stored and the login screen stays open.
        assertEquals("", UserUtis.getToken()); assertTrue(!b.isFinishing)
    }

    @Test fun weChatLoginLeadsToPartnerRegistration() {
        val a = Kit.start(LoginActivity::class.java)
        a.click(R.id.check_img); a.click(R.id.tv_login)
        Kit.start(WXEntryActivity::class.java, Kit.fromWeChat(auth("code-partner")))
        waitFor { a.isFinishing }
        val r = Kit.next(a, RegisterActivity::class.java)
        // The first submit goes out with empty fields. Registration is only expected after the
        // name and phone are filled in and submitted again.
        r.click(R.id.btn_put)
        r.type(R.id.edit_name, "周新"); r.type(R.id.edit_p_phone, "13900000004"); r.click(R.id.btn_put)
        waitFor { Kit.all("users").any { it["unionId"].asString == "union-code-partner" } }
        val u = Kit.all("users").first { it["unionId"].asString == "union-code-partner" }
        assertEquals("周新", u["name"].asString); assertEquals("13900000004", u["mobile"].asString)
        // The created user is removed again so it does not remain in the shared users data.
        Kit.forget("users", u)
    }

    @Test fun phoneUserBindsWeChat() {
        // The copy has no tokens and a fresh phone number, so logging in by SMS leads to the
        // binding screen instead of finishing the login directly.
        Kit.add("users", Kit.copyOf(Kit.user("10002"), "id" to "19501", "mobile" to "13800019501", "token" to "", "refreshToken" to ""))
        val a = Kit.start(LoginPhoneActivity::class.java)
        a.click(R.id.check_img); a.click(R.id.tv_login_phone)
        a.type(R.id.edit_yzm, smsCode(a, "13800019501")); a.click(R.id.tv_btn)
        waitFor { a.isFinishing }
        val bind = Kit.next(a, LoginBindActivity::class.java)
        // A phone login hides the phone-binding row; tv_btn1 then starts binding WeChat.
        assertEquals(View.GONE, bind.findViewById<View>(R.id.rl_bingPhone).visibility)
        bind.click(R.id.tv_btn1)
        Kit.start(WXEntryActivity::class.java, Kit.fromWeChat(auth("code-bind")))
        waitFor { bind.isFinishing }
        Kit.next(bind, AuthenActivity::class.java)
        // The new unionId must be stored in the stub's record of 19501 and in the local session.
        assertEquals("union-code-bind", Kit.user("19501")["unionId"].asString)
        assertEquals("19501", UserUtis.getId()); assertEquals("union-code-bind", UserUtis.getUserId())
    }

    @Test fun weChatUserBindsPhone() {
        // User 10003 starts without a mobile, so a WeChat login opens the binding screen with the
        // WeChat-binding row hidden.
        Kit.keep(Kit.user("10003"), "mobile", "token", "refreshToken")
        val a = Kit.start(LoginPhoneActivity::class.java)
        Kit.start(WXEntryActivity::class.java, Kit.fromWeChat(auth("code-10003")))
        waitFor { a.isFinishing }
        val bind = Kit.next(a, LoginBindActivity::class.java)
        assertEquals(View.GONE, bind.findViewById<View>(R.id.ll_bingWx).visibility)
        bind.type(R.id.edit_yzm, smsCode(bind, "13800019502")); bind.click(R.id.tv_btn2)
        waitFor { bind.isFinishing }
        Kit.next(bind, AuthenActivity::class.java)
        assertEquals("13800019502", Kit.user("10003")["mobile"].asString); assertEquals("10003", UserUtis.getId())
    }

    @Test fun loggedInStewardBindsWeChat() {
        // Clearing the stored unionId leaves a logged-in steward without WeChat. The auth response
        // is then handled as a bind request for employee 10001, not as a login.
        Kit.login(); UserUtis.setUserId("")
        val wx = Kit.start(WXEntryActivity::class.java, Kit.fromWeChat(auth("code-10001")))
        waitFor { wx.isFinishing }
        assertEquals("union-10001", UserUtis.getUserId())
        assertTrue(stub.requests().last { it.path() == "/upms/steward/bindWechat" }.body().contains("\"employeeId\":\"10001\""))
    }

    @Test fun institutionVerification() {
        Kit.login("10002")
        val a = Kit.start(AuthenActivity::class.java)
        a.click(R.id.iv_tab2)
        // Tapping iv_tab2 selects the institution form. After submitting, the page switches to a
        // read-only view that shows the institution name under the 机构名称 label and hides the submit
        // button.
        a.type(R.id.edit_jg, "城南健康驿站"); a.type(R.id.edit_address2, "上海市 上海市 浦东新区")
        a.type(R.id.edit_lxr, "刘洋"); a.type(R.id.edit_jg_phone, "13900000006"); a.click(R.id.tv_btn)
        waitFor { a.text(R.id.tv_name2) == "城南健康驿站" }
        assertEquals("机构名称", a.text(R.id.tv_n1)); assertEquals(View.GONE, a.findViewById<View>(R.id.tv_btn).visibility)
        // The newest start-apply record must carry the entered title and the steward 10002, and it
        // is removed afterwards.
        val apply = Kit.all("startApplies").last()
        assertEquals("城南健康驿站", apply["title"].asString); assertEquals("10002", apply["relatedEmployee"].asString)
        Kit.forget("startApplies", apply)
    }

    @Test fun logOutAndDeleteAccount() {
        Kit.add("users", Kit.copyOf(Kit.user("10002"), "id" to "19701", "mobile" to "13800019701", "unionId" to "union-19701"))
        // Logged in as 10001, but with the local id switched to the extra user 19701. This makes
        // the deletion target that copy and not a shared test user.
        Kit.login("10001"); UserUtis.setId("19701")
        val set = Kit.start(SetActivity::class.java)
        set.click(R.id.tv_xy2)
        val account = Kit.next(set, SetAccountActivity::class.java)
        account.click(R.id.tv_remove)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_btn1).performClick()
        val main = shadowOf(account).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // MainActivity is restarted with FLAG_ACTIVITY_CLEAR_TASK. The stub then marks the deleted
        // user with status 1.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        waitFor { Kit.user("19701")["status"].asInt == 1 }
        assertEquals("", UserUtis.getToken())
        // Logging in again gives tv_out something to clear. Afterwards the token, refresh token
        // and unionId must all be empty.
        Kit.login()
        set.click(R.id.tv_out)
        assertEquals(MainActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)
        assertEquals("", UserUtis.getToken()); assertEquals("", UserUtis.getRefreshToken()); assertEquals("", UserUtis.getUserId())
    }

    @Test fun shareResultAfterWeChatReturns() {
        // Each WeChat share result code must produce its toast and close WXEntryActivity.
        val results = mapOf(BaseResp.ErrCode.ERR_OK to "分享成功！", BaseResp.ErrCode.ERR_USER_CANCEL to "分享取消！")
        for ((code, text) in results) {
            val wx = Kit.start(WXEntryActivity::class.java, Kit.fromWeChat(SendMessageToWX.Resp().apply { errCode = code }))
            assertEquals(text, Kit.toast()); assertTrue(wx.isFinishing)
        }
    }
}

/*
 * Runs a bind-and-login screen that pairs a phone number with WeChat in one of two modes, chosen
 * by the intent's "type" extra. Types 0 and 2 show the WeChat panel, where a tap starts WeChat
 * authorization. Other types show the phone panel, where the user requests a code and then submits
 * phone, code and the intent's JSON. Both paths call translateLoginBind and share one result
 * observer. That observer saves the user fields to UserUtis and requests the extended info.
 * Whatever that second reply holds, the screen then opens AuthenActivity and closes.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.WelneRex.JLManager.databinding.ActivityLonginWxBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.home.StewardExtendInfo
import com.WelneRex.JLManager.utils.Constants
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity
import unnamed.MessageEvent

class LoginBindActivity : BaseActivity() {
    private lateinit var binding: ActivityLonginWxBinding
    private val viewModel: MineViewModel by viewModels()
    private val homeviewModel: HomeViewModel by viewModels()
    /**
     * Seconds left in the resend countdown, reset to 60 before each code request.
     */
    private var mCountNum = 60
    /**
     * Created while the activity is built, so countDown ticks run on that thread's looper and can
     * touch views.
     */
    private val handler2 = Handler()
    private var Type = 0
    private var phone: String = "";
    private var yzm: String = "";
    private var wxJson: String = "";
    private var isCheck = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets onMessageEvent receive events, and onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    /**
     * 获取布局文件
     */
    override fun getLayout() {
        binding = ActivityLonginWxBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * 初始化组件
     */
    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(true).init()
        // A missing extra gives 0, which selects the WeChat panel.
        Type = intent.getIntExtra("type", 0)
        if (Type == 0 || Type == 2) {
            // If an extra is absent, toString() on null yields the text "null", not an empty
            // string.
            phone = intent.getStringExtra("phone").toString()
            yzm = intent.getStringExtra("yzm").toString()
            binding.llBingWx.visibility = View.VISIBLE
            binding.rlBingPhone.visibility = View.GONE
        } else {
            wxJson = intent.getStringExtra("json").toString()
            binding.llBingWx.visibility = View.GONE
            binding.rlBingPhone.visibility = View.VISIBLE
        }
        binding.tvBtn1.setOnClickListener {
            // This only sends the authorization request and reads no result here. onMessageEvent
            // sends the login bind once a Constants.event_WX event arrives.
            val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_example"
            wxApi.sendReq(req)
        }
        //获取验证码
        binding.tvYzm.setOnClickListener {
            val isPhone = isMobilPhone(binding.editPhone.text.toString().trim())
            val tel = binding.editPhone.text.toString().trim()
            if (TextUtils.isEmpty(tel)) {
                Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show()
            } else if (!isPhone) {
                Toast.makeText(context, "请输入有效的手机号码", Toast.LENGTH_SHORT).show()
            } else {
                // Resetting before posting restarts the countdown at 60 even after an earlier run
                // ended below zero.
                mCountNum = 60
                viewModel.translateyzm(binding.editPhone.text.toString())
                handler2.postDelayed(countDown, 0)//延时启动RUn()方法
            }
        }
        //确定登录
        binding.tvBtn2.setOnClickListener {
            val isPhone = isMobilPhone(binding.editPhone.text.toString().trim())
            val tel = binding.editPhone.text.toString().trim()
            if (TextUtils.isEmpty(tel)) {
                Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show()
            } else if (!isPhone) {
                Toast.makeText(context, "请输入有效的手机号码", Toast.LENGTH_SHORT).show()
            } else if (binding.editYzm.text.toString().equals("")) {
                Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show()
            } else {
                val map = JSONObject()
                map["mobile"] = binding.editPhone.text.toString()
                map["mobileCode"] = binding.editYzm.text.toString()
                // Parses the JSON passed in the intent and nests it as the "vo" object of the
                // request.
                map["vo"] = JSONObject.toJSON(JSONObject.parseObject(wxJson))
                map["loginType"] = 0
                viewModel.translateLoginBind(map)
            }
        }
        // Both bind requests, phone with loginType 0 and WeChat with loginType 1, report here.
        viewModel.translateBindResult.observe(this) {
            if (it.status == 200) {
                UserUtis.setToken(it.data.token)
                UserUtis.setUserId(it.data.unionId)
                UserUtis.setUserName(it.data.name)
                UserUtis.setRefreshToken(it.data.refreshToken)
                UserUtis.setId(it.data.id)
                UserUtis.setIcon(it.data.avatar)
                UserUtis.setUserIcon(it.data.avatar)
                // Type 0 is stored as 0, and any other value is stored as 1.
                if (it.data.type == 0) {
                    UserUtis.setEmployeeType(0)
                } else {
                    UserUtis.setEmployeeType(1)
                }
                val uid = UserUtis.getId()
                homeviewModel.transStewardExtendInfo(uid)
            } else {
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
            }
        }
        // Navigation runs outside the status check, so a failed or empty reply still leads to
        // AuthenActivity.
        homeviewModel.translateStewardExtendInfoResult.observe(this) {
            if (it.status == 200) {
                if (it.data != null) {
                    UserUtis.setPartnerGrade(it.data.partnerGrade)
                    UserUtis.setStewardGrade(it.data.stewardGrade)
                    UserUtis.setStewardPosition(it.data.stewardPosition)
                    UserUtis.setIsAuth(it.data.isAuth)
                }
            }

            startActivity(Intent(this, AuthenActivity::class.java))
            finish()
        }
        binding.ivBack1.setOnClickListener {
            finish()
        }
        binding.ivBack2.setOnClickListener {
            finish()
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, where translateLoginBind is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if (msg.type == Constants.event_WX) {
            // Only type 0 sends a bind from the WeChat code, so under type 2 the event is ignored.
            if (Type == 0) { //微信登录
                val map = JSONObject()
                map["loginType"] = 1
                map["wechatCode"] = msg.message
                map["mobile"] = phone
                viewModel.translateLoginBind(map)
            }
        }
    }

    private fun removeCountDOwn() {
        handler2.removeCallbacks(countDown)
    }

    /**
     * Each tick shows the current count, then schedules itself again a second later while the
     * count is above 0. From 60 it shows 60 down to 0 over about 60 seconds, then re-enables the
     * button on the tick that shows 0.
     */
    private val countDown: Runnable =
        object : Runnable {
            override fun run() {
                binding.tvYzm.setText("${mCountNum}s后重试")
                binding.tvYzm.setEnabled(false)
                if (mCountNum > 0) {
                    handler2.postDelayed(this, 1000)//延时启动RUn()方法
                } else {
                    binding.tvYzm.setEnabled(true)
                    binding.tvYzm.text = "重新获取"
                    removeCountDOwn()
                }
                // Decrements after scheduling, so the next tick shows one less, and the final tick
                // leaves the value at -1.
                mCountNum--
            }
        }

    // 校验手机号格式
    fun isMobilPhone(phone: String): Boolean {
        // A three-digit prefix plus 8 digits, for example 13800138000.
        val regex =
            "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[0-9]))\\d{8}\$"
        // The pattern must match the whole string, so "15412345678" fails because 15 cannot be
        // followed by 4.
        return if (phone.matches(regex.toRegex())) {
            true
        } else {
            false
        }
    }

    /**
     * 数据初始化
     */
    override fun initData() {

    }

    override fun onDestroy() {
        // Drops any pending tick so countDown does not update the views after the activity is
        // gone.
        removeCountDOwn()
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }
}

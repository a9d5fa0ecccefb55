/*
 * Login screen offering WeChat authorization or phone number plus SMS code login, both blocked
 * until the agreement checkbox is ticked. A successful login result stores the session fields
 * through UserUtis, then chains HomeViewModel calls (steward extended info, then card check, then
 * card detail), and the screen finishes at the end of that chain. A 406 status, and a missing card
 * with an empty stored user id, send the user to LoginBindActivity, with a type extra telling that
 * screen which case it is. The WeChat reply arrives through EventBus as a MessageEvent, which
 * starts translateWxLogin. The countDown runnable on handler2 drives the code button's countdown,
 * and onDestroy stops it and unregisters from EventBus.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.LoginlayoutBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity
import unnamed.MessageEvent

class LoginPhoneActivity :BaseActivity(){

    /**
     * Assigned in getLayout; the listeners and countDown all read it, so they rely on getLayout
     * having run, or the lateinit access throws.
     */
    private lateinit var binding: LoginlayoutBinding
    private val viewModel: MineViewModel by viewModels()
    private val handler2 = Handler()
    /**
     * Seconds left before another code may be requested; set to 60 on each send and decremented by
     * countDown.
     */
    private var mCountNum = 60
    private val HomeviewModel: HomeViewModel by viewModels()
    /**
     * Agreement checkbox state; both login buttons only show a toast while it is false. Toggled by
     * checkImg and tvTy alike.
     */
    private var IsCheck = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets onMessageEvent receive the WeChat authorization result; it is undone
        // in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        binding= LoginlayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivBack2.setOnClickListener {
            finish()
        }
        // Sends a SendAuth request with scope snsapi_userinfo; nothing returns here, the result
        // comes back later through onMessageEvent.
        binding.tvLogin.setOnClickListener {
            if(!IsCheck){
                Toast.makeText(context,"请勾选用户协议", Toast.LENGTH_SHORT).show()
            }else{
                val iwxapi = WXAPIFactory.createWXAPI(
                    this,
                    "YOUR_WECHAT_APP_ID",
                    true,
                ) // 第二个参数为微信APPID

               val req = SendAuth.Req()
                req.scope ="snsapi_userinfo"
                req.state = "wechat_jialan"
                iwxapi.sendReq(req)
            }
            }
        // Does not log in: it hides loginLayout to reveal the phone form and swaps ivBack for
        // ivBack2.
        binding.tvLoginPhone.setOnClickListener {
            if(!IsCheck){
                Toast.makeText(context,"请勾选用户协议", Toast.LENGTH_SHORT).show()
            }else{
                binding.loginLayout.visibility= View.GONE
                binding.ivBack2.visibility= View.VISIBLE
                binding.ivBack.visibility= View.GONE
            }

        }

        // Phone login result: 200 saves the session and starts the steward info step, 401 shows
        // the register dialog, 406 hands the typed phone and code to LoginBindActivity as type 0
        // and closes.
        viewModel.translateLoginPhoneResult.observe(this) {
            when (it.status) {
                200 -> {
                    UserUtis.setToken(it.data.token)
                    UserUtis.setUserId(it.data.unionId)
                    UserUtis.setUserName(it.data.name)
                    UserUtis.setRefreshToken(it.data.refreshToken)
                    UserUtis.setId(it.data.id)
                    UserUtis.setIcon(it.data.avatar)
                    UserUtis.setUserIcon(it.data.avatar)
                    UserUtis.setEmployeeType( it.data.type)
                    UserUtis.setPhone(it.data.mobile)
                    // Its reply is handled by the translateStewardExtendInfoResult observer below.
                    HomeviewModel.transStewardExtendInfo(UserUtis.getId())

                }
                401 -> {
                    DialogUtils.RegisterAialogShow(this)
                }
                406 -> {
                    val intent=Intent(this,LoginBindActivity::class.java)
                    intent.putExtra("type",0)
                    intent.putExtra("phone",binding.editPhone.text.toString())
                    intent.putExtra("yzm",binding.editYzm.text.toString())
                    startActivity(intent)
                    finish()
                }
                else -> {
                    Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The grade fields are saved only for status 200 with data present, but the card check
        // runs for any status, so a failure here does not stop the chain.
        HomeviewModel.translateStewardExtendInfoResult.observe(this) {
            if (it.status == 200) {
                if (it.data != null) {
                    UserUtis.setPartnerGrade(it.data.partnerGrade)
                    UserUtis.setStewardGrade(it.data.stewardGrade)
                    UserUtis.setStewardPosition(it.data.stewardPosition)
                    UserUtis.setIsAuth(it.data.isAuth)
                }
            }
            HomeviewModel.translateCheckCard()
        }
        // WeChat login result, handled like the phone result except that any type other than 0 is
        // stored as employee type 1 (type 2 becomes 1), and a 406 passes the response data to
        // LoginBindActivity as a fastjson string with type 1.
        viewModel.translateWxResult.observe(this) {
            when (it.status) {
                200 -> {
                    UserUtis.setToken(it.data.token)
                    UserUtis.setUserId(it.data.unionId)
                    UserUtis.setUserName(it.data.name)
                    UserUtis.setRefreshToken(it.data.refreshToken)
                    UserUtis.setId(it.data.id)
                    UserUtis.setIcon(it.data.avatar)
                    UserUtis.setUserIcon(it.data.avatar)
                    if (it.data.type == 0) {
                        UserUtis.setEmployeeType( 0)
                    } else {
                        UserUtis.setEmployeeType(1)
                    }
                    HomeviewModel.transStewardExtendInfo(UserUtis.getId())
                }
                401 -> {
                    DialogUtils.RegisterAialogShow(this)
                }
                406 -> {
                    val intent=Intent(this,LoginBindActivity::class.java)
                    val json= JSONObject()
                    val jsonObject= JSONObject.toJSON(it.data) as JSONObject
                    intent.putExtra("type",1)
                    intent.putExtra("json",jsonObject.toJSONString())
                    startActivity(intent)
                    finish()
                }
                else -> {

                    Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                }
            }

        }
        // With a card, detail is fetched and that observer finishes the screen. Without one, or on
        // any non-200 status, an empty stored user id opens LoginBindActivity as type 2 with the
        // phone and code, and the screen finishes in every case.
        HomeviewModel.translateCheckCardResult.observe(this){
            if(it.status==200){
                UserUtis.setCheckCard(it.data.isHaveCard)
                if(it.data.isHaveCard){
                    HomeviewModel.translateCardDetail(UserUtis.getId())
                }else{
                    if(UserUtis.getUserId()==""){
                        val intent=Intent(this,LoginBindActivity::class.java)
                        intent.putExtra("type",2)
                        intent.putExtra("phone",binding.editPhone.text.toString())
                        intent.putExtra("yzm",binding.editYzm.text.toString())
                        startActivity(intent)
                    }
                    finish()
                }
            }else{
                if(UserUtis.getUserId()==""){
                    val intent=Intent(this,LoginBindActivity::class.java)
                    intent.putExtra("type",2)
                    intent.putExtra("phone",binding.editPhone.text.toString())
                    intent.putExtra("yzm",binding.editYzm.text.toString())
                    startActivity(intent)
                }
                finish()
            }
        }
        // Card fields are saved only on status 200, but the screen finishes either way, ending the
        // login chain.
        HomeviewModel.translateCardDetailResult.observe(this){
            if(it.status==200){
                UserUtis.setCardImg(it.data.cardImg)
                UserUtis.setShareCard(it.data.shareCard)
                UserUtis.setShareGrade(it.data.shareGrade)
                UserUtis.setShareMobile(it.data.shareMobile)
                UserUtis.setShareWechat(it.data.shareWechat)
                UserUtis.setName(it.data.name)
                UserUtis.setPhone(it.data.mobile)
                UserUtis.setWx(it.data.wechat)
                UserUtis.setIcon(it.data.avatar)
                UserUtis.setPosition(it.data.position)
                UserUtis.setCardId(it.data.id)
            }
            finish()
        }
        // The phone is checked for being empty, then against isMobilPhone; only then is the
        // counter reset, the code requested and countDown run at once so the button disables
        // itself.
        binding.tvYzm.setOnClickListener {
            val ismobil=isMobilPhone(binding.editPhone.text.toString().trim())
            if (TextUtils.isEmpty(binding.editPhone.text.toString().trim())) {
                Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show()
            }else if(!ismobil){
                Toast.makeText(context, "请输入有效的手机号码", Toast.LENGTH_SHORT).show()
            } else {
                mCountNum = 60
                viewModel.translateyzm(binding.editPhone.text.toString())
                handler2.postDelayed(countDown, 0)
            }
        }
        // Checks in order: empty phone, phone pattern, empty code. Then it sends a JSON body with
        // keys phone and verifyCode.
        binding.tvBtn.setOnClickListener {
            val ismobil=isMobilPhone(binding.editPhone.text.toString().trim())
            if (TextUtils.isEmpty(binding.editPhone.text.toString().trim())) {
                Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show()
            }else if(!ismobil){
                Toast.makeText(context, "请输入有效的手机号码", Toast.LENGTH_SHORT).show()
            } else {
                if(binding.editYzm.text.toString() == ""){
                    Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show()
                }else{
                    val json= JSONObject()
                    json["phone"]=binding.editPhone.text.toString()
                    json["verifyCode"]=binding.editYzm.text.toString()
                    viewModel.translateLoginPhone(json)
                }

            }
        }
        binding.btnXy1.setOnClickListener {
            val intent=Intent(this,MineWebActivity::class.java)
            intent.putExtra("type",0)
            startActivity(intent)
        }
        binding.btnXy2.setOnClickListener {
            val intent=Intent(this,MineWebActivity::class.java)
            intent.putExtra("type",1)
            startActivity(intent)
        }
        // The image and tvTy handler below flip the same flag with the same images.
        binding.checkImg.setOnClickListener {
            if(IsCheck){
                IsCheck=false
                binding.checkImg.setImageResource(R.mipmap.check3_f)
            }else{
                IsCheck=true
                binding.checkImg.setImageResource(R.mipmap.check3_t)
            }
        }
        binding.tvTy.setOnClickListener {
            if(IsCheck){
                IsCheck=false
                binding.checkImg.setImageResource(R.mipmap.check3_f)
            }else{
                IsCheck=true
                binding.checkImg.setImageResource(R.mipmap.check3_t)
            }
        }
    }

    override fun initData() {

    }

    /**
     * Requires exactly 11 digits, an allowed three-digit prefix plus 8 digits. For example,
     * 13812345678 matches through 13[0-9], while 15412345678 fails because 15[^4] leaves out 154.
     * Callers pass the trimmed text.
     */
    fun isMobilPhone(phone: String): Boolean {
        val regex = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[0-9]))\\d{8}$"
        return Pattern.compile(regex).matcher(phone).matches()
    }
    /**
     * MAIN thread mode runs this on the main thread. Only events of type event_WX are handled, and
     * a null message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent){
        if(msg.type==Constants.event_WX){
            msg.message?.let { viewModel.translateWxLogin(it) }
        }

    }
    /**
     * Trace: the first run shows 60s后重试, disables the button, schedules the next tick and drops
     * the count to 59. When the count reaches 0 the button is enabled, shows 重新获取 and no further
     * tick is posted, so the wait lasts about 60 seconds.
     */
    private val countDown: Runnable = object : Runnable {
        override fun run() {
            binding.tvYzm.text = mCountNum.toString() + "s后重试"
            binding.tvYzm.setEnabled(false)
            if (mCountNum > 0) {
                handler2.postDelayed(this, 1000)
            } else {
                binding.tvYzm.setEnabled(true)
                binding.tvYzm.text = "重新获取"
                removeCountDOwn()
            }
            mCountNum--
        }
    }

    //移除
    private fun removeCountDOwn() {
        // Drops any pending posts of countDown still queued on handler2.
        handler2.removeCallbacks(countDown)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops queued ticks so countDown cannot touch the views after the screen is destroyed.
        removeCountDOwn()
        EventBus.getDefault().unregister(this)
    }

}

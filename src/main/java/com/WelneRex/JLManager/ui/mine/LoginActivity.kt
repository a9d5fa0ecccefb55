/*
 * Runs a WeChat sign-in screen. The login button sends a WeChat authorization request only while
 * the agreement checkbox is ticked. The outcome arrives later as an EventBus message, which is
 * forwarded to the view model. Its translateWxResult is observed: status 200 stores the user
 * fields through UserUtis and closes, 406 opens registration, and any other status shows the
 * server message. Bus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityLoginBinding
import com.WelneRex.JLManager.utils.Constants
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

class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding

    private val viewModel: MineViewModel by viewModels()

    /**
     * Starts false, so login stays blocked until checkImg is tapped; as a plain field it resets
     * whenever the activity is recreated.
     */
    private var isCheck=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be registered before a WeChat reply can be posted, or onMessageEvent would miss it.
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        binding= ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {

    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(true).init()

        binding.tvLogin.setOnClickListener {
            if(isCheck){
                // Nothing is returned here; the flow continues only when a Constants.event_WX
                // event reaches onMessageEvent.
                val wxapi=WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true)
                val req= SendAuth.Req()
                req.scope="snsapi_userinfo"
                req.state="wechat_login"
                wxapi.sendReq(req)
            }else{
                Toast.makeText(this,"请先勾选用户协议",Toast.LENGTH_SHORT).show()
            }
        }

        // Each tap flips isCheck and shows check_t when ticked, check_f when not.
        binding.checkImg.setOnClickListener {
            if(isCheck){
                isCheck=false
                binding.checkImg.setImageResource(R.mipmap.check_f)
            }else{
                isCheck=true
                binding.checkImg.setImageResource(R.mipmap.check_t)
            }
        }

        viewModel.translateWxResult.observe(this){
            when(it.status){
                200->{
                    UserUtis.setToken(it.data.token)
                    UserUtis.setUserId(it.data.unionId)
                    UserUtis.setUserName(it.data.name)
                    UserUtis.setUserIcon(it.data.codeImg)
                    UserUtis.setRefreshToken(it.data.refreshToken)
                    UserUtis.setId(it.data.id)
                    UserUtis.setUserIcon(it.data.avatar)
                    UserUtis.setPhone(it.data.mobile)
                    // Any type other than 0 is stored as employee type 1, so type 2 becomes 1.
                    if(it.data.type == 0){
                        UserUtis.setEmployeeType(0)
                    } else {
                        UserUtis.setEmployeeType(1)
                    }
                    finish()
                }
                // Passes openId and unionId on to RegisterActivity, then finishes so Back does not
                // return here.
                406->{
                    val intent = Intent(this, RegisterActivity::class.java)
                    intent.putExtra("openId", it.data.openId)
                    intent.putExtra("unionId", it.data.unionId)
                    startActivity(intent)
                    finish()
                }
                else->{
                    Toast.makeText(this,it.msg,Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Both agreement links open MineWebActivity and differ only in the type extra: 1 here, 0
        // below.
        binding.btnXy1.setOnClickListener {
            val intent=Intent(this,MineWebActivity::class.java)
            intent.putExtra("type",1)
            startActivity(intent)
        }

        binding.btnXy2.setOnClickListener {
            val intent=Intent(this,MineWebActivity::class.java)
            intent.putExtra("type",0)
            startActivity(intent)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Runs on the main thread; a null message is ignored, as are all other event types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        when (msg.type) {
            Constants.event_WX -> {
                msg.message?.let { viewModel.translateWxLogin(it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering keeps the default bus from holding on to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Receives the WeChat SDK callbacks for login and share results. onCreate registers on EventBus,
 * creates the API handle and passes the launching intent to handleIntent, which calls back into
 * this handler. An auth response with a stored token sends the code and employee id to
 * translateWxLogin2, and the observer closes the activity when the server answers. With no token,
 * the code goes out on EventBus and the activity closes at once. Share responses show a toast and
 * then close.
 */
package com.WelneRex.JLManager.wxapi

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.utils.Constants
import com.alibaba.fastjson.JSONObject
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MessageEvent

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    private val TAG = "MicroMsg.WXEntryActivity"

    private val viewModel: MineViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is paired with unregister in onDestroy, so the bus keeps no reference once the
        // activity is gone.
        EventBus.getDefault().register(this)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        // handleIntent parses the intent that launched this activity and calls onReq or onResp
        // with the result.
        api?.handleIntent(intent, this)
        //登录请求结果
        viewModel.translateWxResult.observe(this) {
            // Only status 200 stores the unionId. Any other status shows the server's msg instead,
            // and both branches close the activity.
            if (it.status == 200) {
                //服务器确认ok后存储userid
                UserUtis.setUserId(it.data.unionId)
                finish()
            } else {
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                finish()
            }
        }

    }

    override fun onReq(req: BaseReq?) {
        val code = (req as? SendAuth.Resp)?.code
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            val code = resp.code
            // A non-empty token is read as an existing session, so the code is bound to that
            // employee rather than used to log in.
            if (UserUtis.getToken() != "") {
                //表示已经登陆了
                val json = JSONObject()
                json["code"] = code
                json["employeeId"] = UserUtis.getId()
                viewModel.translateWxLogin2(json)
            } else {
                // The code is tagged with event_WX so that a subscriber can pick it out.
                EventBus.getDefault().post(MessageEvent(Constants.event_WX, code))
                finish()
            }
        } else if (resp is SendMessageToWX.Resp) {
            // Codes other than these three show no toast but still reach finish below.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    Toast.makeText(this, "分享成功！", Toast.LENGTH_SHORT).show()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toast.makeText(this, "分享取消！", Toast.LENGTH_SHORT).show()
                }
                BaseResp.ErrCode.ERR_SENT_FAILED -> {
                    Toast.makeText(this, "分享失败！", Toast.LENGTH_SHORT).show()

                }
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(tab: MessageEvent) {
    }
}

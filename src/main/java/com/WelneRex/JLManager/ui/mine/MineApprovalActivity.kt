/*
 * Shows an audit web page in a WebView, loading it with the user's token, and lets the page's
 * script drive native navigation. initView reads a launch type from the intent, configures the
 * WebView, and exposes the activity itself to scripts under the name "android". The page calls
 * navpageTo with a JSON string to open ProgrammeWebActivity, or goBack to close this screen. Both
 * calls switch to the UI thread, because bridge calls arrive on a background thread. The activity
 * is registered with EventBus from onCreate until onDestroy.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.activity.viewModels

import com.WelneRex.JLManager.databinding.MineApprovalBinding
import com.WelneRex.JLManager.ui.home.ProgrammeWebActivity
import com.WelneRex.JLManager.utils.Constants
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.tencent.smtt.sdk.WebChromeClient

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import unnamed.BaseActivity
import unnamed.MessageEvent

class MineApprovalActivity : BaseActivity() {

    var bmp: Bitmap? = null
    var ShareId: String = ""
    var url: String = ""
    var type: Int = 0
    var IsOpen: Boolean = false
    var id: Long = 0L
    var title: String = ""
    var introduce: String = ""
    var label: String = ""
    var coverUrl: String = ""
    var QRUrl: String = ""
    var name: String = ""

    private lateinit var binding: MineApprovalBinding
    private val viewModel: MineViewModel by viewModels()

    override fun getLayout() {
        binding = MineApprovalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()


        // A missing extra gives 0, which falls into the empty else branch, so no other extra is
        // read.
        type = intent.getIntExtra("type", 0)
        when (type) {
            -1 -> {
                // The id arrives as a String extra. A missing extra throws at !!, and non-numeric
                // text makes toLong throw; for example, "42" becomes 42L.
                id = intent.getStringExtra("id")!!.toLong()
            }
            -2 -> {
                // Both extras must be present for type -2, or !! throws and the screen fails
                // during setup.
                title = intent.getStringExtra("title")!!.toString()
                url = intent.getStringExtra("url")!!.toString()
            }
            else -> {
            }
        }


        val webSettings = binding.mineWeb.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true

        // Every method of this activity annotated with @JavascriptInterface can be called by the
        // loaded page as window.android.methodName.
        binding.mineWeb.addJavascriptInterface(
            this@MineApprovalActivity,
            "android"
        ) //android为js调用的对象名
        // 2 = LOAD_NO_CACHE
        webSettings.cacheMode = 2

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 2 = MIXED_CONTENT_COMPATIBILITY_MODE，https页面中仅允许加载http图片等被动内容
            webSettings.setMixedContentMode(2)
        }
        // The token is concatenated as-is, without URL encoding, so the page receives exactly what
        // UserUtis.getToken() returns.
        binding.mineWeb.loadUrl("https://h5.app.example/mdsh5/pagesC/pages/myAudit/myAudit?token=" + UserUtis.getToken())


    }

    /**
     * Called by page script as android.navpageTo(jsonString).
     */
    @JavascriptInterface
    fun navpageTo(jsons: String) {
        runOnUiThread {
            // getString and getInt throw JSONException when a key is missing or not convertible,
            // and this happens on the main thread inside the runnable. For example,
            // {"bid":"A1","sp":3,"basicNo":11} starts ProgrammeWebActivity with type 3, sp "3",
            // basicNo "11" and bid "A1".
            val json = JSONObject(jsons)
            val bid = json.getString("bid")
            val sp = json.getInt("sp")
            val basicNo = json.getInt("basicNo")

            val intent = Intent(this, ProgrammeWebActivity::class.java)
            intent.putExtra("sp", sp.toString())
            // basicNo picks the target type: 8 gives 1, 11 or 12 give 3 and also forward basicNo,
            // and any other value gives 2.
            if (basicNo == 8) {
                intent.putExtra("type", 1)
            } else {
                if (basicNo == 11 || basicNo == 12) {
                    intent.putExtra("type", 3)
                    intent.putExtra("basicNo", basicNo.toString())
                } else {
                    intent.putExtra("type", 2)
                }
            }
            intent.putExtra("bid", bid);
            startActivity(intent)
        }
    }

    @JavascriptInterface
    fun goBack(status: String) {
        // Finishing leads to onDestroy, which removes the EventBus registration.
        runOnUiThread {
            finish()
        }
    }


    /**
     * EventBus delivers on the main thread. The event is routed by msg.type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {

        when (msg.type) {
            Constants.event_Share -> {
            }

        }
    }

    class MyWebViewClient : WebChromeClient() {
        fun shouldOverviewUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url!!)
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate. Without it, EventBus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {

    }


}

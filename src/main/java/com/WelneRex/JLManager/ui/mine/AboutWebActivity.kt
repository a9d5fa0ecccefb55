/*
 * Shows either a remote web page or HTML agreement text in a WebView, with a title bar and a back
 * button. The intent's "type" extra picks the source. -2 loads the given title and URL directly.
 * Any other value sends a request through MineViewModel, and the first list entry of the result
 * supplies the title and HTML. initData relies on type having been read in initView. The activity
 * is registered with EventBus from onCreate until onDestroy, and on a share event it posts a share
 * record through ShareViewModel.
 */
package com.WelneRex.JLManager.ui.mine

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.WelneRex.JLManager.databinding.AboutWebLayoutBinding
import com.WelneRex.JLManager.utils.Constants
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

class AboutWebActivity : BaseActivity() {
    /**
     * Source selector read from the intent; a missing extra gives 0, which takes the view-model
     * request path.
     */
    var type = 0
    private val shareviewModel: ShareViewModel by viewModels()
    private val viewModel: MineViewModel by viewModels()
    private lateinit var binding: AboutWebLayoutBinding
    var title = ""
    var url = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        binding = AboutWebLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        type = intent.getIntExtra("type", 0)

        if (type == -1) {
            // For -1 the "id" extra must be present and numeric, or the !! or toLong throws; the
            // content is still requested in initData because -1 is not -2.
            id = intent.getStringExtra("id")!!.toLong()
        } else if (type == -2) {

            // For -2 both "title" and "url" extras must be present or !! throws; loading starts
            // here, before the client and settings below are applied.
            title = intent.getStringExtra("title")!!
            url = intent.getStringExtra("url")!!
            binding.topTitle.setText(title)
            binding.webLayout.loadUrl(url)
        }



        binding.webLayout.webViewClient = MyWebViewClient()

        val webSetting = binding.webLayout.settings
        webSetting.javaScriptEnabled = true
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        webSetting.displayZoomControls = false
        webSetting.domStorageEnabled = true
        webSetting.databaseEnabled = true
        webSetting.javaScriptEnabled = true
        webSetting.databaseEnabled = true
        webSetting.domStorageEnabled = true
        // LOAD_NO_CACHE makes every load ignore cached responses.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setter exists only from Lollipop onward, hence the version check.
            webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // An empty list leaves the title and page unchanged; the HTML is rendered with a null base
        // URL, so relative links have no base.
        viewModel.translateAgreementResult.observe(this@AboutWebActivity) {
            if (it.data.list.isNotEmpty()) {
                binding.topTitle.setText(it.data.list[0].title)
                binding.webLayout.loadDataWithBaseURL(null, it.data.list[0].content, "text/html", "UTF-8", null)
            }
        }

        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Example: type 3 sends {"status":1,"type":3}, while type -2 sends nothing because its
        // page was loaded directly.
        if (type != -2) {
            val jo = JSONObject().apply {
                put("status", 1)
                put("type", type)
            }
            viewModel.translateAgreement(jo)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        // Only events whose type equals Constants.event_Share post a share record, using ShareId
        // as the id.
        if (msg.type == Constants.event_Share) {
            val jo = JSONObject().apply {
                put("actionType", 1)
                put("shareSource", "BUSINESS_CARD")
                put("stewardUnionId", UserUtis.getUserId())
                put("pageType", 6)
                put("id", ShareId)
                put("detailContentId", 0)
                put("cardPage", "服务案例详情")
            }
            shareviewModel.translateAddShare(jo)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    var id: Long = 0
    var introduce = ""
    var label = ""
    var coverUrl = ""
    var QRUrl = ""
    var name = ""
    var IsOpen = false
    var ShareId = ""



    class MyWebViewClient : WebViewClient() {
        fun shouldOverviewUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url!!)
            return true
        }


        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }
    }

    var bmp: Bitmap? = null
}

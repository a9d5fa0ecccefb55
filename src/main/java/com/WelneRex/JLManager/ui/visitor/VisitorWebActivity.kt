/*
 * Hosts a web page of statistics for one customer and lets that page open native screens. initView
 * reads uid from the intent, configures the web view, and loads a page whose query carries uid and
 * the current user's id. The page calls RecordDetailHandle through the object exposed as
 * "android", and that method picks a target activity from the JSON type and pageType fields. Both
 * the toolbar back button and the hardware back key step back through web history before closing.
 * The activity is registered with the default EventBus from onCreate until onDestroy.
 */
package com.WelneRex.JLManager.ui.visitor

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import com.WelneRex.JLManager.databinding.DetailWebBinding
import com.WelneRex.JLManager.ui.home.CardActivity
import com.WelneRex.JLManager.ui.home.CaseActivity
import com.WelneRex.JLManager.ui.home.GoodsActivity
import com.WelneRex.JLManager.ui.jlActivity.DetailActivity
import com.WelneRex.JLManager.ui.mine.MineWebActivity
import com.WelneRex.JLManager.ui.share.ContentWebActivity
import com.WelneRex.JLManager.ui.share.MorningActivity
import com.WelneRex.JLManager.ui.share.MorningWebActivity
import com.WelneRex.JLManager.ui.share.PosterDetailActivity
import com.WelneRex.JLManager.ui.share.ProductDetailActivity
import com.WelneRex.JLManager.ui.share.VideoDetailActivity
import com.WelneRex.JLManager.ui.share.WebActivity
import com.WelneRex.JLManager.utils.Constants
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

class VisitorWebActivity : BaseActivity() {
    private lateinit var binding : DetailWebBinding
    var type = 0
    private val viewModel: ShareViewModel by viewModels()

    private val list = ArrayList<Uri>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, because the default EventBus keeps a reference
        // to each registered subscriber until it is unregistered.
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        binding = DetailWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // uid must be set before loadUrl below builds the page address, and a missing extra yields
        // the string "null".
        uid = intent.getStringExtra("uid").toString()

        // The loading overlay stays visible until the chrome client reports progress 100.
        binding.llLoading.visibility = View.VISIBLE

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(true).init()

        binding.webLayout.webViewClient = MyWebViewClient()

        val webSettings = binding.webLayout.settings

        webSettings.javaScriptEnabled = true //启用JavaScript
        webSettings.setSupportZoom(true) //   支持放大缩小
        webSettings.setJavaScriptEnabled(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setDisplayZoomControls(false)

        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true


        webSettings.setJavaScriptEnabled(true) //设置支持JS
        webSettings.setDatabaseEnabled(true) //启用数据库
        webSettings.setDomStorageEnabled(true) //设置可使用DomStorage
        // LOAD_NO_CACHE makes each load go to the network instead of reusing cached responses, so
        // reopening the screen fetches current figures.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)

        // Exposes this activity to page script under the name "android". Only methods marked with
        // JavascriptInterface, here RecordDetailHandle, are meant to be called from the page.
        binding.webLayout.addJavascriptInterface(this, "android");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources. The check
            // keeps the call to API levels where the constant exists.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        }


        binding.topTitle.text = "数据统计"


        binding.webLayout.loadUrl("https://h5.company.example/mdsh5/pagesB/pages/stats/customerDesc?app=1&cid=" + uid + "&uid=" + UserUtis.getUserId())

        // Mirrors onKeyDown so that the toolbar back button and the device back key behave the
        // same way.
        binding.imgBack.setOnClickListener {
            if (binding.webLayout.canGoBack()) {
                binding.webLayout.goBack()
            } else {
                finish()
            }
        }

        binding.webLayout.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Intermediate progress values are ignored, so the overlay disappears only when
                // loading completes.
                if (newProgress == 100) {
                    binding.llLoading.setVisibility(View.GONE);
                }
            }


        })


    }

    /**
     * Parses msg as a JSON object. getString and getInt throw when a key is missing or has the
     * wrong form, so every message needs id and type, and types 3 and 6 also need pageType. For
     * example, a message with type 6 and pageType 3 opens GoodsActivity and passes no id.
     */
    @JavascriptInterface
    fun RecordDetailHandle(msg: String) {
        val jsonObject = JSONObject(msg)
        //内容类型;1.内容，2.早会，3.小程序，4.视频，5.海报，6.内置页面, 7.商品, 8.新功能
        val id = jsonObject.getString("id")

        // A type with no branch below, such as 9, is ignored and nothing opens.
        when (jsonObject.getInt("type")) {

            3 -> {
                // This local value hides the class property of the same name inside this branch.
                val type = jsonObject.getInt("pageType")
                val sourceContentId = jsonObject.getLong("sourceContentId")
                // pageType 2 opens MorningWebActivity with the source content id converted to
                // text. Any other pageType opens WebActivity with only the id.
                if (type == 2) {
                    val intent = Intent(context, MorningWebActivity::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("sourceContentId", sourceContentId.toString())
                    intent.putExtra("type", 1);
                    startActivity(intent)
                } else {
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("id", id)
                    startActivity(intent)
                }

            }
            1 -> {
                val intent = Intent(context, ContentWebActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)

            }
            2 -> {
                val intent = Intent(context, MorningActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("id", id)
                startActivity(intent)
            }
            4 -> {
                val intent = Intent(context, VideoDetailActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
            }
            5 -> {
                val intent = Intent(context, PosterDetailActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)

            }
            6 -> {
                val fromPage = jsonObject.getInt("pageType")
                //内置页面名;1.金牌营销卡，2.新人上路, 3, 商品库，4.单品详情, 5.病例库, 6.设置页面
                when (fromPage) {

                    7 -> {
                        val intent = Intent(context, H5WebActivity::class.java)
                        intent.putExtra("type", 0)
                        intent.putExtra("url", "https://h5.company.example/mdsh5/pagesA/pages/about/about")
                        startActivity(intent)
                    }
                    8 -> {
                        val intent = Intent(context, H5WebActivity::class.java)
                        intent.putExtra("type", -1)
                        intent.putExtra("id", id)
                        startActivity(intent)
                    }
                    6 -> {
                        val intent = Intent(context, MineWebActivity::class.java)
                        intent.putExtra("type", -1)
                        intent.putExtra("id", id)
                        startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(context, CardActivity::class.java)
                        startActivity(intent)
                    }
                    5 -> {
                        val intent = Intent(context, CaseActivity::class.java)
                        startActivity(intent)
                    }

                    3 -> {
                        val intent = Intent(context, GoodsActivity::class.java)
                        startActivity(intent)
                    }
                    // Opens the same screen as top-level type 7, but also passes ShareType 1.
                    4 -> {

                        val intent = Intent(context, ProductDetailActivity::class.java)
                        intent.putExtra("id", id)
                        intent.putExtra("ShareType", 1)
                        startActivity(intent)
                    }
                }
            }

            8 -> {

                val intent = Intent(context, DetailActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
            }
            7 -> {
                val intent = Intent(context, ProductDetailActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
            }
        }


    }

    /**
     * Supplied to the web view in initView so that page events reach this client instead of the
     * default handling.
     */
    class MyWebViewClient : WebViewClient() {

        fun shouldOverviewUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url!!)
            return true
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Any certificate error cancels the request rather than proceeding, so a page with an
            // invalid certificate does not display. The !! throws if the library ever passes a
            // null handler.
            handler!!.cancel()
        }
    }


    override fun initData() {

    }

    /**
     * Runs on the main thread for each MessageEvent posted to the default bus while this activity
     * is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        when (msg.type) {
            Constants.event_Share -> {

            }

        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is consumed only when there is web history. Otherwise the call falls through
            // to the base class, which handles back normally.
            if (binding.webLayout.canGoBack()) {
                binding.webLayout.goBack() //返回上一页面
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Balances the register call in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
    /**
     * Holds the customer id read in initView and appended to the loaded page's query. A property
     * can be declared below the code that uses it.
     */
    var uid: String = ""

}

/*
 * Shows a statistics web page for one item inside a WebView. initView reads the type and id extras
 * from the launching intent, picks the page path for that type, and appends the id and two values
 * from UserUtis as query parameters. It then configures the WebView and loads the page. The
 * binding is inflated in getLayout and used in initView, so getLayout must run first.
 */
package com.WelneRex.JLManager.ui.mine

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels

import com.WelneRex.JLManager.databinding.AboutWebLayoutBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis

import unnamed.BaseActivity

class MineStatisticsActivity: BaseActivity() {
    private lateinit var binding: AboutWebLayoutBinding
    /**
     * Keeps its initial value when type matches none of the branches, and is then loaded as is.
     */
    private var Loadurl: String=""
    var type=0
    private var id=""
    override fun getLayout() {
        binding = AboutWebLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    private val viewModel by viewModels<MineViewModel>()
    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true   ) //沉浸式时强制改变状态栏字体颜色
            .init()
        // Defaults to 0 when the extra is absent, which selects the first page.
        type = intent.getIntExtra("type", 0)
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null", which then goes into the query.
        id = intent.getStringExtra("id").toString()

        // Pick the statistics page for the given type
       when (type) {
            // Branches differ only in the page path. For example, type 3 picks the videodoc page
            // with query app=1&id=<id>&cid=<UserUtis.getId()>&uid=<UserUtis.getUserId()>.
            0 ->{
                Loadurl =
                    "https://h5.statsapp.example/mdsh5/pagesB/pages/stats/sharedoc?app=1&id=" + id + "&cid=" + UserUtis.getId()+ "&uid=" +  UserUtis.getUserId()
            }
            1 -> {
                Loadurl =
                    "https://h5.statsapp.example/mdsh5/pagesB/pages/stats/paperdoc?app=1&id=" + id + "&cid=" + UserUtis.getId()+ "&uid=" +  UserUtis.getUserId()
            }
           2 -> {
               Loadurl =
                   "https://h5.statsapp.example/mdsh5/pagesB/pages/stats/articledoc?app=1&id=" + id + "&cid=" + UserUtis.getId()+ "&uid=" +  UserUtis.getUserId()
           }
           3 -> {
               Loadurl =
                   "https://h5.statsapp.example/mdsh5/pagesB/pages/stats/videodoc?app=1&id=" + id + "&cid=" + UserUtis.getId()+ "&uid=" +  UserUtis.getUserId()
           }
           4 -> {
               Loadurl =
                   "https://h5.statsapp.example/mdsh5/pagesB/pages/stats/productdoc?app=1&id=" + id + "&cid=" + UserUtis.getId()+ "&uid=" +  UserUtis.getUserId()
           }
           5 -> {
               Loadurl =
                   "https://h5.statsapp.example/mdsh5/pagesB/pages/stats/carddoc?app=1&id=" + id + "&cid=" + UserUtis.getId()+ "&uid=" +  UserUtis.getUserId()
           }
           6 -> {
               Loadurl = "https://h5.statsapp.example/mdsh5/pagesB/pages/stats/activitydoc?app=1&id=" + id + "&cid=" + UserUtis.getId()+ "&uid=" +  UserUtis.getUserId()
           }
           7 -> {
               Loadurl = "https://h5.statsapp.example/mdsh5/pagesB/pages/stats/schemedoc?app=1&id=" + id + "&cid=" + UserUtis.getId()+ "&uid=" +  UserUtis.getUserId()
           }
        }
        // Set before loadUrl so that page events for the first load already go through this
        // client.
        binding.webLayout.webViewClient = MyWebViewClient()
        val webSettings: WebSettings = binding.webLayout.settings
        webSettings.javaScriptEnabled = true // May be dangerous
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true

        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true

        webSettings.domStorageEnabled = true
        // Always fetches from the network, so figures are never served from the WebView cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The mixedContentMode setter exists only from API 21. Compatibility mode lets some
        // plain-http content load inside a secure page.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        binding.webLayout.loadUrl(Loadurl)
        // Closing only finishes the activity, with no result set.
        binding.imgBack.setOnClickListener {
            finish()
        }
    }
    /**
     * onLoadResource only delegates to the default behaviour.
     */
    class MyWebViewClient : WebViewClient() {
        /**
         * Loads the given url into the same view and returns true; a null url throws through the
         * !! operator.
         */
        fun shouldOverviewUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url!!)
            return true
        }
        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }
    }


    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {
    }
}

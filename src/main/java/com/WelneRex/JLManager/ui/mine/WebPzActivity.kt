/*
 * Shows the link passed in the launching Intent under "url", either as a bundled HTML page in the
 * web view or as an image scaled to the screen width. getLayout sets the lateinit binding that
 * initView uses, so getLayout must run first or the first binding access throws. initView hides
 * the navigation bar, sets up the web view, then picks a path from the link's suffix and makes
 * only that view visible. The back image closes the activity.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.WelneRex.JLManager.databinding.WebPzlayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlin.math.roundToInt
import unnamed.BaseActivity

class WebPzActivity : BaseActivity() {
    private lateinit var binding: WebPzlayoutBinding

    override fun getLayout() {
        binding = WebPzlayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // toString turns a missing extra into the text "null", which has no image suffix and so
        // takes the web page path.
        val url = intent.getStringExtra("url").toString()
        binding.webLayout.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            databaseEnabled= true
            // 设置可以运行JS
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            // https pages may load http images, not scripts
            if(Build.VERSION.SDK_INT >= 21){
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        // Cancelling the handler stops loading any page whose certificate check fails, instead of
        // proceeding.
        binding.webLayout.webViewClient = object :WebViewClient(){
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                handler.cancel()
            }
        }

        binding.webLayout.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            databaseEnabled= true
            // 设置可以运行JS
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            // https pages may load http images, not scripts
            if(Build.VERSION.SDK_INT >= 21){
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        // The check is case-sensitive and matches anywhere in the link, so "a/b.PNG" opens in the
        // web view, while "a.jpg.html" or "x?f=.svg" goes to the image path.
        if (url.indexOf(".png") == -1&& url.indexOf(".jpg") == -1 && url.indexOf(
                ".jpeg"
            ) == -1 && url.indexOf(".svg") == -1
        ) {
            binding.webLayout.visibility = View.VISIBLE

            // The link is appended unencoded as the query string of the bundled page, which
            // receives it after the "?".
            binding.webLayout.loadUrl("file:///android_asset/index.html?" + url)
        } else {

            binding.ivPz.visibility = View.VISIBLE
            Glide.with(this)
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Scales the image to fill the screen width while keeping its aspect
                        // ratio.
                        val width = resource.width
                        val height =  resource.height
                        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        // Width comes from the default display, read when the bitmap arrives.
                        val screenWidth = wm.defaultDisplay.width
                        // Height follows the aspect ratio, e.g. an 800x600 bitmap on a
                        // 1080-pixel-wide screen gives 1080 * 600 / 800 = 810.
                        val screenHeight = screenWidth * (height.toDouble()/width)
                        val ll = binding.ivPz.layoutParams
                        ll.width = screenWidth
                        // The double is rounded to the nearest pixel, as layout params take whole
                        // numbers.
                        ll.height = screenHeight.roundToInt()
                        binding.ivPz.layoutParams = ll
                        binding.ivPz.setImageBitmap(resource)

                    }

                })
        }

        // Closing the activity is the only exit this screen sets up, on either path.
        binding.imgBack.setOnClickListener { finish() }
    }
}

/*
 * Hosts a web page that shows a care plan or approval screen, picked by the "type" extra, and
 * connects it to native features. The page calls the @JavascriptInterface methods exposed as
 * "android" to change the title, open other screens, or pick images. Picked images are uploaded
 * one by one through MineViewModel. The results gather in jsons until their count matches list,
 * then go back to the page through a getimgList JavaScript call. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, and records a share when an event_Share
 * message arrives.
 */
package com.WelneRex.JLManager.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.WelneRex.JLManager.MainActivity
import com.WelneRex.JLManager.databinding.DetailWebBinding
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.ui.mine.WebPzActivity
import com.WelneRex.JLManager.ui.share.ProductDetailActivity
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.GlideEngine
import com.WelneRex.JLManager.utils.PermissionUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

class ProgrammeWebActivity : BaseActivity() {
    var type = 0
    var id = ""
    var treatment = ""
    private val viewModel: ShareViewModel by viewModels()
    var title = ""
    var introduce = ""
    var label = ""
    var coverUrl = ""
    var QRUrl = ""
    var tabs = ""
    var sourceContentId = ""
    var collectionId = ""
    var ShareUrl = ""
    var FileType = ""
    /**
     * Request code that links the storage permission request in AddImage to the matching branch in
     * onRequestPermissionsResult.
     */
    val CHECK_OERMISSION = 1001001
    /**
     * Uploaded image URLs in the order their upload results arrive; chooseImages clears it before
     * each new pick.
     */
    var jsons = JSONArray()
    /**
     * Last image count the page asked for, kept so onRequestPermissionsResult can reopen the
     * gallery with the same limit.
     */
    var max_num = 6
    var bid = ""
    var sp = ""
    var basicNo = ""
    private val mineviewModel: MineViewModel by viewModels()
    var isCollection = 0
    /**
     * File Uris of the images picked in the current round; its size is how many upload URLs must
     * arrive before the page is told.
     */
    val list = ArrayList<Uri>()
    var Types = 0
    var IsOpen = false

    private lateinit var binding: DetailWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        binding = DetailWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // Missing string extras go through Kotlin string templates, so bid, sp and basicNo become
        // the text "null" rather than null.
        type = intent.getIntExtra("type", 0)
        bid = "${intent.getStringExtra("bid")}"
        sp = "${intent.getStringExtra("sp")}"
        basicNo = "${intent.getStringExtra("basicNo")}"
        binding.webLayout?.setWebViewClient(MyWebViewClient())
        val webSettings: WebSettings = binding.webLayout!!.getSettings()
        webSettings.javaScriptEnabled = true //开启javascript,  否则web端的内容
        webSettings.setSupportZoom(true)
        // 支持JavaScript
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        // Every page and resource is fetched from the network and the cache is not used.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // Exposes every @JavascriptInterface method of this activity to page scripts under the
        // name "android", for example window.android.titleChange("x").
        binding.webLayout.addJavascriptInterface(this@ProgrammeWebActivity, "android")

        // On API 21 and above, an https page may not load http subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 不允许混合内容
            webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // Only types 0 to 3 load a page; any other value leaves the web view empty. Types 1 and 2
        // pass bid and sp to different approval pages, and type 3 also passes basicNo.
        when (type) {
            0 -> {
                binding.rlBottom.visibility = View.GONE
                binding.topTitle.text = "添加方案"

                binding.webLayout.loadUrl("https://h5.clinic-app.example/mdsh5/pagesB/pages/scheme/addstepone?app=1&token=" + UserUtis.getToken()
                        + "&cid=" + UserUtis.getId() + "&suid=" + UserUtis.getUserId())
            }
            1 -> {
                binding.rlBottom.visibility = View.GONE
                binding.topTitle.text = "审批详情"
                binding.webLayout.loadUrl("https://h5.clinic-app.example/mdsh5/pagesB/pages/scheme/approveDesc?bid=" + bid + "&app=1" + "&token=" + UserUtis.getToken()
                        + "&cid=" + UserUtis.getId() + "&sp=" + sp)
            }
            2 -> {
                binding.rlBottom.visibility = View.GONE
                binding.topTitle.text = "审批详情"
                binding.webLayout.loadUrl("https://h5.clinic-app.example/mdsh5/pagesB/pages/user/approveDesc?bid=" + bid + "&app=1" +
                        "&token=" + UserUtis.getToken()
                        + "&cid=" + UserUtis.getId() + "&sp=" + sp)
            }
            3 -> {
                binding.rlBottom.visibility = View.GONE
                binding.topTitle.text = "审批详情"
                UserUtis.getToken()
                UserUtis.getId()
                binding.webLayout.loadUrl("https://h5.clinic-app.example/mdsh5/pagesB/pages/scheme/payRecordApproveDetail?bid=" + bid + "&app=1" +
                        "&token=" + UserUtis.getToken()
                        + "&cid=" + UserUtis.getId() + "&sp=" + sp
                        + "&basicNo=" + basicNo)
            }
        }
        // The title-bar back button steps back through web history first and closes the activity
        // only when there is no history left.
        binding.imgBack.setOnClickListener {
            if (binding.webLayout.canGoBack()) {
                binding.webLayout.goBack()
            } else {
                finish()
            }
        }
        binding.webLayout.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The loading overlay is hidden only once progress reaches 100 and is never shown
                // again here.
                if (newProgress == 100) {
                    binding.llLoading.visibility = View.GONE

                }
            }
        })
        // Each successful upload adds its URL. When the count equals the number of picked images,
        // the URLs are joined and handed to the page. A non-200 result adds nothing, so the page
        // is only called once every picked image has a successful result.
        mineviewModel.translatePutFileResult.observe(this, Observer {
            when (it.status) {
                200 -> {
                    jsons.add(it.data.url)
                    if (jsons.size == list.size) {
                        var imgs = ""
                        var obj = JSONObject()
                        // Joins the URLs with commas; for example, jsons ["u1","u2"] gives imgs
                        // "u1,u2".
                        for (j in 0..list.size - 1) {
                            if (j == 0) {
                                imgs = jsons.get(0).toString()
                            } else {
                                imgs += "," + jsons.get(j)

                            }
                        }
                        // Posting to the web view runs the call on its thread. The script becomes,
                        // for example, javascript:getimgList('u1,u2','avatar') when FileType is
                        // "avatar".
                        binding.webLayout.post(Runnable {
                            binding.webLayout.loadUrl("javascript:getimgList('" + imgs + "','" + FileType + "')")

                        })


                    }
                }
                else -> {

                }
            }
        })
    }

    /**
     * 动态设置标题
     */
    @JavascriptInterface
    fun titleChange(titleChange: String) {
        // Page-script calls arrive off the UI thread, so each bridge method switches to it before
        // touching views or starting activities.
        this@ProgrammeWebActivity.runOnUiThread(Runnable {
            binding.topTitle.text = titleChange
        })

    }

    /**
     * 凭证查看
     */
    @JavascriptInterface
    fun lookTransactionVoucher(item: String) {
        // Opens WebPzActivity with the page-supplied value as its "url" extra.
        this@ProgrammeWebActivity.runOnUiThread(Runnable {
            var intent =
                Intent(this@ProgrammeWebActivity, WebPzActivity::class.java)
            intent.putExtra("url", item)
            startActivity(intent)

        })

    }

    /**
     * 返回首页
     */
    @JavascriptInterface
    fun navpageBack(clicktype: Int) {
        this@ProgrammeWebActivity.runOnUiThread(Runnable {
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task and
            // makes MainActivity the new root before this one finishes.
            var intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        })
    }

    /**
     * 跳转到产品详情页
     */
    @JavascriptInterface
    fun navpageTo(id: String) {
        this@ProgrammeWebActivity.runOnUiThread(Runnable {
            // Opens the product detail screen with the id the page passed.
            var intent = Intent(this, ProductDetailActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        })
    }


    /**
     * h5 调用原生相册上传图片
     */
    @JavascriptInterface
    fun chooseImages(types: String, num: Int) {
        // Stores the page's file type and limit, and resets both collections so the upload count
        // starts from zero for this pick. A num of zero or less opens nothing.
        this@ProgrammeWebActivity.runOnUiThread(Runnable {
            FileType = types
            max_num = num
            list.clear()
            jsons.clear()
            if (max_num > 0) {
                AddImage(max_num);
            }
        })

    }

    /**
     * Runs on the main thread for every EventBus message; only event_Share is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        when (msg.type) {
            Constants.event_Share -> {

                        // Builds a share record with source 0. When the activity was opened with
                        // type 1, source becomes 2 and sourceContentId is added. After sending it,
                        // posts event_Share_Num carrying the same id.
                        val object1 = JSONObject()
                        object1.put("actionType", 1)
                        object1.put("contentId", id)
                        object1.put("contentLabel", tabs)
                        object1.put("contentTitle", title)
                        object1.put("shareSource", "NEWS")
                        object1.put("newsSourceType", 1)
                        object1.put("source", 0)
                        object1.put("stewardUnionId", UserUtis.getUserId())
                        if (type == 1) {
                            object1.put("source", 2)
                            object1.put("sourceContentId", sourceContentId)
                        }
                        viewModel.translateAddShare(object1)
                         EventBus.getDefault().post(MessageEvent(Constants.event_Share_Num,id))


            }
        }
    }

    /**
     * Checks the storage permissions and, through the PermissionUtils callback, opens a
     * multi-select image gallery limited to max with compression on. Each chosen image is then
     * uploaded as its own multipart request.
     */
    fun AddImage(max: Int) {
        val REQUEST_CODE_CONTACT =
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )


        //验证是否许可权限
        PermissionUtils.checkAndRequestMorePermissions(
            this, REQUEST_CODE_CONTACT, CHECK_OERMISSION
        ) {
            PictureSelector.create(this@ProgrammeWebActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .minSelectNum(0)
                .imageSpanCount(4)
                .isEnableCrop(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(false)
                .isZoomAnim(true)
                .setOutputCameraPath("/Chinayie/App")
                .compress(true)
                .isGif(false)
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        if (result != null) {
                            for (i in 0..result.size - 1) {
                                // Uses compressPath because compression is switched on, so the
                                // uploaded file is the compressed copy.
                                var uri = Uri.fromFile(File(result.get(i).compressPath))
                                list.add(uri)
                                val file = RequestBody.create(
                                    MediaType.parse("multipart/form-data"),
                                    File(Apputils.getPath(this@ProgrammeWebActivity, uri))
                                )

                                // Each upload sends the form parts "fileType" set to "good" and
                                // "fileName" set to the file's name, together with the file part
                                // named "file".
                                val params: java.util.HashMap<String, RequestBody> = java.util.HashMap<String, RequestBody>()
                                val fileType: RequestBody =
                                    RequestBody.create(MediaType.parse("image/jpg"), "good")
                                params["fileType"] = fileType
                                val fileName: RequestBody =
                                    RequestBody.create(MediaType.parse("image/jpg"), File(
                                        Apputils.getPath(this@ProgrammeWebActivity, uri)).name)
                                params["fileName"] = fileName
                                val file1 = MultipartBody.Part.createFormData(
                                    "file",
                                    File(
                                        Apputils.getPath(
                                            this@ProgrammeWebActivity,
                                            uri
                                        )
                                    ).name,
                                    file
                                )
                                // One request per image; the results come back through
                                // translatePutFileResult, which is observed in initView.
                                mineviewModel.translatePutFile(params, file1)
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Reopens the gallery with the stored max_num when the first requested permission was
            // granted; any other result does nothing.
            CHECK_OERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AddImage(max_num)
            }
            else -> {
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key also goes back in web history first and falls through to the
        // default behaviour only when the web view cannot go back.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键
            if (binding.webLayout.canGoBack()) { //表示按返回键时的操作
                binding.webLayout.goBack() //后退
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in onCreate, so the destroyed activity
        // receives no more messages.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Web view client installed in initView; it calls loadUrl on a passed URL and refuses to load
     * pages whose certificate check fails.
     */
    class MyWebViewClient : WebViewClient() {
        fun shouldOverviewUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }


        /**
         * Cancelling the handler stops the load whenever the certificate check reports an error.
         */
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // 证书无效时拒绝加载
            handler!!.cancel()
        }
    }

}

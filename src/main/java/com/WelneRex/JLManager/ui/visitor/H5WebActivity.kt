/*
 * Shows H5 content in one of two X5 web views, picked by the "type" intent extra, and lets page
 * scripts call this activity under the name "android". initView reads the extras, configures both
 * web views, registers LiveData observers on MineViewModel and ShareViewModel, and wires the
 * buttons for each type. initData sends the request whose result those observers consume. Sharing
 * runs from the share button through a permission check, an id-generator request and a share-card
 * dialog, to either a QR popup or PutImage; the upload result then posts a WeChat timeline share,
 * or hands the image URL back to webLayout2's script. Fields such as type, shareId, IsOpen,
 * putType and imageType carry state between these callbacks, and EventBus registration in onCreate
 * is undone in onDestroy.
 */
package com.WelneRex.JLManager.ui.visitor

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.WebLayoutBinding
import com.WelneRex.JLManager.ui.home.adpater.CaseGoodsAdapter
import com.WelneRex.JLManager.ui.mine.AboutWebActivity
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.ui.share.ProductDetailActivity
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.GlideEngine
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.PermissionUtils
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

/**
 * 游客H5链接页面
 * type（-1：服务内容,0：关于页面）
 */
class H5WebActivity : BaseActivity() {
    /**
     * Set only in getLayout, so anything reading binding must run after getLayout has inflated the
     * layout.
     */
    private lateinit var binding: WebLayoutBinding
    private val viewModel: MineViewModel by viewModels()
    /**
     * Page mode from the intent, default 0. Non-negative values load url directly, with 3 using
     * webLayout2. -1 loads a service detail, and any other negative value asks for a solution
     * detail in initData.
     */
    var type = 0
    var url = ""
    var title = ""
    var id = ""
    /**
     * Empty until the id-generator result arrives. It is then used as the fx parameter of share
     * links and as the id in the share record sent from onMessageEvent.
     */
    var shareId = ""
    private val shareviewModel: ShareViewModel by viewModels()
    /**
     * The same request code is used for both permission requests; onRequestPermissionsResult tells
     * them apart only through putType.
     */
    val CHECK_OERMISSION = 1001002
    /**
     * 0 means the share flow and 1 means the image-pick flow used by type 3. It selects both the
     * branch of the putFile observer and the action retried after a permission grant.
     */
    var putType = 0
    /**
     * Holds the latest snapshot of webLayout taken by PutImage.
     */
    var bmp: Bitmap? = null
    /**
     * Passed as the picker's maximum, so each script request selects at most one image.
     */
    var max_num = 1

    override fun getLayout() {
        binding = WebLayoutBinding.inflate(layoutInflater)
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
        // Wrapping the extras in a string template turns a missing extra into the text "null", not
        // an empty string.
        type = intent.getIntExtra("type", 0)
        url = "${intent.getStringExtra("url")}"
        title = "${intent.getStringExtra("title")}"
        id = "${intent.getStringExtra("id")}"
        // Makes webLayout visible once loading reports 100; webLayout2 below works the same way.
        binding.webLayout.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    binding.webLayout.visibility = View.VISIBLE
                }
            }
        }
        binding.webLayout2.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    binding.webLayout2.visibility = View.VISIBLE
                }
            }
        }
        // JavaScript must be enabled for the "android" interface to be reachable. LOAD_NO_CACHE
        // makes every load fetch from the network, and on Lollipop and later mixed http/https
        // content is allowed in compatibility mode.
        val setting = binding.webLayout.settings //**下面是允许js运行
        setting.javaScriptEnabled = true
        setting.setSupportZoom(true) //*********设置允许H5页面缩放
        setting.builtInZoomControls = true
        setting.displayZoomControls = false
        setting.domStorageEnabled = true
        setting.databaseEnabled = true
        setting.javaScriptEnabled = true
        setting.databaseEnabled = true
        setting.domStorageEnabled = true
        setting.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        val setting2 = binding.webLayout2.settings //**下面是允许js运行
        setting2.javaScriptEnabled = true
        setting2.setSupportZoom(true) //*********设置允许H5页面缩放
        setting2.builtInZoomControls = true
        setting2.displayZoomControls = false
        setting2.domStorageEnabled = true
        setting2.databaseEnabled = true
        setting2.javaScriptEnabled = true
        setting2.databaseEnabled = true
        setting2.domStorageEnabled = true
        setting2.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting2.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Both views expose this activity as "android", but scripts can call only the
        // @JavascriptInterface methods. WebView invokes those on a background thread, which is why
        // most of them hop to runOnUiThread.
        binding.webLayout.addJavascriptInterface(this, "android")
        binding.webLayout2.addJavascriptInterface(this, "android")


        if (type >= 0) {
            // Type 3 switches to webLayout2 and sets putType to 1, so a later upload result is
            // handed to that page's script instead of starting a WeChat share.
            if (type == 3) {
                putType = 1
                binding.topTitle.text = title
                binding.llShare.visibility = View.GONE
                binding.webLayout.visibility = View.GONE
                binding.webLayout2.visibility = View.VISIBLE
                binding.webLayout2.loadUrl(url)
            } else {
                binding.webLayout.loadUrl(url)
            }
        } else {
            // For negative types the page body comes from the service-detail result, not from the
            // url extra.
            viewModel.translatServiceDetailResult.observe(this, {
                if (it.status == 200) {
                    //解析H5
                    url = it.data.content
                    title = it.data.title
                    UserUtis.setTitleName(title)
                    // The content arrives with angle brackets escaped, so "&lt;p&gt;" becomes
                    // "<p>" before it is wrapped by Apputils.getHtmlData.
                    var formatUrl = url.replace("&lt;", "<")
                    formatUrl = formatUrl.replace("&gt;", ">")
                    binding.topTitle.text = it.data.title

                    val Nurl = Apputils.getHtmlData(formatUrl)

                    // Loads markup directly instead of a URL.
                    binding.webLayout.loadData(Nurl, "text/html", "UTF-8")
                    // The case strip appears only when goodsList is non-null and non-empty; an
                    // empty list hides rlCase.
                    if (it.data.goodsList != null) {
                        if (!it.data.goodsList.isNullOrEmpty()) {
                            binding.rlCase.visibility = View.VISIBLE
                            binding.tvTitle.text = it.data.title + "方案"
                            val mAdapter = it.data.goodsList?.let { it1 -> CaseGoodsAdapter(this, it1) }
                            val mManager = LinearLayoutManager(this)
                            mManager.orientation = RecyclerView.HORIZONTAL
                            binding.listCase.layoutManager = mManager
                            binding.listCase.adapter = mAdapter
                            // attachToRecyclerView throws if the RecyclerView already has a fling
                            // listener. Clearing it first lets this observer run again without
                            // failing.
                            val helper = PagerSnapHelper()
                            binding.listCase.onFlingListener = null
                            helper.attachToRecyclerView(binding.listCase)
                            // The indicator count is capped at 3: five goods give 3 dots, two
                            // goods give 2.
                            if (it.data.goodsList!!.size > 3) {
                                binding.Indicator1.initIndicatorCount(3)
                            } else {
                                binding.Indicator1.initIndicatorCount(it.data.goodsList!!.size)
                            }

                            binding.listCase.setOnScrollListener(CardScrollListener(this))
                            // Item viewType 0 opens the product detail for that position with
                            // ShareType 1. Any other viewType opens a dialog with the whole goods
                            // list.
                            mAdapter?.setOnItemClickListener { _, position, viewType ->
                                if (viewType == 0) {
                                    val intent1 = Intent(this, ProductDetailActivity::class.java)
                                    intent1.putExtra("id", it.data.goodsList!![position].id)
                                    intent1.putExtra("ShareType", 1)
                                    startActivity(intent1)

                                } else {
                                    DialogUtils.ContentGoodsDialogShow(this, it.data.goodsList!!.toMutableList())
                                }
                            }
                        } else {
                            binding.rlCase.visibility = View.GONE
                        }
                    }
                }
            })
        }
        // The upload result is ignored for type -1, which has its own observer below. With putType
        // 0 it shares the about page to the WeChat timeline; otherwise it passes the uploaded URL
        // to webLayout2.
        viewModel.translatePutFileResult.observe(this, {
            it.run {
                if (status == 200 && type != -1) {
                    if (putType == 0) {

                        val api = WXAPIFactory.createWXAPI(this@H5WebActivity, "WX_APP_ID_PLACEHOLDER", false)
                        val webPage = WXWebpageObject()
                        // The card switch is sent as 1 or 0 in both the card and isCard query
                        // parameters.
                        val isOpenInt = if (IsOpen) 1 else 0
                        webPage.webpageUrl = "https://h5.app.example/mdsh5/pagesA/pages/about/about?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&type=6&card=" + isOpenInt + "&detailType=12&isCard=" + isOpenInt + "&fx=" + shareId + "&fuid=" + UserUtis.getUserId()
                        val msg = WXMediaMessage(webPage) // 建立一个WXMediaMessage对象
                        msg.title = "${UserUtis.getName()}为您推荐了关于示例"
                        msg.description = "示例健康-非药物级亚健康慢病干预平台"
                        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.share_head)
                        msg.setThumbImage(thumb)
                        val req = SendMessageToWX.Req()
                        // Appending the current time in milliseconds makes the transaction string
                        // differ between requests.
                        req.transaction = "webpage" + System.currentTimeMillis() // transaction字段用与唯一标示一个请求
                        req.message = msg
                        // WXSceneTimeline sends the share to the timeline, not to a chat.
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                        api.sendReq(req) // 向微信发送请求
                    } else {
                        val imgs = it.data.url
                        // Posted to webLayout's handler, so the script call runs on the UI thread.
                        // imageType, set by the script callback that opened the picker, chooses
                        // getCoverPicture or getImagesContent.
                        binding.webLayout.post {


                            if (imageType == 0) {
                                binding.webLayout2.loadUrl("javascript:getCoverPicture('" + imgs + "')")
                            } else {
                                binding.webLayout2.loadUrl("javascript:getImagesContent('" + imgs + "')")
                            }


                        }


                    }
                }
            }
        })

        // Stores the new shareId, then shows a share-card dialog built from a snapshot of
        // webLayout. Types 0 and 2 use the about-page variant and type -1 the service variant with
        // title and id; other types show nothing.
        shareviewModel.translateIdGeneratorResult.observe(this, {
            if (it.status == 200) {
                shareId = it.data
                if (type == 0 || type == 2) {
                    val bitmap = Apputils.getBitmapFromView(binding.webLayout)
                    DialogUtils.ShareCardDialogShow(this, bitmap, IsOpen, 3, shareId, object : OnClickListener {
                        // Selection 0 goes down the save path; any other selection goes to
                        // PutImage.
                        override fun onSelected(type: Int) = ShareCallback(type == 0, IsOpen)
                        override fun ShareCallback(isSave: Boolean, isOpen: Boolean) {
                            if (isSave) {
                                // The save option shows a QR code keyed by shareId and the current
                                // card switch.
                                SharePopupwindow.ShowQrCodeAlt(this@H5WebActivity, shareId, 3, isOpen)
                            } else {
                                PutImage()
                            }
                        }
                    })
                } else if (type == -1) {
                    val bitmap = Apputils.getBitmapFromView(binding.webLayout)
                    DialogUtils.ShareCardDialogShow(this, bitmap, IsOpen, 5, title, id, shareId, object : OnClickListener {
                        override fun onSelected(type: Int) = ShareCallback(type == 0, IsOpen)
                        override fun ShareCallback(isSave: Boolean, isOpen: Boolean) {
                            if (isSave) {
                                // The user name is URI-encoded before it goes into the link, and
                                // isCard is 1 or 0 from the dialog's isOpen.
                                val shareUrl = "https://h5.app.example/mdsh5/pagesA/pages/card/cardDesc?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&&scid=" + id + "&name=${Uri.encode(UserUtis.getName())}&fx=" + shareId + "&isCard=" + if (isOpen) {
                                    1
                                } else {
                                    0
                                }
                                SharePopupwindow.ShowQRCode(this@H5WebActivity, shareUrl)
                            } else {
                                PutImage()
                            }
                        }
                    })
                }
            }
        })
        // Types 0 and 2 are the about page; only type 0 keeps exBtn visible. The share button
        // starts the permission-gated UpdateImage.
        if (type == 0 || type == 2) {
            if (type == 2) {
                binding.exBtn.visibility = View.GONE
            } else {
                binding.exBtn.visibility = View.VISIBLE
            }
            binding.topTitle.text = "关于示例"
            binding.tvShare.setOnClickListener {
                UpdateImage()
            }

            // IsOpen starts from the stored card preference and llCard toggles it together with
            // its icon. UpdateImage writes it back with setOpen before sharing.
            val isOpen2 = UserUtis.getShareCard()
            if (isOpen2) {
                IsOpen = true
                binding.ivOpen.setImageResource(R.mipmap.open_t)
            } else {
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
            }
            binding.llCard.setOnClickListener {
                if (IsOpen) {
                    IsOpen = false
                    binding.ivOpen.setImageResource(R.mipmap.open_f)
                } else {
                    IsOpen = true
                    binding.ivOpen.setImageResource(R.mipmap.open_t)
                }
            }

        } else if (type == 1) {
            binding.topTitle.text = title
            binding.exBtn.visibility = View.GONE
        }
        if (type == -1) {
            binding.exBtn.visibility = View.VISIBLE
            // An empty user id shows the authentication dialog instead of requesting a share id.
            binding.tvShare.setOnClickListener {
                if (UserUtis.getUserId() == "") {
                    DialogUtils.AuthenticationAialogShow(this, 3)

                } else {
                    shareviewModel.getIdGenerator()
                }
            }


            // Upload observer for type -1: posts the service-card link to the timeline, then
            // records the share through translateAddShare.
            viewModel.translatePutFileResult.observe(this, {
                it.run {
                    if (status == 200) {
                        val imgs = it.data.url

                        val api = WXAPIFactory.createWXAPI(this@H5WebActivity, "WX_APP_ID_PLACEHOLDER", false)
                        val webPage = WXWebpageObject()
                        val isOpenInt = if (IsOpen) {
                            1
                        } else {
                            0
                        }
                        webPage.webpageUrl = "https://h5.app.example/mdsh5/pagesA/pages/card/cardDesc?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&&scid=" + id + "&name=${Uri.encode(UserUtis.getName())}&fx=" + shareId + "&isCard=" + isOpenInt
                        val msg = WXMediaMessage(webPage) // 建立一个WXMediaMessage对象
                        msg.title = "${UserUtis.getName()}为您推荐了${title}"
                        msg.description = "示例健康-非药物级亚健康慢病干预平台"
                        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.share_head)
                        msg.setThumbImage(thumb)
                        val req = SendMessageToWX.Req()
                        req.transaction = "webpage" + System.currentTimeMillis() // transaction字段用与唯一标示一个请求
                        req.message = msg
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                        api.sendReq(req) // 向微信发送请求
                        // In this branch type is -1, so the record carries pageType 8, and id must
                        // parse as a Long or toLong throws.
                        val jsonObject = JSONObject()
                        jsonObject.put("actionType", 1)
                        jsonObject.put("shareSource", "BUSINESS_CARD")
                        jsonObject.put("stewardUnionId", UserUtis.getUserId())
                        if (type == 0) {
                            jsonObject.put("pageType", 7)
                            jsonObject.put("detailContentId", 0)
                            jsonObject.put("cardPage", "关于示例")
                        } else if (type == -1) {
                            jsonObject.put("pageType", 8)
                            jsonObject.put("detailContentId", id.toLong())
                            jsonObject.put("cardPage", "服务内容")
                        }
                        shareviewModel.translateAddShare(jsonObject)
                    }
                }
            })

            val isOpen2 = UserUtis.getShareCard()
            if (isOpen2) {
                IsOpen = true
                binding.ivOpen.setImageResource(R.mipmap.open_t)
            } else {
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
            }
            binding.llCard.setOnClickListener {
                if (IsOpen) {
                    IsOpen = false
                    binding.ivOpen.setImageResource(R.mipmap.open_f)
                } else {
                    IsOpen = true
                    binding.ivOpen.setImageResource(R.mipmap.open_t)
                }
            }
        }
        // Type -2 shows exBtn but hides the share bar entirely.
        if (type == -2) {
            binding.exBtn.visibility = View.VISIBLE
            binding.llShare.visibility = View.GONE
        }
        // Steps back through the history of the visible web view (webLayout2 for type 3) and
        // finishes only when there is no history left.
        binding.imgBack.setOnClickListener {
            val web = if (type == 3) binding.webLayout2 else binding.webLayout
            if (web.canGoBack()) {
                web.goBack()
            } else {

                finish()
            }
        }
    }

    /**
     * 0 for a cover picture and 1 for content images. It is set by the script callback that opens
     * the picker and read when the upload result is passed back to the page.
     */
    var imageType = 0


    /**
     * Called by page script; the types argument is ignored.
     */
    @JavascriptInterface
    fun chooseImages(types: String) {

        runOnUiThread {
            imageType = 0
            AddImage(max_num)
        }
    }

    @JavascriptInterface
    fun chooseImagesContent(types: String) {
        runOnUiThread {
            imageType = 1
            AddImage(max_num)
        }
    }

    /**
     * Only type 0 reacts: "1" shows exBtn and the share bar, and any other value hides both.
     */
    @JavascriptInterface
    fun sharebtnShow(status: String) {
        runOnUiThread {
            if (type == 0) {
                if (status == "1") {
                    binding.exBtn.visibility = View.VISIBLE
                    binding.llShare.visibility = View.VISIBLE
                } else {

                    binding.exBtn.visibility = View.GONE
                    binding.llShare.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Finishes the activity whatever id the script passes.
     */
    @JavascriptInterface
    fun goBack(id: String) {
        runOnUiThread {
            finish()
        }
    }

    /**
     * Opens AboutWebActivity in type -2 mode on a doctor-detail page whose query carries the given
     * id.
     */
    @JavascriptInterface
    fun navpageTo(id: String, name: String) {
        runOnUiThread {
            val intent = Intent(this@H5WebActivity, AboutWebActivity::class.java)
            intent.putExtra("type", -2)
            intent.putExtra("title", name)
            intent.putExtra("url", "https://h5.app.example/mdsh5/pagesA/pages/about/doctorDetail?id=$id")
            startActivity(intent)
        }
    }

    /**
     * Starts another instance of this activity in type -2 mode with id set to mid, so its initData
     * requests that solution detail.
     */
    @JavascriptInterface
    fun sharebtnShowOne(mid: String) {
        val intent = Intent(this@H5WebActivity, H5WebActivity::class.java)
        intent.putExtra("type", -2)
        intent.putExtra("title", "")
        intent.putExtra("url", "")
        intent.putExtra("id", mid)
        startActivity(intent)
    }

    /**
     * Type 0 or above requests the agreement with status 1 and the current type. -1 requests the
     * service detail by id, and every other value requests the solution detail.
     */
    override fun initData() {
        if (type >= 0) {
            val jsonObject = JSONObject()
            jsonObject.put("status", 1)
            jsonObject.put("type", type)
            viewModel.translateAgreement(jsonObject)
        } else if (type == -1) {
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            viewModel.translateServiceDetail(id)
        } else {
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            viewModel.translateSolutionDetail(id)

        }

    }

    /**
     * The back key is consumed only while the visible web view has history; otherwise the default
     * back handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val web = if (type == 3) binding.webLayout2 else binding.webLayout
            if (web.canGoBack()) {
                web.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs on the main thread. Only event_Share is handled: it records the share under the current
     * shareId, and other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {

        when (msg.type) {
            Constants.event_Share -> {
                val jsonObject = JSONObject()
                jsonObject.put("actionType", 1)
                jsonObject.put("id", shareId)
                jsonObject.put("shareSource", "BUSINESS_CARD")
                jsonObject.put("stewardUnionId", UserUtis.getUserId())
                // pageType 7 with content id 0 for type 0, and pageType 8 with the numeric service
                // id for type -1. Other types send the record without these fields.
                if (type == 0) {
                    jsonObject.put("pageType", 7)
                    jsonObject.put("detailContentId", 0)
                    jsonObject.put("cardPage", "关于示例")
                } else if (type == -1) {
                    jsonObject.put("pageType", 8)
                    jsonObject.put("detailContentId", id.toLong())
                    jsonObject.put("cardPage", "服务内容")
                }
                shareviewModel.translateAddShare(jsonObject)
            }
        }
    }


    /**
     * Whether the card flag is on. It is shown by the ivOpen icon and sent as 1 or 0 in share
     * links.
     */
    var IsOpen = false


    private val list = ArrayList<Uri>()

    /**
     * Asks for storage access first. Once granted, it saves IsOpen, then either shows the
     * authentication dialog for a user who is not logged in or requests a share id. A grant that
     * arrives later is retried from onRequestPermissionsResult while putType is 0.
     */
    fun UpdateImage() {
        val Permissions = arrayOf(
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(this, Permissions, CHECK_OERMISSION) {
            UserUtis.setOpen(IsOpen)
            if (UserUtis.getUserId() == "") {
                DialogUtils.AuthenticationAialogShow(this, 3)
            } else {
                shareviewModel.getIdGenerator()
            }
        }
    }


    // 朋友圈: the snapshot is uploaded, and the putFile observers send the share
    fun PutImage() {
        // Captures webLayout as it is drawn now and writes it as a full-quality JPEG to one fixed
        // cache file, which each call overwrites. A null bitmap leaves that file empty.
        bmp = Apputils.getBitmapFromView(binding.webLayout)
        val file = File(cacheDir, "share_image.jpg")
        file.outputStream().use { bmp?.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The upload sends the file part plus fixed fileType and fileName fields; the result
        // reaches the putFile observers registered in initView.
        val rb = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val hashMap = HashMap<String, RequestBody>()
        hashMap["fileType"] = RequestBody.create(MediaType.parse("image/jpg"), "commonH5")
        hashMap["fileName"] = RequestBody.create(MediaType.parse("image/jpg"), "ShareChrdImage")
        viewModel.translatePutFile(hashMap, MultipartBody.Part.createFormData("file", file.name, rb))
    }


    /**
     * Opens the gallery picker for still images only (no GIFs), with no camera, no crop and
     * compression on. Up to max_nums images can be chosen, and the selection goes to
     * PictureResultCallback.
     */
    fun AddImage(max_nums: Int) {
        val Permissions = arrayOf(
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(this, Permissions, CHECK_OERMISSION) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(max_nums)// 最大图片选择数量 int
                    .minSelectNum(0)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .isEnableCrop(false)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(false)
                    .isZoomAnim(true)
                    .setOutputCameraPath("/Chinayie/App") // 自定义拍照保存路径,可不填
                    .compress(true)
                    .isGif(false)
                    .isCompress(true)
                    .forResult(PictureResultCallback(this))
        }
    }

    /**
     * Only the first grant result is checked. On success, putType picks which action to repeat: 0
     * restarts the share and 1 reopens the picker.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == CHECK_OERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (putType == 0) {
                    UpdateImage()
                } else {
                    AddImage(max_num)
                }
            }
        }
    }


    /**
     * Unregisters from EventBus to match the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}

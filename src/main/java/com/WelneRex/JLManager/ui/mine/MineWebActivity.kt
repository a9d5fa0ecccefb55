/*
 * Shows a single rich-text page in an in-app web view and lets the user share it to the WeChat
 * timeline. The intent's "type" picks the mode: -1 loads a case detail by id, and 0 or more loads
 * an agreement text of that type; initData sends the request and observers in initView render the
 * returned HTML. Sharing runs as a chain: a permission and login check, then a generated share id,
 * a dialog, a snapshot of the web view uploaded as a file, and finally a WeChat webpage message
 * plus a share record. The share id, the case id and the business-card flag are kept in fields so
 * each later step can read what an earlier step stored.
 */
package com.WelneRex.JLManager.ui.mine

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.WebLayoutBinding
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.PermissionUtils
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import android.net.Uri
import android.provider.MediaStore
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
 * Screen for agreement texts and case details, with a share flow that reaches WeChat through the
 * Tencent open SDK.
 */
class MineWebActivity : BaseActivity() {
    internal lateinit var binding: WebLayoutBinding
    internal val viewModel: MineViewModel by viewModels()
    /**
     * Mode read from the intent: -1 means case detail, and any value of 0 or more is passed on as
     * the agreement type.
     */
    var type = 0
    /**
     * Case id, parsed from the intent's string extra only in case-detail mode; otherwise it stays
     * 0.
     */
    var id: Long = 0
    var title = ""
    var introduce = ""
    var label = ""
    var coverUrl = ""
    var QRUrl = ""
    var name = ""
    /**
     * Filled from the id-generator response and reused later in the shared URL and the EventBus
     * share record.
     */
    var ShareId = ""
    var bmp: Bitmap? = null
    /**
     * Whether the shared link is marked as a business card; when true, the URL gets an extra
     * isCard=1 parameter.
     */
    var IsOpen = false

    /**
     * Request code that onRequestPermissionsResult matches to rerun UpdateImage after storage
     * permission is granted.
     */
    val CHECK_OERMISSION = 1001002

    private val shareviewModel: ShareViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with the unregister in onDestroy, so onMessageEvent receives
        // events only while the activity exists.
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        binding = WebLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        type = intent.getIntExtra("type", 0)
        if (type == -1) {
            // For example, the extra "42" becomes 42L, which initData then passes to
            // translateCaseDetail.
            id = intent.getStringExtra("id")!!.toLong()
        }
        if (type == -1){
            binding.topTitle.text = "案例详情"
            binding.exBtn.visibility = View.VISIBLE
        }
        // In agreement mode the extra button is hidden.
        if (type > -1){
            binding.exBtn.visibility = View.GONE
        }

        // The web view becomes visible once loading reports 100%.
        binding.webLayout.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100){
                    binding.webLayout.visibility = View.VISIBLE
                }
            }
        }

        val webSettings: WebSettings = binding.webLayout.settings
        //启用javascript
        webSettings.javaScriptEnabled = true
        //确定支持缩放
        webSettings.setSupportZoom(true)
        //确定内置缩放显示控制
        webSettings.builtInZoomControls = true
        //删除缩放控件
        webSettings.displayZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        //支持javascript
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        //缓存策略
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许加载混合内容
            webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }


        viewModel.translateAgreementResult.observe(this){
            // Only the first entry of the list is shown; an empty list leaves the title and page
            // unchanged.
            if (it.data.list.isNotEmpty()){
                binding.topTitle.text = it.data.list[0].title
                binding.webLayout.loadDataWithBaseURL(null, Apputils.getHtmlData(it.data.list[0].content), "text/html", "UTF-8", null)
            }

        }


        //案例详情
        viewModel.translateCaseDetailResult.observe(this){
            // Responses with any other status are ignored, so the fields used for sharing keep
            // their earlier values.
            if (it.status == 200){
                binding.webLayout.loadDataWithBaseURL(null, Apputils.getHtmlData(it.data.content), "text/html", "UTF-8", null)
                title = it.data.title
                name = it.data.title
                introduce = it.data.content
                coverUrl = it.data.customerImg
                QRUrl = it.data.codeUrl
            }
        }


        //返回
        binding.imgBack.setOnClickListener {
            finish()
        }


        // 名片
        val checkCard = UserUtis.getCheckCard()
        // The card toggle row appears only when UserUtis reports card checking; its starting state
        // comes from the stored share-card preference.
        if (checkCard){
            binding.llCard.visibility = View.VISIBLE
            val shareCard = UserUtis.getShareCard()
            if (shareCard){
                binding.ivOpen.setImageResource(R.mipmap.open_t)
                IsOpen = true

            }else{
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
            }
        }else{
            binding.llCard.visibility = View.GONE
        }

        // 是否开启我的名片
        binding.llCard.setOnClickListener {
            // Tapping only flips the local flag and icon, and that flag is read later when the
            // share URL is built.
            if (IsOpen){
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
            }else{
                IsOpen = true
                binding.ivOpen.setImageResource(R.mipmap.open_t)
            }
        }

        //生成分享id
        shareviewModel.translateIdGeneratorResult.observe(this){
            // The first capture of the web view is only for the dialog preview; a fresh capture is
            // taken if the user picks option 1.
            if (it.status == 200){
                ShareId = it.data
                val bitmapFromView = Apputils.getBitmapFromView(binding.webLayout)
                //展示分享dialog
                DialogUtils.ShareCardDialogShow(this,bitmapFromView,IsOpen,4,id.toString(),ShareId,object: OnClickListener{
                    override fun onSelected(type: Int) {
                        // Option 1 saves the snapshot to the media store, resolves its file path
                        // and uploads it as multipart "file" with fileType and fileName text
                        // parts; the result arrives in translatePutFileResult.
                        if (type == 1){
                            bmp = Apputils.getBitmapFromView(binding.webLayout)
                            val uri = Uri.parse(MediaStore.Images.Media.insertImage(this@MineWebActivity.contentResolver, bmp, "分享图片", null))
                            val rb = RequestBody.create(MediaType.parse("multipart/form-data"), File(Apputils.getPath(this@MineWebActivity, uri)))
                            val hashMap = HashMap<String, RequestBody>()
                            val fileType = RequestBody.create(MediaType.parse("image/jpg"), "commonH5")
                            hashMap["fileType"] = fileType
                            val fileName = RequestBody.create(MediaType.parse("image/jpg"), "ShareChrdImage")
                            hashMap["fileName"] = fileName
                            val body = MultipartBody.Part.createFormData("file", File(Apputils.getPath(this@MineWebActivity, uri)).name, rb)
                            viewModel.translatePutFile(hashMap, body)
                        }
                    }

                })
            }
        }

        //权限判断
        binding.tvShare.setOnClickListener {
            // Starts the share chain: permission check, login check, then a share-id request.
            UpdateImage()
        }


        //上传文件回调
        viewModel.translatePutFileResult.observe(this){
            // Runs after a successful upload; the returned URL becomes the imageUrl parameter of
            // the shared page.
            if (it.status == 200){
                val url = it.data.url
                val api: IWXAPI = WXAPIFactory.createWXAPI(this@MineWebActivity, "YOUR_WECHAT_APP_ID", false)
                val webPage = WXWebpageObject()

                // The two URLs are the same except for isCard=1, which is added only when the card
                // toggle is on.
                if (IsOpen){
                    webPage.webpageUrl = "https://h5.company.example/mdsh5/pagesA/pages/card/cardServiceDetails?scid="+id+"&suid="+UserUtis.getUserId()+"&avatar="+ UserUtis.getIcon()+"&name="+ UserUtis.getTitleName()+"&position=示例品牌管家&actionType=2&shareSource=BUSINESS_CARD&source=6&imageUrl="+url+"&detailType=15&fx="+ShareId+"&isCard=1&fuid="+UserUtis.getUserId()
                }else{
                    webPage.webpageUrl = "https://h5.company.example/mdsh5/pagesA/pages/card/cardServiceDetails?scid="+id+"&suid="+UserUtis.getUserId()+"&avatar="+ UserUtis.getIcon()+"&name="+ UserUtis.getTitleName()+"&position=示例品牌管家&actionType=2&shareSource=BUSINESS_CARD&source=6&imageUrl="+url+"&detailType=15&fx="+ShareId+"&fuid="+UserUtis.getUserId()
                }

                val msg = WXMediaMessage(webPage)
                msg.title = UserUtis.getName() + "为您推荐了服务案例"
                msg.description = "示例品牌-非药物级亚健康慢病干预平台"
                val thumb = BitmapFactory.decodeResource(resources, R.mipmap.share_head)
                msg.setThumbImage(thumb)
                val req = SendMessageToWX.Req()
                // A timestamp suffix gives each send its own transaction string.
                req.transaction = "webpage" + System.currentTimeMillis()
                req.message = msg
                // Posts to the WeChat timeline (Moments) rather than to a chat.
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                api.sendReq(req)

                // Records the share with detailContentId 0 and no share id, unlike the EventBus
                // handler, which sends both.
                val json = JSONObject()
                json["actionType"] = 1
                json["shareSource"] = "BUSINESS_CARD"
                json["stewardUnionId"] = UserUtis.getUserId()
                json["pageType"] = 6
                json["detailContentId"] = 0
                json["cardPage"] = "服务案例详情"
                shareviewModel.translateAddShare(json)
            }
        }

    }

    override fun initData() {
        // Reads the type that initView set from the intent, so it must run after initView.
        if (type >= 0){
            val json = JSONObject()
            json["status"] = 1
            json["type"] = type
            viewModel.translateAgreement(json)
        }else{
            viewModel.translateCaseDetail(id, UserUtis.getUserId())
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        // Only the share event is handled: it records a share carrying the generated ShareId and
        // the case id.
        if (msg.type == Constants.event_Share){
            val json = JSONObject()
            json["actionType"] = 1
            json["shareSource"] = "BUSINESS_CARD"
            json["stewardUnionId"] = UserUtis.getUserId()
            json["pageType"] = 6
            json["id"] = ShareId
            json["detailContentId"] = id
            json["cardPage"] = "服务案例详情"
            shareviewModel.translateAddShare(json)
        }
    }
    /**
     * Asks for the storage permissions; once they are granted, it checks for an empty token
     * (dialog mode 2), then an empty user id (dialog mode 3), and only then requests a share id.
     */
    fun UpdateImage(){
        val permissionArray = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(this, permissionArray, CHECK_OERMISSION) { //权限请求成功回调
            val token = UserUtis.getToken()
            if (token.equals("")) {
                DialogUtils.AuthenticationAialogShow(this@MineWebActivity,2)
            } else {
                val userId = UserUtis.getUserId()
                if (userId == "") {
                    DialogUtils.AuthenticationAialogShow(this@MineWebActivity,3)
                } else {
                    shareviewModel.getIdGenerator()
                }
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first result is checked; when it is granted, UpdateImage runs again, and
        // because the permissions are now held it goes on to the login checks.
        if (requestCode == CHECK_OERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            UpdateImage()
        }
    }





    override fun onDestroy() {
        super.onDestroy()
        // Unregistering after destruction keeps the EventBus from calling a finished activity.
        EventBus.getDefault().unregister(this)
    }
}

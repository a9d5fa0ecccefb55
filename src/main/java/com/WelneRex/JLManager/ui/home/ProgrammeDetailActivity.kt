/*
 * Shows one plan's detail page in a WebView and drives three actions on it: collecting it,
 * recommending it on the user's card, and sharing it to WeChat Moments. initView sets up LiveData
 * observers on three view models and the click handlers, and initData sends the requests whose
 * results those observers handle. Sharing runs as a chain of steps: permission and login checks,
 * an id request, a share-image request, a dialog, a screenshot upload, and finally a WeChat send
 * once the cover bitmap loads. Fields such as id, title, desc, coverUrl, ShareId, IsOpen and
 * IsMoneyOpen are set by earlier steps and read by later ones, so the chain depends on that order.
 */
package com.WelneRex.JLManager.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.viewModels

import com.WelneRex.JLManager.JLApp
import com.WelneRex.JLManager.MainActivity
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.DetailProductBinding
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.ui.share.CheckPlanInfo
import com.WelneRex.JLManager.ui.share.CollectionInfo
import com.WelneRex.JLManager.ui.share.IdGeneratorBean
import com.WelneRex.JLManager.ui.share.ProductDetailActivity
import com.WelneRex.JLManager.ui.share.ProgrammeDetailInfo
import com.WelneRex.JLManager.ui.share.ShareImg
import com.WelneRex.JLManager.ui.share.UpdateInfo
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.CopyLinkTextHelper
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.PermissionUtils
import com.WelneRex.JLManager.utils.TextViewUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

import java.io.File
import java.util.HashMap

class ProgrammeDetailActivity : BaseActivity() {
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Assigned in getLayout; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DetailProductBinding

    /**
     * Plan id taken from the intent; it keys every request and page URL in this activity.
     */
    var id = ""
    /**
     * True when the plan is currently recommended on the user's card; decides whether the
     * recommend button adds or deletes, with Checkid naming the record to delete.
     */
    var IsTj=false
    var type = 0
    /**
     * 1 when the plan is in the user's collection, 0 otherwise; collectionId holds the record id
     * needed to remove it.
     */
    var isCollection = 0
    /**
     * Mirrors the stored price-visibility switch and adds iss=1 or iss=0 to the shared link.
     */
    var IsMoneyOpen=false
    /**
     * Mirrors the stored card-visibility switch; it sets isCard both in the share-image request
     * and in the shared link.
     */
    var IsOpen=false
    var recommendType = 0
    /**
     * Read from the intent. 0 selects the plain page URL and always shows the bottom bar; any
     * other value loads the page with account parameters and hides the recommend and collect
     * buttons.
     */
    var ShareType=0
    var money=0.0
    /**
     * Latest screenshot of the WebView, inserted into the gallery before upload.
     */
    var bmp: Bitmap? = null

    /**
     * Plan treatment text; filled only when non-empty, and copied by the copy button.
     */
    var treatment = ""
    val viewModel: ShareViewModel by viewModels()
    var title = ""
    var introduce = ""
    var label = ""
    var coverUrl = ""
    /**
     * Plan labels as a JSON array string, sent as contentLabel when a share is recorded; stays
     * empty when the plan has no labels.
     */
    var tabs = ""
    var collectionId = ""
    var ShareUrl = ""
    var QRUrl = ""
    /**
     * Share image address returned by the share-image request and passed to the share dialog.
     */
    var QRImageUrl = ""
    var desc = ""
    /**
     * Id of the card recommendation record, set from the lookup or add result and passed to
     * PlanDetailPlanDel.
     */
    private var Checkid=""
    val MineviewModel: MineViewModel by viewModels()
    /**
     * Id from the id generator; sent as processId for the share image, as fx in the shared link,
     * and as id when the share is recorded.
     */
    var ShareId= ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; without that pairing the bus would keep a
        // reference to a finished activity.
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        // Assigns binding; every other method here reads it, so this has to run before them.
        binding = DetailProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    @SuppressLint("JavascriptInterface", "MissingInflatedId", "SetTextI18n")
    override fun initView() {
        //沉浸式状态栏
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)//隐藏导航栏
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarDarkFont(true)//设置状态栏黑色字体
            .init()
        // The string template turns a missing extra into the text null rather than an empty
        // string.
        id = "${intent.getStringExtra("id")}"
        ShareType = intent.getIntExtra("ShareType",0)
        binding.topTitle.setText("方案详情")
        // Seeded here, then set again from the same stored value further down, together with its
        // icon.
        IsMoneyOpen= UserUtis.getMoneyOpen()
        // The card switch and its icon appear only when getCheckCard is true; otherwise IsOpen
        // keeps its default of false.
        if(UserUtis.getCheckCard()){
            binding.llCard.visibility=View.VISIBLE
            if(UserUtis.getShareCard()) {
                binding.ivOpen.setImageResource(R.mipmap.open_t)
                IsOpen = true
            }else{
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
            }
        }else{
            binding.llCard.visibility=View.GONE

        }

        binding.webLayout.setWebViewClient(MyWebViewClient())
        val settings: WebSettings = binding.webLayout.settings
        settings.javaScriptEnabled = true //支持js
        settings.setSupportZoom(true) //支持缩放
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.domStorageEnabled = true //设置适应Html5的一些方法
        settings.databaseEnabled = true
        settings.javaScriptEnabled = true // 设置支持javascript脚本
        settings.databaseEnabled = true // 设置启动数据库存储
        settings.domStorageEnabled = true // 设置启动DOM文档对象存储

        binding.webLayout.requestDisallowInterceptTouchEvent(true)
        // Recommend button visibility follows the same getCheckCard flag; a non-zero ShareType
        // hides it again once the detail arrives.
        if(UserUtis.getCheckCard()){
            binding.llRecomment.visibility=View.VISIBLE
        }else{
            binding.llRecomment.visibility=View.GONE
        }
        // Exposes this activity to page scripts as window.android. Only methods marked
        // @JavascriptInterface can be reached, and they run off the main thread, which is why each
        // one uses runOnUiThread.
        binding.webLayout.addJavascriptInterface(this, "android")
        val webSettings = binding.webLayout.settings
        // Every load goes to the network, so the page always shows the latest plan.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //请求支持http，可能有些应用忽略https
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Plan detail result: fills the fields the share flow reads later, and chooses which page
        // URL to load.
        viewModel.translatePlanDetailResult.observe(this) {
            if (it.data != null) {
                // The cover is the first plan image, otherwise the first detail image; when both
                // lists are empty, coverUrl stays empty.
                if (it.data.planImgList.isNotEmpty()) {
                    coverUrl = it.data.planImgList[0]
                } else if (it.data.planDetailImgList.isNotEmpty()) {
                    coverUrl = it.data.planDetailImgList[0]
                }
                // The bottom bar shows when approveStatus is 1 or ShareType is 0; for example,
                // ShareType 2 with approveStatus 0 hides it.
                if(it.data.approveStatus==1||ShareType==0){
                    binding.rlBottom.visibility=View.VISIBLE
                }else{
                    binding.rlBottom.visibility=View.GONE
                }
                recommendType=it.data.recommendStatus
                if(ShareType==0){
                    // The ShareType 0 page carries only the plan and user ids; the other branch
                    // adds sp=1, the account id and the token.
                    binding.webLayout.loadUrl("https://h5.provider.example/mdsh5/pagesA/pages/article/schemeDesc?app=1&scid=$id&suid=${UserUtis.getUserId()}")
                }else{
                    binding.webLayout.loadUrl("https://h5.provider.example/mdsh5/pagesA/pages/article/schemeDesc?app=1&scid=$id&suid=${UserUtis.getUserId()}&sp=1&cid=${UserUtis.getId()}&token=${UserUtis.getToken()}")
                    binding.llRecomment.visibility=View.GONE
                    binding.llCollection.visibility=View.GONE
                }
                // Copies the labels into a fastjson array, so tabs becomes text like ["a","b"]; a
                // null or empty list leaves tabs unchanged.
                if(it.data.labelList!=null&&it.data.labelList.isNotEmpty()){
                    val array= JSONArray()
                    for (i in 0..it.data.labelList.size-1) {
                        array.add(it.data.labelList[i])
                    }
                    tabs=array.toJSONString()
                }
                money=it.data.planPrice
                title = it.data.planName
                QRUrl=it.data.shareUrl+"?app=1&scid="+id
                // The share description falls back in order: introduction, then treatment, then a
                // fixed slogan, skipping any value that is null or empty.
                desc = if(it.data.planIntroduce!=null&&it.data.planIntroduce!="") it.data.planIntroduce else if(it.data.treatment!=null&&it.data.treatment!="") it.data.treatment else "星禾，您的专属健康管家！专业提供8S健康管理解决方案！"
                // Link passed to the share dialog; the WeChat message built after the upload uses
                // its own URL instead.
                ShareUrl="${it.data.shareUrl}?scid=${id}&suid=${UserUtis.getUserId()}&shareSource=PLAN_DESIGN"
                // With no treatment text, the whole copy row is hidden.
                if(it.data.treatment!=""&&it.data.treatment!=null) {
                    binding.tvCopy.visibility = View.VISIBLE
                    binding.tvCopyBq.visibility = View.VISIBLE
                    binding.tvRecomment.visibility = View.VISIBLE
                    binding.rlCopys.visibility = View.VISIBLE
                    treatment = it.data.treatment
                    TextViewUtils.SetTextView(
                        this,
                        binding.tvRecomment,
                        treatment,
                        2,
                        100)
                }else{
                    binding.rlCopys.visibility = View.GONE
                }
            }
        }

        // Share image result, the third step of the share chain: ends the loading overlay and
        // opens a dialog. With a null or empty result nothing here runs, so the overlay stays
        // visible.
        viewModel.translateShareImgResult.observe(this) {
            if (it.data != null && it.data != "") {
                binding.llLoading.visibility=View.GONE
                QRImageUrl=it.data
                // No token shows dialog type 2 and no user id shows type 3, matching the checks in
                // UpdateImage.
                if(UserUtis.getToken()==""){
                    DialogUtils.AuthenticationAialogShow(this,2)
                }
                else if(UserUtis.getUserId()==""){
                    DialogUtils.AuthenticationAialogShow(this,3)
                }
                else{
                    // Users with getCheckCard true, or a steward grade below 2, get the share
                    // dialog directly with -1; everyone else first sees the card dialog and, on
                    // type 1, gets the same share dialog with ShareType.
                    if(UserUtis.getCheckCard()||UserUtis.getStewardGrade()<2){
                        DialogUtils.ShareProductDialogShow(this,coverUrl,money,title,desc, ShareUrl,QRImageUrl,id,-1,ShareId,IsOpen,IsMoneyOpen,object : OnClickListener {
                            override fun onSelected(type: Int) {
                                //接收类型。type=1  点击保存图片
                                if(type==1){
                                    // Saving means: screenshot the WebView, insert it into
                                    // MediaStore, resolve its file path, and upload it as
                                    // multipart; the upload result then drives the WeChat send.
                                    bmp=Apputils.getBitmapFromView(binding.webLayout)
                                    // insertImage returns null on failure; the elvis return then
                                    // leaves onSelected without uploading.
                                    val uri: Uri =Uri.parse(MediaStore.Images.Media.insertImage(contentResolver,bmp,"分享图片",null) ?: return)
                                    val file=File(Apputils.getPath(this@ProgrammeDetailActivity,uri))
                                    val requestFile: RequestBody= RequestBody.create(MediaType.parse("multipart/form-data"),file)
                                    val mparmans = HashMap<String, RequestBody>()
                                    // The text parts fileType and fileName are sent alongside the
                                    // file part named file.
                                    mparmans["fileType"] =
                                        RequestBody.create(MediaType.parse("image/jpg"), "commonH5")
                                    mparmans["fileName"] =
                                        RequestBody.create(MediaType.parse("image/jpg"), "ShareChrdImage")
                                    val parmans= MultipartBody.Part.createFormData("file",file.name,requestFile)
                                    MineviewModel.translatePutFile(mparmans,parmans)
                                }
                            }
                        })
                    }else{
                        DialogUtils.CardAialogShow(this,object : OnClickListener{
                            override fun onSelected(type: Int) {
                                //接收类型。type=1  开卡
                                if(type==1){
                                    DialogUtils.ShareProductDialogShow(this@ProgrammeDetailActivity,coverUrl,money,title,desc, ShareUrl,QRImageUrl,id,ShareType,ShareId,IsOpen,IsMoneyOpen,object : OnClickListener{
                                        override fun onSelected(type: Int) {
                                            //接收类型。type=1  点击保存图片
                                            if(type==1){
                                                // Same save-and-upload sequence as in the direct
                                                // dialog above.
                                                bmp=Apputils.getBitmapFromView(binding.webLayout)
                                                val uri: Uri =Uri.parse(MediaStore.Images.Media.insertImage(contentResolver,bmp,"分享图片",null) ?: return)
                                                val file=File(Apputils.getPath(this@ProgrammeDetailActivity,uri))
                                                val requestFile: RequestBody= RequestBody.create(MediaType.parse("multipart/form-data"),file)
                                                val mparmans = HashMap<String, RequestBody>()
                                                mparmans["fileType"] =
                                                    RequestBody.create(MediaType.parse("image/jpg"), "commonH5")
                                                mparmans["fileName"] =
                                                    RequestBody.create(MediaType.parse("image/jpg"), "ShareChrdImage")
                                                val parmans= MultipartBody.Part.createFormData("file",file.name,requestFile)
                                                MineviewModel.translatePutFile(mparmans,parmans)
                                            }
                                        }
                                    })
                                }
                            }
                        }
                        )
                    }
                }

            }
        }

        // Id result, the second step: stores ShareId and requests the share image with it. A
        // non-200 status stops the chain with the loading overlay still showing.
        viewModel.translateIdGeneratorResult.observe(this){
            if (it.status==200){
                ShareId=it.data
                val obj = JSONObject()
                obj["check_path"] = false
                obj["processId"] = ShareId
                obj["stewardUnionId"] = UserUtis.getUserId()
                // isCard follows the card switch at request time, 1 when IsOpen is true.
                if(IsOpen) {
                    obj["isCard"] = 1
                }else{
                    obj["isCard"] = 0
                }
                viewModel.translateShareProgrammeImg(obj)
            }
        }

        // The collection lookup asks for one page of size 1, so any non-empty result means the
        // plan is collected, and the first record's id is kept for removal.
        viewModel.translateCollectionResult.observe(this) {
            if (it.status == 200) {
                if (it.data.isEmpty()) {
                    isCollection = 0
                    binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                } else {
                    isCollection = 1
                    collectionId = (it.data[0]).id
                    binding.ivCollection.setImageResource(R.mipmap.shouchang)
                }
            }
        }
        // The add result returns the new record id, which the next tap sends for removal.
        viewModel.translateAddCollectionResult.observe(this) {
            if (it.status == 200) {
                isCollection = 1
                collectionId = it.data
                binding.ivCollection.setImageResource(R.mipmap.shouchang)
                Toast.makeText(this, " 添加收藏成功", Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.translateRemoveCollectionResult.observe(this) {
            if (it.status == 200) {
                isCollection = 0
                binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                Toast.makeText(this, " 取消收藏成功", Toast.LENGTH_SHORT).show()
            }
        }
        // The recommend lookup runs only when getCheckCard is true; a non-null id means the plan
        // is already on the card.
        viewModel.translateGoodstypeResult.observe(this){
            if(it.status==200){
                if(it.data.id!=null){
                    Checkid=it.data.id
                    IsTj=true
                    binding.ivRecomment.setImageResource(R.mipmap.tj_t)
                }else{
                    IsTj=false
                    binding.ivRecomment.setImageResource(R.mipmap.tj_f)
                }
            }
        }

        // Any other status shows the server message and leaves IsTj false, so the next tap tries
        // the add again.
        viewModel.translateAddGoodsResult.observe(this){
            if(it.status==200){
                IsTj=true
                Checkid=it.data
                binding.ivRecomment.setImageResource(R.mipmap.tj_t)
                Toast.makeText(this, "已成功推荐至我的名片", Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
            }
        }

        // Toggle: when isCollection is 0, adds the plan with source 11 and PLAN_DESIGN; otherwise
        // removes it by collectionId. Without a token, only the login dialog shows.
        binding.llCollection.setOnClickListener {
            if(UserUtis.getToken()==""){
                DialogUtils.AuthenticationAialogShow(this,2)
            }else {
                if (isCollection == 0) {
                    val obj = JSONObject()
                    obj["contentId"] = id
                    obj["shareSourceEnum"] = "PLAN_DESIGN"
                    obj["source"] = 11
                    obj["stewardUnionId"] = UserUtis.getUserId()
                    viewModel.translateAddCollection(obj)
                } else {
                    viewModel.translateRemoveCollection(collectionId)
                }
            }
        }
        binding.imgBack.setOnClickListener { finish() }

        // The empty listener makes the overlay clickable, so taps stop there instead of reaching
        // the views beneath it while loading.
        binding.llLoading.setOnClickListener { }

        binding.tvCopy.setOnClickListener {
            if(UserUtis.getToken()==""){
                DialogUtils.AuthenticationAialogShow(this,2)
            }else {
                val copyLinkTextHelper = CopyLinkTextHelper.getInstance(this)
                copyLinkTextHelper.CopyText(treatment)
            }
        }

        // Starts the share chain; see UpdateImage.
        binding.tvShare.setOnClickListener {
            UpdateImage()
        }
        // Upload result, the last step: loads the cover as a bitmap and sends a webpage message to
        // WeChat Moments with the cover as its thumbnail.
        MineviewModel.translatePutFileResult.observe(this) {
            if (it.status == 200) {
                var iss=""
                // iss mirrors the price switch at send time; for example, IsMoneyOpen true gives
                // &iss=1.
                if(IsMoneyOpen) iss="&iss=1" else iss="&iss=0"
                Glide.with(this@ProgrammeDetailActivity).asBitmap()
                    .load(coverUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val mWXapi = WXAPIFactory.createWXAPI(
                                JLApp.instance,
                                "YOUR_WECHAT_APP_ID",
                                false
                            )
                            val webPageObject = WXWebpageObject()
                            // The two URLs differ only in isCard. Name and avatar are URI-encoded,
                            // so spaces or & in them cannot split the query.
                            if(IsOpen){
                                webPageObject.webpageUrl =
                                    "https://h5.provider.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}&avatar=${Uri.encode(UserUtis.getIcon())}&name=${Uri.encode(UserUtis.getName())}&position=星禾管家&isCard=1&actionType=2&shareSource=PLAN_DESIGN&source=11&detailType=19&scid=${id}&fx=${ShareId}${iss}"
                            }else {
                                webPageObject.webpageUrl =
                                    "https://h5.provider.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}&avatar=${Uri.encode(UserUtis.getIcon())}&name=${Uri.encode(UserUtis.getName())}&position=星禾管家&isCard=0&actionType=2&shareSource=PLAN_DESIGN&source=11&detailType=19&scid=${id}&fx=${ShareId}${iss}"
                            }
                            val msg = WXMediaMessage(webPageObject)
                            msg.title = title
                            msg.description = desc

                            try {
                                // The thumbnail crops the top of the cover to a 5:4 area (for
                                // example, width 500 gives height 400) and then scales it to 100
                                // by 80. A cover shorter than 0.8 of its width makes createBitmap
                                // throw, which falls back to the bundled image.
                                val tb = Bitmap.createBitmap(
                                    resource,
                                    0,
                                    0,
                                    resource.width,
                                    (resource.width * 0.8).toInt()
                                )
                                msg.setThumbImage(Bitmap.createScaledBitmap(tb, 100, 80, true))
                            } catch (e: Exception) {
                                msg.setThumbImage(
                                    BitmapFactory.decodeResource(
                                        this@ProgrammeDetailActivity.getResources(),
                                        R.mipmap.share_goods
                                    )
                                );
                            }
                            val req = SendMessageToWX.Req()
                            // The timestamp keeps each request's transaction string distinct.
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            // The timeline scene posts to Moments rather than to a chat.
                            req.scene  = SendMessageToWX.Req.WXSceneTimeline;
                            mWXapi.sendReq(req)
                        }

                        // The cover failed to load: sends the same message with the bundled
                        // thumbnail, then records the share directly through translateAddShare,
                        // the same record that onMessageEvent sends.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            val url=it.data.url
                            val mWXapi = WXAPIFactory.createWXAPI(
                                this@ProgrammeDetailActivity,
                                "YOUR_WECHAT_APP_ID",
                                false
                            )
                            val webPageObject = WXWebpageObject()
                            if(IsOpen) {
                                webPageObject.webpageUrl =
                                    "https://h5.provider.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}&avatar=${Uri.encode(UserUtis.getIcon())}&name=${Uri.encode(UserUtis.getName())}&position=星禾管家&isCard=1&actionType=2&shareSource=PLAN_DESIGN&source=11&detailType=19&scid=${id}&fx=${ShareId}${iss}"
                            }else{
                                webPageObject.webpageUrl =
                                    "https://h5.provider.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}&avatar=${Uri.encode(UserUtis.getIcon())}&name=${Uri.encode(UserUtis.getName())}&position=星禾管家&isCard=0&actionType=2&shareSource=PLAN_DESIGN&source=11&detailType=19&scid=${id}&fx=${ShareId}${iss}"
                            }
                            val msg = WXMediaMessage(webPageObject)
                            msg.title = title
                            msg.description = desc

                            msg.setThumbImage(
                                BitmapFactory.decodeResource(
                                    this@ProgrammeDetailActivity.getResources(),
                                    R.mipmap.share_goods
                                )
                            );
                            val req = SendMessageToWX.Req()
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            req.scene  = SendMessageToWX.Req.WXSceneTimeline;
                            mWXapi.sendReq(req)

                            val obj = JSONObject()
                            obj["actionType"] = 1
                            obj["contentId"] = id
                            obj["contentLabel"] = tabs
                            obj["contentTitle"] = title
                            obj["shareSource"] = "PLAN_DESIGN"
                            obj["id"] = ShareId
                            obj["stewardUnionId"] = UserUtis.getUserId()
                            viewModel.translateAddShare(obj)
                        }
                    })
            }
        }
        // The delete result clears IsTj; Checkid keeps its old value until a later lookup or add
        // replaces it.
        viewModel.translatePlanDelResult.observe(this){
            if(it.status==200){
                IsTj=false
                binding.ivRecomment.setImageResource(R.mipmap.tj_f)
                Toast.makeText(this, "已从我的名片推荐中移除", Toast.LENGTH_SHORT).show()
            }
        }
        if(UserUtis.getMoneyOpen()) {
            binding.ivMoneyOpen.setImageResource(R.mipmap.open_t)
            IsMoneyOpen = true
        }else{
            IsMoneyOpen = false
            binding.ivMoneyOpen.setImageResource(R.mipmap.open_f)
        }
        // Flips IsOpen and stores it, then reads both stored switches back to build the request.
        // The server always gets both flags; for example, card on and price off sends showCard 1
        // and showPrice 0.
        binding.llCard.setOnClickListener {
            var obj=JSONObject()
            if(IsOpen){
                IsOpen=false
                UserUtis.setShareCard(false)
                binding.ivOpen.setImageResource(R.mipmap.open_f)
            }else{
                IsOpen=true
                binding.ivOpen.setImageResource(R.mipmap.open_t)
                UserUtis.setShareCard(true)
            }
            if(UserUtis.getShareCard()) {
                obj["showCard"] = 1
            }else{
                obj["showCard"] = 0
            }
            if(UserUtis.getMoneyOpen()) {
                obj["showPrice"] = 1
            }else{
                obj["showPrice"] = 0
            }
            obj["employeeId"] = UserUtis.getId()

            homeViewModel.translateEditShow(obj)
        }

        // Same as the card toggle, but for the price switch; both send the full showCard and
        // showPrice pair.
        binding.llMoney.setOnClickListener {
            if(IsMoneyOpen){
                IsMoneyOpen=false
                binding.ivMoneyOpen.setImageResource(R.mipmap.open_f)
                UserUtis.setMoneyOpen(false)
            }else {
                IsMoneyOpen=true
                UserUtis.setMoneyOpen(true)
                binding.ivMoneyOpen.setImageResource(R.mipmap.open_t)
            }
            var obj=JSONObject()
            if(UserUtis.getShareCard()) {
                obj["showCard"] = 1
            }else{
                obj["showCard"] = 0
            }
            if(UserUtis.getMoneyOpen()) {
                obj["showPrice"] = 1
            }else{
                obj["showPrice"] = 0
            }
            obj["employeeId"] = UserUtis.getId()
            homeViewModel.translateEditShow(obj)
        }

        // If the plan is not recommended, adds one planRecommend entry of type 1 under the user's
        // card; if it is, deletes it by Checkid. The icon changes only when the result arrives.
        binding.llRecomment.setOnClickListener {
            if(!IsTj){
                var obj=JSONObject()
                val array=JSONArray()
                var obj2=JSONObject()
                obj["cardId"] = UserUtis.getCardId()
                obj2["recommendPlanId"]=id
                obj2["recommendType"]=1
                array.add(obj2)
                obj["planRecommend"]=array
                viewModel.translateAddGoods(obj)
            }
            else{
                viewModel.PlanDetailPlanDel(Checkid)
            }
        }
    }

    /**
     * Called by the page script to replace the header title; the bridge runs on a background
     * thread, so the view change is posted to the UI thread.
     */
    @SuppressLint("SetTextI18n")
    @JavascriptInterface
    fun titleChange(titleChange:String){
        runOnUiThread {
            binding.topTitle.setText(titleChange)
        }
    }
    /**
     * Loads the plan detail, checks the collection state, and looks up the recommend state only
     * when getCheckCard is true; the observers for these results are set in initView.
     */
    override fun initData() {
        viewModel.PlanDetailPlanDetail(id)
        val obj= JSONObject()
        obj["pageNum"] = 1
        obj["contentId"] = id
        obj["shareSourceEnum"]="PLAN_DESIGN"
        obj["source"]=11
        obj["pageSize"] = 1
        obj["stewardUnionId"] = UserUtis.getUserId()
        viewModel.translateCollection(obj)
        if(UserUtis.getCheckCard()){
            viewModel.translateGoodsType(id)
        }
    }
    /**
     * The page script opens a product detail for the given id; the parameter shadows the
     * activity's own id.
     */
    @JavascriptInterface
    fun navpageTo(id:String){
        runOnUiThread {
            val intent=Intent(this,ProductDetailActivity::class.java)
            intent.putExtra("id",id)
            startActivity(intent)
        }
    }
    /**
     * The page script returns to a fresh MainActivity: CLEAR_TASK combined with NEW_TASK drops the
     * whole back stack, and clicktype is not read.
     */
    @JavascriptInterface
    fun navpageBack(clicktype:Int){
        runOnUiThread {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * When a Constants.event_Share event arrives on the main thread, records a share using ShareId
     * from the last id request; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if(msg.type == Constants.event_Share){
            val obj = JSONObject()
            obj["actionType"] = 1
            obj["contentId"] = id
            obj["contentLabel"] = tabs
            obj["contentTitle"] = title
            obj["id"] = ShareId
            obj["shareSource"] = "PLAN_DESIGN"
            obj["stewardUnionId"] = UserUtis.getUserId()
            viewModel.translateAddShare(obj)
        }
    }

    /**
     * First step of the share chain: asks for both storage permissions. The lambda passed to
     * PermissionUtils then checks the token and user id before showing the overlay and requesting
     * a share id.
     */
    fun UpdateImage(){
        val mPermissionList = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(
            this, mPermissionList,
            CHECK_OERMISSION
        ) {
            if(UserUtis.getToken()==""){
                DialogUtils.AuthenticationAialogShow(this,2)
            }else{
                if(UserUtis.getUserId()==""){
                    DialogUtils.AuthenticationAialogShow(this,3)
                }else{
                    binding.llLoading.visibility=View.VISIBLE
                    viewModel.getIdGenerator()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        //如果请求被取消，则结果数组为空
        if (requestCode == CHECK_OERMISSION) {
            // Only the first result is checked. An empty array means the request was cancelled; a
            // grant calls UpdateImage again so the chain resumes.
            if (grantResults.size != 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                UpdateImage()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Request code that ties the permission request in UpdateImage to onRequestPermissionsResult.
     */
    val CHECK_OERMISSION=1001002

    /**
     * WebView client that cancels any load whose certificate fails to verify.
     */
    internal class MyWebViewClient : WebViewClient() {
        fun shouldOverviewUrlLoading(view: WebView, url: String?): Boolean {
            // The non-null assertion throws NullPointerException when url is null.
            view.loadUrl(url!!) //将网址加载到自身的webView组件上，而不是调用系统的浏览器
            return true
        }

        //加载html内容链接
        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // cancel aborts the load on any certificate error; a null handler would throw here.
            handler!!.cancel();
        }
    }
}

/*
 * Hosts an H5 activity page in a WebView and bridges it to native screens, dialogs and an
 * image-upload flow. The intent's type picks the page: 0 loads a customer's enrollment detail with
 * a share button, 1 loads the sign-up form, and other values load nothing. The page calls the
 * @JavascriptInterface methods through the name "android". Each bridge method moves its work onto
 * the UI thread before touching views. chooseImages clears list and jsons, AddImage picks and
 * uploads each image, and the translatePutFileResult observer gathers the returned URLs and hands
 * them back to the page through getimgList once every upload has answered. EventBus registration
 * in onCreate is paired with unregistering in onDestroy, and share events are recorded through
 * viewModel.
 */
package com.WelneRex.JLManager.ui.jlActivity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.WelneRex.JLManager.databinding.DetailWebBinding
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.ui.visitor.VisitorDetailActivity
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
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

class JLWebActivity :BaseActivity(){
    private lateinit var binding:DetailWebBinding;
    /**
     * Selects the page in initView: 0 is the enrollment detail, 1 is the sign-up form.
     */
    private var type:Int=0
    private var id:String=""
    private var treatment:String=""
    /**
     * Used only by onMessageEvent to record a share.
     */
    private val viewModel:ShareViewModel by viewModels()
    private var title:String=""
    private var introduce:String=""
    private var label:String=""
    private var coverUrl:String=""
    private var QRUrl:String=""
    private var tabs:String=""
    private var sourceContentId:String=""
    private var collectionId:String=""
    private var ShareUrl:String=""
    private var Types:Int=0
    private var FileType:String=""
    /**
     * Request code that links AddImage's permission request to onRequestPermissionsResult.
     */
    val CHECK_OERMISSION = 1001001
    /**
     * Uploaded file URLs in the order the responses arrive; chooseImages resets it for each batch.
     */
    private var jsons:JSONArray=JSONArray()
    private var mobile:String=""
    /**
     * Payload stored by lookCode; the tvCheck click reads its activityData and enrollDetail
     * objects.
     */
    private var checkjson:JSONObject= JSONObject()
    /**
     * Becomes true only in lookCode, so the check button does nothing until the page has sent its
     * data.
     */
    private var IsCheck:Boolean=false
    private var IsOpen:Boolean=false
    private var isCollection = 0
    private var status:Int=0
    internal val mineviewModel: MineViewModel by viewModels()
    /**
     * Rebuilt from scratch every time a share dialog is shown.
     */
    private var Sharelist:ArrayList<ShareData> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers with EventBus so onMessageEvent receives share events; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this)
    }
    override fun getLayout() {
        binding=DetailWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        type = intent.getIntExtra("type",0);
        // In Kotlin, toString on a null String? yields the text "null", so a missing extra becomes
        // "null" rather than an empty id.
        id=intent.getStringExtra("id").toString();
        mobile=(intent.getStringExtra("mobile") as String?).toString();
        status=intent.getIntExtra("status",0)
        // MyWebViewClient cancels loads that hit SSL errors.
        binding.webLayout.setWebViewClient(MyWebViewClient());
        val webSettings = binding.webLayout.settings;
        //设置是否支持js,webView默认不支持js
        webSettings.setJavaScriptEnabled(true);
        //设置是否能够缩放
        webSettings.setSupportZoom(true);
        //也支持js
        webSettings.setJavaScriptEnabled(true);
        //设置缩放按钮
        webSettings.setBuiltInZoomControls(true);
        //设置缩放按钮不显示
        webSettings.setDisplayZoomControls(false);
        //打开数据库
        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDatabaseEnabled(true)
        //dom缓冲
        webSettings.setDomStorageEnabled(true)
        // 设置 Webview 缓存模式。
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // Exposes this activity to page scripts as the object "android"; the page calls only the
        // @JavascriptInterface methods below.
        binding.webLayout.addJavascriptInterface(this, "android");
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets the HTTPS page load some http subresources, such as images,
            // instead of blocking them all.
            webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        if (type==0){
            binding.rlBottom.visibility= View.GONE
            binding.topTitle.setText("客户报名详情")
            binding.tvCheck.visibility=View.VISIBLE
            binding.webLayout.loadUrl("https://h5.portal.example/mdsh5/pagesC/pages/activity/cusBmDetail?app=1&token="+UserUtis.getToken()+"&mobile="+mobile+"&activityId="+id)
        }else if (type==1){
            binding.rlBottom.visibility= View.GONE
            binding.topTitle.setText("请填写报名表单")
            binding.webLayout.loadUrl("https://h5.portal.example/mdsh5/pagesC/pages/activity/signUp?app=1&token="+UserUtis.getToken()+"&employeeId="+UserUtis.getId()+"&activityId="+id+"&isGj=0")
        }
        binding.imgBack.setOnClickListener {
            if(binding.webLayout.canGoBack()){
                binding.webLayout.goBack()
            }else{
                finish()
            }
        }
        // Runs after the type branch, so status 7 or 8 hides the button even when type 0 has just
        // made it visible.
        if (status==8 || status==7){
            binding.tvCheck.visibility=View.GONE
        }
        binding.tvCheck.setOnClickListener(View.OnClickListener {
            // checkjson has a non-null type, so IsCheck is what decides whether the dialog opens.
            if (checkjson!=null && IsCheck){
                Sharelist.clear()
                // If the page's JSON lacks activityData or enrollDetail, getJSONObject gives null
                // and this chained call throws.
                val activeTimeDate=checkjson.getJSONObject("activityData").getString("activeTimeDate")
                val address=checkjson.getJSONObject("activityData").getString("address")
                val activityTitle=checkjson.getJSONObject("activityData").getString("name")
                val customName=checkjson.getJSONObject("enrollDetail").getString("customerName")
                val coverImage=checkjson.getJSONObject("activityData").getString("coverImage")
                // The shared link has no token; it is built only from the customer's mobile and
                // the current activity id.
                val shareUrl="https://h5.portal.example/mdsh5/pagesC/pages/activity/cusBmDetail?mobile="+checkjson.getJSONObject("enrollDetail").getString("customerMobile")+"&activityId="+id
                val sponsor=checkjson.getJSONObject("activityData").getString("sponsor")
                val data=ShareData(activeTimeDate,address,activityTitle,customName,coverImage,shareUrl,sponsor)
                Sharelist.add(data)
                // Shows the certificate dialog with this single entry.
                DialogUtils.ShareJbDialogShow(this,Sharelist)
            }
        })
        binding.webLayout.setWebChromeClient(object : WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The loading overlay stays until the page reports full progress.
                if (newProgress==100){
                    binding.llLoading.visibility=View.GONE
                }
            }
        })
        // Each successful upload adds one URL. A response whose status is not 200 adds nothing, so
        // jsons never reaches list.size and the page is never called for that batch.
        mineviewModel.translatePutFileResult.observe(this, Observer {

            if (it.status == 200) {
                jsons.add(it.data.url)
                // For example, picking three images gives list.size 3; after URLs a, b and c
                // arrive, imgs becomes "a,b,c".
                if (jsons.size==list.size){
                    var imgs:String=""
                    for (i in 0 .. list.size - 1){
                        if (i==0){
                            imgs=jsons.get(0).toString()
                        }else{
                            imgs=imgs+","+jsons.get(i);
                        }
                    }
                    // Posts the call to the view's queue so the script runs on the WebView's
                    // thread.
                    binding.webLayout.post(Runnable{
                        // Both arguments are escaped into quoted JS strings, so commas, slashes or
                        // quotes in a URL cannot end the string early.
                        binding.webLayout.loadUrl("javascript:getimgList("+toJsStringLiteral(imgs)+","+toJsStringLiteral(FileType)+")");
                    })

                }
            }
        })
    }

    override fun initData() {

    }

    private fun toJsStringLiteral(value: String): String {
        val sb = StringBuilder("'")
        for (c in value) {
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9') {
                sb.append(c)
            } else {
                // %04x always gives four lowercase hex digits because a Char never exceeds 0xFFFF.
                sb.append(String.format("\\u%04x", c.toInt()))
            }
        }
        return sb.append("'").toString()
    }

    /**
     * A nested, non-inner class, so it cannot reach the activity's fields.
     */
    class MyWebViewClient : WebViewClient(){

        fun shouldOverviewUrlLoading(view: WebView, url: String?):Boolean {
            view.loadUrl(url!!)
            return true

        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)

        }

        /**
         * Cancelling stops any page whose certificate fails. The handler!! throws if the engine
         * passes null.
         */
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            handler!!.cancel()
        }
    }

    /**
     * Plain accessors over the fields above; none of the setters reloads the page or updates the
     * views.
     */
    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun getId(): String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    fun getTreatment(): String {
        return treatment
    }

    fun setTreatment(treatment: String) {
        this.treatment = treatment
    }

    fun getTitle_2(): String {
        return title
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun getIntroduce(): String {
        return introduce
    }

    fun setIntroduce(introduce: String) {
        this.introduce = introduce
    }

    fun getLabel(): String {
        return label
    }

    fun setLabel(label: String) {
        this.label = label
    }

    fun getCoverUrl(): String {
        return coverUrl
    }

    fun setCoverUrl(coverUrl: String) {
        this.coverUrl = coverUrl
    }

    fun getQRUrl(): String {
        return QRUrl
    }

    fun setQRUrl(QRUrl: String) {
        this.QRUrl = QRUrl
    }

    fun getTabs(): String {
        return tabs
    }

    fun setTabs(tabs: String) {
        this.tabs = tabs
    }

    fun isCollection(): Int {
        return isCollection
    }

    fun setCollection(isCollection: Int) {
        this.isCollection = isCollection
    }

    fun getSourceContentId(): String {
        return sourceContentId
    }

    fun setSourceContentId(sourceContentId: String) {
        this.sourceContentId = sourceContentId
    }

    fun getCollectionId(): String {
        return collectionId
    }

    fun setCollectionId(collectionId: String) {
        this.collectionId = collectionId
    }

    fun getShareUrl(): String {
        return ShareUrl
    }

    fun setShareUrl(ShareUrl: String) {
        this.ShareUrl = ShareUrl
    }

    fun getTypes(): Int {
        return Types
    }

    fun setTypes(Types: Int) {
        this.Types = Types
    }

    fun getFileType(): String {
        return FileType
    }

    fun setFileType(FileType: String) {
        this.FileType = FileType
    }

    fun getJsons(): JSONArray {
        return jsons
    }

    fun setJsons(jsons: JSONArray) {
        this.jsons = jsons
    }

    fun getMobile(): String {
        return mobile
    }

    fun setMobile(mobile: String) {
        this.mobile = mobile
    }

    fun getCheckjson(): JSONObject {
        return checkjson
    }

    fun setCheckjson(checkjson: JSONObject) {
        this.checkjson = checkjson
    }

    fun getIsCheck(): Boolean {
        return IsCheck
    }

    fun setIsCheck(IsCheck: Boolean) {
        this.IsCheck = IsCheck
    }

    fun getIsOpen(): Boolean {
        return IsOpen
    }

    fun setIsOpen(IsOpen: Boolean) {
        this.IsOpen = IsOpen
    }

    fun getStatus(): Int {
        return status
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    fun getSharelist(): ArrayList<ShareData> {
        return Sharelist
    }

    fun setSharelist(Sharelist: ArrayList<ShareData>) {
        this.Sharelist = Sharelist
    }

    /**
     * Ignores its argument and closes the screen.
     */
    @JavascriptInterface
    fun BackController(status:String){
        runOnUiThread {
             finish()
        }
    }

    /**
     * A non-empty argument is treated as a visitor id and opens VisitorDetailActivity with it.
     */
    @JavascriptInterface
    fun lookCusDetail(status:String){
        runOnUiThread {
            if (status!=""){
                val intent= Intent(context,VisitorDetailActivity::class.java);
                intent.putExtra("id",status)
                startActivity(intent)
            }
        }
    }

    /**
     * Any non-empty value hides the check button; an empty string leaves it unchanged.
     */
    @JavascriptInterface
    fun cancelCode(status:String){
        runOnUiThread {
            if (status!=""){
               binding.tvCheck.visibility=View.GONE
            }
        }
    }

    /**
     * Expects a JSON object string; parseObject throws on malformed input, and the exception is
     * raised inside the UI-thread runnable.
     */
    @JavascriptInterface
    fun LookEnrollDetail(status:String){
        runOnUiThread {
            Log.i("aaaaaaaa",status)
            val json=JSONObject.parseObject(status)
            DialogUtils.SignUserListDialogShow(this,json)
        }
    }

    /**
     * Ignores its argument and only retitles the screen.
     */
    @JavascriptInterface
    fun EnrollSuccess(status:String){
        runOnUiThread {
           binding.topTitle.setText("报名结果")
        }
    }

    /**
     * Expects a JSON array of objects with the keys read below. A non-object element fails the
     * cast. An empty array opens the dialog with an empty list. The local jsons shadows the field,
     * so upload state is untouched.
     */
    @JavascriptInterface
    fun LookEnrollCertificate(status:String){
        runOnUiThread {
            Sharelist.clear()
            val jsons = JSONArray.parseArray(status)
            // For an empty array this is 0..-1, an empty range, so the loop body never runs.
            for (i in 0 .. jsons.size - 1){
                val joItem = jsons.get(i) as JSONObject
                val activeTimeDate=joItem.getString("activeTimeDate")
                val address=joItem.getString("address")
                val activityTitle=joItem.getString("activityTitle")
                val customName=joItem.getString("customName")
                val coverImage=joItem.getString("coverImage")
                val shareUrl="https://h5.portal.example/mdsh5/pagesC/pages/activity/cusBmDetail?mobile="+joItem.getString("mobile")+"&activityId="+id
                val sponsor=joItem.getString("sponsor")
                val data=ShareData(activeTimeDate,address,activityTitle,customName,coverImage,shareUrl,sponsor)
                Sharelist.add(data)
            }
            DialogUtils.ShareJbDialogShow(this,Sharelist)
        }
    }

    /**
     * Only stores the payload and arms the check button; nothing is shown until tvCheck is tapped.
     */
    @JavascriptInterface
    fun lookCode(status:String){
        runOnUiThread {
            IsCheck=true
            Sharelist.clear()
            val jsons=JSONObject.parseObject(status)
            checkjson=jsons
        }
    }

    @JavascriptInterface
    // 选择图片
    fun chooseImages(types:String){
        runOnUiThread {
            FileType=types
            list.clear()
            jsons.clear()
            // The user can pick up to nine images.
            AddImage(9)
        }
    }

    /**
     * Local file URIs of the current batch; its size is the number of URLs the observer waits for.
     */
    val list=ArrayList<Uri>()

    /**
     * Delivered on the main thread; only event_Share is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    fun onMessageEvent(msg: MessageEvent) {//msg就是接受来的参数
        if (msg.type == Constants.event_Share) {
            // A local map that shadows the field jsons; the upload URLs stay untouched.
            val jsons = JSONObject()
            jsons.put("actionType", 1)
            jsons.put("contentId", id)
            jsons.put("contentLabel", tabs)
            jsons.put("contentTitle", title)
            jsons.put("shareSource", "NEWS")
            jsons.put("newsSourceType", 1)
            jsons.put("source", 0)
            jsons.put("stewardUnionId", UserUtis.getUserId())
            // put replaces existing keys, so type 1 sends source 2 instead of 0.
            if (type==1){
                jsons.put("source",2)
                jsons.put("sourceContentId",sourceContentId)
            }
            viewModel.translateAddShare(jsons)
            // Posts a count event for this id; this subscriber ignores that type, so the post does
            // not loop back here.
            EventBus.getDefault().post(MessageEvent(Constants.event_Share_Num, id))
        }
    }

    fun AddImage(count: Int) {
        val perms =
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        PermissionUtils.checkAndRequestMorePermissions(this, perms, CHECK_OERMISSION) {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(count)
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
                    override fun onResult(result: List<LocalMedia>?) {
                        // A null result uploads nothing and leaves list and jsons empty.
                        if (result != null) {
                            for (i in 0..result.size-1) {
                                // Uses compressPath because compression is enabled; each picked
                                // image becomes its own upload.
                                val uri: Uri = Uri.fromFile(File(result!!.get(i).compressPath));
                                list.add(uri)
                                // Each request carries three parts: a fileType text part, a
                                // fileName part and the file bytes under the name "file".
                                val requestBody: RequestBody = RequestBody.create(
                                    MediaType.parse("multipart/form-data"),
                                    File(Apputils.getPath(this@JLWebActivity, uri))
                                )
                                val mapParams = HashMap<String, RequestBody>()
                                val requestBody1: RequestBody = RequestBody.create(
                                    MediaType.parse("image/jpg"),
                                    "good"
                                )
                                mapParams.put("fileType", requestBody1)
                                val requestBody2: RequestBody = RequestBody.create(
                                    MediaType.parse("image/jpg"),
                                    File(Apputils.getPath(this@JLWebActivity, uri)).name
                                )
                                mapParams.put("fileName", requestBody2)
                                val partFile: MultipartBody.Part = MultipartBody.Part.createFormData(
                                    "file",
                                    File(Apputils.getPath(this@JLWebActivity, uri)).name,
                                    requestBody
                                )
                                // One request is made per image, and each response arrives through
                                // translatePutFileResult.
                                mineviewModel.translatePutFile(mapParams, partFile)
                            }

                        }
                    }

                    // Cancelling leaves the cleared lists as they are, so getimgList is not
                    // called.
                    override fun onCancel() {}
                })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Checks only the first grant result; if it is granted, the picker is started again with
        // the same limit of nine.
        if (requestCode == CHECK_OERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AddImage(9)
            }
        }
    }

    /**
     * The hardware back key first walks back through the WebView's history, the same way imgBack
     * does.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode === KeyEvent.KEYCODE_BACK) {
            if (binding.webLayout.canGoBack()) {
                binding.webLayout.goBack() // goBack()表示返回WebView的上一页面
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Removes the EventBus registration so the destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}

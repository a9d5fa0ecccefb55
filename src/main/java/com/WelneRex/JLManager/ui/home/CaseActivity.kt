/*
 * Shows a list of service cases under a header with the current user's avatar and name, and lets
 * the user share a snapshot of the page. Cases come either from the launching intent (type 1) or
 * from HomeViewModel (type 0), and both paths render through ActivityCaseAdapter, where a click
 * opens MineWebActivity. Sharing runs as a chain of observers: the share button checks permissions
 * and requests an id, the id result opens the share card dialog, choosing it uploads a snapshot
 * through MineViewModel, and the upload result sends a webpage message to the WeChat timeline. A
 * later event-bus share event reports the share once, using shareId and shareType set earlier in
 * that chain.
 */
package com.WelneRex.JLManager.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityCaseBinding
import com.WelneRex.JLManager.ui.home.adpater.ActivityCaseAdapter
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.ui.mine.MineWebActivity
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.PermissionUtils
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

class CaseActivity : BaseActivity() {

    private lateinit var binding: ActivityCaseBinding
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Filled only when type is 1, from the intent's "serviceCase" extra; the type 0 path renders
     * the view model's data instead.
     */
    var serviceCase: ArrayList<ServiceCase> = ArrayList()
    /**
     * Scroll distance in pixels over which the header fades in, and the divisor used for scale.
     */
    var height = 200
    var scale = 0.0
    /**
     * Current header background alpha, from 0 to 255; kept so the past-threshold branch repaints
     * only once.
     */
    var alpha = 0
    var count = 0
    /**
     * Card option state: starts from UserUtis.getShareCard(), is toggled by llCard, is passed to
     * the share dialog and adds isCard=1 to the shared link.
     */
    var IsOpen = false
    /**
     * 1 means the list arrives with the intent; 0, the default when the extra is absent, means
     * initData fetches it.
     */
    var type = 0;
    override fun getLayout() {
        binding = ActivityCaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy; onMessageEvent only receives share events while
        // registered.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(false).init()

        Glide.with(this).load(UserUtis.getIcon())
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(88))).into(binding.userImg);
        binding.tvName.text = "示例健康管家 "+ UserUtis.getName() + " 的服务案例"
        type = intent.getIntExtra("type", 0)
        if (type == 1) {
            // Unchecked cast: the caller must put an ArrayList of ServiceCase under "serviceCase",
            // or this throws.
            serviceCase = intent.getSerializableExtra("serviceCase") as ArrayList<ServiceCase>
            var mCaseAdapter = ActivityCaseAdapter(this, serviceCase)
            val layoutManager = LinearLayoutManager(this)
            binding.listCase.layoutManager = layoutManager
            binding.listCase.adapter = mCaseAdapter
            // Position indexes serviceCase, the same list given to the adapter; the case's
            // customerName is stored through UserUtis before MineWebActivity opens with type -1
            // and the case id.
            mCaseAdapter.setOnItemClickListener { _, position ->
                UserUtis.setTitleName(serviceCase[position].customerName)
                val intent = Intent(this@CaseActivity, MineWebActivity::class.java)
                intent.putExtra("type", -1);
                intent.putExtra("id", serviceCase[position].id);
                startActivity(intent)
            }
        }

        val translateCaseResult = viewModel.translateCaseResult
        // Each emission builds a new adapter and layout manager, replacing the shown list; the
        // click handler indexes the emitted it.data.
        translateCaseResult.observe(this){
            var mCaseAdapter = ActivityCaseAdapter(this, it.data)
            val layoutManager = LinearLayoutManager(this)
            binding.listCase.layoutManager = layoutManager
            binding.listCase.adapter = mCaseAdapter
            mCaseAdapter.setOnItemClickListener { _, position ->
                UserUtis.setTitleName(it.data[position].customerName)
                val intent = Intent(this@CaseActivity, MineWebActivity::class.java)
                intent.putExtra("type", -1);
                intent.putExtra("id", it.data[position].id);
                startActivity(intent)
            }
        }

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //设置滑动
            if (scrollY > height) {
                // Past the threshold the header is painted fully opaque only on the first
                // crossing; later events skip the repaint because alpha is already 255.
                if (alpha < 255) {
                    alpha = 255
                    binding.topLayout.setBackgroundColor(
                        Color.argb(
                            alpha,
                            82,
                            151,
                            255
                        )
                    )
                }
            } else {
                // Below the threshold alpha grows linearly: with height 200, scrollY 100 gives
                // scale 0.5 and alpha 127, and scrollY 0 gives a transparent header; the Double
                // conversion avoids integer division.
                scale = scrollY.toDouble() / height
                alpha = (255 * scale).toInt()
                binding.topLayout.setBackgroundColor(Color.argb(alpha, 82, 151, 255))
            }
        })

        binding.topBack.setOnClickListener{
            finish()
        }

        // Second step of the share chain. On status 200 the id and shareType 1 are kept for the
        // link and the share report, the scroll content is captured, the overlay is hidden and the
        // share card dialog opens; any other status only hides the overlay.
        shareviewModel.translateIdGeneratorResult.observe(
            this
        ) { it ->
            if (it.status == 200) {
                shareId = it.data;
                shareType = 1;
                var bitmap = Apputils.getBitmapByView(binding.scrollView)
                binding.llLoading.visibility = View.GONE;
                DialogUtils.ShareCardDialogShow(
                    this,
                    bitmap,
                    IsOpen,
                    1,
                    shareId,
                    object :
                        OnClickListener {
                        // This type is the dialog's selection, shadowing the activity field; only
                        // 1 starts the upload.
                        override fun onSelected(type: Int) {
                            if (type == 1) {
                                bmp = Apputils.getBitmapByView(binding.scrollView)
                                // The snapshot is written to the media store to get a file path
                                // for the multipart upload; if the insert yields null the listener
                                // returns and nothing is uploaded.
                                val savedPath = MediaStore.Images.Media.insertImage(
                                    contentResolver,
                                    bmp,
                                    "分享图片",
                                    null
                                ) ?: return
                                val uri = Uri.parse(savedPath)
                                // Kept so the upload-result observer can delete this temporary
                                // image.
                                shareImageUri = uri
                                var requestFile: RequestBody = RequestBody.create(
                                    MediaType.parse("multipart/form-data"),
                                    File(Apputils.getPath(this@CaseActivity, uri))
                                )
                                // Extra multipart fields sent beside the file part, keyed fileType
                                // and fileName.
                                val params: HashMap<String, RequestBody> = HashMap()
                                val fileType: RequestBody =
                                    RequestBody.create(MediaType.parse("image/jpg"), "commonH5")
                                params["fileType"] = fileType
                                val fileName: RequestBody =
                                    RequestBody.create(
                                        MediaType.parse("image/jpg"),
                                        "ShareChrdImage"
                                    )
                                params["fileName"] = fileName
                                val body = MultipartBody.Part.createFormData(
                                    "file",
                                    File(Apputils.getPath(this@CaseActivity, uri)).name,
                                    requestFile
                                )
                                // The outcome arrives in translatePutFileResult, observed below.
                                mineviewModel.translatePutFile(params, body)
                            }
                        }
                    })
            } else {
                binding.llLoading.visibility = View.GONE
            }
        }


        binding.tvShare.setOnClickListener(){
            // The overlay stays visible until id generation completes or the share cannot proceed.
            binding.llLoading.visibility = View.VISIBLE
            // UpdateImage checks permissions and the user id before asking for a share id.
            UpdateImage()
        }

        // An empty listener still makes the overlay clickable, so taps during loading are consumed
        // instead of reaching the views beneath.
        binding.llLoading.setOnClickListener {
        }

        // Final step of the share: the temporary media store image is deleted whatever the status,
        // and on 200 the uploaded image URL is encoded into the link along with the user id,
        // avatar, name and shareId.
        mineviewModel.translatePutFileResult.observe(this) {
            shareImageUri?.let { u -> contentResolver.delete(u, null, null) }
            shareImageUri = null
            if (it.status == 200) {
                var url = it.data.url
                val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
                val webpage = WXWebpageObject()
                // The two links differ only in isCard=1, which is added when the card option is
                // on.
                if (IsOpen) {
                    webpage.webpageUrl =
                        "https://h5.service.example/mdsh5/pagesA/pages/card/cardService?suid=" + UserUtis.getUserId() +
                                "&avatar=" + Uri.encode(UserUtis.getIcon()) + "&name=" + Uri.encode(UserUtis.getName()) +
                                "&position=示例健康管家&actionType=2&shareSource=BUSINESS_CARD&source=6&imageUrl=" + Uri.encode(url) +
                                "&detailType=13&fx=" + shareId + "&isCard=1&fuid=" + UserUtis.getUserId()
                } else {
                    webpage.webpageUrl =
                        "https://h5.service.example/mdsh5/pagesA/pages/card/cardService?suid=" + UserUtis.getUserId() +
                                "&avatar=" + Uri.encode(UserUtis.getIcon()) + "&name=" + Uri.encode(UserUtis.getName()) +
                                "&position=示例健康管家&actionType=2&shareSource=BUSINESS_CARD&source=6&imageUrl=" + Uri.encode(url) +
                                "&detailType=13&fx=" + shareId + "&fuid=" + UserUtis.getUserId()
                }
                val msg = WXMediaMessage(webpage)
                msg.title = UserUtis.getName() + " 为您推荐了服务案例"
                msg.description = "示例健康-非药物级亚健康慢病干预平台"
                val bmp =
                    BitmapFactory.decodeResource(this.resources, R.mipmap.share_head)
                msg.setThumbImage(bmp)
                val req = SendMessageToWX.Req()
                // The timestamp makes each request's transaction string distinct.
                req.transaction = "webpage" + System.currentTimeMillis()
                req.message = msg
                //发送到朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                api.sendReq(req);
            }
        }

        // The initial card state and its icon come from UserUtis; llCard then flips both locally
        // without saving.
        val shareCard = UserUtis.getShareCard()
        if (shareCard){
            IsOpen = true;
            binding.ivOpen.setImageResource(com.WelneRex.JLManager.R.mipmap.open_t);
        }else{
            IsOpen = false;
            binding.ivOpen.setImageResource(com.WelneRex.JLManager.R.mipmap.open_f);
        }

        binding.llCard.setOnClickListener{
            if (IsOpen){
                IsOpen = false;
                binding.ivOpen.setImageResource(com.WelneRex.JLManager.R.mipmap.open_f);
            }else{
                IsOpen = true;
                binding.ivOpen.setImageResource(com.WelneRex.JLManager.R.mipmap.open_t);
            }
        }
    }

    override fun initData() {
        // Relies on type having been read from the intent in initView, so it fetches only when no
        // type 1 extra was found.
        if (type == 0){
            viewModel.translateCase()
        }
    }

    private val mineviewModel: MineViewModel by viewModels()
    private val shareviewModel: ShareViewModel by viewModels()
    var bmp: Bitmap? = null
    var shareImageUri: Uri? = null
    var shareType = 0;
    var shareId= ""

    /**
     * Runs on the main thread. The share is reported only while shareType is 1, meaning an id was
     * obtained since the last report; resetting it to 0 makes repeated event_Share events send
     * nothing until a new id arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if( msg.type== Constants.event_Share){
            if (shareType == 1){
                val jsonObject = JSONObject()
                jsonObject.put("actionType", 1)
                jsonObject.put("shareSource", "BUSINESS_CARD")
                jsonObject.put("stewardUnionId", UserUtis.getUserId())
                jsonObject.put("pageType", 5)
                jsonObject.put("detailContentId", 0)
                jsonObject.put("cardPage", "服务案例")
                jsonObject.put("id", shareId)
                shareviewModel.translateAddShare(jsonObject);
                shareType = 0;
            }
        }
    }

    /**
     * Request code that onRequestPermissionsResult matches to rerun UpdateImage.
     */
    val CHECK_OERMISSION: Int = 1001002;
    /**
     * Hands PermissionUtils both storage permissions, the request code and a block; the block
     * hides the overlay and shows the authentication dialog when the user id is empty, and
     * otherwise requests a share id whose result drives translateIdGeneratorResult.
     */
    fun UpdateImage() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(
            this,
            permissions, CHECK_OERMISSION
        ) {
            if (UserUtis.getUserId() == "") {
                binding.llLoading.visibility = View.GONE
                DialogUtils.AuthenticationAialogShow(this, 3);
            } else {
                shareviewModel.getIdGenerator()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked. On a grant UpdateImage runs again to redo the
        // check; otherwise the overlay is hidden so the screen responds again.
        if (requestCode == CHECK_OERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateImage()
            } else {
                binding.llLoading.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so share events stop reaching this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}

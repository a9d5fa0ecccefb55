/*
 * Shows a list of recommended plans and shares a screenshot of the page to WeChat. initData
 * requests the list, and its observer fills Goodslist and sets an adapter whose item clicks open a
 * detail screen chosen by recommendType. Sharing runs as a chain: tvShare shows the loading
 * overlay, then UpdateImage checks permissions and asks for a share id. The id observer opens the
 * share dialog, and choosing type 1 saves a screenshot to MediaStore and uploads it. The upload
 * observer deletes that gallery entry and sends a WeChat webpage message. The EventBus event_Share
 * handler then records the share, using the ShareId and ShareType left by the id observer.
 */
package com.WelneRex.JLManager.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityServiceBinding
import com.WelneRex.JLManager.ui.home.adpater.CardGoodsAdpater
import com.WelneRex.JLManager.ui.home.adpater.CardProfgrammeAdpater
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.ui.share.ProductDetailActivity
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
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

class GoodsActivity : BaseActivity() {
    lateinit var binding: ActivityServiceBinding
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Backs the programme adapter; it is cleared and refilled on every status 200 list result, so
     * positions passed to the click listener index into it.
     */
    private val Goodslist = ArrayList<CardProgramme.Data>()
    val MineviewModel by viewModels<MineViewModel>()
    var bmp: Bitmap? = null
    var shareImageUri: Uri? = null
    /**
     * Selects the share link variant (with or without isCard=1) and is passed to the share dialog.
     * It starts from UserUtis.getShareCard() and is toggled by llCard without being saved in this
     * code.
     */
    var IsOpen = false
    var ShareId = ""
    /**
     * Set to 1 when a share id arrives and reset to 0 once the share is recorded, so one share
     * produces at most one record.
     */
    var ShareType = 0
    /**
     * Request code that onRequestPermissionsResult matches to tell this storage request apart from
     * others.
     */
    val CHECK_OERMISSION = 1001002
    private val ShareviewModel by viewModels<ShareViewModel>()
    var addType = 0
    var recommendType = 0
    var CheckTabType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with the unregister in onDestroy; onMessageEvent receives
        // nothing without it.
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        binding = ActivityServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        // Avatar is center-cropped first, then corners are rounded with an 88-pixel radius.
        Glide.with(this)
            .load(UserUtis.getIcon())
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(88))
            )
            .into(binding.userImg)
        binding.tvName.setText("云栖优选管家 ${UserUtis.getName()} 为您推荐")
        // Each successful result builds a new adapter and layout manager rather than notifying the
        // old one; non-200 results leave the previous list on screen.
        viewModel.translateCardProgrammeResult.observe(this) {
            if (it.status == 200) {
                Goodslist.clear()
                Goodslist.addAll(it.data)
                var CardProfgrammeAdpater =
                    CardProfgrammeAdpater(this, Goodslist)
                var layoutManager = LinearLayoutManager(this)
                binding.listProduct.layoutManager = layoutManager
                binding.listProduct.adapter = CardProfgrammeAdpater
                // The second parameter is the clicked position. recommendType 0 opens
                // ProductDetailActivity with ShareType 1; any other value opens
                // ProgrammeDetailActivity with ShareType 0.
                CardProfgrammeAdpater.setOnItemClickListener { view, int, i ->
                    if (Goodslist[int].recommendType == 0) {
                        val intent = Intent(this, ProductDetailActivity::class.java)
                        intent.putExtra("id", Goodslist[int].recommendPlanId)
                        intent.putExtra("ShareType", 1)
                        startActivity(intent)
                    } else {
                        val intent = Intent(context, ProgrammeDetailActivity::class.java)
                        intent.putExtra("id", Goodslist[int].recommendPlanId)
                        intent.putExtra("ShareType", 0)
                        startActivity(intent)
                    }

                }
            }
        }

        ShareviewModel.translateIdGeneratorResult.observe(this) {
            if (it.status == 200) {
                ShareId = it.data
                ShareType = 1
                // Snapshot of rlLayout passed to the dialog as its preview; the overlay is hidden
                // only after the capture.
                var bitmap = Apputils.getBitmapFromView(binding.rlLayout)
                binding.llLoading.visibility = View.GONE
               DialogUtils.ShareCardDialogShow(this, bitmap, IsOpen, 2, ShareId, object :
                   OnClickListener {
                   override fun onSelected(type: Int) {
                       when (type) {
                           1 -> {
                               // Captured again at selection time, so the uploaded image reflects
                               // the layout as it is then. If insertImage returns null, the
                               // handler returns before any upload, and the overlay is already
                               // hidden.
                               bmp = Apputils.getBitmapFromView(binding.rlLayout)
                               val uri = Uri.parse(
                                   MediaStore.Images.Media.insertImage(
                                       contentResolver,
                                       bmp,
                                       "分享图片",
                                       null
                                   ) ?: return
                               )
                               // Kept so the upload result observer can delete this temporary
                               // gallery entry.
                               shareImageUri = uri
                               // Apputils.getPath turns the content URI into a file path, so the
                               // uploaded part reads the saved image file directly.
                               val requestFile2: RequestBody =
                                   RequestBody.create(
                                       MediaType.parse("multipart/form-data"),
                                       File(Apputils.getPath(this@GoodsActivity, uri))
                                   )

                               val hashMap: HashMap<String, RequestBody> = HashMap<String, RequestBody>()
                               // fileType and fileName travel as plain form fields next to the
                               // file part.
                               val body = RequestBody.create(MediaType.parse("image/jpg"), "commonH5")
                               hashMap["fileType"] = body
                               val body1 = RequestBody.create(MediaType.parse("image/jpg"), "ShareChrdImage")
                               hashMap["fileName"] = body1

                               // 使用MultipartBody添加图片
                               val file = MultipartBody.Part.createFormData(
                                   "file",
                                   File(Apputils.getPath(this@GoodsActivity, uri)).getName(),
                                   requestFile2
                               )
                               // Response arrives in the translatePutFileResult observer set up
                               // below.
                               MineviewModel.translatePutFile(
                                   hashMap,
                                   file
                               )
                           }
                       }
                   }
               })

            } else {
                binding.llLoading.visibility = View.GONE
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // swallow clicks while the loading overlay is shown
        binding.llLoading.setOnClickListener {

        }
        if (UserUtis.getShareCard()) {
            IsOpen = true
            binding.ivOpen.setImageResource(R.mipmap.open_t)

        } else {
            IsOpen = false
            binding.ivOpen.setImageResource(R.mipmap.open_f)

        }
        // Flips only the local flag and icon; the next upload result reads IsOpen to choose the
        // link.
        binding.llCard.setOnClickListener {
            if (IsOpen) {
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
            } else {
                IsOpen = true
                binding.ivOpen.setImageResource(R.mipmap.open_t)
            }
        }

        // The overlay shown here is hidden on each exit path: a non-200 id result, an empty user
        // id, a denied permission, or once the id result opens the dialog.
        binding.tvShare.setOnClickListener {
            binding.llLoading.visibility = View.VISIBLE
            UpdateImage()
        }

        // The gallery entry is deleted before the status is checked, so a failed upload also
        // removes the saved screenshot.
        MineviewModel.translatePutFileResult.observe(this) {
            shareImageUri?.let { u -> contentResolver.delete(u, null, null) }
            shareImageUri = null
            if (it.status == 200) {
                val url = it.data.url
                val api = WXAPIFactory.createWXAPI(
                    this@GoodsActivity,
                    "YOUR_WECHAT_APP_ID", false
                )
                val webpage = WXWebpageObject()
                // The two URLs differ only in the isCard=1 parameter; the avatar, name and
                // uploaded image URL are URI-encoded so they survive as query values.
                if (IsOpen) {
                    //卡片
                    webpage.webpageUrl = "https://h5.app.example/mdsh5/pagesA/pages/card/cardPlan?suid=${UserUtis.getUserId()}&avatar=${Uri.encode(UserUtis.getIcon())}&name=${Uri.encode(UserUtis.getName())}&position=云栖优选管家&actionType=2&shareSource=BUSINESS_CARD&source=6&imageUrl=${Uri.encode(url)}&detailType=14&fx=${ShareId}&isCard=1&fuid=${UserUtis.getUserId()}"
                } else {
                    //非卡片
                    webpage.webpageUrl = "https://h5.app.example/mdsh5/pagesA/pages/card/cardPlan?suid=${UserUtis.getUserId()}&avatar=${Uri.encode(UserUtis.getIcon())}&name=${Uri.encode(UserUtis.getName())}&position=云栖优选管家&actionType=2&shareSource=BUSINESS_CARD&source=6&imageUrl=${Uri.encode(url)}&detailType=14&fx=${ShareId}&fuid=${UserUtis.getUserId()}"

                }
                val msg = WXMediaMessage(webpage)
                msg.title = "${UserUtis.getName()}为您推荐了方案列表"
                msg.description = "云栖优选-非药物级亚健康慢病干预平台"
                val bmp: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.share_head)
                msg.setThumbImage(bmp)
                val req: SendMessageToWX.Req = SendMessageToWX.Req()
                // The timestamp suffix makes each request's transaction string distinct.
                req.transaction = "webpage" + System.currentTimeMillis()
                req.message = msg
                // Scene 1 matches the SDK's WXSceneTimeline constant, so the message goes to
                // Moments rather than a chat.
                req.scene = 1
                api.sendReq(req)
            }
        }

    }


    override fun initData() {
        // suid comes from getCardId and employeeId from getId, two separate stored values.
        val map = JSONObject()
        map["suid"] = UserUtis.getCardId()
        map["employeeId"] = UserUtis.getId()
        viewModel.translateCardProgramme(
            map
        )
    }

    /**
     * Shows the llWk empty view when data is null or empty. Otherwise it binds a CardGoodsAdpater
     * that uses the same routing rule as the programme list: recommendType 0 goes to product
     * detail.
     */
    private fun UptateList(data: ArrayList<CardGoods.Data.Plan.PlanRecommendInfo>?) {
        if (data != null && data.size > 0) {
            binding.llWk.visibility = View.GONE
            var CardGoodsAdpater =
                CardGoodsAdpater(this, data)
            var layoutManager = LinearLayoutManager(this)
            binding.listProduct.layoutManager = layoutManager
            binding.listProduct.adapter = CardGoodsAdpater
            CardGoodsAdpater.setOnItemClickListener { view, int ->
                if (data[int].recommendType == 0) {
                    val intent = Intent(this, ProductDetailActivity::class.java)
                    intent.putExtra("id", data[int].recommendPlanId)
                    intent.putExtra("ShareType", 1)

                    startActivity(intent)
                } else {
                    val intent = Intent(context, ProgrammeDetailActivity::class.java)
                    intent.putExtra("id", data[int].recommendPlanId)
                    intent.putExtra("ShareType", 0)

                    startActivity(intent)
                }

            }
        } else {
            binding.llWk.visibility = View.VISIBLE
        }
    }

    /**
     * MAIN thread mode lets the handler touch view-model state safely regardless of the poster's
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if (msg.type == Constants.event_Share) {
            // Only events that follow a fresh share id are recorded; resetting ShareType afterward
            // ignores repeated event_Share posts.
            if (ShareType == 1) {
                val map = JSONObject()

                map["actionType"] = 1
                map["shareSource"] = "BUSINESS_CARD"
                map["stewardUnionId"] = UserUtis.getUserId()
                // pageType 3 and detailContentId 0 are sent as fixed values for this list page,
                // along with the generated share id.
                map["pageType"] = 3
                //详情id
                map["detailContentId"] = 0
                map["cardPage"] = "方案推荐"
                map["id"] = ShareId
                ShareviewModel.translateAddShare(
                    map
                )
                ShareType = 0
            }
        }
    }


    /**
     * The lambda passed to PermissionUtils continues the share. The request code links any system
     * prompt back to onRequestPermissionsResult, which calls this method again when permission is
     * granted.
     */
    fun UpdateImage() {
        val list = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(this, list, CHECK_OERMISSION
        ) {
            // An empty user id means no share id is requested; the overlay is hidden and an
            // authentication dialog is shown instead.
            if (UserUtis.getUserId() == "") {
                binding.llLoading.visibility = View.GONE
                DialogUtils.AuthenticationAialogShow(this, 3)
            } else {
                ShareviewModel.getIdGenerator()
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked. For example, READ granted retries UpdateImage
        // even if WRITE was denied, and a denial hides the overlay.
        if (requestCode == CHECK_OERMISSION && grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            UpdateImage()
        } else if (requestCode == CHECK_OERMISSION) {
            binding.llLoading.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from delivering to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}

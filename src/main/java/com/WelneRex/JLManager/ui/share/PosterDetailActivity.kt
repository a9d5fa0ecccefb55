/*
 * Shows a poster at full screen width with its recommendation text, and lets the user copy that
 * text, add or remove the poster from their collection, switch the share card on or off, and share
 * the poster. Poster data comes either from the intent's imgUrl, when id is empty, or from a
 * detail request that initData sends. Each server reply reaches the screen through a LiveData
 * observer set up in initView. That observer fills the fields which the share dialogs and shareImg
 * later read. Sharing needs a generated shareId first. The EventBus share event then reports the
 * share back, so the subscriber is registered in onCreate and unregistered in onDestroy.
 */
package com.WelneRex.JLManager.ui.share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.PosterdetailBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.CopyLinkTextHelper
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.TextViewUtils
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

class PosterDetailActivity : BaseActivity() {
    /**
     * Set in getLayout; because it is lateinit, any view access before getLayout runs throws.
     */
    lateinit var  binding: PosterdetailBinding
    /**
     * Starts from the intent extra "type" (default 0) and is replaced by posterType when details
     * arrive; a value of 0 makes shareImg always pick posterImg.
     */
    var type = 0
    /**
     * A 0/1 flag: a tap on llCollection sends an add request when it is 0 and a remove request
     * using collectionId when it is 1.
     */
    var isCollection = 0
    private val viewModel: ShareViewModel by viewModels()
    /**
     * The image passed to the share dialogs; it begins as the intent extra and is then recomputed
     * by shareImg.
     */
    var imgUrl = ""
    /**
     * Mirrors the stored share-card preference; it stays false when the card row is hidden,
     * because the row's click handler can then never run.
     */
    var IsOpen = false
    private var recommentTitle = ""   //推荐语
    /**
     * Empty means the poster is given only by URL: no detail request is sent and the image loads
     * directly from imgUrl.
     */
    private var id = ""
    var tabs = ""
    private var collectionId = ""
    var contentUrl =""
    /**
     * Filled by the id generator reply; passed to the share dialogs and sent as "id" when the
     * share is reported.
     */
    var shareId = ""
    /**
     * A non-empty value, together with the card switched off, selects the high-definition share
     * dialog.
     */
    var codeLocation = ""
    private val homeViewModel: HomeViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }
    override fun getLayout() {
        binding = PosterdetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true).init()
        imgUrl = (intent.getStringExtra("imgUrl") as String?).toString()
        recommentTitle =(intent.getStringExtra("RecommentTitle") as String?).toString()
        // The elvis default makes a missing extra give "", which selects the URL-only path further
        // down.
        id = intent.getStringExtra("id") ?: ""
        tabs = (intent.getStringExtra("tabs") as String?).toString()
        type = intent.getIntExtra("type",0)
        // The card row's icon and IsOpen are restored from the stored preference, so the switch
        // keeps its state between screens.
        if(UserUtis.getCheckCard()){//是否展示小卡片
            binding.llCard.visibility = View.VISIBLE
            if(UserUtis.getShareCard())
            { binding.ivOpen.setImageResource(R.mipmap.open_t)
                IsOpen = true
            }else{
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
            }
        }else{
            binding.llCard.visibility = View.GONE
        }
        if(id==""){
            Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    // Sizes the view to the display width and scales the height by the image's
                    // aspect ratio, e.g. a 750x1334 image on a 1080-wide display gives 1080 *
                    // 1.7787 = 1920.96, so the height becomes 1921.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                    ) {
                        // resource 就是图片的宽高信息
                        val width = resource.width
                        val height = resource.height
                        val wm: WindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                        var devicewidth = wm.defaultDisplay.width
                        // Converting to double avoids integer division, which would turn 1334/750
                        // into 1.
                        val ratio = height.toDouble() / width
                        var deviceHeigth = devicewidth * ratio
                        val params = binding.posterImg.layoutParams
                        params.width=devicewidth
                        params.height=deviceHeigth.roundToInt()
                        binding.posterImg.layoutParams=params
                        binding.posterImg.setImageBitmap(resource)
                    }
                })
            // The copy views appear only when there is text to copy.
            if(recommentTitle!=""){
                binding.tvCopyBq.visibility = View.VISIBLE
                binding.tvRecomment.visibility = View.VISIBLE
                binding.tvCopy.visibility = View.VISIBLE
                binding.rlCopys.visibility =View.VISIBLE
               TextViewUtils.SetTextView(this,binding.tvRecomment,recommentTitle,2,20)
            }
        }
        // Replies with a status other than 200 are ignored, so the view keeps whatever the
        // URL-only path showed.
        viewModel.translatePosterDetailResult.observe(this, Observer {
            if(it.status==200){
                Glide.with(this)
                    .asBitmap()
                    .load(it.data.posterImg)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                        ) {
                            // resource 就是图片的宽高信息
                            val width = resource.width
                            val height = resource.height
                            val wm: WindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                            var devicewidth = wm.defaultDisplay.width
                            val ratio = height.toDouble() / width
                            var deviceHeigth = devicewidth * ratio
                            val params = binding.posterImg.layoutParams
                            params.width=devicewidth
                            params.height=deviceHeigth.roundToInt()
                            binding.posterImg.layoutParams=params
                            // The first bitmap is used only to size the view; the image is then
                            // loaded again with CenterCrop into the resized view.
                            Glide.with(this@PosterDetailActivity)
                                .load(it.data.posterImg)
                                .apply(RequestOptions().transform(CenterCrop()))
                                .into(binding.posterImg)
                        }
                    })
                if(it.data.title!=null){
                    binding.posterTitle.text = it.data.title
                }
                codeLocation = it.data.codeLocation
                // type must be updated before shareImg runs, because shareImg reads both type and
                // IsOpen.
                type = it.data.posterType
                contentUrl = it.data.contentUrl
                imgUrl = shareImg(it.data)
                recommentTitle = it.data.sentence
                if(recommentTitle!=""){
                    binding.tvCopyBq.visibility = View.VISIBLE
                    binding.tvRecomment.visibility = View.VISIBLE
                    binding.tvCopy.visibility = View.VISIBLE
                    binding.rlCopys.visibility =View.VISIBLE
                    TextViewUtils.SetTextView(this,binding.tvRecomment,recommentTitle,2,100)
                }else{
                    // Only rlCopys is hidden here; the other copy views keep their visibility from
                    // before.
                    binding.rlCopys.visibility =View.GONE
                }
            }
        })
        // The query asks for one page of size 1, so an empty list means the poster is not
        // collected; otherwise the first entry's id is kept so it can be removed later.
        viewModel.translateCollectionResult.observe(this, Observer {
            if (it.status == 200) {
                if (it.data.isEmpty()) {
                    isCollection = 0
                    binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                } else {
                    isCollection = 1
                    collectionId = it.data.get(0).id
                    binding.ivCollection.setImageResource(R.mipmap.shouchang)
                }
            }
        })
        viewModel.translateAddCollectionResult.observe(this, Observer {
            if (it.status == 200) {
                isCollection = 1
                // The add reply's data is the new collection id, which a later remove request
                // uses.
                collectionId = it.data
                binding.ivCollection.setImageResource(R.mipmap.shouchang)
                Toast.makeText(this, " 添加收藏成功", Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.translateRemoveCollectionResult.observe(this, Observer {
            if (it.status == 200) {
                isCollection = 0
                binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                Toast.makeText(this, " 取消收藏成功", Toast.LENGTH_SHORT).show()
            }
        })

        // Copying requires a login token; without one, the authentication dialog opens with mode
        // 2.
        binding.tvCopy.setOnClickListener{
            if(UserUtis.getToken()==""){
                DialogUtils.AuthenticationAialogShow(this,2)
            }else{
                CopyLinkTextHelper.getInstance(this).CopyText(recommentTitle)  //简单复制
            }
        }
        // Sharing needs both a token (dialog mode 2 if missing) and a user id (mode 3 if missing).
        // It then asks for a share id, and the id generator observer opens the share dialog.
        binding.tvShare.setOnClickListener{
            if(UserUtis.getToken()==""){
                DialogUtils.AuthenticationAialogShow(this,2)
            }else if(UserUtis.getUserId()==""){
                DialogUtils.AuthenticationAialogShow(this,3)
            } else{
                viewModel.getIdGenerator()
            }
        }
        binding.imgBack.setOnClickListener{
            finish()
        }

        // The add request carries the same contentId, source and user fields as the collection
        // query in initData.
        binding.llCollection.setOnClickListener{
            if (UserUtis.getToken() == "") {
                DialogUtils.AuthenticationAialogShow(this, 2)
            } else {
                if (isCollection == 0) {
                    val jsonParam = JSONObject()
                    jsonParam["contentId"] = id
                    jsonParam["shareSourceEnum"] = "POSTER"
                    jsonParam["source"] = 5
                    jsonParam["stewardUnionId"] = UserUtis.getUserId()
                    viewModel.translateAddCollection(jsonParam)
                } else {
                    viewModel.translateRemoveCollection(collectionId)
                }
            }
        }
        // When the card row is hidden and the steward grade is above 1, a card dialog appears
        // first, and only a selection of 1 goes on to sharing. Otherwise the share dialog opens
        // directly, and it is the high-definition dialog only when codeLocation is set and the
        // card is off.
        viewModel.translateIdGeneratorResult.observe(this, Observer {
            if(it.status==200){
                shareId = it.data
                if(!UserUtis.getCheckCard()&&UserUtis.getStewardGrade()>1){
                    DialogUtils.CardAialogShow(this,object : OnClickListener {
                        override fun onSelected(types: Int) {
                            if(types==1){
                                if(codeLocation!=""&&!IsOpen){
                                    DialogUtils.ShareHdPosterDialogShow(this@PosterDetailActivity,imgUrl,IsOpen,type,contentUrl,codeLocation,shareId)  //高清图片
                                }else{
                                    DialogUtils.SharePosterDialogShow(this@PosterDetailActivity,imgUrl,IsOpen,type,contentUrl,shareId)
                                }
                            }
                        }
                    })
                }else{
                    if(codeLocation!=""&&!IsOpen){
                        DialogUtils.ShareHdPosterDialogShow(this,imgUrl,IsOpen,type,contentUrl,codeLocation,shareId)  //高清图片
                    }else{
                        DialogUtils.SharePosterDialogShow(this,imgUrl,IsOpen,type,contentUrl,shareId)
                    }


                }

            }
        })



        binding.imgBack.setOnClickListener{
            finish()
        }
        // Flips IsOpen, its icon and the stored preference. If no details have arrived, as on the
        // URL-only path, the safe-call chain leaves imgUrl unchanged. The showCard and showPrice
        // flags are then sent to the server.
        binding.llCard.setOnClickListener{
            if(IsOpen){
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
                UserUtis.setShareCard(false)
            }else{
                IsOpen = true
                binding.ivOpen.setImageResource(R.mipmap.open_t)
                UserUtis.setShareCard(true)
            }
            // The shared image follows the toggle, as when the details came.
            viewModel.translatePosterDetailResult.value?.data?.let { imgUrl = shareImg(it) }
            val jsonParam = JSONObject()  //人设是否公开
            // The preference was written just above, so showCard matches the new toggle state.
            if(UserUtis.getShareCard()){
                jsonParam["showCard"] = 1
            }else{
                jsonParam["showCard"] = 0
            }
            if(UserUtis.getMoneyOpen()){
                jsonParam["showPrice"] = 1
            }else{
                jsonParam["showPrice"] = 0
            }
            jsonParam["employeeId"] = UserUtis.getId()
            homeViewModel.translateEditShow(jsonParam)
        }





    }
    /**
     * The collection query is sent even when id is empty; the detail request is sent only with an
     * id, and both rely on id having already been read from the intent.
     */
    override fun initData() {
        val jsonParam = JSONObject()
        jsonParam["pageNum"] = 1
        jsonParam["contentId"] = id
        jsonParam["shareSourceEnum"] = "POSTER"
        jsonParam["source"] = 5
        jsonParam["pageSize"] = 1
        jsonParam["stewardUnionId"] = UserUtis.getUserId()
        viewModel.translateCollection(jsonParam)
        if(id!=""){
            viewModel.translatePosterDetail(id)  //海报详情
        }


    }

    /**
     * Example: when type is 0, the result is posterImg; when type is nonzero, mergeImg is
     * non-empty and the card is off, the result is mergeImg; when the card is on or mergeImg is
     * empty, the result is posterImg.
     */
    private fun shareImg(data: PosterDetail.Data): String = if(type== 0){
        data.posterImg
    }else if(data.mergeImg!=""&&!IsOpen){
        data.mergeImg
    }else{
        data.posterImg
    }

    /**
     * Runs on the main thread and reacts only to event_Share. It reports the share with the
     * current shareId and title, then posts event_Share_Num carrying this poster's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent){
        if(msg.type==Constants.event_Share){
            val jsonParam = JSONObject()
            jsonParam["actionType"] = 1
            jsonParam["contentId"] = id
            jsonParam["contentLabel"] = tabs
            jsonParam["contentTitle"] = binding.posterTitle.text.toString()
            jsonParam["id"] =shareId
            jsonParam["shareSource"] = "POSTER"
            jsonParam["stewardUnionId"] = UserUtis.getUserId()
            viewModel.translateAddShare(jsonParam)
            EventBus.getDefault().post(MessageEvent(Constants.event_Share_Num,id))
        }

    }
    /**
     * Unregistering here pairs with the registration in onCreate, so a destroyed activity no
     * longer receives events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }



}

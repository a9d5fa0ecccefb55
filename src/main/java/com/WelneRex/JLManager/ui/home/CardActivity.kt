/*
 * Shows a business card screen in one of two modes chosen by the "type" intent extra: mode 0 fills
 * the card from HomeViewModel's card-detail result and enables the edit, more, statistics and
 * address actions, while mode 1 fills most fields from intent extras and leaves those actions
 * inert. Sharing runs as a chain: the share button shows a loading overlay, UpdateImage checks
 * storage permissions and asks ShareViewModel for a share id, and the id observer captures the
 * scroll view as a bitmap and opens the share dialog. When MineViewModel reports an uploaded file,
 * a WeChat timeline webpage message is sent and the share is recorded. Tapping the address checks
 * GPS, location permissions and installed map apps, then starts a Baidu LocationClient whose
 * listener opens an address dialog with the card's coordinate. EventBus registration in onCreate
 * is paired with unregistration in onDestroy, and share events are recorded only while a share id
 * is pending.
 */
package com.WelneRex.JLManager.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityBusinesscardBinding
import com.WelneRex.JLManager.ui.home.adpater.CardCase2Adapter
import com.WelneRex.JLManager.ui.home.adpater.CardProduct3Adapter
import com.WelneRex.JLManager.ui.home.adpater.CardTopTabAdapter
import com.WelneRex.JLManager.ui.home.adpater.ContentTabAdapter
import com.WelneRex.JLManager.ui.mine.AboutWebActivity
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.ui.mine.MineWebActivity
import com.WelneRex.JLManager.ui.share.ProductDetailActivity
import com.WelneRex.JLManager.ui.visitor.H5WebActivity
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.CopyLinkTextHelper
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.MapUtil
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.PermissionUtils
import com.alibaba.fastjson.JSONObject
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

/**
 * Every view access goes through binding, so getLayout must run before initView and any listener
 * that touches the views.
 */
class CardActivity : BaseActivity() {

    /**
     * Set only in getLayout; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBusinesscardBinding

    override fun getLayout() {
        binding = ActivityBusinesscardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Registering here lets onMessageEvent receive share events for the whole life of the
     * activity; onDestroy unregisters it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * 0 means the card comes from the server and can be edited or navigated; 1 means the card
     * comes from intent extras. A missing extra gives 0.
     */
    private var type = 0
    private val viewModel: HomeViewModel by viewModels()

    /**
     * These fields are filled only in mode 1. For a missing string extra, getStringExtra returns
     * null and toString() turns it into the text "null".
     */
    private var name = ""
    private var phone = ""
    private var logo: Uri? = null
    private var Wx = ""
    private var stars = 0
    private var severs = ""
    private var severs2 = ""

    /**
     * Scroll distance in pixels over which the top bar fades from transparent to opaque white; see
     * the scroll listener near the end of initView.
     */
    var height = 200
    /**
     * The click listeners index these lists by adapter position, so each list must hold the same
     * items its adapter shows. Mode 0 clears and refills them on each result, and mode 1 replaces
     * them with the deserialized extras.
     */
    var serviceCase = ArrayList<ServiceCase>()
    var top_tab = ArrayList<ServiceContent>()
    var caseGoods = ArrayList<PlanRecommendInfo>()

    /**
     * Card id from the server result. The visit-statistics link and both share records use it, and
     * it stays empty until a status-200 result arrives.
     */
    var id = ""

    override fun initView() {

        // Hides the navigation bar and makes the status bar transparent with dark icons, so the
        // header image reaches the top edge.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(true).init()

        type = intent.getIntExtra("type", 0)

        // Only status 200 is handled, so any other status leaves the screen unchanged. initData
        // requests the detail in both modes, so this runs for mode 1 too, but only the nested type
        // == 0 block writes the fields that mode 1 takes from extras. The observer fires again
        // after onResume reloads, and every adapter and listener below is set up anew each time.
        viewModel.translateCardDetailResult.observe(this) {
            when (it.status) {
                200 -> {
                    id = it.data.id
                    Glide.with(this).load(it.data.backGround)
                        .apply(RequestOptions().transform(CenterCrop()))
                        .into(binding.ivBg)
                    // RoundedCorners takes a radius in pixels; a radius of 140 on the avatar
                    // rounds it into a circle or pill, depending on the view size.
                    Glide.with(this).load(it.data.avatar)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(140)))
                        .into(binding.ivUser)
                    Glide.with(this).load(R.mipmap.img_jl)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(40)))
                        .into(binding.ivBanner)
                    binding.tvCompany.text = it.data.company
                    binding.tvAddress.text = it.data.address
                    binding.tvServiceNum.text = it.data.customerNum.toString()
                    // Falls back to a fixed position label when the stored steward position is an
                    // empty string.
                    if (UserUtis.getStewardPosition() != "")
                        binding.tvZc.text = UserUtis.getStewardPosition()
                    else
                        binding.tvZc.text = "青禾医护合伙人"
                    // address actually receives the company name, and the location listener shows
                    // it in the address dialog.
                    address = it.data.company
                    // Expected to look like "x,y". ActivityLocationListener splits it at the comma
                    // and uses it only when there are exactly two parts.
                    lont = it.data.coordinate
                    if (type == 0) {
                        // wx and card_phone are what the copy buttons put on the clipboard in this
                        // mode.
                        wx = it.data.wechat
                        card_phone = it.data.mobile
                        binding.tvName.text = it.data.name
                        binding.tvPhone.text = it.data.mobile
                        binding.tvEmail.text = it.data.wechat
                        binding.tvTitle1.text = it.data.idea
                        // Splits the resume into one tag per line and drops blank lines, so
                        // "a\n\nb\n" gives ["a", "", "b", ""] and, after the loop below, ["a",
                        // "b"].
                        val temp = it.data.resume.split("\n")
                        val temp2 = ArrayList<String>()
                        temp2.addAll(temp)
                        // walk backwards so removals don't shift the indices still to be visited
                        for (i in temp2.indices.reversed()) {
                            if (temp2[i] == "") {
                                temp2.removeAt(i)
                            }
                        }

                        val adapter = ContentTabAdapter(this, temp2)
                        // Flexbox in ROW direction wraps the tags across lines. Mode 1 uses a
                        // vertical LinearLayoutManager instead and keeps blank lines.
                        val layoutManager = FlexboxLayoutManager(this)
                        layoutManager.flexDirection = FlexDirection.ROW
                        binding.listContent.layoutManager = layoutManager
                        binding.listContent.adapter = adapter

                        binding.tvSee.text = it.data.visitNum.toString() + "人看过我"
                        // The satisfaction value is shown directly as the RatingBar's star count.
                        binding.tvServiceBar.rating = it.data.satisfaction.toFloat()

                        caseGoods.clear()
                        caseGoods.addAll(it.data.planRecommendInfoList)
                        // A non-empty list shows the carousel, indicator and "more" arrow; an
                        // empty one shows the placeholder image and text instead.
                        if (caseGoods.size > 0) {
                            binding.rl4.visibility = View.VISIBLE
                            val adapter1 = CardProduct3Adapter(this, caseGoods)
                            val layoutManager1 = LinearLayoutManager(this)
                            layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
                            binding.listProbuct.layoutManager = layoutManager1
                            binding.listProbuct.adapter = adapter1
                            // recommendType 0 opens the product detail with ShareType 1, and any
                            // other value opens the programme detail with ShareType 0. Both pass
                            // recommendPlanId as "id".
                            adapter1.setOnItemClickListener { holder, i ->
                                if (caseGoods[i].recommendType == 0) {
                                    val intent = Intent(this, ProductDetailActivity::class.java)
                                    intent.putExtra("id", caseGoods[i].recommendPlanId)
                                    intent.putExtra("ShareType", 1)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(context, ProgrammeDetailActivity::class.java)
                                    intent.putExtra("id", caseGoods[i].recommendPlanId)
                                    intent.putExtra("ShareType", 0)
                                    startActivity(intent)
                                }
                            }
                            val cardPagerSnapHelper = PagerSnapHelper()
                            // SnapHelper.attachToRecyclerView throws IllegalStateException if the
                            // RecyclerView already has an OnFlingListener. Because this observer
                            // can run more than once, the old listener is cleared before a new
                            // helper is attached.
                            binding.listProbuct.onFlingListener = null
                            cardPagerSnapHelper.attachToRecyclerView(binding.listProbuct)
                            // The indicator shows at most three dots: five goods give 3, two goods
                            // give 2.
                            if (caseGoods.size > 3)
                                binding.Indicator1.initIndicatorCount(3)
                            else
                                binding.Indicator1.initIndicatorCount(caseGoods.size)
                            // setOnScrollListener keeps a single listener and replaces the
                            // previous one, so repeated results don't stack listeners.
                            binding.listProbuct.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                                var lastVisibleItem: Int? = 0

                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                }

                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    // Moves the indicator to the last visible position after each
                                    // scroll. With PagerSnapHelper, that is normally the page that
                                    // has snapped into view.
                                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                                    binding.Indicator1.changeIndicator(lastVisibleItem!!)
                                }
                            })
                            binding.ivWk1.visibility = View.GONE
                            binding.tvWk1.visibility = View.GONE
                            binding.tvWk1.visibility = View.GONE
                            binding.Indicator1.visibility = View.VISIBLE
                            binding.ivMore1.visibility = View.VISIBLE
                            binding.listProbuct.visibility = View.VISIBLE
                        } else {
                            binding.ivWk1.visibility = View.VISIBLE
                            binding.tvWk1.visibility = View.VISIBLE
                            binding.ivMore1.visibility = View.GONE
                            binding.Indicator1.visibility = View.GONE
                            binding.listProbuct.visibility = View.GONE
                        }

                        // The service-case carousel follows the same pattern as the goods carousel
                        // above: fill the list, show or hide the placeholder, and cap the dots at
                        // three.
                        serviceCase.clear()
                        serviceCase.addAll(it.data.serviceCase)
                        if (serviceCase.size > 0) {
                            binding.rl6.visibility = View.VISIBLE
                            val adapter1 = CardCase2Adapter(this, serviceCase)
                            val layoutManager1 = LinearLayoutManager(this)
                            layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
                            binding.listCase.layoutManager = layoutManager1
                            binding.listCase.adapter = adapter1
                            // Opens the case in MineWebActivity with type -1 and the case's id.
                            adapter1.setOnItemClickListener { holder, i ->
                                val intent = Intent(this, MineWebActivity::class.java)
                                intent.putExtra("type", -1)
                                intent.putExtra("id", serviceCase[i].id)
                                startActivity(intent)
                            }
                            val cardPagerSnapHelper = PagerSnapHelper()
                            binding.listCase.onFlingListener = null
                            cardPagerSnapHelper.attachToRecyclerView(binding.listCase)
                            if (serviceCase.size > 3)
                                binding.Indicator2.initIndicatorCount(3)
                            else
                                binding.Indicator2.initIndicatorCount(serviceCase.size)
                            binding.listCase.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                                var lastVisibleItem: Int? = 0

                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                }

                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                                    binding.Indicator2.changeIndicator(lastVisibleItem!!)
                                }
                            })
                            binding.ivWk2.visibility = View.GONE
                            binding.tvWk2.visibility = View.GONE
                            binding.ivMore2.visibility = View.VISIBLE
                        } else {
                            binding.ivWk2.visibility = View.VISIBLE
                            binding.tvWk2.visibility = View.VISIBLE
                            binding.ivMore2.visibility = View.GONE
                        }

                        // Four-column grid of service entries. There is no empty branch, so an
                        // empty list leaves whatever adapter the grid already had.
                        top_tab.clear()
                        top_tab.addAll(it.data.serviceContent)
                        if (top_tab.size > 0) {
                            val adapter1 = CardTopTabAdapter(this, top_tab, 0)
                            val gridLayoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                            binding.listIntent.layoutManager = gridLayoutManager
                            binding.listIntent.adapter = adapter1
                            // Each entry opens H5WebActivity, with the entry's content passed as
                            // the page URL, and its title and id passed as well.
                            adapter1.setOnItemClickListener { holder, i ->
                                val intent = Intent(this, H5WebActivity::class.java)
                                intent.putExtra("type", -1)
                                intent.putExtra("title", top_tab[i].title)
                                intent.putExtra("url", top_tab[i].content)
                                intent.putExtra("id", top_tab[i].id)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
        // Mode 1 fills the screen synchronously from the extras. The later server result still
        // writes the images, company, address, service count and coordinate, but not these fields.
        if (type == 1) {
            name = intent.getStringExtra("name").toString()
            phone = intent.getStringExtra("phone").toString()
            logo = Uri.parse(intent.getStringExtra("logo"))
            Wx = intent.getStringExtra("Wx").toString()
            wx = (Wx + "")
            card_phone = (phone + "")
            stars = intent.getIntExtra("stars", 0)
            severs = intent.getStringExtra("severs").toString()
            severs2 = intent.getStringExtra("severs2").toString()
            // The casts require all three list extras to be present; a missing one is null, and
            // the non-null cast then throws.
            serviceCase = intent.getSerializableExtra("serviceCase") as ArrayList<ServiceCase>
            top_tab = intent.getSerializableExtra("ServiceContent") as ArrayList<ServiceContent>
            caseGoods = intent.getSerializableExtra("CaseGoods") as ArrayList<PlanRecommendInfo>

            binding.tvName.text = name
            binding.tvPhone.text = phone
            binding.tvEmail.text = Wx
            binding.tvTitle1.text = severs
            val temp = severs2.split("\n")
            val temp2 = ArrayList<String>()
            temp2.addAll(temp)
            // Blank lines are kept here, unlike in mode 0, and the list is laid out vertically.
            val adapter = ContentTabAdapter(this, temp2)
            val layoutManager = LinearLayoutManager(this)
            binding.listContent.layoutManager = layoutManager
            binding.listContent.adapter = adapter

            binding.tvServiceBar.rating = stars.toFloat()

            if (caseGoods.size > 0) {
                binding.rl4.visibility = View.VISIBLE
                // The adapters get an extra argument of 1 in this mode, and no item click
                // listeners are registered, so tapping a card does nothing.
                val adapter1 = CardProduct3Adapter(this, caseGoods, 1)
                val layoutManager1 = LinearLayoutManager(this)
                layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
                binding.listProbuct.layoutManager = layoutManager1
                binding.listProbuct.adapter = adapter1
                val cardPagerSnapHelper = PagerSnapHelper()
                binding.listProbuct.onFlingListener = null
                cardPagerSnapHelper.attachToRecyclerView(binding.listProbuct)
                if (caseGoods.size > 3)
                    binding.Indicator1.initIndicatorCount(3)
                else
                    binding.Indicator1.initIndicatorCount(caseGoods.size)
                binding.listProbuct.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                    var lastVisibleItem: Int? = 0

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Same indicator logic as in mode 0, written with a nullable cast that is
                        // then asserted non-null.
                        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        lastVisibleItem = linearLayoutManager!!.findLastVisibleItemPosition()
                        binding.Indicator1.changeIndicator(lastVisibleItem!!)
                    }
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }
                })
            }

            if (serviceCase.size > 0) {
                binding.rl6.visibility = View.VISIBLE
                val adapter1 = CardCase2Adapter(this, serviceCase, 1)
                val layoutManager1 = LinearLayoutManager(this)
                layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
                binding.listCase.layoutManager = layoutManager1
                binding.listCase.adapter = adapter1

                val cardPagerSnapHelper = PagerSnapHelper()
                binding.listCase.onFlingListener = null
                cardPagerSnapHelper.attachToRecyclerView(binding.listCase)
                if (serviceCase.size > 3)
                    binding.Indicator2.initIndicatorCount(3)
                else
                    binding.Indicator2.initIndicatorCount(serviceCase.size)
                binding.listCase.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                    var lastVisibleItem: Int? = 0

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        lastVisibleItem = linearLayoutManager!!.findLastVisibleItemPosition()
                        binding.Indicator2.changeIndicator(lastVisibleItem!!)
                    }
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }
                })
            }

            if (top_tab.size > 0) {
                val adapter1 = CardTopTabAdapter(this, top_tab, 0)
                val gridLayoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                binding.listIntent.layoutManager = gridLayoutManager
                binding.listIntent.adapter = adapter1
            }
        }

        // Sets IsClick before opening the editor, so onResume reloads the card when the user
        // returns.
        binding.rlBj.setOnClickListener {
            if (type == 0) {
                IsClick = true
                startActivity(Intent(this, BusinesscardAddActivity::class.java))
            }
        }

        binding.ivMore2.setOnClickListener {
            if (type == 0) {
                startActivity(Intent(this, CaseActivity::class.java))
            }
        }

        binding.ivMore1.setOnClickListener {
            if (type == 0) {
                startActivity(Intent(this, GoodsActivity::class.java))
            }
        }

        // ivMore3 and tvLj open the same about page in H5WebActivity with type 0.
        binding.ivMore3.setOnClickListener {
            if (type == 0) {
                val intent = Intent(this, H5WebActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("url", "https://h5.cardhost.example/mdsh5/pagesA/pages/about/about?app=1")
                startActivity(intent)
            }
        }

        binding.tvLj.setOnClickListener {
            if (type == 0) {
                val intent = Intent(this, H5WebActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("url", "https://h5.cardhost.example/mdsh5/pagesA/pages/about/about?app=1")
                startActivity(intent)
            }
        }

        // Only mode 0 can open the navigation dialog, because only mode 0 fills lont from the
        // server.
        binding.rlAddress.setOnClickListener {
            if (type == 0) {
                UpdateAddress()
            }
        }

        // The statistics link puts the card id in both the id and cid parameters, followed by the
        // current user id.
        binding.tvSee.setOnClickListener {
            if (type == 0) {
                val intent = Intent(this, AboutWebActivity::class.java)
                intent.putExtra("type", -2)
                intent.putExtra("title", "访问统计")
                intent.putExtra("url", "https://h5.cardhost.example/mdsh5/pagesB/pages/stats/visitdoc?app=1&id=$id&cid=$id&uid=${UserUtis.getUserId()}")
                startActivity(intent)
            }
        }

        // Works in both modes and copies whatever wx holds; it stays empty until a result or the
        // mode-1 extras set it.
        binding.tvCopyWx.setOnClickListener {
            CopyLinkTextHelper.getInstance(this).CopyText2(wx)
            Toast.makeText(this, "微信号已复制", Toast.LENGTH_SHORT).show()
        }

        binding.tvCopyPhone.setOnClickListener {
            CopyLinkTextHelper.getInstance(this).CopyText2(card_phone)
            Toast.makeText(this, "电话号码已复制", Toast.LENGTH_SHORT).show()
        }

        // Handles a new share id. shareType = 1 marks a share as pending for onMessageEvent. The
        // action controls are hidden before Apputils captures the scroll view, so they do not
        // appear in the image, and they are shown again when a bitmap comes back.
        shareviewModel.translateIdGeneratorResult.observe(this){
            when(it.status){
                200 -> {
                    shareId = it.data
                    shareType = 1
                    binding.ivMore1.visibility = View.GONE
                    binding.ivMore2.visibility = View.GONE
                    binding.ivMore3.visibility = View.GONE
                    binding.rlBj.visibility = View.GONE
                    binding.tvSee.visibility = View.GONE
                    binding.tvCopyPhone.visibility = View.GONE
                    binding.tvCopyWx.visibility = View.GONE
                    binding.tvLj.visibility = View.GONE
                    // Captures the whole scroll view content, not just the visible part, as the
                    // shared card image.
                    var bitmap = Apputils.getBitmapByView(binding.scrollView)

                    if (bitmap != null) {
                        binding.ivMore1.visibility = View.VISIBLE
                        binding.ivMore2.visibility = View.VISIBLE
                        binding.ivMore3.visibility = View.VISIBLE
                        binding.rlBj.visibility = View.VISIBLE
                        binding.tvSee.visibility = View.VISIBLE
                        binding.tvCopyPhone.visibility = View.VISIBLE
                        binding.tvCopyWx.visibility = View.VISIBLE
                        binding.tvLj.visibility = View.VISIBLE
                    }

                    // The loading overlay shown by the share button is hidden here once a share id
                    // has arrived, or earlier in UpdateImage when no share id is requested.
                    binding.llLoading.visibility = View.GONE
                    // Passing true and shareId lets the dialog tie its actions to this share id;
                    // the bitmap may be null if the capture failed.
                    DialogUtils.ShareCardDialogShow(this, bitmap, true, shareId, object : OnClickListener {
                        // The lambda first calls onClick, which copies this dialog's bitmap into
                        // bmp, and then yields bmp, so ShareImageClickListener always gets the
                        // image captured for the current share.
                        override fun onSelected(type: Int) = ShareImageClickListener(this@CardActivity) { onClick(); bmp }.onSelected(type)
                        override fun onClick() {
                            bmp = bitmap
                        }
                    })
                }
            }
        }

        // The overlay stays up until UpdateImage, a permission denial or the share-id observer
        // hides it.
        binding.llShare.setOnClickListener {
            binding.llLoading.visibility = View.VISIBLE
            UpdateImage()
        }

        // swallows clicks while the loading overlay is shown
        binding.llLoading.setOnClickListener {

        }

        // When an uploaded file URL arrives, it builds a WeChat webpage share whose link carries
        // the user id, avatar, name, uploaded image URL and share id. Uri.encode escapes each
        // value so characters such as "&" or spaces do not break the query string.
        mineviewModel.translatePutFileResult.observe(this){
            when(it.status){
                200 -> {
                    val url = it.data.url

                    // The last argument disables WeChat's signature check for this API instance.
                    val msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
                    val wxWebpageObject = WXWebpageObject()
                    wxWebpageObject.webpageUrl = "https://h5.cardhost.example/mdsh5/pagesA/pages/card/card?suid=" +
                            UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) + "&name=" + Uri.encode(UserUtis.getName()) + "&position=青禾医护管家&shareSource=BUSINESS_CARD" +
                            "&source=6&imageUrl=" + Uri.encode(url) + "&detailType=6&fx=" + shareId + "&fuid=" + UserUtis.getUserId()

                    val msg = WXMediaMessage(wxWebpageObject)
                    msg.title = "我是" + UserUtis.getName() + "，专业为您和家庭健康提供管家式服务！"
                    msg.description = "青禾医护-非药物级亚健康慢病干预平台"
                    // The thumbnail comes from a bundled image resource, not from the captured
                    // card bitmap.
                    msg.setThumbImage(BitmapFactory.decodeResource(resources,R.mipmap.share_head))

                    //构造一个Req
                    val req = SendMessageToWX.Req()
                    req.transaction = "webpage" + System.currentTimeMillis(); //transaction字段用于唯一标识一个请求
                    req.message = msg
                    req.scene = SendMessageToWX.Req.WXSceneTimeline //发送到朋友圈
                    msgApi.sendReq(req)

                    // Records the share on the server. Unlike the record sent in onMessageEvent,
                    // this one has no "id" field carrying the share id.
                    val jsonObject = JSONObject()
                    jsonObject["actionType"] = 1
                    jsonObject["contentId"] = id
                    jsonObject["shareSource"] = "BUSINESS_CARD"
                    jsonObject["stewardUnionId"] = UserUtis.getUserId()
                    jsonObject["pageType"] = 1
                    jsonObject["detailContentId"] = 0
                    jsonObject["cardPage"] = "名片首页"
                    shareviewModel.translateAddShare(jsonObject)

                }
            }
        }

        // Within the first height pixels, alpha grows in proportion to scrollY: with height 200,
        // scrollY 50 gives scale 0.25 and alpha 63. Past that distance the bar is set opaque once,
        // and the back icon switches. The alpha < 255 check stops this repeating on every later
        // scroll.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY <= height) {
                scale = scrollY.toDouble() / height
                alpha = (255 * scale).toInt()
                binding.topLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                binding.ivBack.setImageResource(R.mipmap.back_w)
            } else if (alpha < 255) {
                alpha = 255
                binding.topLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                binding.ivBack.setImageResource(R.mipmap.img_back)
            }
        })

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Only creates the location client and registers its listener; location is not requested
        // until UpdateAddress starts the client.
        initLocation()
    }

    /**
     * alpha and scale keep their values between scroll callbacks, and alpha is what the guard in
     * the scroll listener compares against 255.
     */
    var alpha = 0
    var scale = 0.0
    var count = 0
    /**
     * Holds the bitmap captured for the most recent share dialog; it is set when the dialog's
     * listener runs.
     */
    var bmp: Bitmap? = null

    /**
     * Requests the card detail using UserUtis.getId() in both modes; the result arrives through
     * the translateCardDetailResult observer in initView.
     */
    override fun initData() {
        val UserId = UserUtis.getId()
        viewModel.translateCardDetail(UserId)
    }

    /**
     * Each flag is set to true by UpdateAddress when the matching map app is installed, and all
     * three are passed to the address dialog.
     */
    var IsGd = false
    var IsBd = false
    var IsTx = false
    var mLocationClient: LocationClient? = null

    /**
     * Uses the application context so the client is not tied to this activity's context; onDestroy
     * stops it.
     */
    private fun initLocation() {
        mLocationClient = LocationClient(application)
        val locationListener: BDAbstractLocationListener = ActivityLocationListener()
        mLocationClient!!.registerLocationListener(locationListener)
    }

    inner class ActivityLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation) {
            val longitude = bdLocation.getLatitude()
            val dimension = bdLocation.getLongitude()
            val currentRadius = bdLocation.radius
            val coorType = bdLocation.coorType
            val addrType = bdLocation.locType

            //经纬度,高德地图可以通过经纬度传点标注
            val arr = lont.split(",")
            if (arr.size == 2){
                DialogUtils.AddressDialogShow(this@CardActivity, IsGd, IsBd, IsTx, longitude,
                    dimension, "", arr[1].toDouble(), arr[0].toDouble(), address)
            }
            mLocationClient!!.stop()
        }
    }

    /**
     * Reloads the card only after a return from the editor opened by rlBj, then clears the flag so
     * other resumes do not refetch.
     */
    override fun onResume() {
        super.onResume()
        if (IsClick) {
            initData()
            IsClick = false
        }
    }

    var IsClick = false

    var address = ""
    var lont = ""

    /**
     * Requires the GPS provider to be on, then location permissions, then at least one known map
     * app, and only then starts the location client. Its result arrives in
     * ActivityLocationListener.
     */
    fun UpdateAddress() {
        val locationManager =
            this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //获取GPS是否开着
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, "未开启位置服务，请在设置中开启", Toast.LENGTH_LONG).show()
        } else {
            val premissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // The request code CHECK_OERMISSION is what onRequestPermissionsResult matches to call
            // UpdateAddress again once the first permission is granted.
            PermissionUtils.checkAndRequestMorePermissions(
                this,
                premissions,
                CHECK_OERMISSION
            ) {
                // A local count, separate from the count field, and reset on every tap. If no map
                // app is found, a toast is shown and no location is requested.
                var count = 0
                if (MapUtil.isGdMapInstalled(this)) {
                    count++
                    IsGd = true
                }
                if (MapUtil.isTencentMapInstalled(this)) {
                    count++
                    IsTx = true
                }
                if (MapUtil.isBaiduMapInstalled(this)) {
                    count++
                    IsBd = true
                }
                if (count == 0) {
                    Toast.makeText(context, "无地图软件，请下载地图软件（高德，百度，腾讯等）后再次尝试", Toast.LENGTH_SHORT).show()
                } else {
                    mLocationClient!!.start()
                }
            }
        }
    }

    /**
     * Request codes that route permission results back to the address flow and the share flow.
     */
    val CHECK_OERMISSION = 1001002 //是否开启地图权限
    val CHECK_OERMISSION2 = 1001003 //是否开启存储权限

    var shareId = ""

    var shareType = 0

    /**
     * Only grantResults[0] is checked, which is the fine-location or read-storage permission,
     * depending on the request.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == CHECK_OERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateAddress()
            }
        }
        else if (requestCode == CHECK_OERMISSION2) {
            // A grant re-enters UpdateImage, which then starts the share id request. A denial
            // hides the loading overlay.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateImage()
            } else {
                binding.llLoading.visibility = View.GONE
            }
        }
    }

    val mineviewModel: MineViewModel by viewModels()
    private val shareviewModel: ShareViewModel by viewModels()

    /**
     * First step of sharing: it needs storage permissions, then, in mode 0, a logged-in user id.
     * Without a user id, it hides the overlay and shows an authentication dialog. Mode 1 just
     * hides the overlay, so nothing is shared.
     */
    fun UpdateImage() {
        val premissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(
            this,
            premissions,
            CHECK_OERMISSION2
        ) {
            if (type == 0) {
                if (UserUtis.getUserId() == ""){
                    binding.llLoading.visibility = View.GONE
                    DialogUtils.AuthenticationAialogShow(this, 3)
                    return@checkAndRequestMorePermissions
                }
                // The result goes to the translateIdGeneratorResult observer in initView, which
                // opens the share dialog.
                shareviewModel.getIdGenerator()
            } else {
                binding.llLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Values the copy buttons put on the clipboard: the server's wechat and mobile in mode 0, or
     * the Wx and phone extras in mode 1.
     */
    private var wx = ""
    private var card_phone = ""

    /**
     * Runs on the main thread. A share event is recorded only while shareType is 1, that is, after
     * a share id arrived. Resetting shareType to 0 ignores further events until the next share id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if (msg.type == Constants.event_Share) {
            if (shareType == 1) {
                val jsonObject = JSONObject()
                jsonObject["actionType"] = 1
                jsonObject["contentId"] = id
                jsonObject["shareSource"] = "BUSINESS_CARD"
                jsonObject["stewardUnionId"] = UserUtis.getUserId()
                jsonObject["pageType"] = 1
                jsonObject["detailContentId"] = 0
                jsonObject["id"] = shareId
                jsonObject["cardPage"] = "名片首页"
                shareviewModel.translateAddShare(jsonObject)
                shareType  = 0
            }
        }
    }

    /**
     * Pairs with the registration in onCreate, and stops the location client in case a fix was
     * still pending.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mLocationClient?.stop()
    }

}

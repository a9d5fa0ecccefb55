/*
 * Shows the detail screen for one activity, identified by an id taken from the launching intent.
 * The screen covers the header, the enrollment button, a countdown, the HTML description, the
 * enrolled and signed-in lists, and the feedback pie chart with its paged list. It also handles
 * favourites, sharing, dialing and map navigation. Requests go out through ActivityViewModel,
 * ShareViewModel and MineViewModel, and the LiveData observers set up in initView turn each result
 * into view state. Some observers chain the next request: the staff check leads to the detail
 * request, the enrolled list to the signed list, and the id generator to the share image.
 * activity_status is shared state: the detail observer and the countdown write it, and the bottom
 * button's click handler dispatches on it. initData reads id, which initView fills from the
 * intent, so initView has to run first.
 */
package com.WelneRex.JLManager.ui.jlActivity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebSettings
import android.widget.Toast

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityDetailBinding
import com.WelneRex.JLManager.ui.jlActivity.adpater.ActivityFeedBackAdpater
import com.WelneRex.JLManager.ui.jlActivity.adpater.ItemImgAdapter
import com.WelneRex.JLManager.ui.jlActivity.adpater.TzItemAdapter
import com.WelneRex.JLManager.ui.jlActivity.adpater.UserEnrollItemAdapter
import com.WelneRex.JLManager.ui.jlActivity.adpater.UserItemAdapter
import com.WelneRex.JLManager.ui.jlActivity.adpater.UserSignItemAdapter
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Arith
import com.WelneRex.JLManager.utils.Constants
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
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

class DetailActivity : BaseActivity() {
    lateinit var binding: ActivityDetailBinding

    /**
     * Serves the staff check, the activity detail, the enrolled and signed user lists, the paged
     * feedback and the enroll call. Each has its own result LiveData that is observed in initView.
     */
    private val viewModel: ActivityViewModel by viewModels()
    /**
     * Holds the last detail result whose status was 200 and stays null until one arrives. The
     * enroll observer, the share dialog and the button's share branch all read its data from here.
     */
    var info: ActivityDetailInfo? = null
    /**
     * Filled from the intent in initView, then replaced by the server's data.id when the detail
     * arrives. Every request in this class sends it as the activity or content id.
     */
    var id = ""
    /**
     * Selects which user list a request asks for and how translateDetailUserResult is read: 1
     * means the enrolled list, which fills listBm, and 2 means the signed-in list, which fills
     * listQd.
     */
    private var type = 1
    /**
     * One-shot flag so the signed-in list is requested only once, right after the first non-empty
     * enrolled-list result. initData sets it back to true so the chain runs again on refresh.
     */
    private var AddList = true
    /**
     * 1-based feedback page. A page-1 result rebuilds the chart, lists and adapter; any later page
     * is appended to Feedlist.
     */
    private var page = 1

    /**
     * True only when the staff check returned status 200 with data true. It decides whether the
     * "+feedback" button opens JLFeedBackActivity or shows a refusal toast.
     */
    private var Iswork = false

    /**
     * Feedback filter sent with every feedback request. The tvSx1 click sets it to 0 and the tvSx2
     * click sets it to 1, and both reset page to 1.
     */
    var Goodtype = 0
    var IsOpen = false
    /**
     * Seconds left until enrollment ends. The detail observer sets it, and countDown decrements it
     * once per tick.
     */
    private var mCountNum: Int = 0
    private var FeedbackType = 0
    /**
     * Set before a next-page request and cleared when any feedback result arrives, so the scroll
     * listener never asks for a second page while one is pending.
     */
    private var feedLoading = false

    private var UserType = 0
    private var UserType2 = 0

    var Feedadapter: ActivityFeedBackAdpater? = null

    /**
     * Backing list passed by reference to Feedadapter. A page-1 result clears and refills it,
     * later pages append to it, and its size against page * 20 decides whether more pages exist.
     */
    var Feedlist = ArrayList<FeedbackListInfo.Data.FeedbackVoList.ListInfo>()

    /**
     * Pictures from the last page-1 feedback result. The photo tab shows them without a new
     * request and passes the whole list to ImgsActivity.
     */
    var Imagelist = ArrayList<PictureList>()
    /**
     * Posts countDown on the main thread's looper because the activity is constructed there. It is
     * the only scheduler for the ticks, so removing countDown from it stops the countdown.
     */
    private val handler2 = Handler()
    private var startTime = ""

    val shareviewModel: ShareViewModel by viewModels()
    val MineviewModel: MineViewModel by viewModels()

    /**
     * Cover bitmap loaded by Glide once a file upload result with status 200 arrives.
     */
    var bmp: Bitmap? = null
    /**
     * Id of the user's favourite record for this activity. The favourites query and the
     * add-favourite result set it, and it is needed to remove the favourite.
     */
    var collectionId = ""

    /**
     * Holds exactly one ShareData entry whenever it is handed to DialogUtils.ShareJbDialogShow; it
     * is cleared before each fill.
     */
    var Sharelist = ArrayList<ShareData>()
    /**
     * Id from the id generator. It is embedded in the share path and reported back through
     * translateAddShare when the share event arrives.
     */
    var ShareId = ""
    var title = ""
    private var QRImageUrl = ""

    /**
     * 0 or 1. The favourite click reads it to choose between the add and remove requests, and the
     * three favourite observers keep it in step with the icon.
     */
    private var isCollection = 0
    private var phone = ""
    /**
     * Stops duplicate enroll requests. A status-3 click clears it, and only a failed enroll result
     * sets it back; a successful enroll re-runs initData instead.
     */
    private var IsClick = true

    /**
     * Registers with EventBus so onMessageEvent receives share events. onDestroy unregisters, so
     * the registration matches the activity's lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Inflates the view binding and makes its root the content view. Every later binding access
     * needs this to have happened.
     */
    override fun getLayout() {
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        // The staff-check observer is what issues translatDetail, so the detail is always loaded
        // after the staff result comes back.
        viewModel.translatStaff(id)
        // Resets the list chain: a type-1 request is sent, and its first non-empty result triggers
        // the type-2 request. Both fields are reset because a successful enroll calls initData
        // again.
        type = 1
        AddList = true
        viewModel.translatDetailUser(id, 1, type)
        // Uses the current page and Goodtype, so a refresh after enrolling keeps any feedback
        // filter still selected.
        initFeedBack()

        // Queries this user's favourite for the activity with pageSize 1. The collection observer
        // only checks whether the returned list is empty and takes the id of element 0.
        val map: JSONObject = JSONObject()
        map["pageNum"] = 1
        map["contentId"] = id
        map["shareSourceEnum"] = "ACTIVITY_DESIGN"
        map["pageSize"] = 1
        map["source"] = "10"
        map["stewardUnionId"] = UserUtis.getUserId()
        shareviewModel.translateCollection(map)
    }

    /**
     * Every caller sets page (and Goodtype where needed) before calling this, because the request
     * reads both fields directly.
     */
    private fun initFeedBack() {
        viewModel.translatDetailFeedBack(id, page, Goodtype)
    }

    /**
     * Taken from the intent extra. If that gives an empty string, the detail result's sponsor is
     * used instead. It is shown in the share dialogs.
     */
    var sponsor = ""
    /**
     * Cover image URL of the activity, kept so the upload observer can load the same image again
     * as a bitmap.
     */
    var coverUrl = ""
    @SuppressLint("WrongConstant")
    override fun initView() {
        // Hides the navigation bar and draws a transparent status bar with dark icons over the
        // screen's own header.
        ImmersionBar.with(this).hideBar(
            BarHide.FLAG_HIDE_NAVIGATION_BAR
        ).transparentStatusBar().statusBarDarkFont(true).init()
        // The loading overlay stays up until a detail result with status 200 arrives. Its empty
        // click listener swallows taps meant for views beneath it.
        binding.llLoading.visibility = View.VISIBLE
        // id must be set here before initData runs, because every request there sends it.
        id = intent.getStringExtra("id").toString()
        sponsor = (intent.getStringExtra("sponsor") as String?).toString()

        // Configures the WebView that renders the activity's HTML description: JavaScript, DOM
        // storage and database enabled, and no cache, so each load fetches the content again.
        val settings: WebSettings = binding.activityWeb.settings
        //开启JavaScript支持
        settings.javaScriptEnabled = true
        // 设置支持缩放
        settings.setSupportZoom(true)
        // 设置是否可以放大缩小
        settings.builtInZoomControls = true
        // Pinch zoom works through the built-in controls, but the on-screen zoom buttons are not
        // drawn.
        settings.displayZoomControls = false
        //开启DOM缓存
        settings.domStorageEnabled = true
        //开启数据库缓存
        settings.databaseEnabled = true
        //开启Js支持
        settings.javaScriptEnabled = true
        //开启缓存
        settings.databaseEnabled = true
        //开启本地Storage缓存
        settings.domStorageEnabled = true
        //设置缓存模式
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Mixed-content mode can only be set from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Whatever the status, the detail request is sent; Iswork changes only when the status is
        // 200, otherwise it keeps its false default.
        viewModel.translateStaffResult.observe(this) { result ->

            if (result.status == 200) {
                Iswork = result.data
            }
            viewModel.translatDetail(id)
        }

        // Fills the whole header and sets activity_status. Server activityStatus maps to local
        // codes as follows: 0 gives -1, 1 gives 0, 1, 3, 4 or 9, 2 gives 5, 3 gives 6, 4 gives 10,
        // and 5 gives 8. Only codes 0, 1, 3 and 10 do anything when the bottom button is clicked.
        viewModel.translateDetailResult.observe(this) { result ->

            if (result.status == 200) {
                info = result
                // From here on the server's id replaces the intent's id for every later request
                // and intent.
                id = result.data.id
                coverUrl = result.data.coverImage
                title = result.data.name
                val url = result.data.coverImage
                phone = result.data.mobile
                Glide.with(this)
                    .load(url)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop())
                    )
                    .into(binding.head.ivTop)
                binding.head.tvTitle.text = "          " + result.data.name
                // Stored for the map dialog. An empty location address hides the address card.
                address = result.data.locationAddress
                if (address == "") {
                    binding.head.mShadowLayout3.visibility = View.GONE
                }
                if (sponsor == "") {
                    sponsor = result.data.sponsor
                }
                // activityObject 1 marks a customer activity and gets the customer label; any
                // other value is shown as internal.
                if (result.data.activityObject == 1) {
                    binding.head.tvType.text = "客户"
                    binding.head.tvType.setBackgroundResource(R.mipmap.activity_bq2)
                } else {
                    binding.head.tvType.text = "内部"
                    binding.head.tvType.setBackgroundResource(R.mipmap.activity_bq)
                }
                // Enrollment has not opened yet: the button is greyed, no seat count is shown and
                // the start time is displayed. Code -1 makes the button do nothing.
                if (result.data.activityStatus == 0) {
                    //未到可报名时间
                    binding.tvBtn.text = "未到可报名时间"
                    binding.llBtn.setBackgroundResource(R.drawable.activity_btn2)
                    binding.tvBtn.setTextColor(resources.getColor(R.color.txt_c))
                    binding.activityBtnNum.visibility = View.GONE

                    binding.head.tvTime.visibility = View.VISIBLE
                    binding.head.tvTime.text = "报名开始时间 " + result.data.enrollStartTime

                    binding.head.tvStatus.setBackgroundResource(R.drawable.bm_bg1)
                    binding.head.tvStatus.text = "报名未开始"
                    activity_status = -1
                } else if (result.data.activityStatus == 1) {
                    binding.head.tvStatus.setBackgroundResource(R.drawable.bm_bg2)
                    binding.head.tvStatus.text = "报名已开始"
                    binding.head.tvTime.visibility = View.GONE
                    // Enrollment is open, so a live countdown to enrollEndTime replaces the static
                    // time line.
                    binding.llTime.visibility = View.VISIBLE
                    startTime = result.data.enrollEndTime
                    // Formatting the current time and parsing it back drops the milliseconds, so
                    // the difference comes out in whole seconds, like the server's time.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val EndTime = Date(System.currentTimeMillis())
                    val startDate: Date = sdf.parse(sdf.format(EndTime))
                    val endDate: Date = sdf.parse(result.data.enrollEndTime)
                    //时间差
                    val time1 = endDate.time - startDate.time

                    // Splits the millisecond difference into days, hours, minutes and seconds. For
                    // example, 93784000 ms gives 1 day, 2 hours, 3 minutes and 4 seconds.
                    val time = time1 / (1000 * 60 * 60 * 24)//差多少天
                    val timep2 = time1 % (1000 * 60 * 60 * 24)
                    val time2 = timep2 / (1000 * 60 * 60)//差多少小时
                    val time2p2 = time1 % (1000 * 60 * 60)
                    val time3 = time2p2 / (1000 * 60)//差多少分钟
                    val time3p2 = time1 % (1000 * 60) / 1000//差多少秒
                    binding.time1.text = "" + time
                    binding.time2.text = "" + time2
                    binding.time3.text = "" + time3
                    binding.time4.text = "" + time3p2
                    // The countdown continues from the same number of seconds: 93784000 ms becomes
                    // 93784.
                    mCountNum = (time1 / 1000).toInt()
                    // Removing before posting keeps a repeated detail result, for example after a
                    // refresh, from starting a second tick chain at double speed.
                    handler2.removeCallbacks(countDown)
                    handler2.postDelayed(countDown, 0)


                    // The activity is full when enrollNum has reached enrollNumber. An
                    // enrollNumber of 0 means no limit, so it never counts as full; the header
                    // shows "/不限制" in that case.
                    if (result.data.enrollNum >= result.data.enrollNumber && result.data.enrollNumber != 0) {
                        activity_status = 4
                        //已达报名上限
                        binding.tvBtn.text = "已达报名上限"
                        binding.llBtn.setBackgroundResource(R.drawable.activity_btn2)
                        binding.tvBtn.setTextColor(resources.getColor(R.color.txt_c))
                        binding.activityBtnNum.visibility = View.GONE
                    } else {
                        // Paid activity: the price is added to the label, so expenses 50.0 reads
                        // "立即报名50.0/人". For a customer activity, code 0 opens JLWebActivity with
                        // type 1. For an internal one not yet joined, code 1 opens the share
                        // dialog rather than enrolling directly.
                        if (result.data.expenses > 0) {
                            if (result.data.activityObject == 1) {
                                binding.tvBtn.text = "替客户报名" + result.data.expenses + "/人"
                                activity_status = 0
                            } else {
                                if (result.data.isEnroll) {
                                    binding.tvBtn.text = "已报名"
                                    activity_status = 9
                                    binding.llBtn.setBackgroundResource(R.drawable.activity_btn2)
                                    binding.tvBtn.setTextColor(resources.getColor(R.color.txt_c))
                                    binding.activityBtnNum.visibility = View.GONE
                                } else {
                                    binding.tvBtn.text = "立即报名" + result.data.expenses + "/人"
                                    activity_status = 1
                                }
                            }
                        } else {
                            // Free activity: the button is active and shows the seats left. For
                            // example, enrollNumber 30 and enrollNum 12 show "剩18个名额". The count
                            // is hidden when there is no limit.
                            binding.llBtn.setBackgroundResource(R.drawable.activity_btn)
                            binding.tvBtn.setTextColor(resources.getColor(R.color.white))
                            binding.activityBtnNum.visibility = View.VISIBLE
                            if (result.data.enrollNumber > 0) {
                                binding.activityBtnNum.text =
                                    "剩" + (result.data.enrollNumber - result.data.enrollNum) + "个名额"
                            } else {
                                binding.activityBtnNum.visibility = View.GONE
                            }
                            if (result.data.activityObject == 1) {
                                binding.tvBtn.text = "替客户报名"
                                activity_status = 0
                            } else {
                                // Code 9 (already enrolled) leaves the button inert. Code 3 sends
                                // the enroll request directly on click.
                                if (result.data.isEnroll) {
                                    binding.tvBtn.text = "已报名"
                                    activity_status = 9
                                    binding.llBtn.setBackgroundResource(R.drawable.activity_btn2)
                                    binding.tvBtn.setTextColor(resources.getColor(R.color.txt_c))
                                    binding.activityBtnNum.visibility = View.GONE
                                } else {
                                    binding.tvBtn.text = "立即报名"
                                    activity_status = 3
                                }
                            }
                        }
                    }
                } else if (result.data.activityStatus == 2) {
                    binding.head.tvStatus.setBackgroundResource(R.drawable.bm_bg1)
                    binding.head.tvStatus.text = "报名已截止"
                    activity_status = 5
                    //报名时间已截止
                    binding.tvBtn.text = "报名时间已截止"
                    binding.llBtn.setBackgroundResource(R.drawable.activity_btn2)
                    binding.tvBtn.setTextColor(resources.getColor(R.color.txt_c))
                    binding.activityBtnNum.visibility = View.GONE
                } else if (result.data.activityStatus == 3) {
                    binding.head.tvStatus.setBackgroundResource(R.drawable.bm_bg3)
                    binding.head.tvStatus.text = "报名已截止"
                    activity_status = 6
                    //活动报名已截止
                    binding.tvBtn.text = "报名时间已截止"
                    binding.llBtn.setBackgroundResource(R.drawable.activity_btn2)
                    binding.tvBtn.setTextColor(resources.getColor(R.color.txt_c))
                    binding.activityBtnNum.visibility = View.GONE
                } else if (result.data.activityStatus == 4) {
                    binding.head.tvStatus.setBackgroundResource(R.drawable.bm_bg1)
                    binding.head.tvStatus.text = "活动已结束"
                    activity_status = 7
                    binding.activityBtnNum.visibility = View.GONE
                    binding.tvFeedback.visibility = View.VISIBLE
                    binding.tvBtn.text = "+活动反馈"
                    activity_status = 10
                    binding.llBtn.setBackgroundResource(R.drawable.activity_btn)
                    binding.tvBtn.setTextColor(resources.getColor(R.color.txt_c))
                } else if (result.data.activityStatus == 5) {
                    activity_status = 8
                    binding.tvBtn.text = "活动已取消"
                    binding.head.tvStatus.setBackgroundResource(R.drawable.bm_bg1)
                    binding.head.tvStatus.text = "活动已取消"
                    binding.llBtn.setBackgroundResource(R.drawable.activity_btn2)
                    binding.tvBtn.setTextColor(resources.getColor(R.color.txt_c))
                    binding.activityBtnNum.visibility = View.GONE
                }

                binding.head.tvDesc.text = result.data.brief
                binding.head.tvAddress1.text = result.data.address
                binding.head.tvAddress2.text = result.data.locationAddress
                // Coordinate string expected as two comma-separated numbers. The location listener
                // splits it and shows the map dialog only when there are exactly two parts.
                lont = result.data.coordinate
                binding.head.tvTime2.text = result.data.activeTimeDate


                // Shows the enrollment window as start — end, with both server times converted by
                // Apputils to the yyyy/MM/dd HH:mm:ss pattern.
                binding.head.tvTime3.text =
                    Apputils.getCustonFormatTime(
                        Apputils.dateToStamp2(result.data.enrollStartTime),
                        "yyyy/MM/dd HH:mm:ss"
                    ) + " — " +
                            Apputils.getCustonFormatTime(
                                Apputils.dateToStamp2(result.data.enrollEndTime),
                                "yyyy/MM/dd HH:mm:ss"
                            )

                binding.head.tvNum.text = result.data.enrollNum.toString() + "人"
                // An enrollNumber of 0 or below means no limit and is shown as "/不限制" instead of a
                // capacity.
                if (result.data.enrollNumber > 0) {
                    binding.head.tvNum2.text = "/" + result.data.enrollNumber + "人"
                } else {
                    binding.head.tvNum2.text = "/不限制"
                }

                // When the count exactly equals the capacity, both numbers are drawn in the txt3
                // colour.
                if (result.data.enrollNum == result.data.enrollNumber) {
                    binding.head.tvNum.setTextColor(resources.getColor(R.color.txt3))
                    binding.head.tvNum2.setTextColor(resources.getColor(R.color.txt3))
                }
                // A free activity shows "无" in place of a price of 0.0.
                if (result.data.expenses == 0.0) {
                    binding.head.tvMoney.text = "无"
                } else {
                    binding.head.tvMoney.text = result.data.expenses.toString()
                }

                //模版
                if (!result.data.extendedFieldList.isEmpty()) {
                    binding.head.listTz.visibility = View.VISIBLE
                    val adapter = TzItemAdapter(this, result.data.extendedFieldList)
                    val layoutManager = LinearLayoutManager(this)
                    binding.head.listTz.layoutManager = layoutManager
                    binding.head.listTz.adapter = adapter
                } else {
                    binding.head.listTz.visibility = View.GONE
                }

                // Staff avatars appear in a horizontal list. When the list is empty, no adapter is
                // bound at all.
                if (!result.data.staffs.isEmpty()) {
                    val adapter = UserItemAdapter(this, result.data.staffs)
                    val layoutManager = LinearLayoutManager(this)
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    binding.head.listPeople1.layoutManager = layoutManager
                    binding.head.listPeople1.adapter = adapter
                }
                // With no HTML description, the detail tab is hidden and the enrollment tab is
                // selected instead. This mirrors what the itemT2 click does.
                if (result.data.activityDetail == "") {
                    binding.rlTopDetail.visibility = View.GONE
                    binding.itemT2.paint.setTypeface(Typeface.DEFAULT_BOLD)
                    binding.itemV2.visibility = View.VISIBLE
                    binding.activityWeb.visibility = View.GONE
                    binding.llBm.visibility = View.VISIBLE
                } else {
                    binding.rlTopDetail.visibility = View.VISIBLE
                    var detail = result.data.activityDetail
                    // Only &lt; and &gt; are unescaped, so HTML tags sent escaped render as
                    // markup. Other entities pass through unchanged.
                    detail = detail.replace("&lt;", "<")
                        .replace("&gt;", ">")
                    // A null base URL loads the wrapped HTML with no origin for relative links.
                    binding.activityWeb.loadDataWithBaseURL(
                        null,
                        Apputils.getHtmlData(detail),
                        "text/html",
                        "UTF-8",
                        null
                    );
                }
                // The overlay is removed only on success, so a failed detail request leaves it
                // covering the screen.
                binding.llLoading.visibility = View.GONE
            }
        }

        // Navigation starts only once a coordinate is known; UpdateAddress then checks location
        // settings, permissions and map apps.
        binding.head.rlAddress.setOnClickListener {
            if (lont != "") {
                UpdateAddress()
            }
        }

        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        binding.llPhone.setOnClickListener {
            if (phone != "") {
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$phone")
                )
                startActivity(intent)
            }
        }

        // The type field is read when the result arrives, not when it was requested. The enrolled
        // result is always handled first because type switches to 2 only inside its own branch. If
        // the enrolled list is empty, the signed-in list is never requested.
        viewModel.translateDetailUserResult.observe(this) { result ->
            if (type == 1) {
                if (result.status == 200) {
                    if (!result.data.list.isEmpty()) {
                        binding.listBm.visibility = View.VISIBLE
                        binding.llBmWk.visibility = View.GONE
                        val adapter = UserEnrollItemAdapter(this, result.data.list)
                        val layoutManager = LinearLayoutManager(this)
                        binding.listBm.layoutManager = layoutManager
                        binding.listBm.adapter = adapter
                        // Opens the person's form in JLWebActivity with type 0 only when the
                        // server marks the row lookDetail. The current activity_status goes along
                        // with it.
                        adapter.setOnItemClickListener { holder, position ->
                            if (result.data.list[position].lookDetail) {
                                val intent = Intent(this, JLWebActivity::class.java)
                                intent.putExtra("id", id)
                                intent.putExtra("mobile", result.data.list[position].customerMobile)
                                intent.putExtra("type", 0)
                                intent.putExtra("status", activity_status)
                                startActivity(intent)
                            }
                        }

                        // Chains the signed-in list request exactly once per initData, after the
                        // enrolled list has been bound.
                        if (AddList) {
                            AddList = false
                            type = 2
                            viewModel.translatDetailUser(id, 1, type)
                        }
                    } else {
                        binding.listBm.visibility = View.GONE
                        binding.llBmWk.visibility = View.VISIBLE
                    }
                }
            } else {
                if (result.status == 200) {
                    if (!result.data.list.isEmpty()) {
                        binding.listQd.visibility = View.VISIBLE
                        binding.llQdWk.visibility = View.GONE
                        val adapter = UserSignItemAdapter(this, result.data.list)
                        val layoutManager = LinearLayoutManager(this)
                        binding.listQd.layoutManager = layoutManager
                        binding.listQd.adapter = adapter
                        // Same detail navigation as the enrolled list, applied to signed-in rows.
                        adapter.setOnItemClickListener { holder, position ->
                            if (result.data.list[position].lookDetail) {
                                val intent = Intent(this, JLWebActivity::class.java)
                                intent.putExtra("id", id)
                                intent.putExtra("mobile", result.data.list[position].customerMobile)
                                intent.putExtra("type", 0)
                                intent.putExtra("status", activity_status)
                                startActivity(intent)
                            }
                        }
                    } else {
                        binding.listQd.visibility = View.GONE
                        binding.llQdWk.visibility = View.VISIBLE
                    }
                }
            }
        }

        viewModel.translateDetailFeedBackResult.observe(this) { result ->
            feedLoading = false
            if (result.status == 200) {
                // With no feedback at all, the placeholder and dashed counters are shown and the
                // list and chart are left unchanged.
                if (result.data.badNum == 0 && result.data.goodNum == 0) {
                    binding.llFkWk.visibility = View.VISIBLE
                    binding.tvFkNum1.text = "利好反馈：-     -条"
                    binding.tvFkNum2.text = "负向反馈：-     -条"
                    binding.fkWkImg.setImageResource(R.mipmap.wk_fk)
                    binding.fkWkTv.text = "暂无反馈"
                } else {
                    binding.llFkWk.visibility = View.GONE
                    // Only a page-1 result rebuilds the chart, the counters, both cached lists and
                    // the adapter. Later pages just append.
                    if (page == 1) {
                        binding.feedbackPieChart.visibility = View.VISIBLE
                        binding.feedbackPieChart.setDrawEntryLabels(false)
                        //负向、利好反馈所占百分比
                        val badPercent =
                            result.data.badNum.toDouble() / (result.data.badNum + result.data.goodNum) * 100
                        val goodPercent =
                            result.data.goodNum.toDouble() / (result.data.badNum + result.data.goodNum) * 100
                        binding.tvFkNum1.text =
                            "利好反馈：" + Arith.round(goodPercent, 2) + "%     " + result.data.goodNum + "条"
                        binding.tvFkNum2.text =
                            "负向反馈：" + Arith.round(badPercent, 2) + "%     " + result.data.badNum + "条"
                        // Two unlabelled slices in good-then-bad order, matching the colour order
                        // bing_1 then bing_2.
                        val entries = ArrayList<PieEntry>()
                        entries.add(PieEntry(goodPercent.toFloat(), ""))
                        entries.add(PieEntry(badPercent.toFloat(), ""))
                        val colors = ArrayList<Int>()
                        colors.add(resources.getColor(R.color.bing_1))
                        colors.add(resources.getColor(R.color.bing_2))
                        val dataSet = PieDataSet(entries, "")
                        dataSet.colors = colors
                        val pieData = PieData(dataSet)
                        binding.feedbackPieChart.data = pieData
                        binding.feedbackPieChart.legend.isEnabled = false
                        binding.feedbackPieChart.highlightValues(null)
                        binding.feedbackPieChart.setDrawHoleEnabled(false)
                        binding.feedbackPieChart.setDrawCenterText(false)
                        binding.feedbackPieChart.setDrawEntryLabels(false)
                        binding.feedbackPieChart.setDrawMarkers(false)
                        binding.feedbackPieChart.description.isEnabled = false
                        binding.feedbackPieChart.setUsePercentValues(false)
                        binding.feedbackPieChart.setDrawEntryLabels(false)
                        binding.feedbackPieChart.invalidate()
                        binding.tvLfk1.text =
                            "反馈列表(" + (result.data.badNum + result.data.goodNum) + ")"
                        Feedlist.clear()
                        Feedlist.addAll(result.data.feedbackVoList.list)
                        binding.tvLfk2.text = "活动照片(" + result.data.pictureNum + ")"
                        Imagelist.clear()
                        Imagelist.addAll(result.data.pictures)
                        // A new adapter and a LinearLayoutManager are bound on every page-1
                        // result. This is how returning to the feedback tab replaces the photo
                        // grid.
                        Feedadapter = ActivityFeedBackAdpater(this, Feedlist)
                        val layoutManager = LinearLayoutManager(this)
                        binding.feedbackList.layoutManager = layoutManager
                        binding.feedbackList.adapter = Feedadapter
                    } else {
                        // Later pages extend the same list that Feedadapter holds, so
                        // notifyDataSetChanged is enough to show them.
                        Feedlist.addAll(result.data.feedbackVoList.list)
                        Feedadapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        binding.topBack.setOnClickListener {
            finish()
        }

        // Feedback tab: shows the filter row and reloads page 1. The page-1 result binds the list
        // adapter again in place of the photo grid.
        binding.llLfk1.setOnClickListener {
            binding.tvLfk1.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvLfk2.paint.setTypeface(Typeface.DEFAULT)
            binding.tvLfk1.invalidate()
            binding.tvLfk2.invalidate()
            binding.vvLfk1.visibility = View.VISIBLE
            binding.vvLfk2.visibility = View.GONE
            binding.llSx.visibility = View.VISIBLE
            page = 1
            initFeedBack()
        }

        // Photo tab: uses Imagelist from the last page-1 result without sending a request, and
        // shows a placeholder when it is empty.
        binding.llLfk2.setOnClickListener {
            binding.llSx.visibility = View.GONE
            binding.tvLfk2.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvLfk1.paint.setTypeface(Typeface.DEFAULT)
            binding.tvLfk1.invalidate()
            binding.tvLfk2.invalidate()
            binding.vvLfk2.visibility = View.VISIBLE
            binding.vvLfk1.visibility = View.GONE
            if (Imagelist.size == 0) {
                binding.llFkWk.visibility = View.VISIBLE
                binding.fkWkImg.setImageResource(R.mipmap.wk_img)
                binding.fkWkTv.text = "暂无图片"
            } else {
                binding.llFkWk.visibility = View.GONE
                val adapter = ItemImgAdapter(this, Imagelist)
                // Three-column grid. GridLayoutManager extends LinearLayoutManager, so the cast in
                // the scroll listener still works on this tab.
                binding.feedbackList.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                binding.feedbackList.adapter = adapter
                adapter.setOnItemClickListener { holder, position ->
                    val intent = Intent(this, ImgsActivity::class.java)
                    // ArrayList is Serializable, so the whole list travels in the intent together
                    // with the tapped position.
                    intent.putExtra("piclist",Imagelist as Serializable)
                    intent.putExtra("pos",position)
                    startActivity(intent)
                }
            }
        }

        // Shows all feedback (Goodtype 0) from page 1 and highlights the first filter chip.
        binding.tvSx1.setOnClickListener {
            binding.tvSx1.setBackgroundResource(R.drawable.login_btn)
            binding.tvSx2.setBackgroundResource(R.drawable.top_bg1)
            binding.tvSx1.setTextColor(resources.getColor(R.color.white))
            binding.tvSx2.setTextColor(resources.getColor(R.color.blue_txt))
            page = 1
            Goodtype = 0
            initFeedBack()
        }

        // Shows feedback filtered with Goodtype 1 from page 1 and highlights the second filter
        // chip.
        binding.tvSx2.setOnClickListener {
            binding.tvSx2.setBackgroundResource(R.drawable.login_btn)
            binding.tvSx1.setBackgroundResource(R.drawable.top_bg1)
            binding.tvSx2.setTextColor(resources.getColor(R.color.white))
            binding.tvSx1.setTextColor(resources.getColor(R.color.blue_txt))
            page = 1
            Goodtype = 1
            initFeedBack()
        }

        // Loads more feedback when scrolling stops at the last item. onScrolled records the last
        // visible position, and onScrollStateChanged acts on it once the list is idle.
        binding.feedbackList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int? = 0 // 用于记录当前屏幕上最后一个可见的item的pos
            /**
             * @param recyclerView
             * @param newState     当前RecyclerView滑动的状态
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires only when the list is idle, no page is loading, and the last visible
                // position is the final item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !feedLoading && lastVisibleItem!! >= recyclerView.layoutManager!!.itemCount - 1) { //当前屏幕停止滚动
                    // Assumes 20 items per page. For example, on page 2 with 40 items page 3 is
                    // requested; with 35 items the adapter is told the list has ended.
                    if (Feedlist.size >= page * 20) { //有可能有数据
                        page += 1
                        feedLoading = true
                        initFeedBack()
                    } else { //没有数据了
                        Feedadapter!!.setEnd(true)
                    }
                }
            }

            /**
             * @param recyclerView
             * @param dx           水平方向的变化量
             * @param dy           竖直方向的变化量
             */
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })


        //活动详情 报名 签到 反馈 标签切换
        binding.itemT1.setOnClickListener {
            binding.itemT1.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.itemT2.paint.setTypeface(Typeface.DEFAULT)
            binding.itemT3.paint.setTypeface(Typeface.DEFAULT)
            binding.itemT4.paint.setTypeface(Typeface.DEFAULT)
            binding.itemT1.invalidate()
            binding.itemT2.invalidate()
            binding.itemT3.invalidate()
            binding.itemT4.invalidate()
            binding.itemV1.visibility = View.VISIBLE
            binding.itemV2.visibility = View.GONE
            binding.itemV3.visibility = View.GONE
            binding.itemV4.visibility = View.GONE
            binding.activityWeb.visibility = View.VISIBLE
            binding.llBm.visibility = View.GONE
            binding.llQd.visibility = View.GONE
            binding.llFk.visibility = View.GONE
        }

        binding.itemT2.setOnClickListener {
            binding.itemT2.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.itemT1.paint.setTypeface(Typeface.DEFAULT)
            binding.itemT3.paint.setTypeface(Typeface.DEFAULT)
            binding.itemT4.paint.setTypeface(Typeface.DEFAULT)
            binding.itemT1.invalidate()
            binding.itemT2.invalidate()
            binding.itemT3.invalidate()
            binding.itemT4.invalidate()
            binding.itemV2.visibility = View.VISIBLE
            binding.itemV1.visibility = View.GONE
            binding.itemV3.visibility = View.GONE
            binding.itemV4.visibility = View.GONE
            binding.activityWeb.visibility = View.GONE
            binding.llBm.visibility = View.VISIBLE
            binding.llQd.visibility = View.GONE
            binding.llFk.visibility = View.GONE
        }

        binding.itemT3.setOnClickListener {
            binding.itemT3.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.itemT1.paint.setTypeface(Typeface.DEFAULT)
            binding.itemT2.paint.setTypeface(Typeface.DEFAULT)
            binding.itemT4.paint.setTypeface(Typeface.DEFAULT)
            binding.itemT1.invalidate()
            binding.itemT2.invalidate()
            binding.itemT3.invalidate()
            binding.itemT4.invalidate()
            binding.itemV3.visibility = View.VISIBLE
            binding.itemV1.visibility = View.GONE
            binding.itemV2.visibility = View.GONE
            binding.itemV4.visibility = View.GONE
            binding.activityWeb.visibility = View.GONE
            binding.llBm.visibility = View.GONE
            binding.llQd.visibility = View.VISIBLE
            binding.llFk.visibility = View.GONE
        }

        binding.itemT4.setOnClickListener {
            binding.itemT4.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.itemT1.paint.setTypeface(Typeface.DEFAULT)
            binding.itemT2.paint.setTypeface(Typeface.DEFAULT)
            binding.itemT3.paint.setTypeface(Typeface.DEFAULT)
            binding.itemT1.invalidate()
            binding.itemT2.invalidate()
            binding.itemT3.invalidate()
            binding.itemT4.invalidate()
            binding.itemV4.visibility = View.VISIBLE
            binding.itemV1.visibility = View.GONE
            binding.itemV2.visibility = View.GONE
            binding.itemV3.visibility = View.GONE
            binding.activityWeb.visibility = View.GONE
            binding.llBm.visibility = View.GONE
            binding.llQd.visibility = View.GONE
            binding.llFk.visibility = View.VISIBLE
        }

//===============================================收藏====================================================
        shareviewModel.translateCollectionResult.observe(this) { result ->
            if (result.status == 200) {
                if (result.data.isEmpty()) {
                    isCollection = 0
                    binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                } else {
                    isCollection = 1
                    collectionId = result.data[0].id
                    binding.ivCollection.setImageResource(R.mipmap.shouchang)
                }
            }
        }

        // The add request returns the new record's id, which is stored so an immediate second tap
        // can remove it.
        shareviewModel.translateAddCollectionResult.observe(this) { result ->
            if (result.status == 200) {
                isCollection = 1
                collectionId = result.data
                binding.ivCollection.setImageResource(R.mipmap.shouchang)
                Toast.makeText(this, " 添加收藏成功", Toast.LENGTH_SHORT).show()
            }
        }


        shareviewModel.translateRemoveCollectionResult.observe(this) { result ->
            if (result.status == 200) {
                isCollection = 0
                binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                Toast.makeText(this, " 取消收藏成功", Toast.LENGTH_SHORT).show()
            }
        }

        // Successful enrollment opens the share dialog with a link built from the user's phone and
        // the activity id. It then re-runs initData to refresh the status, the lists and the
        // favourite state. A failure re-enables the button and shows the server message.
        viewModel.translateEnrollResult.observe(this) { result ->
            if (result.status == 200) {
                Sharelist.clear()
                val data = ShareData(
                    info!!.data.activeTimeDate,
                    info!!.data.address,
                    info!!.data.name,
                    UserUtis.getUserName(),
                    info!!.data.coverImage,
                    "https://h5.health-app.example/mdsh5/pagesC/pages/activity/cusBmDetail?mobile=" + UserUtis.getPhone() + "&activityId=" + id,
                    sponsor
                )
                Sharelist.add(data)
                DialogUtils.ShareJbDialogShow(this, Sharelist)
                initData()
            } else {
                IsClick = true
                Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show()
            }
        }

        // Favourites need a login token; without one, the authentication dialog with type 2 is
        // shown instead.
        binding.llCollection.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this, 2)
            } else {
                if (isCollection == 0) {
                    val map: JSONObject = JSONObject()
                    map["contentId"] = id
                    map["shareSourceEnum"] = "ACTIVITY_DESIGN"
                    map["stewardUnionId"] = UserUtis.getUserId()
                    map["source"] = "10"
                    shareviewModel.translateAddCollection(map)
                } else {
                    shareviewModel.translateRemoveCollection(collectionId)
                }
            }
        }

        // First step of sharing: the generated id is put into the page path together with the
        // user's id, and that path is sent to request the share image. A failure here removes the
        // loading overlay.
        shareviewModel.translateIdGeneratorResult.observe(this) { result ->
            if (result.status == 200) {
                ShareId = result.data
                val path =
                    "pagesC/pages/activity/activity?fx=" + ShareId + "&employId=" + UserUtis.getId()
                shareviewModel.translateActivityShareImg(path)
            } else {
                binding.llLoading.visibility = View.GONE
            }
        }

        // The overlay is hidden on every result. The share dialog opens only when a non-empty
        // image URL came back, and its option choices are passed to ShareImageListener.
        shareviewModel.translateShareImgResult.observe(this) { result ->
            binding.llLoading.setVisibility(View.GONE)
            if (result.data != null && result.data != "") {
                QRImageUrl = result.data
                DialogUtils.ShareActivityDialogShow(
                    this,
                    info!!,
                    sponsor,
                    QRImageUrl,
                    ShareId,
                    object : OnClickListener {
                        override fun onSelected(type: Int) = ShareImageListener(this@DetailActivity).onSelected(type)
                        override fun onClick() {
                        }
                    }
                )
            }
        }
        // Consumes taps so that nothing under the loading overlay reacts while a request is
        // pending.
        binding.llLoading.setOnClickListener {
            //拦截加载层下方的点击
        }
        // Sharing starts with the storage permission check in UpdateImage.
        binding.llShare.setOnClickListener {
            UpdateImage()
        }
        // Dispatches on activity_status. 0 opens customer enrollment in JLWebActivity with type 1.
        // 1 opens the share dialog with an empty link. 3 sends a guarded enroll request. 10 opens
        // the feedback form for staff. Any other value does nothing.
        binding.llBtn.setOnClickListener {
            when (activity_status) {
                0 -> {
                    val intent = Intent(this, JLWebActivity::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
                1 -> {
                    if (info != null) {
                        Sharelist.clear()
                        val data = ShareData(
                            info!!.data.activeTimeDate,
                            info!!.data.address,
                            info!!.data.name,
                            UserUtis.getUserName(),
                            info!!.data.coverImage,
                            "",
                            sponsor
                        )
                        Sharelist.add(data)
                        DialogUtils.ShareJbDialogShow(this, Sharelist)
                    }
                }
                3 -> {
                    if (IsClick) {
                        IsClick = false
                        val map: JSONObject = JSONObject()
                        map["activityId"] = id
                        viewModel.translatEnroll(map)
                    }
                }
                10 -> {
                    if (Iswork) {
                        val intent = Intent(this, JLFeedBackActivity::class.java)
                        intent.putExtra("title", title)
                        intent.putExtra("id", id)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "您无法添加活动反馈", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }


        // After a successful upload result, the cover is loaded as a bitmap twice: once to keep it
        // in bmp, and once into WxShareTarget together with the upload result.
        MineviewModel.translatePutFileResult.observe(this) { result ->

            if (result.status == 200) {
                Glide.with(this)
                    .asBitmap()
                    .load(coverUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            bmp = resource
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                Glide.with(this).asBitmap().load(coverUrl).into(WxShareTarget(result, this))
            }
        }
        // The location client is created here, but it only starts when the address card is tapped.
        initLocation()
    }

    /**
     * Creates the location client with the application context and attaches the listener. Nothing
     * starts it until UpdateAddress has checked map apps.
     */
    private fun initLocation() {
        mLocationClient = LocationClient(application)
        //声明LocationClient类
        mLocationClient!!.registerLocationListener(ActivityLocationListener())
        //注册监听函数
    }

    /**
     * Handles one location fix. It shows the map-choice dialog with the user's position as the
     * origin and the activity coordinate as the destination, then stops the client so each tap
     * yields one fix.
     */
    inner class ActivityLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {

            val latitude = location.latitude    //获取纬度信息

            val longitude = location.longitude    //获取经度信息

            val radius = location.radius    //获取定位精度，默认值为0.0f

            val coorType = location.getCoorType()
            //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准

            var errorCode = location.getLocType()
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明。
            val list = lont.split(",")
            if (list.size == 2) {
                DialogUtils.AddressDialogShow(
                    this@DetailActivity,
                    IsGd,
                    IsBd,
                    IsTx,
                    latitude,
                    longitude,
                    "",
                    list[0].toDouble(),
                    list[1].toDouble(),
                    address
                )
            }
            mLocationClient!!.stop()
        }
    }

    /**
     * Stops future ticks by removing any pending countDown from handler2.
     */
    private fun removeCountDOwn() {
        handler2.removeCallbacks(countDown)
    }

    /**
     * Local button code written by the detail observer and by countDown. Its starting value is 0
     * until a detail result replaces it.
     */
    private var activity_status = 0

    /**
     * Ticks once per second from mCountNum down to zero. At zero it switches the screen to the
     * enrollment-closed state with code 5 and stops the ticks.
     */
    private val countDown: Runnable = object : Runnable {
        override fun run() {
            if (mCountNum > 0) {
                // Works in whole seconds. For example, mCountNum 93784 gives day 1, hour 26 - 24 =
                // 2, min 1563 - 1440 - 120 = 3 and sec 93784 - 86400 - 7200 - 180 = 4.
                val day = (mCountNum.toLong() * 1000 / (60 * 60 * 24 * 1000)).toInt()
                val hour =
                    ((mCountNum.toLong() * 1000 / (60 * 60 * 1000) - day * 24)).toInt()
                val min = ((mCountNum.toLong() * 1000 / (60 * 1000) - day * 24 * 60 - hour
                        * 60)).toInt()
                val sec =
                    ((mCountNum.toLong() * 1000 / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min
                            * 60)).toInt()
                binding.time1.text = "" + day
                binding.time2.text = "" + hour
                binding.time3.text = "" + min
                binding.time4.text = "" + sec
                // Reposts itself, so exactly one chain is running as long as the detail observer
                // removed any previous one first.
                handler2.postDelayed(this, 1000)
            } else {
                binding.head.tvStatus.setBackgroundResource(R.drawable.bm_bg1)
                binding.head.tvStatus.text = "报名已截止"
                activity_status = 5
                //报名时间已截止
                binding.tvBtn.text = "报名时间已截止"
                binding.llBtn.setBackgroundResource(R.drawable.activity_btn2)
                binding.tvBtn.setTextColor(resources.getColor(R.color.txt_c))
                binding.activityBtnNum.setVisibility(View.GONE)
                removeCountDOwn()
            }
            mCountNum--
        }
    }

    /**
     * Activity coordinate string, empty until the detail arrives; address clicks are ignored while
     * it is empty.
     */
    var lont = ""
    /**
     * Location text shown in the map dialog; it is empty when the detail has no location address.
     */
    var address = ""

    @SuppressLint("ObjectAnimatorBinding")
    fun scrollToTop() {
        val params: CoordinatorLayout.LayoutParams =
            binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior as AppBarLayout.Behavior
            appBarLayoutBehavior.topAndBottomOffset =-binding.llBq.y.toInt();
        }
    }
    /**
     * Needs the GPS provider enabled and both location permissions. It then flags which of the
     * three map apps MapUtil reports as installed and starts the location client, whose listener
     * shows the map dialog.
     */
    fun UpdateAddress(){
        val lm = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS off, a toast asks the user to enable location and nothing else happens.
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val permissions: Array<String> = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            PermissionUtils.checkAndRequestMorePermissions(
                this, permissions, CHECK_OERMISSION2
            ) { //权限请求成功回调
                // Counts the installed map apps. The flags are only ever set to true here, and if
                // the count is 0 a toast appears and no location is requested.
                var a = 0
                val isGdInstall: Boolean = MapUtil.isGdMapInstalled(this)
                if (isGdInstall) {
                    IsGd = true
                    a++
                }
                val isTencentMapIns: Boolean = MapUtil.isTencentMapInstalled(
                    this
                )
                if (isTencentMapIns) {
                    IsTx = true
                    a++
                }
                val isBaiduMapIns: Boolean = MapUtil.isBaiduMapInstalled(this)
                if (isBaiduMapIns) {
                    IsBd = true
                    a++
                }
                if (a == 0) {
                    Toast.makeText(
                        context,
                        "无地图软件，请下载地图软件（高德，百度，腾讯等）后再次尝试",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@checkAndRequestMorePermissions
                }
                // The start happens inside the permission callback, so the fix arrives only after
                // the permissions are granted.
                mLocationClient!!.start()
            }
        } else {
            Toast.makeText(this, "未开启位置服务，请在设置中开启", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Share flow guard: the storage permissions come first, then a login token, then a user id,
     * then a loaded title. Only after all of these does it show the loading overlay and request a
     * share id.
     */
    fun UpdateImage() {
        val Permissions: Array<String> = arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(
            this, Permissions, CHECK_OERMISSION
        ) { //权限请求成功回调
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this, 2)
            } else if (UserUtis.getUserId() == "") {
                DialogUtils.AuthenticationAialogShow(this, 3)
            } else if (title != "") {
                // A user without checkCard and with stewardGrade 2 or higher gets the card dialog
                // instead of sharing, and its choices go to UpdateImageListener.
                var checkCard = UserUtis.getCheckCard()
                var stewardGrade = UserUtis.getStewardGrade()
                if (!checkCard){
                    if (stewardGrade.toInt()>=2){
                        DialogUtils.CardAialogShow(this, object : OnClickListener {
                            override fun onSelected(type: Int) = UpdateImageListener(this@DetailActivity).onSelected(type)
                            override fun onClick() {
                            }
                        })
                        return@checkAndRequestMorePermissions
                    }
                }
                // info must be loaded, because the share dialog later dereferences it.
                if (info != null) {
                    binding.llLoading.visibility = View.VISIBLE
                    shareviewModel.getIdGenerator()
                }
            }
        }
    }
    /**
     * Re-runs the flow that asked for permission when the first requested permission was granted.
     * The two request codes tell the share and map flows apart.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            CHECK_OERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                   UpdateImage()
                }
            }
            CHECK_OERMISSION2 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    UpdateAddress()
                }
            }
        }
    }
    /**
     * Stops the countdown ticks and the location client, and unregisters from EventBus. This keeps
     * callbacks from touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler2.removeCallbacks(countDown)
        mLocationClient?.stop()
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. When the share dialog reports an activity share, it records it with
     * the ShareId from the id generator and actionType 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if (msg.type == Constants.event_Share && msg.message == "ShareActivity") {
            val map: JSONObject = JSONObject()
            map["actionType"] = 1
            map["contentId"] = id
            map["id"] = ShareId
            map["contentLabel"] = ""
            map["contentTitle"] = title
            map["shareSource"] = "ACTIVITY_DESIGN"
            map["stewardUnionId"] = UserUtis.getUserId()
            shareviewModel.translateAddShare(map)
        }
    }

    /**
     * Request codes passed to PermissionUtils and matched in onRequestPermissionsResult: the first
     * for the share flow, the second for the map flow.
     */
    val CHECK_OERMISSION = 1001002
    val CHECK_OERMISSION2 = 1001003
    /**
     * Set by UpdateAddress when the matching map app is installed, and passed to the address
     * dialog to decide which apps it offers.
     */
    var IsGd = false
    var IsBd = false
    var IsTx = false
    /**
     * Created in initLocation. It is nullable so that onDestroy stops it only if it was created.
     */
    var mLocationClient: LocationClient? = null

    private var name = ""

}

/*
 * Shows one customer's detail page and lets the user edit that customer's tags, classification and
 * profile. initData sends a customer-info request keyed by id or union id, and the observer on
 * translateCustomerInfoResult fills the header, status badge, last visit, counters and tag strip,
 * and rebuilds the five-page ViewPager. Tag and classification edits open bottom dialogs, fed
 * either by cached option lists or by a view-model request whose result observer then opens the
 * dialog. The tag, classification and profile edits all go through Updata, and a 200 update result
 * reruns initData so the page reloads. onResume arms a 500 ms timer whose message, through
 * handler, switches to the second page when the launch type asks for it.
 */
package com.WelneRex.JLManager.ui.visitor

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.DetailVisitorBinding
import com.WelneRex.JLManager.ui.home.ContentAddInfos
import com.WelneRex.JLManager.ui.home.CustomerInfo
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.home.LabelInfo
import com.WelneRex.JLManager.ui.home.adpater.VisitorBqAdapter
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnDialogListener
import com.WelneRex.JLManager.utils.OnSelectedListener
import com.WelneRex.JLManager.utils.TimeHelp
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.quavivan.men.ui.main.home.FragmentAdapter

import java.text.ParseException
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.MessageUserEvent

class VisitorDetailActivity : BaseActivity() {

    private lateinit var binding: DetailVisitorBinding
    /**
     * Launch mode read from the "type" extra; handler acts only on 1 and 2, and any other value
     * leaves the first page showing.
     */
    var Pos_type = 0
    private var notificationsViewModel: HomeViewModel? = null
    /**
     * Carries every request this screen makes; results come back through the LiveData observed in
     * initView.
     */
    private val viewModel: HomeViewModel by viewModels()
    private var mTitle: ArrayList<String>? = null
    var Visitoradapter: VisitorBqAdapter? = null
    var fragmentAdapter: FragmentAdapter? = null
    val fragmentList = ArrayList<Fragment>()

    /**
     * Starts as the "id" extra and is replaced by the server id after each successful load. A
     * missing extra becomes the text "null", which initData treats the same as empty.
     */
    var id: String = ""
    /**
     * Cached classification options. Once it is non-empty, tapping itemType opens the dialog
     * straight away instead of requesting the options again.
     */
    val label_list = ArrayList<LabelInfo.Data>()
    /**
     * Cached tag groups from transContentAddTab, reused by the add-tag item so the request is made
     * only while this list is empty.
     */
    val label2_list = ArrayList<ContentAddInfos.Data>()
    /**
     * The customer's tags shown in listBq; the adapter position equal to its size is the add-tag
     * entry.
     */
    var tabList: MutableList<String> = ArrayList()
    /**
     * Last loaded customer; null until the first 200 response, and the edit button does nothing
     * while it is null.
     */
    var data: CustomerInfo.Data? = null
    /**
     * The customer's unionId, passed to the record pages and to the web and certificate screens.
     */
    var uid = ""
    //标签数据
    var label_typ = 0

    /**
     * JSON copies of the current classification and tags, sent as the unchanged half of each
     * Updata call.
     */
    var UpdatebelongClassify: JSONArray? = JSONArray()
    var UpdateLabel: JSONArray? = JSONArray()
    /**
     * Fallback key for initData when no usable customer id is known.
     */
    var customerUnionId=""
    var intentId = ""
    private var timer: Timer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }
    /**
     * Inflates and attaches the view binding; every later access to binding depends on this having
     * run.
     */
    override fun getLayout() {

        binding = DetailVisitorBinding.inflate(layoutInflater)
        setContentView(binding.root)


    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()

        // getStringExtra gives null when the extra is absent, and toString turns that into "null".
        id = intent.getStringExtra("id").toString()
        Pos_type = intent.getIntExtra("type", 0)
        //客户id
        customerUnionId = (intent.getStringExtra("customerUnionId") as String?).toString()
        //这里监听获取客户信息返回通知，如果成功通知框里设置值
        viewModel.translateCustomerInfoResult.observe(this) {
            // Only status 200 updates the page; any other status leaves the previous content in
            // place.
            if (it.status == 200) {
                id = it.data.id
                //标题
                if (it.data.customerName != null && it.data.customerName != "") {
                    binding.itemName.setText(it.data.customerName)
                } else {
                    binding.itemName.setText(it.data.wechatName)
                }
                data = it.data
                uid = it.data.unionId

                //初始化
                UpdatebelongClassify = if (it.data.classifyName != null) JSONArray(it.data.classifyName) else JSONArray()
                UpdateLabel = if (it.data.labelList != null) JSONArray(it.data.labelList) else JSONArray()

                // The result arrives again after every successful update, so the page list is
                // cleared before it is rebuilt.
                fragmentList.clear()
                // Page order: message page, record page with type 0, record page with type 1,
                // order list, record page with type 5. The indexes 0 to 4 match the topBq1 to
                // topBq5 clicks and the cases in onPageSelected.
                fragmentList.add(VisitorMsgFragment.newInstance(id))
                fragmentList.add(
                    VisitorRecordFragment.newInstance(
                        id,
                        0,
                        uid,
                        it.data.customerPhone,
                        it.data.wechatName
                    )
                )
                fragmentList.add(
                    VisitorRecordFragment.newInstance(
                        id,
                        1,
                        uid,
                        it.data.customerPhone,
                        it.data.wechatName
                    )
                )
                fragmentList.add(VisitorOrderListFragment.newInstance(id))
                fragmentList.add(
                    VisitorRecordFragment.newInstance(
                        id,
                        5,
                        uid,
                        it.data.customerPhone,
                        it.data.wechatName
                    )
                )

                //初始化Viewpager
                fragmentAdapter =
                    FragmentAdapter(supportFragmentManager, fragmentList, mTitle)
                // A limit equal to the page count keeps all five pages alive instead of recreating
                // them on swipe.
                binding.tabViewpager.offscreenPageLimit = fragmentList.size
                binding.tabViewpager.addOnPageChangeListener(
                    mOnPageChangeListener
                )
                binding.tabViewpager.adapter = fragmentAdapter

                Glide.with(this)
                    .load(it.data.wechatHead)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(112))
                    ).into(binding.itemImg)

                val labelText: String
                // customerStatus chooses the badge text and background. Statuses 2 and 3 also
                // reveal llZs, status 0 keeps the default text color, and any value outside 0 to 4
                // leaves the badge unchanged.
                when (it.data.customerStatus) {
                    0 -> {
                        labelText = "访客"
                        binding.itemBq1.setText(labelText)
                        binding.itemBq1.setBackgroundResource(R.drawable.fk_bq1)
                    }
                    1 -> {
                        labelText = "待签约"
                        binding.itemBq1.setText(labelText)
                        binding.itemBq1.setBackgroundResource(R.drawable.fk_bq2)
                        binding.itemBq1.setTextColor(resources.getColor(R.color.white));
                    }
                    2 -> {
                        labelText = "已签约"
                        binding.itemBq1.setText(labelText)
                        binding.itemBq1.setBackgroundResource(R.drawable.fk_bq3)
                        binding.llZs.visibility = View.VISIBLE
                        binding.itemBq1.setTextColor(resources.getColor(R.color.white));
                    }
                    3 -> {
                        labelText = "已成交"
                        binding.itemBq1.setText(labelText)
                        binding.llZs.visibility = View.VISIBLE
                        binding.itemBq1.setBackgroundResource(R.drawable.fk_bq3)
                        binding.itemBq1.setTextColor(resources.getColor(R.color.white));
                    }
                    4 -> {
                        labelText = "被签约"
                        binding.itemBq1.setText(labelText)
                        binding.itemBq1.setBackgroundResource(R.drawable.fk_bq4)
                        binding.itemBq1.setTextColor(resources.getColor(R.color.white));
                    }
                }
                var xw: String? = ""
                // Maps lastVisitType to its caption; an unmapped type such as 8 or 9 leaves xw as
                // an empty string, so itemTitle1 is blanked.
                when (it.data.lastVisitType) {
                    1 -> xw = "共享内容"
                    2 -> xw = "看点"
                    3 -> xw = "文章"
                    4 -> xw = "视频"
                    5 -> xw = "海报"
                    6 -> xw = "我的名片"
                    7 -> xw = "产品"
                    10 -> xw = "活动"
                    11 -> xw = "产品方案"
                    12 -> xw = "关于示例"
                }
                binding.itemTitle1.setText(xw)
                // lastVisitTime is turned into a timestamp and then formatted for display; a
                // ParseException is printed and itemTime keeps its earlier text.
                try {
                    binding.itemTime.setText(

                            TimeHelp.format(
                                Apputils.dateToStamp2(
                                    it.data.lastVisitTime
                                )
                            )

                        )
                    } catch(e: ParseException) {
                        e.printStackTrace();
                    }
                    binding.itemNum1.setText(
                        "${it.data.interactCount}次>"
                    ) //互动次数
                    binding.itemNum2.setText(
                        "${it.data.retransmitCount}次>"
                    ) //	转发次数
                    binding.itemNum3.setText(
                        "${it.data.reachCustomerCount}人>"
                    ) //细节：点击触达客户数量进入触达明细页面

                    //增加标签
                    if (it.data.labelList != null) {
                        tabList.clear()
                        tabList.addAll(it.data.labelList!!)
                    }
                    // A new adapter is built on each load, so the add-tag click below has to be
                    // attached to it again.
                    Visitoradapter = VisitorBqAdapter(
                        this,
                        tabList
                    )
                    val mRecyclerViewLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
                    (mRecyclerViewLayoutManager as LinearLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL)
                    binding.listBq.setLayoutManager(mRecyclerViewLayoutManager)
                    binding.listBq.setAdapter(Visitoradapter)
                    //意向分层
                    if (it.data.classifyName?.isNotEmpty() == true) {
                        binding.itemType.setText(it.data.classifyName!![0])
                        binding.flBq.visibility = View.VISIBLE
                        binding.flBq2.visibility = View.GONE
                    } else {
                        binding.itemType.setText("意向分层")
                        binding.flBq2.visibility = View.VISIBLE
                        binding.flBq.visibility = View.GONE
                    }
                    //添加标签
                    Visitoradapter?.setOnItemClickListener { holder, pos ->
                        if (pos == tabList.size) {
                            label_typ = 1
                            if (label2_list.size != 0) {
                                UpdateViews()
                            } else {
                                viewModel.transContentAddTab(8)
                            }
                        }
                    }
            }
        }
        // Opens the classification dialog only when the request came from the itemType click, as
        // tracked by label_typ.
        viewModel.translateLabel.observe(this) {
            if (label_typ == 0) {
                label_list.clear()
                label_list.addAll(it.data)
                UpdateView2()
            }
        }

        // Caches the tag groups and opens the tag dialog; a non-200 result opens nothing.
        viewModel.transContentAddTabResult.observe(this) {
            if (it.status == 200) {
                label2_list.clear()
                label2_list.addAll(it.data)
                UpdateViews()
            }
        }
        // A successful edit reloads the whole customer through initData, which also rebuilds the
        // pages and the tag strip.
        viewModel.translateUpdateResult.observe(this) {
            if (it.status == 200) {
                initData()
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
            }

        }

        // Each header jumps to the page at the same index; the highlight then follows from
        // mOnPageChangeListener.
        binding.topBq1.setOnClickListener {
            binding.tabViewpager.setCurrentItem(0)
        }
        binding.topBq2.setOnClickListener {
            binding.tabViewpager.setCurrentItem(1)

        }
        binding.topBq3.setOnClickListener {
            binding.tabViewpager.setCurrentItem(2)

        }
        binding.topBq4.setOnClickListener {
            binding.tabViewpager.setCurrentItem(3)

        }
        binding.topBq5.setOnClickListener {
            binding.tabViewpager.setCurrentItem(4)

        }
        binding.itemNum3.setOnClickListener {
            //打开触达
            val intent = Intent(this, VisitorUserActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)

        }

        // Switches to the record page with type 0 and posts event_SX for any subscriber to react
        // to.
        binding.itemNum2.setOnClickListener {
            //转发
            binding.tabViewpager.setCurrentItem(1)
            EventBus.getDefault().post(MessageEvent(Constants.event_SX, ""))

        }
        binding.itemNum1.setOnClickListener {
            //打开转发
            binding.tabViewpager.setCurrentItem(1)
        }

        binding.llTj.setOnClickListener {
            var intent = Intent(this, VisitorWebActivity::class.java)
            intent.putExtra(
                "uid",
                uid
            )
            startActivity(intent)

        }

        binding.llZs.setOnClickListener {
            var intent = Intent(this, CertificateActivity::class.java)
            intent.putExtra(
                "uid",
                uid
            )
            startActivity(intent)

        }

        //意向分层
        binding.itemType.setOnClickListener {
            // With cached options the dialog opens at once. Otherwise label_typ is reset to 0 and
            // a request is sent whose types array holds 3 at index 0, and the translateLabel
            // observer opens the dialog.
            if (label_list.size != 0) {
                UpdateView2()
            } else {
                label_typ = 0
                val `object` = JSONObject()
                val array = JSONArray()
                array.set(0, 3)
                `object`["types"] = array
                viewModel.translateLabel(`object`)
            }

        }

        //底部悬浮编辑按钮
        binding.itemBj.setOnClickListener {
            //编辑用户信息

            val info = data ?: return@setOnClickListener
            // The dialog returns the name, sex (as an integer string), birthday and remark phone
            // at indexes 0 to 3. These are sent with type 2 along with the current tags and
            // classification, and the name, sex and phone are also posted as a MessageUserEvent.
            DialogUtils.VisitorUserBottomDialogShow2(this, info,
                object : OnSelectedListener {
                    override fun onSelected(
                        archives_item: ArrayList<String>?
                    ) {
                        Updata(
                            UpdatebelongClassify,
                            UpdateLabel,
                            id,
                            archives_item?.get(0).toString(),
                            archives_item?.get(1)!!.toInt(),
                            archives_item?.get(2).toString(),
                            archives_item?.get(3).toString(),
                            2
                        )
                        EventBus.getDefault().post(MessageUserEvent(
                            archives_item?.get(0).toString(),
                            archives_item?.get(1)!!.toInt(),
                            archives_item?.get(3).toString()
                        ))
                    }
                })

        }


        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    /**
     * Uses customerId when id is known and not the text "null", and otherwise the union id;
     * employeeId always comes from UserUtis. The response is handled by the
     * translateCustomerInfoResult observer set up in initView.
     */
    override fun initData() {
        val `object` = JSONObject()
        if (id != "" && id != "null"){
            `object`["customerId"] = id
        }else{
            `object`["customerUnionId"] = customerUnionId
        }
        `object`["employeeId"] = UserUtis.getId()
        viewModel.translateCustomerInfo(`object`)

    }


    /**
     * The TimerTask runs on the timer's own thread after 500 ms and only sends a message, so the
     * page switch happens on handler's thread. Cancelling the old timer first keeps repeated
     * resumes from queuing two jumps, and because this runs on every resume, returning to the
     * screen repeats the jump.
     */
    override fun onResume() {
        super.onResume()
        val task1: TimerTask = object : TimerTask() {
            override fun run() {
                val message = Message()
                message.what = 1
                handler.sendMessage(message)
            }
        }
        timer?.cancel()
        timer = Timer()
        timer?.schedule(task1, 500)
    }

    /**
     * Created during construction, so it is bound to the looper of the constructing thread. Type 1
     * shows page 1, and type 2 shows page 1 and also posts event_SX.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                if (Pos_type == 1) {
                    binding.tabViewpager.currentItem = 1
                } else if (Pos_type == 2) {
                    binding.tabViewpager.currentItem = 1
                    EventBus.getDefault().post(MessageEvent(Constants.event_SX, ""))
                }
            }
            super.handleMessage(msg)
        }
    }


    private val mOnPageChangeListener: ViewPager.OnPageChangeListener = object :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // UpdateView first resets all five headers, then only the selected one is made bold at
        // 16sp with its indicator shown; for example, selecting 3 highlights topBq4 and imgBq4.
        override fun onPageSelected(position: Int) {
            UpdateView()
            when (position) {
                0 -> {
                    binding.topBq1.paint.typeface =
                        Typeface.DEFAULT_BOLD //加粗
                    binding.topBq1.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        16f
                    ) //字号
                    binding.imgBq1.visibility = View.VISIBLE

                }

                1 -> {
                    binding.topBq2.paint.typeface = Typeface.DEFAULT_BOLD //加粗
                    binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.imgBq2.visibility = View.VISIBLE
                }

                2 -> {
                    binding.topBq3.paint.typeface = Typeface.DEFAULT_BOLD //加粗
                    binding.topBq3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.imgBq3.visibility = View.VISIBLE
                }

                3 -> {
                    binding.topBq4.paint.typeface = Typeface.DEFAULT_BOLD //加粗
                    binding.topBq4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.imgBq4.visibility = View.VISIBLE
                }

                4 -> {
                    binding.topBq5.paint.typeface = Typeface.DEFAULT_BOLD //加粗
                    binding.topBq5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.imgBq5.visibility = View.VISIBLE
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }


    /**
     * Puts all five headers back to plain 14sp text with their indicators hidden, so only one
     * header stays highlighted after a selection.
     */
    private fun UpdateView() {
        binding.imgBq1.visibility = View.GONE
        binding.imgBq2.visibility = View.GONE
        binding.imgBq3.visibility = View.GONE
        binding.imgBq4.visibility = View.GONE
        binding.imgBq5.visibility = View.GONE
        binding.topBq1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.topBq3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.topBq4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.topBq5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.topBq1.paint.typeface = Typeface.DEFAULT

        binding.topBq2.paint.typeface = Typeface.DEFAULT

        binding.topBq3.paint.typeface = Typeface.DEFAULT

        binding.topBq4.paint.typeface = Typeface.DEFAULT

        binding.topBq5.paint.typeface = Typeface.DEFAULT
    }


    /**
     * Marks as selected each tag option whose labelName appears in the customer's tag list. The
     * check runs across every group, so a name found in two groups is marked in both.
     */
    private fun UpdateViews() {
        //标记客户已有的标签
        if (data?.labelList != null) {
            for (i in label2_list.indices) {
                for (i2 in 0 until label2_list[i].cmsLabelList.size) {
                    if (data?.labelList?.indexOf(label2_list[i].cmsLabelList[i2].labelName) != -1) {
                        label2_list[i].cmsLabelList[i2].Status = true
                    }
                }
            }
        }
        // The dialog returns the chosen tag names. They are sent with type 1 together with the
        // current classification, and the strip is rebuilt at once rather than waiting for the
        // reload.
        DialogUtils.VisitorLabelBottom2DialogShow(
            this,
            label2_list,
            object : OnSelectedListener {
                override fun onSelected(archives_item: ArrayList<String>?) {
                    val array = JSONArray(archives_item as List<Any>?)
                    Updata(
                        UpdatebelongClassify, array, id, "",
                        0, "", "", 1
                    )
                    //更新标签
                    tabList = archives_item!!
                    Visitoradapter = VisitorBqAdapter(
                        this@VisitorDetailActivity,
                        tabList
                    )
                    val mRecyclerViewLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this@VisitorDetailActivity)
                    (mRecyclerViewLayoutManager as LinearLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL)
                    binding.listBq.setLayoutManager(mRecyclerViewLayoutManager)
                    binding.listBq.setAdapter(Visitoradapter)

                    //增加标签
                    if (Visitoradapter != null) {
                        Visitoradapter!!.setOnItemClickListener { holder, pos ->
                            if (pos == tabList.size) {
                                label_typ = 1
                                if (label2_list.size != 0) {
                                    UpdateViews()
                                } else {
                                    viewModel.transContentAddTab(8);
                                }
                            }
                        }
                    }
                }
            })

    }

    /**
     * Marks as checked every option that matches one of the customer's tags, and also the option
     * that matches the first classification name.
     */
    private fun UpdateView2() {
        //标记客户已有的标签
        if (data?.labelList != null) {
            for (i in label_list.indices) {
                if (data?.labelList?.indexOf(label_list[i].labelName) != -1) {
                    label_list[i].isCheck = true
                }
            }
        }

        //标记当前意向分层
        if (data?.classifyName != null && data!!.classifyName!!.isNotEmpty()) {
            for (i2 in label_list.indices) {
                if (label_list[i2].labelName == data!!.classifyName!![0]) {
                    label_list[i2].isCheck = true
                }
            }
        }

        // The listener returns a single chosen name in tab. An empty tab produces an empty
        // classification array, which the update request sends as is.
        DialogUtils.VisitorLabelBottomDialogShow(
            this,
            label_list,
            0,
            object : OnDialogListener {
                override fun onSelected(
                    tab: String,
                    uri: Uri?,
                    txt: String
                ) {

                    // Sent with type 0 together with the unchanged tags; data.classifyName and
                    // itemType are then updated locally so the screen matches before the reload
                    // arrives.
                    val array = JSONArray()
                    if (tab != "") {
                        array.set(0, tab)
                    }
                    Updata(
                        array, UpdateLabel, id, "",
                        0, "", "", 0
                    )
                    //更新标签
                    val array2 = ArrayList<String>()
                    if (tab != "") {
                        array2.add(tab)
                    }
                    data!!.classifyName = array2

                    binding.itemType.setText(tab)
                    binding.flBq.visibility = View.VISIBLE

                }
            })

    }

    //编辑用户信息
    fun Updata(
        belongClassify: JSONArray?,
        labelList: JSONArray?,
        customerId: String?,
        customerName: String?,
        sex: Int,
        birthday: String?,
        remarkPhone: String?,
        type: Int
    ) {      //修改用户资料
        // Types 0 and 1 both send labelList and belongClassify and differ only in key order. Any
        // other type adds name, phone and sex, plus the birthday when it is non-empty: a birthday
        // value "B" is sent as "B 00:00:00 ", with a trailing space.
        var `object` = JSONObject()
        when (type) {
            0 -> {
                `object`["belongClassify"] = belongClassify
                `object`["labelList"] = labelList
            }

            1 -> {
                `object`["labelList"] = labelList
                `object`["belongClassify"] = belongClassify
            }

            else -> {
                if (birthday != "") {
                    `object`["birthday"] = "$birthday 00:00:00 "
                }

                `object`["customerName"] = customerName
                `object`["remarkPhone"] = remarkPhone
                `object`["sex"] = sex
                `object`["labelList"] = labelList
                `object`["belongClassify"] = belongClassify
            }
        }
        // customerId is added for every type, whatever the branch chose, before the request is
        // sent.
        `object`["customerId"]=customerId
        viewModel.translateUpdateLabel(`object`)

    }


    /**
     * Cancelling the timer stops a pending task from posting to handler after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Has no body; its presence gives EventBus a subscriber method, so the register call in
     * onCreate succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {

    }

}

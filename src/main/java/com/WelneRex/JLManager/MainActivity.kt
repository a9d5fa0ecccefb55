/*
 * Hosts the four main pages in a ViewPager and keeps a tab bar in step with it. Tapping a tab
 * moves the pager. A page change moves the tab, recolours the labels and posts a MessageEvent. It
 * also runs a first-run guide and observes view-model results for app updates, pop-ups, the unread
 * badge and display switches. initData always sends the version request and sends the rest only
 * when the stored token is not empty. getLayout must run before initView and initData, because
 * both use binding.
 */
package com.WelneRex.JLManager

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.WelneRex.JLManager.databinding.ActivityMainBinding
import com.WelneRex.JLManager.databinding.MainTabItemBinding
import com.WelneRex.JLManager.ui.home.HomeFragment
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.ui.notifications.MineFragment
import com.WelneRex.JLManager.ui.notifications.NotificationsFragment
import com.WelneRex.JLManager.ui.visitor.VisitorFragment
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.MainMessageEvent
import com.WelneRex.JLManager.utils.UpdateUnit
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.braletro.network.PreferencesHelper
import com.braletro.network.UserUtis
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.quavivan.men.ui.main.home.FragmentAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity
import unnamed.MessageEvent

/**
 * 主页：首页、客户、消息、我的四个标签，标签栏与ViewPager同步
 */
class MainActivity : BaseActivity() {
    /**
     * Set in getLayout; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: ActivityMainBinding
    private val viewModel by viewModels<HomeViewModel>()
    private val mineViewModel by viewModels<MineViewModel>()
    /**
     * Index i here is also the page index, the tab index and the index into names and icons, so
     * the three must keep the same length: four each.
     */
    val fragmentList = ArrayList<Fragment>()
    /**
     * Bindings of the tab indicators, in page order; tabs[2] is the message tab, whose bottomBq
     * shows the unread badge.
     */
    private val tabs = ArrayList<MainTabItemBinding>()
    private val names = arrayOf("首页", "客户", "消息", "我的")
    private val icons = intArrayOf(R.drawable.tab_home, R.drawable.tab_visitor, R.drawable.tab_msg, R.drawable.tab_mine)
    /**
     * Stays null until a version reply differs from the installed version, so the update events do
     * nothing before that.
     */
    private var updateUnit: UpdateUnit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // The page index is also the MessageEvent type sent when the page is selected: 0 home,
        // 1 customers, 2 messages.
        fragmentList.add(HomeFragment())
        fragmentList.add(VisitorFragment.newInstance(0))
        fragmentList.add(NotificationsFragment())
        fragmentList.add(MineFragment())
        // With four pages, a limit of four keeps every page alive while the user switches between
        // them.
        binding.mainViewpager.offscreenPageLimit = fragmentList.size
        binding.mainViewpager.adapter = FragmentAdapter(supportFragmentManager, fragmentList, null)
        binding.tabhost.setup(this, supportFragmentManager, R.id.main_viewpager)
        for (i in fragmentList.indices) {
            val tab = MainTabItemBinding.inflate(layoutInflater)
            tab.tabIcon.setImageResource(icons[i])
            tab.tabName.text = names[i]
            tab.bottomBq.visibility = View.GONE
            tabs.add(tab)
            binding.tabhost.addTab(binding.tabhost.newTabSpec(names[i]).setIndicator(tab.root), fragmentList[i].javaClass, null)
        }
        // The page listener is only added below, so the first label is coloured here by hand.
        selectTab(0)
        // Setting the tab or page that is already current does nothing in either widget, so the
        // two listeners stop after one round.
        binding.tabhost.setOnTabChangedListener { binding.mainViewpager.currentItem = binding.tabhost.currentTab }
        binding.mainViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tabhost.currentTab = position
                selectTab(position)
                EventBus.getDefault().post(MessageEvent(position, ""))
            }
        })

        // First-run guide: each tap shows the next picture, ex_btn closes it for good.
        val steps = listOf(binding.ivYd1, binding.icYd2, binding.icYd3, binding.icYd4, binding.icYd5, binding.exBtn)
        binding.rlYd.visibility = if (UserUtis.getIsYd()) View.GONE else View.VISIBLE
        // With six views the last index is 5. Tapping view 2 hides it and shows view 3, and only
        // tapping exBtn at index 5 stores the flag.
        steps.forEachIndexed { i, v ->
            v.visibility = if (i == 0 && !UserUtis.getIsYd()) View.VISIBLE else View.GONE
            v.setOnClickListener {
                v.visibility = View.GONE
                if (i < steps.size - 1) {
                    steps[i + 1].visibility = View.VISIBLE
                } else {
                    binding.rlYd.visibility = View.GONE
                    UserUtis.setIsYd(true)
                }
            }
        }

        mineViewModel.translatAppVersionResult.observe(this) {
            // Shows the prompt only for status 200 and a non-empty list. Any textual difference
            // between the first entry's currentVersion and the installed version name counts;
            // equal strings skip it.
            if (it.status == 200 && it.data.isNotEmpty() && it.data[0].currentVersion != Apputils.getVerName(this)) {
                val info = it.data[0]
                // forceUpdateFlag 1 is passed as true and any other value as false.
                updateUnit = UpdateUnit(this, info.currentVersion, info.versionInfo, info.forceUpdateFlag == 1, info.apkPath)
                updateUnit!!.updateInfo()
            }
        }
        viewModel.translateProductPop.observe(this) {
            // The shown messages are marked read so the pop-up comes once.
            if (it.status == 200 && it.data.containMsgId.isNotEmpty()) {
                DialogUtils.HomeGoodsShow(this, it.data)
                viewModel.translateReadById(JSONArray(it.data.containMsgId))
            }
        }
        viewModel.translateApplyPopResult.observe(this) {
            if (it.status == 200) {
                // Each pop-up is shown in turn and its applyType reported read; an empty list does
                // nothing.
                it.data.forEach { pop ->
                    DialogUtils.RzdialogShow(this, pop.popType)
                    viewModel.translateReadApplyPop(pop.applyType)
                }
            }
        }
        viewModel.translateMsgCountResult.observe(this) {
            if (it.status == 200) {
                // total is compared as text: "0" hides the badge and any other value, such as "3",
                // shows it.
                tabs[2].bottomBq.visibility = if (it.data.total == "0") View.GONE else View.VISIBLE
            }
        }
        viewModel.translateShowResult.observe(this) {
            if (it.status == 200) {
                // Only a value of 1 turns a switch on; any other value stores false.
                UserUtis.setShareCard(it.data.showCard == 1)
                UserUtis.setMoneyOpen(it.data.showPrice == 1)
            }
        }
    }

    override fun initData() {
        // JLApp starts analytics on the next launch once "isConfirm" is stored.
        if (TextUtils.isEmpty(PreferencesHelper.getData("isConfirm") as CharSequence?)) {
            DialogUtils.LoginAialogShow(this) {
                if (it == 0) PreferencesHelper.saveData("isConfirm", "1") else finish()
            }
        }
        val json = JSONObject()
        json["appType"] = Constants.appType
        mineViewModel.translateAppVersion(json)
        // These three requests need a logged-in user; the version check above does not.
        if (UserUtis.getToken() != "") {
            viewModel.translatProductPop()
            viewModel.transApplyPop(UserUtis.getId())
            viewModel.translateShow()
        }
    }

    override fun onResume() {
        super.onResume()
        if (UserUtis.getToken() == "") {
            tabs[2].bottomBq.visibility = View.GONE
        } else {
            msgCount()
        }
    }

    private fun msgCount() {
        val json = JSONObject()
        json["userId"] = UserUtis.getId()
        viewModel.translateMsgCount(json)
    }

    private fun selectTab(position: Int) {
        tabs.forEachIndexed { i, tab ->
            tab.tabName.setTextColor(resources.getColor(if (i == position) R.color.blue_txt else R.color.txt_c))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainMessageEvent(msg: MainMessageEvent) {
        // Only these two codes act, and only once updateUnit exists; other types are ignored.
        when (msg.type) {
            "100010" -> updateUnit?.downloadAPK()
            "100011" -> updateUnit?.installAPK()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        // Refreshes the badge only for event_Msg, and only when the stored token is not empty.
        if (msg.type == Constants.event_Msg && UserUtis.getToken() != "") {
            msgCount()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so EventBus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}

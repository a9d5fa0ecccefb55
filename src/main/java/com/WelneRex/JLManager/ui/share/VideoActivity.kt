/*
 * Lists video content: three VideoItemFragment pages (indices 0 to 2) sit in a ViewPager tied to
 * the tab layout, while a horizontal header list is filled from the ShareViewModel news result
 * requested in initData. Sharing runs in two steps: choosing an item stores its index in SharePos
 * and asks the view model for an id, and the id observer then caches the id, title, content id and
 * labels and opens the share dialog. A later event_Share EventBus message, handled only while
 * isShare is set, sends those cached fields through translateAddShare and clears the flag.
 */
package com.WelneRex.JLManager.ui.share

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.WelneRex.JLManager.databinding.ActivityArticleBinding
import com.WelneRex.JLManager.ui.share.adpater.VideoRecommentAdapter
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.quavivan.men.ui.main.home.FragmentAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

//视频
class VideoActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityArticleBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy; without it onMessageEvent receives neither
        // scroll nor share events.
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        binding = ActivityArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    internal val viewModel by viewModels<ShareViewModel>()
    val commentlist = ArrayList<NewsInfo.Data.ListInfo>()
    val top_tab = ArrayList<String>()
    val fragmentList = ArrayList<Fragment>()
    var fragmentAdapter: FragmentAdapter? = null

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true).init()//dark的颜色的模式

        top_tab.add("视频列表")
        top_tab.add("最多分享")
        top_tab.add("最多浏览")

        fragmentList.add(VideoItemFragment.newInstance(0))
        fragmentList.add(VideoItemFragment.newInstance(1))
        fragmentList.add(VideoItemFragment.newInstance(2))
        fragmentAdapter = FragmentAdapter(supportFragmentManager, fragmentList, top_tab)
        // A limit equal to the page count keeps every tab's fragment attached, so switching tabs
        // does not recreate them.
        binding.tabViewpager.offscreenPageLimit = fragmentList.size
        binding.tabViewpager.adapter = fragmentAdapter
        binding.tablayout.setupWithViewPager(binding.tabViewpager)


        //处理视频观看数据
        this.viewModel.translateSuccessResult.observe(
            this
        ) { info: NewsInfo ->
            if (info.status == 200) {
                val lists = info.data.list
                // An empty result leaves the previous items and adapter in place; each non-empty
                // result replaces commentlist's contents and builds a new adapter and layout
                // manager.
                if (lists.isNotEmpty()) {
                    commentlist.clear()
                    commentlist.addAll(lists)
                    val adapter = VideoRecommentAdapter(this, commentlist)
                    val manager = LinearLayoutManager(this)
                    manager.orientation = LinearLayoutManager.HORIZONTAL
                    binding.newsHead.listTopArticle.layoutManager = manager
                    binding.newsHead.listTopArticle.adapter = adapter
                    // Type 0 opens the detail screen for the tapped item; any other type is
                    // treated as a share request, and the id observer later reads SharePos to find
                    // the item.
                    adapter.setOnItemClickListener { itemView, position, type ->
                        if (type == 0) {
                            val i = Intent(this, VideoDetailActivity::class.java)
                            i.putExtra("id", commentlist[position].newsId)
                            startActivity(i)
                        } else {
                            SharePos = position
                            this.viewModel.getIdGenerator()
                        }
                    }

                }
            }
        }


        this.viewModel.translateIdGeneratorResult.observe(
            this
        ) { info: IdGeneratorBean ->
            if (info.status == 200) {
                // SharePos must still index commentlist here, since a refresh can replace the list
                // between the id request and this result.
                ShareId = info.data
                isShare = true
                val itemTitle = commentlist[SharePos].title
                title = itemTitle
                id = commentlist[SharePos].newsId
                // With no labels, tabs stays empty for this share.
                tabs = ""
                if (commentlist[SharePos].labels != null && commentlist[SharePos].labels!!.isNotEmpty()) {
                    // Labels are serialized and re-parsed as a fastjson array, so tabs holds their
                    // JSON array text; for example, two labels become a two-element array string.
                    tabs = JSONArray.parseArray(
                        JSON.toJSONString(commentlist[SharePos].labels)
                    ).toJSONString()
                }
                DialogUtils.ShareArticleDialogShow(this, commentlist[SharePos], 1, ShareId)
            }
        }


        binding.newsHead.tvMore.setOnClickListener {
            // An empty token opens the authentication dialog instead of the picker; the picker's
            // onSelected index is used as SharePos, just like a share tap in the header list.
            if (UserUtis.getToken().equals("")){
                DialogUtils.AuthenticationAialogShow(this,2)
            }else{
                if (commentlist.size > 0) {
                    DialogUtils.VideoeDialogShow(this, commentlist, object : OnClickListener {
                        override fun onSelected(type: Int) {
                            SharePos = type
                            this@VideoActivity.viewModel.getIdGenerator()
                        }
                    })

            }
            }
        }

        binding.topBack.setOnClickListener {
            finish()
        }



        binding.srRefresh.setOnRefreshListener(this)
        // Pull-to-refresh is enabled only while the app bar is fully expanded at offset 0; once it
        // collapses the offset turns negative and the swipe is left to scrolling.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.srRefresh.isEnabled = verticalOffset >= 0
        })


        binding.topSearch.setOnClickListener {
            val intent = Intent(this, ContentSearchActivity::class.java)
            intent.putExtra("type", 4)
            startActivity(intent)
        }
    }

    override fun onRefresh() {
        initData()
        // The indicator is cleared at once rather than when the news result arrives.
        EventBus.getDefault().post(MessageEvent(Constants.event_Refresh, "Video"))//发送事件
        binding.srRefresh.isRefreshing = false
    }

    var SharePos: Int = 0

    override fun initData() {
        val data11 = JSONObject()
        data11["terminal"] = 0
        data11["plate"] = 2
        data11["recommended"] = 1
        data11["stewardPort"] = 1
        data11["stewardStatus"] = 1
        data11["isDelete"] = 0
        // Every refresh sends the same fixed filter object, and results come back through
        // translateSuccessResult.
        this.viewModel.translateNews(data11)

    }

    fun scrollToTop() {
        val layoutParams = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            // Negating the tab layout's y moves the app bar up by that distance; for example, tabs
            // at y=480 give offset -480.
            val topAndBottomOffset = -binding.tablayout.y
            behavior.setTopAndBottomOffset(topAndBottomOffset.toInt())
        }
    }

    var isShare = false
    var ShareId = ""
    //二次分享数据
    var title: String = ""
    var id: String = ""
    var tabs: String = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(tab: MessageEvent) {
        if (tab.message == "top") {
            scrollToTop()
        } else if (tab.type == Constants.event_Share && isShare) {
            val dataShare = JSONObject()
            dataShare["actionType"] = 1//操作类型:1-分享
            dataShare["contentId"] = id
            dataShare["contentLabel"] = tabs
            dataShare["contentTitle"] = title
            dataShare["shareSource"] = "VIDEO"
            dataShare["id"] = ShareId
            dataShare["stewardUnionId"] = UserUtis.getUserId()
            this.viewModel.translateAddShare(dataShare)
            isShare = false
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from keeping and calling into the destroyed activity.
        EventBus.getDefault().unregister(this)

    }
}

/*
 * Shows a screen with a horizontal strip of recommended articles above three tabbed article lists,
 * and reports shares of those articles. initData asks ShareViewModel for the recommended list, and
 * the translateSuccessResult observer fills commentlist, the parallel Ids list and a new adapter.
 * A share starts by storing the row in SharePos and calling getIdGenerator. The id result then
 * saves title, id and tabs, sets isShare and opens the share dialog. A later event_Share EventBus
 * event sends translateAddShare once and posts event_Share_Num, which raises that article's
 * shareCount.
 */
package com.WelneRex.JLManager.ui.share

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.WelneRex.JLManager.databinding.ActivityArticleBinding
import com.WelneRex.JLManager.ui.share.adpater.ArticleRecommentAdapter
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

class ArticleActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ActivityArticleBinding
    private val viewModel: ShareViewModel by viewModels()
    /**
     * Recommended articles in server order; indexes here match Ids and the header adapter's
     * positions.
     */
    val commentlist = ArrayList<NewsInfo.Data.ListInfo>()
    val top_tab = ArrayList<String>()
    val fragmentList = ArrayList<Fragment>()

    var fragmentAdapter: FragmentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        binding = ActivityArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // Tab titles pair by index with the fragments added below, so both lists must keep the
        // same order.
        top_tab.add("文章列表")
        top_tab.add("最多分享")
        top_tab.add("最多浏览")
        //   第二步：实例化Fragment,为每个tab创建一个
        fragmentList.add(ArticleItemFragment.newInstance(0))
        fragmentList.add(ArticleItemFragment.newInstance(1))
        fragmentList.add(ArticleItemFragment.newInstance(2))

        //  第二步：绑定适配器
        fragmentAdapter = FragmentAdapter(supportFragmentManager, fragmentList, top_tab)
        // 设置最大缓存
        binding.tabViewpager.setOffscreenPageLimit(fragmentList.size)
        binding.tabViewpager.setAdapter(fragmentAdapter)
        // 绑定
        val tablayout = binding.tablayout
        tablayout.setupWithViewPager(binding.tabViewpager)

        // An empty result is ignored, so the previous header list and adapter stay on screen.
        viewModel.translateSuccessResult.observe(this, Observer {
            //数据渲染
            if (it.data.list.isNotEmpty()) {
                commentlist.clear()
                commentlist.addAll(it.data.list)
                // Ids is rebuilt in step with commentlist, so Ids.indexOf(newsId) later gives the
                // row to update.
                Ids.clear()
                for (i in 0..commentlist.size - 1) {
                    Ids.add(commentlist.get(i).newsId)
                }
                // Each result builds a new adapter and layout manager rather than updating the old
                // ones.
                adapter = ArticleRecommentAdapter(this, commentlist)
                val manager = LinearLayoutManager(this)
                manager.setOrientation(LinearLayoutManager.HORIZONTAL)
                binding.newsHead.listTopArticle.setLayoutManager(manager)
                binding.newsHead.listTopArticle.setAdapter(adapter)
                // from == 0 opens the article; any other value treats the click as a share of row
                // pos.
                adapter?.setOnItemClickListener { _, pos, from ->
                    if(from==0){
                        val intent = Intent(this@ArticleActivity, WebActivity::class.java)
                        intent.putExtra("id", commentlist[pos].newsId)
                        startActivity(intent)
                    }else{
                        SharePos=pos
                        viewModel.getIdGenerator()
                    }
                }
            }
        })


        binding.newsHead.tvMore.setOnClickListener {
            // A user with an empty token gets the authentication dialog (type 2) instead of the
            // article list.
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this, 2)
            } else {
                if (commentlist.size > 0)
                    DialogUtils.ArticleDialogShow(this, commentlist, object : OnClickListener {
                        override fun onSelected(type: Int) {
                            // type is the picked row; the share result reads commentlist[SharePos].
                            SharePos = type
                            viewModel.getIdGenerator()
                        }

                    })
            }
        }

        binding.topBack.setOnClickListener {
            finish()
        }
        binding.srRefresh.setOnRefreshListener(this)
        //禁止滑动的时候继续刷新
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.srRefresh.setEnabled(
                verticalOffset >= 0
            )
        })

        //分享
        viewModel.translateIdGeneratorResult.observe(this, Observer {
            // Any status other than 200 is dropped, so no dialog opens and isShare stays
            // unchanged.
            if (it.status == 200) {
                ShareId = it.data

                isShare = true;
                // The row's title and id are saved now, so the share report uses these values even
                // if SharePos changes later.
                title = commentlist[SharePos].title
                id = commentlist[SharePos].newsId
                // tabs is filled only when labels exist; otherwise it stays empty.
                tabs = ""
                if (commentlist[SharePos].labels != null && commentlist[SharePos].labels!!.isNotEmpty()) {
                    // The labels go through JSON serialisation so that tabs holds a JSON array
                    // string.
                    tabs =
                        JSONArray.parseArray(JSON.toJSONString(commentlist[SharePos].labels))
                            .toJSONString()
                }
                    DialogUtils.ShareArticleDialogShow(this, commentlist[SharePos], ShareId)

            }
        })
        binding.topSearch.setOnClickListener {
            val intent =
                Intent(this@ArticleActivity, ContentSearchActivity::class.java)
            intent.putExtra("type", 3)
            startActivity(intent)
        }
    }


    //最新分享的数据
    var adapter: ArticleRecommentAdapter? = null


    /**
     * Reloads the header, tells other EventBus subscribers to refresh with the tag "Article", and
     * stops the spinner at once without waiting for data.
     */
    override fun onRefresh() {
        initData()
        EventBus.getDefault().post(MessageEvent(Constants.event_Refresh, "Article"))
        binding.srRefresh.setRefreshing(false)
    }

    //推荐的文章
    override fun initData() {
        // Fixed query for the first page of up to 50 recommended items.
        val data = JSONObject()
        data["recommended"] = 1
        data["terminal"] = 0
        data["stewardPort"] = 1
        data["stewardStatus"] = 1
        data["plate"] = 1
        data["isDelete"] = 0
        data["orderedRule"] = 0
        data["pageSize"] = 50
        data["pageNum"] = 1
        viewModel.translateNews(data)
    }

    fun scrollToTop() {
        val params =
            binding.appbar.getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            // Moves the app bar up by the tab layout's y position, e.g. y = 300 gives offset -300,
            // so the tabs sit at the top.
            behavior.topAndBottomOffset = -binding.tablayout.getY().toInt()
        }
    }


    /**
     * Index into commentlist of the article being shared; the header click and the dialog both set
     * it.
     */
    var SharePos: Int = 0
    var isShare: Boolean = false//是否是分享逻辑
    var title = ""//分享主题的主题
    var id = ""//主题的id
    var tabs = ""//主题的标签
    val Ids=ArrayList<String>()

    var ShareId: String = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(tab: MessageEvent) {
        // The "top" message is checked first, so it never reaches the share branch.
        if (tab.message.equals("top")) {
            scrollToTop()
        }else if (tab.type == Constants.event_Share) {
            // Clearing isShare right after reporting means repeated event_Share events do nothing
            // until a new share id arrives.
            if ( isShare) {//分享事件 只在分享列表执行 且只执行一次
                val json = JSONObject()
                json["actionType"] = 1
                json["contentId"] = id
                json["contentLabel"] = tabs
                json["contentTitle"] = title
                json["shareSource"] = "NEWS"
                json["source"] = 0
                json["id"]=ShareId
                json["stewardUnionId"] = UserUtis.getUserId()
                viewModel.translateAddShare(json)
                isShare = false;
                // This method also receives this event and bumps shareCount for the matching row.
                EventBus.getDefault().post(MessageEvent(Constants.event_Share_Num, id))
            }
        }
        // pos is -1 when the message is not a known newsId, and then the count updates below are
        // skipped.
        val pos=Ids.indexOf(tab.message)
        if(tab.type == Constants.event_See_Num) {
            if(pos>=0) {
                // For example, a viewCount of 10 becomes 11 and only that header row is redrawn.
                commentlist[pos].viewCount = commentlist[pos].viewCount+1
                adapter?.notifyItemChanged(pos)
            }
        }

        if(tab.type == Constants.event_Share_Num) {
            if(pos>=0) {
                commentlist[pos].shareCount =commentlist[pos].shareCount+ 1
                adapter?.notifyItemChanged(pos)
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}

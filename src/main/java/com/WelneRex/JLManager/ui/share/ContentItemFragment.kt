/*
 * Shows a paged list of shared articles that can be filtered by label, and lets the user open,
 * share or delete an item. The "type" argument from newInstance picks which flag the list request
 * carries, and type 3 loads only when a token is present. initView attaches ShareViewModel
 * observers that rebuild or extend commentlist and its parallel Ids list, then starts the first
 * list and tab loads. Later reloads come from tab taps, the label panel, pull-to-refresh and
 * scroll idles. Sharing runs in steps: the share button requests an id, its result opens the
 * dialog, and an EventBus event_Share then posts a share record and bumps the item's share count.
 */
package com.WelneRex.JLManager.ui.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.FragmentContentBinding
import com.WelneRex.JLManager.ui.share.adpater.ArticleTabAdapter
import com.WelneRex.JLManager.ui.share.adpater.ContentArticleAdpater
import com.WelneRex.JLManager.ui.share.adpater.ListLabelByPlateAdapter
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.braletro.network.UserUtis

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MessageEvent
import unnamed.ShareViewModel

/**
 * Deprecated calls used below include RecyclerView.setOnScrollListener and
 * Resources.getColor(int).
 */
@Suppress("DEPRECATION")
class ContentItemFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Index of the selected entry in top_tab: 0 is the "全部" (all) entry, and -1 means a label
     * picked in the panel has no match in the top row.
     */
    var ClickPos = 0
    private var _binding: FragmentContentBinding? = null
    private var adpater: ContentArticleAdpater? = null
    var tab_adpater: ArticleTabAdapter? = null
    var tab_adpater2: ListLabelByPlateAdapter? = null
    private val viewModel: ShareViewModel by viewModels<ShareViewModel>()
    /**
     * Label filter sent with every list request; an empty string means no filter.
     */
    private var label = ""
    /**
     * 1-based page number; each request asks for 20 items, and the scroll listener uses this to
     * decide whether another page exists.
     */
    private var page = 1
    /**
     * commentlist and Ids are kept in step, so Ids[i] is always commentlist[i].id; every append
     * and remove below touches both.
     */
    val commentlist: ArrayList<ContentInfo.Data.ListInfo> = ArrayList<ContentInfo.Data.ListInfo>()
    val top_tab: ArrayList<String> = ArrayList()
    private var newsType = -1

    /**
     * Read once in onCreate: 1, 2 and 3 add the share, read or me flag to list requests, and any
     * other value adds none.
     */
    private var Type = 0
    val Ids: ArrayList<String> = ArrayList<String>()
    /**
     * Position of the item whose delete was confirmed, read when the delete result arrives.
     */
    var pos = 0
    /**
     * Position of the item whose share button was tapped, used when the id result arrives.
     */
    var SharePos = 0
    /**
     * title, tabs, id and ShareId hold the last shared item's data until an event_Share turns them
     * into a share record.
     */
    var title = ""
    var tabs = ""

    // getter 改名，避免与 Fragment.getId() 冲突
    @get:JvmName("getId_2")
    var id = ""
    var ShareId = ""
    /**
     * Set only by the share button, so an id result that was not asked for by a tap does not open
     * a share dialog.
     */
    private var sharePending = false
    val tabInfo = ArrayList<NewTabInfo.Data>()

    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events are received for the fragment's whole
        // lifetime.
        EventBus.getDefault().register(this)
        // Throws if the fragment was created without arguments, as newInstance always supplies
        // them.
        Type = arguments!!.getInt("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentContentBinding.inflate(inflater, container, false)
        val root = binding.root
        initView()
        return root
    }

    private fun initView() {
        //分享列表
        viewModel.translateContentResult.observe(viewLifecycleOwner) { bean: ContentInfo ->
            if (bean.status == 200) {
                // Page 1 replaces the list and builds a new adapter; later pages append and only
                // notify the existing adapter.
                if (page == 1) {
                    if (bean.data != null) {
                        commentlist.clear()
                        Ids.clear()
                        commentlist.addAll(bean.data.list)
                        for (i in 0 until commentlist.size) {
                            Ids.add(commentlist[i].id)
                        }
                        // The "me" list (type 3) passes an extra 1 to the adapter.
                        if (Type == 3) {
                            adpater = ContentArticleAdpater(context, commentlist, 1)
                        } else {
                            adpater = ContentArticleAdpater(context, commentlist)
                        }
                        val linearLayoutManager = LinearLayoutManager(context)
                        binding.contentList.layoutManager = linearLayoutManager
                        binding.contentList.adapter = adpater
                    }
                } else {
                    commentlist.addAll(bean.data.list)
                    // Adds ids only for the newly appended rows: with 20 ids and 40 items after
                    // appending, indices 20 to 39 are added.
                    for (i in Ids.size until commentlist.size) {
                        Ids.add(commentlist[i].id)
                    }
                    if (adpater != null) {
                        adpater!!.notifyDataSetChanged()
                    }
                }
                if (adpater != null) {
                    // The listener is set again after every result; the type argument is 0 for an
                    // item tap, 1 for share and 2 for delete.
                    adpater!!.setOnItemClickListener { holder, position, type ->
                        when (type) {
                            //item被点击
                            0 -> {
                                title = ""
                                // Clearing id means an event_Share received after opening an item
                                // posts no share record until a new share fills id again.
                                id = ""
                                val intent = Intent(context, ContentWebActivity::class.java)
                                intent.putExtra("id", commentlist[position].id)
                                startActivity(intent)
                            }
                            //分享按钮点击
                            1 -> {
                                // The share dialog does not open here: the position is stored and
                                // the dialog is built once the id result arrives.
                                SharePos = position
                                sharePending = true
                                viewModel.getIdGenerator()
                            }
                            //删除按钮点击
                            2 -> DialogUtils.DeleteAialogShow(requireContext(), object :
                                OnClickListener {
                                override fun onSelected(type: Int) {
                                    when (type) {
                                        // Only choice 1 from the delete dialog sends the request;
                                        // the stored pos is used by the delete result observer.
                                        1 -> {
                                            pos = position
                                            viewModel.translateDisableContent(commentlist[position].id)
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }

        //分享生成UUID
        viewModel.translateIdGeneratorResult.observe(viewLifecycleOwner) { bean: IdGeneratorBean ->
            if (bean.status == 200 && sharePending) {
                // Reset first so later results for the same request do not open the dialog again.
                sharePending = false
                title = commentlist[SharePos].title
                tabs = commentlist[SharePos].labelId
                id = commentlist[SharePos].id
                ShareId = bean.data
                // Labels are joined with " #": ["a","b","c"] gives "a #b #c", which is shown after
                // the source as "src #a #b #c".
                var labelList = ""
                if (commentlist[SharePos].labelList != null) {
                    for (i in 0 until commentlist[SharePos].labelList.size) {
                        labelList = if (i == 0) {
                            commentlist[SharePos].labelList[i] as String
                        } else {
                            labelList + " #" + commentlist[SharePos].labelList[i]
                        }
                    }
                }
                // The summary falls back from represent to extendDocuments, then to a fixed text
                // when both are empty.
                val represent: String = if (commentlist[SharePos].represent != "") {
                    commentlist[SharePos].represent
                } else {
                    if (commentlist[SharePos].extendDocuments != "") {
                        commentlist[SharePos].extendDocuments
                    } else {
                        "精彩内容呈现，总有一篇适合您！"
                    }
                }
                // With the share card setting on, the URL gets an extra "&isCard=1" after
                // "?scid=<id>&suid=<user>&shareSource=SHARE_CONTENT&isShare=1"; an empty labelList
                // leaves the source without a tag suffix.
                if (UserUtis.getShareCard()) {
                    if (labelList == "") {
                        DialogUtils.ShareArticle2DialogShow(
                            requireContext(),
                            commentlist[SharePos].title,
                            represent,
                            commentlist[SharePos].source,
                            commentlist[SharePos].picture,
                            (commentlist[SharePos].shareUrl + "?scid="
                                    + commentlist[SharePos].id
                                    + "&suid=" + UserUtis.getUserId()
                                    + "&shareSource=SHARE_CONTENT&isShare=1&isCard=1"),
                            ShareId,
                            3,
                            UserUtis.getShareCard()
                        )
                    } else {
                        DialogUtils.ShareArticle2DialogShow(
                            requireContext(),
                            commentlist[SharePos].title,
                            represent,
                            commentlist[SharePos].source + " #" + labelList,
                            commentlist[SharePos].picture,
                            (commentlist[SharePos].shareUrl + "?scid="
                                    + commentlist[SharePos].id
                                    + "&suid=" + UserUtis.getUserId()
                                    + "&shareSource=SHARE_CONTENT&isShare=1&isCard=1"),
                            ShareId,
                            3,
                            UserUtis.getShareCard()
                        )
                    }
                } else {
                    if (labelList == "") {
                        DialogUtils.ShareArticle2DialogShow(
                            requireContext(),
                            commentlist[SharePos].title,
                            represent,
                            commentlist[SharePos].source,
                            commentlist[SharePos].picture,
                            (commentlist[SharePos].shareUrl + "?scid="
                                    + commentlist[SharePos].id
                                    + "&suid=" + UserUtis.getUserId() + "&shareSource=SHARE_CONTENT&isShare=1"),
                            ShareId,
                            3,
                            UserUtis.getShareCard()
                        )
                    } else {
                        DialogUtils.ShareArticle2DialogShow(
                            requireContext(),
                            commentlist[SharePos].title,
                            represent,
                            commentlist[SharePos].source + " #" + labelList,
                            commentlist[SharePos].picture,
                            (commentlist[SharePos].shareUrl + "?scid="
                                    + commentlist[SharePos].id
                                    + "&suid=" + UserUtis.getUserId() + "&shareSource=SHARE_CONTENT&isShare=1"),
                            ShareId,
                            3,
                            UserUtis.getShareCard()
                        )
                    }
                }
            }
        }

        //删除
        viewModel.translateAddCollectionResult.observe(viewLifecycleOwner) { bean: UpdateInfo ->
            if (bean.status == 200) {
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show()
                // Removes the same index from both lists so Ids stays aligned with commentlist.
                commentlist.removeAt(pos)
                Ids.removeAt(pos)
                if (adpater != null) {
                    adpater!!.notifyDataSetChanged()
                }
            }
        }

        //文章分类
        viewModel.translateArticleTab2Result.observe(viewLifecycleOwner) { bean: TabInfo2 ->
            top_tab.clear()
            // Index 0 is the all entry, so top_tab[i] matches bean.data[i-1]; tapping position 3
            // selects bean.data[2].
            top_tab.add("全部")
            for (i in 0 until bean.data.size) {
                top_tab.add(bean.data[i].labelName)
            }
            tab_adpater = ArticleTabAdapter(context, top_tab)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.listBq.layoutManager = linearLayoutManager
            binding.listBq.adapter = tab_adpater
            // Rebuilding the tabs shows the tvTab button in its selected "all" style.
            binding.tvTab.setBackgroundResource(R.drawable.tab_bq2)
            binding.tvTab.setTextColor(resources.getColor(R.color.bar))
            tab_adpater!!.setOnItemClickListener { holder, pos ->
                if (ClickPos != pos) {
                    ClickPos = pos //获取点击位置
                    label = if (pos == 0) {
                        ""
                    } else {
                        bean.data[pos - 1].labelName
                    }
                    if (pos == 0) {
                        binding.tvTab.setBackgroundResource(R.drawable.tab_bq2)
                        binding.tvTab.setTextColor(resources.getColor(R.color.bar))
                    } else {
                        binding.tvTab.setBackgroundResource(R.drawable.tab_bq1)
                        binding.tvTab.setTextColor(resources.getColor(R.color.bq_t))
                        // The panel highlight is synced only after its labels have loaded.
                        if (tabInfo.size > 0) {
                            tab_adpater2!!.setChanged(label)
                        }
                    }
                    page = 1
                    initData()
                    // rl1 is the label panel: ivMore opens it, and any selection or tvClose hides
                    // it.
                    binding.rl1.visibility = View.GONE
                }
            }
        }
        // First list load; the tab requests follow.
        page = 1
        initData()
        initTabData()
        binding.ivMore.setOnClickListener { binding.rl1.visibility = View.VISIBLE }
        // Resets every filter to "all": clears the label, resets both tab adapters and the top row
        // scroll, and reloads page 1.
        binding.tvTab.setOnClickListener {
            binding.tvTab.setBackgroundResource(R.drawable.tab_bq2)
            binding.tvTab.setTextColor(resources.getColor(R.color.bar))
            label = ""
            if (tab_adpater != null) {
                tab_adpater!!.setChanged(0)
            }
            binding.listBq.scrollToPosition(0)
            tab_adpater2?.setChanged("")
            ClickPos = 0
            page = 1
            initData()
            binding.rl1.visibility = View.GONE
        }
        binding.tvClose.setOnClickListener { binding.rl1.visibility = View.GONE }
        binding.contentList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int? = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked on every idle, whatever the scroll position: a full last page (size at
                // least page*20) requests the next page, otherwise the adapter is marked as ended.
                // With page 2 and 40 items page 3 is loaded; with 35 items it ends.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (commentlist.size >= page * 20) {
                        page = page + 1
                        initData()
                    } else {
                        adpater!!.setEnd(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // The cast relies on the LinearLayoutManager set when page 1 loaded.
                lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })
        //板块下的标签名
        viewModel.translateListLabelByPlateResult
            .observe(viewLifecycleOwner) { bean: NewTabInfo ->
                if (bean.status == 200) {
                    tabInfo.clear()
                    tabInfo.addAll(bean.data)
                    tab_adpater2 =
                        ListLabelByPlateAdapter(
                            context,
                            bean.data
                        )
                    binding.listBq2.layoutManager = LinearLayoutManager(context)
                    binding.listBq2.adapter = tab_adpater2
                    tab_adpater2!!.setOnItemClickListener { holder, root, pos ->
                        ClickPos = -1
                        for (i in 0 until top_tab.size) {
                            if (top_tab[i] == bean.data[root].labelName[pos]) {
                                ClickPos = i
                                tab_adpater?.setChanged(i)
                                binding.listBq.scrollToPosition(i)
                                tab_adpater2!!.setChanged(bean.data[root].labelName[pos] as String)
                            }
                        }
                        // The picked label filters the list even when no top tab matched it.
                        label = bean.data[root].labelName[pos] as String
                        page = 1
                        initData()
                        binding.tvTab.setBackgroundResource(R.drawable.tab_bq1)
                        binding.tvTab.setTextColor(resources.getColor(R.color.bq_t))
                        binding.rl1.visibility = View.GONE
                    }
                }
            }
        binding.srRefresh.setOnRefreshListener(this)
    }

    /**
     * Builds the list request from label, page and Type; for type 3 without a token, no request is
     * sent.
     */
    private fun initData() {
        val jsonObject = JSONObject()
        jsonObject["label"] = label
        jsonObject["pageNum"] = page
        jsonObject["pageSize"] = 20
        when (Type) {
            1 -> jsonObject["share"] = true
            2 -> jsonObject["read"] = true
            3 -> jsonObject["me"] = true
        }
        if (Type != 3) {
            viewModel.translateContent(jsonObject)
        } else if (!UserUtis.getToken().equals("")) {    //如果是我的TAB里只有登录之后才能看到分享的内容
            viewModel.translateContent(jsonObject)
        }
    }

    private fun initTabData() {
        val jsonObject = JSONObject()
        val array = JSONArray()
        // Requests tabs for type 0, then sends the second tab request.
        array[0] = 0
        jsonObject["types"] = array
        viewModel.translateNewsTab2(jsonObject)
        viewModel.translateContentTab()
    }

    override fun onResume() {
        super.onResume()
        // The "me" list reloads page 1 on every resume when a token is present; this request
        // carries only label and me, without pageNum or pageSize.
        if (Type == 3) {
            if (!UserUtis.getToken().equals("")) { // 如果是我的TAB里只有登录之后才能看到分享的内容
                val jsonObject = JSONObject()
                jsonObject["label"] = label
                jsonObject["me"] = true
                page = 1
                viewModel.translateContent(jsonObject)
            }
        }
    }

    /**
     * 更新浏览量与分享量，分享后提交分享记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        // -1 when the event's id is not in this list, which skips both count updates.
        val messagePos = Ids.indexOf(msg.message)
        if (msg.type == Constants.event_See_Num && messagePos >= 0) {
            commentlist[messagePos].readNum = commentlist[messagePos].readNum + 1
            if (adpater != null) {
                // Refreshes only the changed row instead of the whole list.
                adpater!!.notifyItemChanged(messagePos)
            }
        }
        if (msg.type == Constants.event_Share_Num && messagePos >= 0) {
            commentlist[messagePos].shareNum = commentlist[messagePos].shareNum + 1
            if (adpater != null) {
                adpater!!.notifyItemChanged(messagePos)
            }
        }
        // Sends a share record built from the stored share fields, then posts event_Share_Num with
        // the same id. This fragment is also registered, so it receives that event and increments
        // the item's shareNum.
        if (msg.type == Constants.event_Share && id != "") {
            val json = JSONObject()
            json["actionType"] = 1
            json["contentId"] = id
            json["contentLabel"] = tabs
            json["contentTitle"] = title
            json["shareSource"] = "SHARE_CONTENT"
            json["source"] = 0
            json["id"] = ShareId
            json["stewardUnionId"] = UserUtis.getUserId()
            viewModel.translateAddShare(json)
            EventBus.getDefault()
                .post(MessageEvent(Constants.event_Share_Num, id))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onRefresh() {
        // Stops the refresh indicator at once and reloads page 1; the list observer then replaces
        // the data.
        binding.srRefresh.isRefreshing = false
        page = 1
        initData()
    }

    companion object {
        /**
         * Create the fragment through this factory so onCreate finds the "type" argument.
         */
        fun newInstance(type: Int): ContentItemFragment {
            val fragment = ContentItemFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}

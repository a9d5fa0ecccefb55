/*
 * Shows a paged list of video news items filtered by a label, picked from either a horizontal tab
 * strip or a grouped label panel. Requests go out through ShareViewModel, and the replies come
 * back through LiveData observers set up in initView, which rebuild the tabs, the panel and the
 * list. Every reload reads the shared page and newsType state. A share tap first requests a
 * generated ID, then opens the share dialog and stores the item's details. A later EventBus
 * event_Share reports that share once, while other events bump view or share counts or trigger a
 * reload.
 */
package com.WelneRex.JLManager.ui.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.FragmentArticleBinding
import com.WelneRex.JLManager.ui.share.adpater.ArticleTabAdapter
import com.WelneRex.JLManager.ui.share.adpater.ListLabelByPlateAdapter
import com.WelneRex.JLManager.ui.share.adpater.VideoAdpater
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.CopyLinkTextHelper
import com.WelneRex.JLManager.utils.DialogUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.braletro.network.UserUtis
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MessageEvent
import unnamed.ShareViewModel

class VideoItemFragment : Fragment() {

    /**
     * Sent as orderedRule on every list request; it is read from the "type" argument that
     * newInstance sets.
     */
    private var Type = 0
    private var _binding: FragmentArticleBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Index of the selected tab in top_tab, where 0 is the added "全部" entry; it becomes -1 after a
     * panel label that matches no tab.
     */
    var ClickPos = 0
    /**
     * Position in commentlist of the item being shared, kept until the ID result arrives.
     */
    var SharePos = 0
    private var adapter: VideoAdpater? = null
    private val viewModel: ShareViewModel by viewModels()
    /**
     * Set when this fragment opens the share dialog, so only this fragment reports the next
     * event_Share; it is cleared after one report.
     */
    var isShare = false
    /**
     * Set by a share tap and cleared on the next successful ID result. An ID result that arrives
     * without a preceding tap, such as one LiveData redelivers to a new view's observer, therefore
     * opens no dialog.
     */
    private var sharePending = false
    var tab_adpater: ArticleTabAdapter? = null
    var tab_adpater2: ListLabelByPlateAdapter? = null
    val top_tab = ArrayList<String>()
    /**
     * Loaded items in display order; Ids holds their newsId values at the same indexes, which
     * onMessageEvent relies on.
     */
    val commentlist = ArrayList<NewsInfo.Data.ListInfo>()
    /**
     * 1-based page number sent as pageNum; each page holds up to 10 items.
     */
    private var page = 1
    /**
     * Label filter; an empty string means no filter, and initData then leaves label out of the
     * request.
     */
    private var newsType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws on a second register of the same subscriber, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Requires arguments such as newInstance supplies; a fragment created without them fails
        // here.
        Type = arguments!!.getInt("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentArticleBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()
        return root
    }

    private fun initView() {
        // Builds the tab strip with "全部" first and then each returned tab, so tab position p maps
        // to it.data[p - 1].
        viewModel.translateArticleTabResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                top_tab.clear()
                top_tab.add("全部")
                for (i in 0..it.data.size - 1) {
                    top_tab.add(it.data[i])
                }
                tab_adpater = ArticleTabAdapter(context, top_tab)
                val task = LinearLayoutManager(context)
                task.orientation = LinearLayoutManager.HORIZONTAL
                binding.articleHead.listBq.layoutManager = task
                binding.articleHead.listBq.adapter = tab_adpater
                binding.tvTab.setBackgroundResource(R.drawable.tab_bq2)
                binding.tvTab.setTextColor(resources.getColor(R.color.bar))
                tab_adpater!!.setOnItemClickListener { holder, position ->
                    if (ClickPos == position) {
                        return@setOnItemClickListener;
                    }
                    ClickPos = position
                    // For example, tapping position 3 filters by it.data[2], and position 0 clears
                    // the filter.
                    newsType = if (position == 0) "" else ((it.data[position - 1]))
                    if (position == 0) {
                        binding.tvTab.setBackgroundResource(R.drawable.tab_bq2)
                        binding.tvTab.setTextColor(resources.getColor(R.color.bar))
                    } else {
                        binding.tvTab.setBackgroundResource(R.drawable.tab_bq1)
                        binding.tvTab.setTextColor(resources.getColor(R.color.bq_t))
                        // Mirrors the choice in the label panel, but only once that panel has
                        // data.
                        if (tabInfo != null && tabInfo.size > 0) tab_adpater2!!.setChanged(
                            newsType
                        )
                    }
                    // Every filter change restarts from page 1, so the result observer replaces
                    // the list rather than appending to it.
                    page = 1
                    initData()
                    binding.rlBq.visibility = View.GONE
                }
            }
        }
        // Builds the grouped label panel; a panel tap carries a group position and a label
        // position within that group.
        viewModel.translateListLabelByPlateResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                tabInfo.clear()
                tabInfo.addAll(it.data)
                tab_adpater2 = ListLabelByPlateAdapter(context, it.data)
                binding.listBq2.layoutManager = LinearLayoutManager(context)
                binding.listBq2.adapter = tab_adpater2
                tab_adpater2!!.setOnItemClickListener { holder, position, position2 ->
                    ClickPos = -1
                    for (i in 0..top_tab.size - 1) {
                        if (top_tab[i] == it.data[position].labelName[position2]) {
                            ClickPos = i
                            tab_adpater?.setChanged(i)
                            binding.articleHead.listBq.scrollToPosition(i)
                            tab_adpater2!!.setChanged(it.data[position].labelName[position2])
                        }
                    }
                    newsType = it.data[position].labelName[position2]
                    // A panel label named "全部" means no filter, the same as tab 0.
                    if (newsType == "全部") {
                        newsType = ""
                    }
                    page = 1
                    initData()
                    binding.rlBq.visibility = View.GONE
                }
            }
        }
        binding.tvTab.setOnClickListener {
            newsType = ""
            if (tab_adpater != null && top_tab.size > 0) {
                tab_adpater!!.setChanged(0)
                binding.articleHead.listBq.scrollToPosition(0)
                tab_adpater2!!.setChanged("")
            }
            page = 1
            initData()
            binding.rlBq.visibility = View.GONE
        }
        // Page 1 replaces the list and builds a new adapter; later pages append to the existing
        // list and adapter.
        viewModel.translateSuccessResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                // An empty later page leaves commentlist, Ids and the adapter as they are.
                if (!it.data.list.isEmpty() || page == 1) {
                    if (page == 1) {
                        commentlist.clear()
                        commentlist.addAll(it.data.list)
                        Ids.clear()
                        for (i in 0..it.data.list.size - 1) { Ids.add(commentlist.get(i).newsId) }
                        adapter = VideoAdpater(context, commentlist)
                        val manager = LinearLayoutManager(context)
                        binding.listArticle.layoutManager = manager
                        binding.listArticle.adapter = adapter
                        // Fewer than 10 items on the first page means there is no second page, so
                        // the adapter is told the list has ended.
                        if (commentlist.size < 10) {
                            adapter!!.setEnd(true)
                        }
                    } else {
                        commentlist.addAll(it.data.list)
                        for (i in 0..it.data.list.size - 1) { Ids.add(it.data.list[i].newsId) }
                        if (adapter != null) adapter!!.notifyDataSetChanged()
                    }
                    // Set again after every page. A p2 of 0 opens the detail screen for the item;
                    // any other value starts a share by requesting an ID.
                    adapter!!.setOnItemClickListener { holder, position, p2 ->
                        if (p2 == 0) {
                            val intent = Intent(context, VideoDetailActivity::class.java)
                            intent.putExtra(
                                "id",
                                commentlist[position].newsId
                            )
                            requireContext().startActivity(intent)
                        }
                        else {
                            SharePos = position
                            sharePending = true
                            viewModel.getIdGenerator()
                        }

                    }
                }
            }
        }
        viewModel.translateIdGeneratorResult.observe(viewLifecycleOwner) {
            // Only a pending share tap turns an ID result into a dialog.
            if (it.status == 200 && sharePending) {
                sharePending = false
                isShare = true
                // The generated ID, id, title and tabs are kept for the share report that
                // onMessageEvent sends on event_Share.
                ShareId = it.data
                // Passes the item's non-empty treatment text to CopyLinkTextHelper before the
                // dialog opens.
                if (commentlist[SharePos].treatment != "") {
                    CopyLinkTextHelper.getInstance(context)
                        .CopyText(commentlist[SharePos].treatment)
                }
                title = commentlist[SharePos].title
                id = commentlist[SharePos].newsId
                tabs = ""
                // tabs stays empty when the item has no labels; otherwise it holds the labels
                // serialized as a JSON array string.
                if (commentlist[SharePos].labels != null && commentlist[SharePos].labels!!.isNotEmpty()) {
                    tabs = JSONArray.parseArray(JSON.toJSONString(commentlist[SharePos].labels))
                        .toJSONString()
                }
                DialogUtils.ShareArticleDialogShow(
                    requireContext(),
                    commentlist[SharePos],
                    1,
                    ShareId
                )
            }
        }
        binding.articleHead.ivMore.setOnClickListener {
            // Posts event_TAB with "top" and opens the label panel rlBq; the close button and
            // viewYy hide the panel again.
            EventBus.getDefault().post(
                MessageEvent(
                    Constants.event_TAB,
                    "top"
                )
            )
            binding.rlBq.visibility = View.VISIBLE
        }
        binding.tvClose.setOnClickListener {
            binding.rlBq.visibility = View.GONE
        }
        binding.viewYy.setOnClickListener {
            binding.rlBq.visibility = View.GONE
        }
        // Clears the filter, selects tab 0 and the empty panel label, and reloads page 1.
        binding.tvTab.setOnClickListener {
            newsType = ""
            if (tab_adpater != null && top_tab.size > 0) {
                tab_adpater!!.setChanged(0)
                binding.articleHead.listBq.scrollToPosition(0)
                tab_adpater2?.setChanged("")
            }
            ClickPos = 0
            page = 1
            initData()
            binding.rlBq.visibility = View.GONE
        }
        binding.listArticle.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int? = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //当前状态停止
                    // Requests the next page only when every page so far came back full. For
                    // example, on page 2 with 20 items it asks for page 3; with 15 items it marks
                    // the list ended instead.
                    if (commentlist.size >= page * 10) {
                        page++
                        initData()
                    } else {
                        adapter!!.setEnd(true);
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem =
                    (Objects.requireNonNull(
                        recyclerView.layoutManager,
                        "null cannot be cast to non-null type androidx.recyclerview.widget.LinearLayoutManager"
                    ) as LinearLayoutManager)
                        .findLastVisibleItemPosition()
            }
        })
        binding.tvType.setText("视频分类")
        // Loads the tabs, the panel labels and the first page of the list.
        initTabData()
        page = 1
        initData()
    }

    var ShareId = ""
    var title = ""
    /**
     * Fragment already has a getId() method, so this property's getter takes a different JVM name.
     */
    @get:JvmName("getId_2")
    var id = ""
    var tabs = ""
    private fun initTabData() {
        var json: JSONObject = JSONObject()
        // initData also sends plate 2, so tabs, labels and items all come from the same plate.
        json.put("plate", 2)
        viewModel.translateNewsTab(json)
        var json2: JSONObject = JSONObject()
        json2.put("plate", 2)
        viewModel.translateListLabelByPlate(json2)
    }

    val Ids = ArrayList<String>()
    val tabInfo = ArrayList<NewTabInfo.Data>()
    /**
     * Requests one page of items. The pageSize of 10 matches the page * 10 and < 10 checks that
     * decide whether more pages exist.
     */
    private fun initData() {
        var json: JSONObject = JSONObject()
        json.put("terminal", 0)
        json.put("orderedRule", Type)
        json.put("pageSize", 10)
        json.put("pageNum", page)
        json.put("plate", 2)
        json.put("stewardStatus", 1)
        json.put("stewardPort", 1)
        json.put("isDelete", 0)
        if (newsType != "") json.put("label", newsType)
        viewModel.translateNews(json)
    }


    companion object {
        /**
         * Creates the fragment with the "type" argument that onCreate requires.
         */
        fun newInstance(type: Int): VideoItemFragment {
            val fragment = VideoItemFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on the main thread, so it can change commentlist and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        // Records the share using the values stored when the dialog opened, then clears isShare so
        // the share is reported only once.
        if (msg.type == Constants.event_Share && isShare) {
            var json: JSONObject = JSONObject()
            json.put("actionType", 1)
            json.put("contentId", id)
            json.put("contentLabel", tabs)
            json.put("contentTitle", title)
            json.put("shareSource", "VIDEO")
            json.put("id", ShareId)
            json.put("stewardUnionId", UserUtis.getUserId())
            viewModel.translateAddShare(json)
            isShare = false
        }
        // The message is matched against item ids. When the item is not loaded, index is -1 and
        // the count updates below are skipped.
        val index = Ids.indexOf(msg.message)
        if (msg.type == Constants.event_See_Num && index >= 0) {
            commentlist[index].viewCount = commentlist[index].viewCount + 1
            if (adapter != null) adapter!!.notifyItemChanged(index)
        }
        if (msg.type == Constants.event_Share_Num && index >= 0) {
            commentlist[index].shareCount = commentlist[index].shareCount + 1
            if (adapter != null) adapter!!.notifyItemChanged(index)
        }
        // A "Video" refresh reloads page 1 with the current filter and ordering.
        if (msg.type == Constants.event_Refresh && msg.message == "Video") {
            page = 1
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, at the same point where observers bound to
        // viewLifecycleOwner stop.
        _binding = null

    }
}

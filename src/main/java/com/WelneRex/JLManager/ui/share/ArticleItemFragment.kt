/*
 * Shows a paged list of news articles for one ordering rule, filtered by an optional label, and
 * lets the user share items. It loads data through ShareViewModel and reacts to its LiveData
 * results. initView registers all observers and click handlers, requests the label lists, and then
 * loads page 1. Any label change resets page to 1 and calls initData; the list observer then
 * replaces or appends rows. Sharing takes two steps: an item click requests a generated id and the
 * result opens a dialog. A later Event_Share on EventBus sends the share record, and other bus
 * events bump counters or reload the list.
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
import com.WelneRex.JLManager.ui.share.adpater.ArticleAdpater
import com.WelneRex.JLManager.ui.share.adpater.ArticleTabAdapter
import com.WelneRex.JLManager.ui.share.adpater.ListLabelByPlateAdapter
import com.WelneRex.JLManager.utils.Constants.Companion.event_Refresh as Event_Refresh
import com.WelneRex.JLManager.utils.Constants.Companion.event_See_Num as Event_See_Num
import com.WelneRex.JLManager.utils.Constants.Companion.event_Share as Event_Share
import com.WelneRex.JLManager.utils.Constants.Companion.event_Share_Num as Event_Share_Num
import com.WelneRex.JLManager.utils.Constants.Companion.event_TAB as Event_TAB
import com.WelneRex.JLManager.utils.DialogUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.braletro.network.UserUtis
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MessageEvent
import unnamed.ShareViewModel

class ArticleItemFragment : Fragment() {
    private val viewModel: ShareViewModel by viewModels()
    /**
     * Labels for the horizontal strip. Index 0 is always "全部" and index i > 0 holds server label
     * data[i - 1], so strip positions are offset by one from the server array.
     */
    val top_tab : ArrayList<String> = arrayListOf()
    /**
     * All loaded rows across pages. Ids holds their newsIds in the same order, so an index found
     * in Ids also addresses commentlist.
     */
    val commentlist : ArrayList<NewsInfo.Data.ListInfo> = arrayListOf()
    private var adapter : ArticleAdpater?= null
    /**
     * 1-based page number sent as pageNum. Every filter change resets it to 1.
     */
    private var page = 1
    /**
     * Current label filter. An empty string means initData sends no label key.
     */
    private var newsType = ""
    /**
     * title, id, tabs and ShareId are captured when the share dialog opens and read later by
     * onMessageEvent to build the share record.
     */
    var title = ""
    var id = ""
    var tabs= ""
    val Ids : ArrayList<String> = arrayListOf()
    var ShareId = ""
    /**
     * Read from the "type" argument and sent as orderedRule in every list request.
     */
    private var Type = 0
    val tabInfo = arrayListOf<NewTabInfo.Data>()
    var tab_adpater : ArticleTabAdapter? = null
    var tab_adpater2 : ListLabelByPlateAdapter? = null
    /**
     * Index of the selected strip entry. It is -1 after a panel label that has no matching strip
     * entry.
     */
    var ClickPos = 0
    var SharePos = 0
    /**
     * Set when a share dialog opens and cleared once the record is sent, so one dialog produces at
     * most one share record.
     */
    var isShare = false
    /**
     * Lets the id-generator observer act only on a result requested by a share click. This stops a
     * value delivered again to a newly registered observer from reopening the dialog.
     */
    private var sharePending = false
    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentArticleBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Throws if the fragment was created without arguments; newInstance always supplies them.
        arguments!!.apply {
            Type = getInt("type")
        }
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
        binding.tvType.text = "文章分类"
        viewModel.apply {
            // Rebuilds the strip with "全部" first. For example, with three server labels top_tab
            // has four entries, and tapping position 2 selects data[1].
            translateArticleTabResult.observe(viewLifecycleOwner){
                if (it.status == 200) {
                    top_tab.clear()
                    top_tab.add("全部")
                    for (i in 0..it.data.size - 1) {
                        top_tab.add(it.data[i])
                    }

                    tab_adpater = ArticleTabAdapter(context,top_tab)
                    val linearManager = LinearLayoutManager(context)
                    linearManager.orientation = LinearLayoutManager.HORIZONTAL
                    binding.articleHead.listBq.layoutManager = linearManager
                    binding.articleHead.listBq.adapter = tab_adpater
                    binding.tvTab.setBackgroundResource(R.drawable.tab_bq2)
                    binding.tvTab.setTextColor(resources.getColor(R.color.bar))

                    tab_adpater!!.setOnItemClickListener { view, pos ->
                        if (ClickPos!=pos){
                            ClickPos = pos
                            newsType = if (pos == 0) "" else it.data[pos - 1]
                            if (pos == 0) {
                                binding.tvTab.setBackgroundResource(R.drawable.tab_bq2)
                                binding.tvTab.setTextColor(resources.getColor(R.color.bar))
                            } else {
                                binding.tvTab.setBackgroundResource(R.drawable.tab_bq1)
                                binding.tvTab.setTextColor(resources.getColor(R.color.bq_t))
                                // tab_adpater2 is assigned before tabInfo is filled, so a
                                // non-empty tabInfo means the panel adapter exists.
                                if (tabInfo.size > 0) {
                                    tab_adpater2!!.setChanged(newsType)
                                }
                            }
                            page = 1
                            initData()
                            binding.rlBq.visibility = View.GONE
                        }
                    }
                }
            }

            // Panel labels are grouped. The click callback passes the group index typepos and the
            // label index pos inside that group's labelName list.
            translateListLabelByPlateResult.observe(viewLifecycleOwner){
                if(it.status == 200){
                    tabInfo.clear()
                    tabInfo.addAll(it.data)
                    tab_adpater2 = ListLabelByPlateAdapter(context, it.data)
                    binding.listBq2.layoutManager = LinearLayoutManager(context)
                    binding.listBq2.adapter = tab_adpater2
                    tab_adpater2!!.setOnItemClickListener { view, typepos, pos ->
                        ClickPos = -1
                        for (i in 0..top_tab.size - 1) {
                            if (top_tab[i] == it.data[typepos].labelName[pos]) {
                                ClickPos = i
                                tab_adpater?.setChanged(i)
                                binding.articleHead.listBq.scrollToPosition(i)
                                tab_adpater2!!.setChanged(it.data[typepos].labelName[pos])
                            }
                        }
                        newsType = it.data[typepos].labelName[pos]
                        // Choosing "全部" in the panel clears the filter, matching strip position 0.
                        if (newsType=="全部")
                            newsType = ""
                        page = 1
                        initData()
                        binding.rlBq.visibility = View.GONE
                    }
                }
            }

            // Resets to "all" whether or not the tab lists have loaded. The adapter calls run only
            // once the strip has entries.
            binding.tvTab.setOnClickListener {
                newsType = ""
                //重置为全部并刷新
                if (tab_adpater != null) {
                    if (top_tab.size > 0) {
                        tab_adpater?.setChanged(0)
                        binding.articleHead.listBq.scrollToPosition(0)
                        tab_adpater2?.setChanged("全部")
                    }
                }
                ClickPos = 0
                page = 1
                initData()
                binding.rlBq.visibility = View.GONE
            }

            translateSuccessResult.observe(viewLifecycleOwner) {
                if (it.status == 200) {
                    if (it.data.list.isNotEmpty()) {
                        binding.llWk.visibility = View.GONE
                        // Page 1 replaces the rows, Ids and adapter. Later pages append to the
                        // same lists and notify the existing adapter.
                        if (page == 1) {
                            commentlist.clear()
                            commentlist.addAll(it.data.list)
                            Ids.clear()
                            for (i in 0..it.data.list.size - 1) {
                                Ids.add(commentlist[i].newsId)
                            }

                            adapter = ArticleAdpater(context, commentlist)
                            val manager = LinearLayoutManager(context)
                            binding.listArticle.layoutManager = manager
                            binding.listArticle.adapter = adapter

                            // A first page shorter than pageSize 10 means there are no more pages.
                            if (commentlist.size < 10)
                                adapter!!.setEnd(true)
                        } else {
                            commentlist.addAll(it.data.list)
                            for (i in 0..it.data.list.size - 1) {
                                Ids.add(it.data.list[i].newsId)
                            }
                            adapter?.notifyDataSetChanged()
                        }
                        // Re-registered on every non-empty result. Click type 0 opens WebActivity
                        // for the row's newsId; type 1 starts a share.
                        adapter!!.setOnItemClickListener { view, position, type ->
                            when(type) {
                                0->{
                                    val intent = Intent(context, WebActivity::class.java)
                                    intent.putExtra("id",commentlist[position].newsId)
                                    requireContext().startActivity(intent)
                                }

                                //分享
                                1->{
                                    // Only the position is stored here. The dialog opens when
                                    // translateIdGeneratorResult delivers the generated id.
                                    SharePos = position
                                    sharePending = true
                                    viewModel.getIdGenerator()
                                }
                            }
                        }
                    } else {
                        // An empty first page shows the empty view llWk and clears the rows. An
                        // empty later page leaves the list unchanged.
                        if (page == 1) {
                            binding.llWk.visibility = View.VISIBLE
                            commentlist.clear()
                            Ids.clear()
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            // Label lists are requested first and then page 1, with page reset explicitly before
            // the first load.
            initTabData()
            page = 1
            initData()
            translateIdGeneratorResult.observe(viewLifecycleOwner){
                if (it.status == 200 && sharePending) {
                    sharePending = false
                    isShare = true
                    ShareId = it.data
                    title = commentlist[SharePos].title
                    id = commentlist[SharePos].newsId
                    tabs = ""
                    // Null or empty labels leave tabs as "". Otherwise the labels are
                    // re-serialised as a JSON array string.
                    if (commentlist[SharePos].labels != null) {
                        if (commentlist[SharePos].labels!!.isNotEmpty())
                            // Labels are sent as a JSON array string in contentLabel. When labels
                            // are null or empty, tabs stays empty.
                            tabs = JSONArray.parseArray(JSON.toJSONString(commentlist[SharePos].labels)).toJSONString()
                    } //分享

                    // The dialog receives the article and the generated id. The share record is
                    // sent only when Event_Share arrives.
                    DialogUtils.ShareArticleDialogShow(requireContext(), commentlist[SharePos], it.data)
                }
            }

            // On every idle state, the count check alone decides paging; the scroll position is
            // not used. With page 2 and 20 rows, 20 >= 20 loads page 3. With 15 rows the list is
            // marked as ended.
            binding.listArticle.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                var lastVisibleItem: Int? = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (commentlist.size >= page * 10) {
                            page++
                            initData()
                        }else { //end
                            adapter!!.setEnd(true)
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem =
                        (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
                }
            })


            // Opens the label panel rlBq and posts Event_TAB with message "top" to other
            // subscribers.
            binding.articleHead.ivMore.setOnClickListener {
                EventBus.getDefault().post(MessageEvent(Event_TAB,"top"))
                binding.rlBq.visibility = View.VISIBLE
            }

            // Both the close control and the overlay view hide the panel.
            binding.tvClose.setOnClickListener { binding.rlBq.visibility = View.GONE }
            binding.viewYy.setOnClickListener { binding.rlBq.visibility = View.GONE }
        }
    }

    /**
     * Both requests use plate 1. Their results arrive through translateArticleTabResult and
     * translateListLabelByPlateResult.
     */
    private fun initTabData() {
        var js = JSONObject()
        js["plate"] = 1
        viewModel.translateNewsTab(js)

        var js2 = JSONObject()
        js2["plate"] = 1
        viewModel.translateListLabelByPlate(js2)
    }

    /**
     * Builds a list query for pageSize 10 at the current page. The label is included only when a
     * filter is active.
     */
    private fun initData() {
        val json = JSONObject()
        json["terminal"] = 0
        json["orderedRule"] = Type
        json["stewardPort"] = 1
        if (newsType != ""){
            json["label"] = newsType
        }
        json["plate"] = 1
        json["stewardStatus"] = 1
        json["stewardPort"] = 1
        json["pageSize"] = 10
        json["pageNum"] = page
        json["isDelete"] = 0
        viewModel.translateNews(json)
    }


    /**
     * Runs on the main thread, so it can update the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        // Without a pending share from this fragment, the event is ignored here.
        if (msg.type == Event_Share) {
            if (isShare) {
                val adddata = JSONObject()
                adddata["actionType"] = 1
                adddata["contentId"] = id
                adddata["contentLabel"] = tabs
                adddata["contentTitle"] = title
                adddata["id"] = ShareId
                adddata["shareSource"] = "NEWS"
                adddata["source"] = 0
                adddata["stewardUnionId"] = UserUtis.getUserId()
                viewModel.translateAddShare(adddata)
                isShare = false
                // This same subscriber also receives the posted Event_Share_Num and increments
                // that article's share count below.
                EventBus.getDefault().post(MessageEvent(Event_Share_Num, id))
            }
        }
        // msg.message is looked up as a newsId for every event type. The count branches act only
        // when the id belongs to a loaded row.
        val index = Ids.indexOf(msg.message)
        if (msg.type == Event_See_Num && index >= 0) {
            commentlist[index].viewCount = commentlist[index].viewCount + 1
            adapter?.notifyItemChanged(index)
        }
        if (msg.type == Event_Share_Num && index >= 0) {
            commentlist[index].shareCount = commentlist[index].shareCount + 1
            adapter?.notifyItemChanged(index)
        }
        // This reloads from the first page with the current label.
        if(msg.type == Event_Refresh&&msg.message == "Article")
            { page = 1; initData() }
    }

    /**
     * Unregistering here matches the registration in onCreate. Events can therefore still arrive
     * between onDestroyView and onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed makes binding throw until the next
        // onCreateView.
        _binding = null
    }

    companion object {
        /**
         * Stores type in the arguments, where onCreate reads it back as the orderedRule value.
         */
        fun newInstance(type: Int): ArticleItemFragment {
            return ArticleItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}

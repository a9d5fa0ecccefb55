/*
 * Shows a paged two-column grid of posters filtered by category, with the category tabs in two
 * lists kept in step: a horizontal strip and a four-column panel. onCreate reads the arguments and
 * registers for EventBus. initView attaches observers to the ShareViewModel results and then
 * requests the tabs and the first page. A poster click either opens PosterDetailActivity or starts
 * a share, which first asks the view model for an id; the id result opens a share dialog. Later
 * EventBus events record the finished share, raise a poster's count or reset the filters, all
 * working on the shared page, classifyId, ClickPos and list state.
 */
package com.WelneRex.JLManager.ui.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.WelneRex.JLManager.databinding.FragmentArticleBinding
import com.WelneRex.JLManager.ui.share.adpater.ArticleTab2Adapter
import com.WelneRex.JLManager.ui.share.adpater.ArticleTabAdapter
import com.WelneRex.JLManager.ui.share.adpater.PosterAdpater
import com.WelneRex.JLManager.utils.Constants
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

class PosterItemFragment : Fragment() {
    private var _binding: FragmentArticleBinding? = null
    /**
     * Replaced by a new adapter every time page 1 arrives, so a handler registered on an old
     * adapter does not carry over.
     */
    private var adapter: PosterAdpater ?= null
    //标题文案
    var title = ""
    //分享项ID
    var id = ""
    //分享项标签
    var tabs = ""
    //列表项ID集合
    val Ids = arrayListOf<String>()

    /**
     * Set when a share starts and cleared once the share record is sent, so each started share is
     * recorded at most once.
     */
    var isShare = false
    var tab_adpater: ArticleTabAdapter?= null
    var tab_adpater2: ArticleTab2Adapter?= null

    /**
     * Written on a share click. Nothing in this class reads it.
     */
    var ContentUrl = ""

    val top_tab = arrayListOf<String>()
    /**
     * Holds every page loaded so far for the current classifyId and is the data list handed to
     * PosterAdpater.
     */
    val commentlist = arrayListOf<PosterListInfo2.Data.ListInfo>()

    /**
     * Comes from the "type" argument and is sent as "order" in each page request.
     */
    private var Type = 0
    /**
     * Page number starting at 1. Any filter change or refresh resets it to 1, so the next result
     * replaces the list.
     */
    private var page = 1

    private var newsType = ""
    /**
     * "0" selects the leading tab, which has no classify id of its own.
     */
    var classifyId = "0"
    private val viewModel by viewModels<ShareViewModel>()
    /**
     * Index into commentlist of the poster being shared. The id generator observer reads it later,
     * so it must be set before getIdGenerator is called.
     */
    var SharePos = 0
    /**
     * Comes from the "type2" argument and is passed to the tab request and the share dialogs. The
     * Poster0 and Poster1 refresh events overwrite it.
     */
    var posterType =0

    /**
     * Selected tab index, shared by both tab adapters. Index 0 is the leading entry.
     */
    var ClickPos = 0

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // requireArguments throws when no arguments were set. newInstance always sets both keys.
        Type = requireArguments().getInt("type")
        posterType = requireArguments().getInt("type2")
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



        binding.tvTab.visibility= View.GONE

        // Each tab result rebuilds both adapters over the same top_tab list. Because a leading
        // entry comes first, list position pos maps to it.data[pos-1]. For example, pos 3 picks
        // data[2].id.
        viewModel.translatePosterTabResult.observe(viewLifecycleOwner){
            top_tab.clear()
            top_tab.add("全部")
            for (i in 0..it.data.size-1){
                top_tab.add(it.data[i].classifyName)
            }

            tab_adpater = ArticleTabAdapter(context, top_tab)
            val manager5 = LinearLayoutManager(context)
            manager5.orientation = LinearLayoutManager.HORIZONTAL
            binding.articleHead.listBq.layoutManager = manager5
            binding.articleHead.listBq.adapter = tab_adpater

            tab_adpater2 = ArticleTab2Adapter(context, top_tab)
            val manager6 = GridLayoutManager(context,4,GridLayoutManager.VERTICAL,false)
            binding.listBq2.layoutManager = manager6
            binding.listBq2.adapter = tab_adpater2
            // The listeners capture this result's it, so the pos-to-id mapping always uses the tab
            // data that built the adapters.
            tab_adpater?.setOnItemClickListener { holder, pos ->
                if (ClickPos != pos) {
                    ClickPos = pos
                    classifyId = if (pos == 0)"0" else it.data[pos-1].id
                    // Moves the panel's highlight to match, so both lists show the same selection.
                    tab_adpater2?.setChanged(ClickPos)
                    page = 1
                    initData()
                    binding.rlBq.visibility = View.GONE
                }

            }
            tab_adpater2?.setOnItemClickListener { holder, pos ->
                if (ClickPos != pos){
                    ClickPos = pos
                    classifyId = if (pos == 0)"0" else it.data[pos-1].id
                    tab_adpater?.setChanged(ClickPos)
                    // Scrolls the strip so the tab picked in the panel is visible.
                    binding.articleHead.listBq.scrollToPosition(ClickPos)
                    page = 1
                    initData()
                    binding.rlBq.visibility = View.GONE
                }

            }
        }

        viewModel.translatePoster2Result.observe(viewLifecycleOwner){
            if (it.data.list.isNotEmpty()) {
                binding.llWk.visibility = View.GONE
                if (page == 1) {
                    commentlist.clear()
                    Ids.clear()
                    commentlist.addAll(it.data.list)
                    for (i in 0..it.data.list.size-1){
                        Ids.add(it.data.list[i].id)
                    }
                    // A new adapter also starts with no end flag set, which undoes a setEnd(true)
                    // from an earlier filter.
                    adapter = PosterAdpater(context, commentlist)
                    val manager5 = GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false)
                    binding.listArticle.layoutManager = manager5
                    binding.listArticle.adapter = adapter
                    // A first page with fewer than 20 items means no more pages, so the end state
                    // is set at once.
                    if (commentlist.size < 20){
                        adapter?.setEnd(true)
                    }
                } else {
                    // Later pages are appended, and Ids grows in the same order to stay parallel.
                    commentlist.addAll(it.data.list)
                    for (i in 0..it.data.list.size-1){
                        Ids.add(it.data.list[i].id)
                    }
                    adapter?.notifyDataSetChanged()
                }
                // Registered again on every result. pos2 == 0 opens the detail screen, and any
                // other value starts a share.
                adapter?.setOnItemClickListener { holder, pos, pos2 ->
                    val intent = Intent(context, PosterDetailActivity::class.java)
                    tabs = ""
                    if (commentlist[pos].labels.isNotEmpty()) {
                        // Labels are sent on as a JSON array string. tabs stays empty when labels
                        // are empty.
                        tabs = JSONArray.parseArray(JSON.toJSONString(commentlist[pos].labels)).toJSONString()
                    }
                    id = commentlist[pos].id
                    if (pos2 == 0){
                        intent.putExtra("imgUrl", commentlist[pos].posterImg)
                        intent.putExtra("RecommentTitle", commentlist[pos].sentence)
                        intent.putExtra("id", commentlist[pos].id)
                        intent.putExtra("type", commentlist[pos].posterType)
                        intent.putExtra("tabs",tabs)
                        requireContext().startActivity(intent)
                    } else {
                        isShare = true
                        title = commentlist[pos].sentence
                        id = commentlist[pos].id
                        if (commentlist[pos].labels != null && commentlist[pos].labels.isNotEmpty()) {
                            tabs = JSONArray.parseArray(JSON.toJSONString(commentlist[pos].labels)).toJSONString()
                        }
                        SharePos = pos
                        ContentUrl = commentlist[pos].contentUrl
                        // The share dialog is not shown here. It opens in the
                        // translateIdGeneratorResult observer once the id arrives.
                        viewModel.getIdGenerator()

                    }
                }
            } else {
                // An empty result on the first page clears the list and shows the empty view. An
                // empty later page leaves the list as it is.
                if (page==1) {
                    binding.llWk.visibility = View.VISIBLE
                    commentlist.clear()
                    Ids.clear()
                    adapter?.notifyDataSetChanged()
                }
            }

        }

        // Called after the tab and page observers are attached, so their results are handled by
        // this view.
        initTabData()
        initData()

        // This observer is tied to this view. A result whose id equals ShareId was already handled,
        // so a repeated value after the view is recreated is skipped. It relies on SharePos having
        // been set by the share click before getIdGenerator was called.
        viewModel.translateIdGeneratorResult.observe(viewLifecycleOwner){
            if (it.status == 200 && it.data != ShareId) {
                ShareId = it.data
                if (commentlist[SharePos].labels.isNotEmpty()) {
                    tabs = JSONArray.parseArray(JSON.toJSONString(commentlist[SharePos].labels)).toJSONString()
                }
                id = commentlist[SharePos].id
                isShare = true
                // A posterType of 0 shows the plain dialog with this fragment's posterType.
                // Otherwise the merge image is used when it is non-empty and getShareCard() is
                // false. In every other case the plain dialog is shown with a fixed type of 1.
                if (commentlist[SharePos].posterType == 0) {
                    DialogUtils.SharePosterDialogShow(
                        requireContext(),
                        commentlist[SharePos].posterImg,
                        UserUtis.getShareCard(),
                        posterType,
                        commentlist[SharePos].contentUrl,
                        ShareId
                    )
                } else {
                    if (commentlist[SharePos].mergeImg != "" && !UserUtis.getShareCard()) {
                        DialogUtils.ShareHdPosterDialogShow(
                            requireContext(),
                            commentlist[SharePos].mergeImg,
                            UserUtis.getShareCard(),
                            posterType,
                            commentlist[SharePos].contentUrl,
                            commentlist[SharePos].codeLocation,
                            ShareId
                        )
                    } else {
                        DialogUtils.SharePosterDialogShow(
                            requireContext(),
                            commentlist[SharePos].posterImg,
                            UserUtis.getShareCard(),
                            1,
                            commentlist[SharePos].contentUrl,
                            ShareId
                        )
                    }
                }
            }
        }
        // Posts event_TAB with "top" and opens the full tab panel.
        binding.articleHead.ivMore.setOnClickListener{
            EventBus.getDefault().post(MessageEvent(Constants.event_TAB,"top"))
            binding.rlBq.visibility = View.VISIBLE
        }
        binding.tvClose.setOnClickListener{
            binding.rlBq.visibility = View.GONE
        }
        binding.viewYy.setOnClickListener{
            binding.rlBq.visibility = View.GONE
        }
        binding.listArticle.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int? = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // GridLayoutManager extends LinearLayoutManager, so the cast holds for the grid
                // set on page 1.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                lastVisibleItem = layoutManager!!.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //停止滚动时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Another page is requested only while the list holds at least page * 20
                    // items. For example, page 2 is fetched only if 20 or more items are loaded;
                    // otherwise the adapter is marked as ended.
                    if (commentlist.size >= page * 20) {
                        // Example: page 1 returns 20 items, so page becomes 2 and is fetched. If
                        // page 2 brings only 15, the list holds 35, which is less than 40, so the
                        // next idle scroll marks the end instead.
                        page++
                        initData()
                    }else{
                        adapter?.setEnd(true)
                    }
                }
            }
        })
    }

    /**
     * Last id from the id generator. It links the dialog's share to the record sent on event_Share
     * and filters out repeated results.
     */
    var ShareId = ""

    private fun initTabData(){

        // The result arrives in translatePosterTabResult and rebuilds both tab lists.
        viewModel.translatePosterTab(posterType)

    }

    private fun initData(){
        val request_map = JSONObject()
        request_map["order"] = 0
        request_map["posterStatus"] = 1
        request_map["order"] = Type
        request_map["classifyId"] = classifyId
        request_map["pageNum"] = page
        // The thresholds at the first-page check and the scroll listener assume this size of 20,
        // so they must change together with it.
        request_map["pageSize"] = 20
        viewModel.translatePosterpage(request_map)
    }
    /**
     * Runs on the main thread because it touches the adapter and the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent){
        if (msg.type == Constants.event_Share){//分享成功广播
            if (isShare){//判断是否需要记录记录
                //记录分享行为
                val values = JSONObject()
                values["actionType"] = 1
                values["contentId"] = id
                values["contentLabel"] = tabs
                values["contentTitle"] = title
                values["shareSource"] = "POSTER"
                // Sends the id the dialog shared with, so the record matches that share.
                values["id"] = ShareId
                values["stewardUnionId"] = UserUtis.getUserId()
                viewModel.translateAddShare(values)
                isShare = false
            }
        }

        // indexOf gives -1 when the message is not a loaded poster id. The tmpPos >= 0 check below
        // skips that case.
        val tmpPos = Ids.indexOf(msg.message)//获取分享项在当前列表的位置
        if (msg.type == Constants.event_Share_Num && tmpPos >= 0) {//单条分享数修改

            // Changes the count only in local memory and redraws that one row.
            commentlist[tmpPos].showCount = commentlist[tmpPos].showCount + 1
            adapter?.notifyItemChanged(tmpPos)
        }

        if (msg.type == Constants.event_Refresh){//切换分类
            //刷新数据
            if (msg.message == "Poster"){
                //重新刷新列表
                page = 1
                initData()
            }else if (msg.message=="Poster0"){
                //刷新分类
                posterType = 0
                classifyId = "0"
                ClickPos = 0
                page = 1
                initTabData()
                //刷新海报列表
                initData()
            }else if (msg.message=="Poster1"){
                //刷新分类
                posterType = 1
                classifyId = "0"
                ClickPos = 0
                page = 1
                initTabData()
                //刷新海报列表
                initData()
            }
        }
    }

    companion object {
        /**
         * The only place that sets the arguments onCreate reads. type becomes Type and type2
         * becomes posterType.
         */
        fun newInstance(type : Int, type2: Int): PosterItemFragment {
            val bundle = Bundle()
            bundle.putInt("type",type)
            bundle.putInt("type2",type2)
            val fragment = PosterItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding. binding throws from here until the next onCreateView.
        _binding = null
    }
}

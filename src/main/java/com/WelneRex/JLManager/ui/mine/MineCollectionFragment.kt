/*
 * Shows one category of the signed-in user's collected content as a paged list, the category being
 * fixed by the integer passed to newInstance. That integer picks a source name, which initDate
 * sends with the page number and a page size of 20 to MineViewModel.translateCollection, and the
 * observer on translateCollectionResult then builds or extends the list. The first page replaces
 * share_list and installs a fresh adapter and layout manager for the category, while later pages
 * append to share_list and refresh the adapter already installed. When scrolling comes to rest and
 * share_list holds only full pages, the next page is requested, and tapping an item opens the
 * detail screen for its category.
 */
package com.WelneRex.JLManager.ui.mine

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
import com.WelneRex.JLManager.databinding.MineShareViewitemBinding
import com.WelneRex.JLManager.ui.home.ProgrammeDetailActivity
import com.WelneRex.JLManager.ui.jlActivity.DetailActivity
import com.WelneRex.JLManager.ui.mine.adpater.MineColloteAdpater
import com.WelneRex.JLManager.ui.mine.adpater.MineShareActivityAdpater
import com.WelneRex.JLManager.ui.mine.adpater.MineShareArticleAdpater
import com.WelneRex.JLManager.ui.mine.adpater.MineSharePosterAdpater
import com.WelneRex.JLManager.ui.mine.adpater.MineShareProductAdpater
import com.WelneRex.JLManager.ui.mine.adpater.MineShareVideoAdpater
import com.WelneRex.JLManager.ui.share.ContentWebActivity
import com.WelneRex.JLManager.ui.share.MorningActivity
import com.WelneRex.JLManager.ui.share.PosterDetailActivity
import com.WelneRex.JLManager.ui.share.ProductDetailActivity
import com.WelneRex.JLManager.ui.share.VideoDetailActivity
import com.WelneRex.JLManager.ui.share.WebActivity
import com.alibaba.fastjson.JSONObject
import com.braletro.network.UserUtis

class MineCollectionFragment: Fragment() {
    companion object {
        /**
         * Arguments survive fragment re-creation, so onCreate can read type back; a fragment made
         * any other way has null arguments and onCreate throws at arguments!!.
         */
        fun newInstance(type:Int): MineCollectionFragment {
            val fragment = MineCollectionFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Category index from the arguments, expected to be 0 to 7; it chooses both the source name in
     * initView and which branch of the result observer runs. Any other value leaves shareSource
     * empty and makes the observer do nothing with every result.
     */
    private var Type = 0
    /**
     * Holds a value only between onCreateView and onDestroyView; binding throws if it is read
     * outside that window.
     */
    private var _binding: MineShareViewitemBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so each category page gets its own MineViewModel and its own result
     * stream.
     */
    private val viewModel: MineViewModel by viewModels()
    /**
     * Source name sent as shareSourceEnum; it is set once in initView from Type.
     */
    private var shareSource = ""
    /**
     * One-based number of the last page requested. The scroll listener raises it and initDate
     * sends it, and the observer uses page == 1 to choose between replacing and appending.
     */
    private var page = 1
    /**
     * Every item loaded so far, across pages, in the order the server returned them. Click
     * handlers index it by adapter position, so it has to stay in step with what the adapter
     * shows. As a field it outlives the view, and the clear on page 1 keeps a rebuilt view from
     * showing items twice.
     */
    private val share_list:ArrayList<ShareList.Data.ListInfo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, which runs before onCreateView calls initView, so Type is known when
        // the source name is chosen.
        Type =arguments!!.getInt("type")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the returned root is added to container by the fragment
        // manager.
        _binding = MineShareViewitemBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()
        return root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive while it sits
        // on the back stack.
        _binding = null
    }
    private fun initView(){
        // rl2 is hidden for every category, so that part of the shared layout never shows on this
        // screen.
        binding.rl2.visibility = View.GONE
        // Maps the category index to the source name the server expects, for example 4 gives
        // POSTER and 7 gives PLAN_DESIGN.
        when(Type){
            0 ->{
                shareSource = "SHARE_CONTENT"
            }
            1 ->{
                shareSource = "MORNING_PAPER"
            }
            2 ->{
                shareSource = "NEWS"
            }
            3 ->{
                shareSource = "VIDEO"
            }
            4 ->{
                shareSource = "POSTER"
            }
            5 ->{
                shareSource = "PRODUCT"
            }
            6 ->{
                shareSource = "ACTIVITY_DESIGN"
            }
            7->{
                shareSource = "PLAN_DESIGN"
            }
        }
        // Observed with the view's lifecycle, so results stop arriving after onDestroyView and a
        // rebuilt view registers a new observer rather than stacking onto the old one.
        viewModel.translateCollectionResult.observe(viewLifecycleOwner){
            // Only status 200 is acted on; any other status leaves the list and the empty-state
            // panel as they were.
            when (it.status) {
                200 -> {
                    // Every branch below takes the same steps and differs only in adapter, layout,
                    // empty-state text and the screen a tap opens.
                    when(Type){
                        0 ->{
                            var myShareArticleAdpater: MineShareArticleAdpater? = null
                            if(page == 1){
                                // On the first page a non-empty list replaces everything, while an
                                // empty or null list shows the llWk empty-state panel with a
                                // message for the category instead.
                                if(it.data.list?.isNotEmpty() == true){
                                    binding.llWk.visibility = View.GONE
                                    // Cleared before adding, so a reloaded first page never keeps
                                    // items from an earlier load.
                                    share_list.clear()
                                    share_list.addAll(it.data.list)
                                    // A new adapter is made only for the first page; later pages
                                    // reach it again through binding.listShare.adapter.
                                    myShareArticleAdpater = MineShareArticleAdpater( context,share_list,1)
                                    val linearLayoutManager = LinearLayoutManager(context)
                                    binding.listShare.layoutManager = linearLayoutManager
                                    binding.listShare.adapter = myShareArticleAdpater
                                }else{
                                    binding.llWk.visibility = View.VISIBLE
                                    binding.tvWk.text = "暂无相关文章"
                                }
                            }else{
                                // A later page with a null list adds nothing, so paging stops
                                // there.
                                share_list.addAll(it.data.list.orEmpty())
                                // Fetched from the RecyclerView with a safe cast. If the first
                                // page was empty no adapter was ever set, this is null, and the
                                // end flag and click handler below are skipped.
                                myShareArticleAdpater = binding.listShare.adapter as? MineShareArticleAdpater
                                myShareArticleAdpater?.notifyDataSetChanged()
                            }
                            // The end flag is set when data.size is between 1 and 19, fewer than
                            // the 20 requested; a value of 0, or of 20 and more, leaves the flag
                            // untouched.
                            if(it.data.size in 1..19){
                                myShareArticleAdpater?.setEnd(true)
                            }
                            /*分享文章点击事件*/
                            myShareArticleAdpater?.setOnItemClickListener { holder, position, entity ->
                                val intent = Intent(context, ContentWebActivity::class.java)
                                // The handler reads share_list by position, so the id matches the
                                // tapped row only while share_list and the adapter hold the same
                                // items in the same order. The handler is set again after every
                                // page that arrives.
                                intent.putExtra("id", share_list[position].contentId)
                                context?.startActivity(intent)
                            }
                        }
                        1 ->{
                            var myColloteAdpater: MineColloteAdpater? = null
                            if(page == 1){
                                if(it.data.list?.isNotEmpty() == true){
                                    binding.llWk.visibility = View.GONE
                                    share_list.clear()
                                    share_list.addAll(it.data.list)
                                    // Morning-paper items use their own adapter in a single-column
                                    // list.
                                    myColloteAdpater = MineColloteAdpater( context,share_list,1)
                                    val linearLayoutManager = LinearLayoutManager(context)
                                    binding.listShare.layoutManager = linearLayoutManager
                                    binding.listShare.adapter = myColloteAdpater
                                }else{
                                    binding.llWk.visibility = View.VISIBLE
                                    binding.tvWk.text = "暂无相关看点"
                                }
                            }else{
                                share_list.addAll(it.data.list.orEmpty())
                                myColloteAdpater = binding.listShare.adapter as? MineColloteAdpater
                                myColloteAdpater?.notifyDataSetChanged()
                            }
                            if(it.data.size in 1..19){
                                myColloteAdpater?.setEnd(true)
                            }
                            /*分享看点点击事件*/
                            myColloteAdpater?.setOnItemClickListener { holder, position, entity ->
                                val intent = Intent(context, MorningActivity::class.java)
                                // Besides the content id, the morning-paper screen receives the
                                // item's createTime under data and a fixed type of 1.
                                intent.putExtra("data", share_list[position].createTime)
                                intent.putExtra("id", share_list[position].contentId)
                                intent.putExtra("type", 1)
                                context?.startActivity(intent)
                            }
                        }
                        // Uses the same article adapter as category 0, but a tap opens WebActivity
                        // rather than ContentWebActivity.
                        2 ->{
                            var myShareAdpater: MineShareArticleAdpater? = null
                            if(page == 1){
                                if(it.data.list?.isNotEmpty() == true){
                                    binding.llWk.visibility = View.GONE
                                    share_list.clear()
                                    share_list.addAll(it.data.list)
                                    myShareAdpater = MineShareArticleAdpater( context,share_list,1)
                                    val linearLayoutManager = LinearLayoutManager(context)
                                    binding.listShare.layoutManager = linearLayoutManager
                                    binding.listShare.adapter = myShareAdpater
                                }else{
                                    binding.llWk.visibility = View.VISIBLE
                                    binding.tvWk.text = "暂无相关文章"
                                }
                            }else {
                                share_list.addAll(it.data.list.orEmpty())
                                myShareAdpater = binding.listShare.adapter as? MineShareArticleAdpater
                                myShareAdpater?.notifyDataSetChanged()
                            }
                            if(it.data.size in 1..19){
                                myShareAdpater?.setEnd(true)
                            }
                            /*分享文章点击事件*/
                            myShareAdpater?.setOnItemClickListener { holder, position, entity ->
                                val intent = Intent(context,WebActivity::class.java)
                                intent.putExtra("id",share_list[position].contentId)
                                context?.startActivity(intent)
                            }
                        }
                        3 ->{
                            var myShareVideoAdpater: MineShareVideoAdpater? = null
                            if(page == 1){
                                if(it.data.list?.isNotEmpty() == true){
                                    binding.llWk.visibility = View.GONE
                                    share_list.clear()
                                    share_list.addAll(it.data.list)
                                    myShareVideoAdpater = MineShareVideoAdpater( context,share_list,1)
                                    val linearLayoutManager = LinearLayoutManager(context)
                                    binding.listShare.layoutManager = linearLayoutManager
                                    binding.listShare.adapter = myShareVideoAdpater
                                }else{
                                    binding.llWk.visibility = View.VISIBLE
                                    binding.tvWk.text = "暂无相关视频"
                                }
                            }else {
                                share_list.addAll(it.data.list.orEmpty())
                                myShareVideoAdpater = binding.listShare.adapter as? MineShareVideoAdpater
                                myShareVideoAdpater?.notifyDataSetChanged()
                            }
                            if(it.data.size in 1..19){
                                myShareVideoAdpater?.setEnd(true)
                            }
                            /*分享视频点击事件*/
                            myShareVideoAdpater?.setOnItemClickListener { holder, position, entity ->
                                val intent = Intent(context, VideoDetailActivity::class.java)
                                intent.putExtra("id", share_list[position].contentId)
                                context?.startActivity(intent)
                            }
                        }
                        4 ->{
                            var mySharePosterAdpater: MineSharePosterAdpater? = null
                            if(page == 1){
                                if(it.data.list?.isNotEmpty() == true){
                                    binding.llWk.visibility = View.GONE
                                    share_list.clear()
                                    share_list.addAll(it.data.list)
                                    mySharePosterAdpater = MineSharePosterAdpater( context,share_list,1)
                                    // Posters are laid out two per row in a vertical grid; this is
                                    // the only category that does not use a single column.
                                    val linearLayoutManager = GridLayoutManager(context,2,RecyclerView.VERTICAL,false)
                                    binding.listShare.layoutManager = linearLayoutManager
                                    binding.listShare.adapter = mySharePosterAdpater
                                }else{
                                    binding.llWk.visibility = View.VISIBLE
                                    binding.tvWk.text = "暂无相关海报"
                                }
                            }else {
                                share_list.addAll(it.data.list.orEmpty())
                                mySharePosterAdpater = binding.listShare.adapter as? MineSharePosterAdpater
                                mySharePosterAdpater?.notifyDataSetChanged()
                            }
                            if(it.data.size in 1..19){
                                mySharePosterAdpater?.setEnd(true)
                            }
                            /*海报点击事件*/
                            mySharePosterAdpater?.setOnItemClickListener { holder, position, entity ->
                                val intent = Intent(context,PosterDetailActivity::class.java)
                                intent.putExtra("id",share_list[position].contentId)
                                context?.startActivity(intent)
                            }
                        }
                        5 ->{
                            var myShareProductAdpater: MineShareProductAdpater? = null
                            if(page == 1){
                                if(it.data.list?.isNotEmpty() == true){
                                    binding.llWk.visibility = View.GONE
                                    share_list.clear()
                                    share_list.addAll(it.data.list)
                                    myShareProductAdpater = MineShareProductAdpater( context,share_list,1)
                                    val linearLayoutManager = LinearLayoutManager(context)
                                    binding.listShare.layoutManager = linearLayoutManager
                                    binding.listShare.adapter = myShareProductAdpater
                                }else{
                                    binding.llWk.visibility = View.VISIBLE
                                    binding.tvWk.text = "暂无相关产品"
                                }
                            }else {
                                share_list.addAll(it.data.list.orEmpty())
                                myShareProductAdpater = binding.listShare.adapter as? MineShareProductAdpater
                                myShareProductAdpater?.notifyDataSetChanged()
                            }
                            if(it.data.size in 1..19){
                                myShareProductAdpater?.setEnd(true)
                            }
                            /*产品点击事件*/
                            myShareProductAdpater?.setOnItemClickListener { holder, position ->
                                val intent = Intent(context,ProductDetailActivity::class.java)
                                // The product adapter's click callback takes only holder and
                                // position, unlike the three-argument callbacks of the other
                                // adapters.
                                intent.putExtra("id",share_list[position].contentId)
                                context?.startActivity(intent)
                            }
                        }
                        6 ->{
                            var myShareActivityAdpater: MineShareActivityAdpater? = null
                            if(page == 1){
                                if(it.data.list?.isNotEmpty() == true){
                                    binding.llWk.visibility = View.GONE
                                    share_list.clear()
                                    share_list.addAll(it.data.list)
                                    // The activity adapter is built without the third argument the
                                    // other adapters take.
                                    myShareActivityAdpater = MineShareActivityAdpater( context,share_list)
                                    val linearLayoutManager = LinearLayoutManager(context)
                                    binding.listShare.layoutManager = linearLayoutManager
                                    binding.listShare.adapter = myShareActivityAdpater
                                }else{
                                    binding.llWk.visibility = View.VISIBLE
                                    binding.tvWk.text = "暂无相关活动"
                                }
                            }else {
                                share_list.addAll(it.data.list.orEmpty())
                                myShareActivityAdpater = binding.listShare.adapter as? MineShareActivityAdpater
                                myShareActivityAdpater?.notifyDataSetChanged()
                            }
                            if(it.data.size in 1..19){
                                myShareActivityAdpater?.setEnd(true)
                            }
                            /*活动点击事件*/
                            myShareActivityAdpater?.setOnItemClickListener { holder, position, entity ->
                                val intent = Intent(context,DetailActivity::class.java)
                                // Activities are opened by the item's own id and sponsor name, not
                                // by contentId as in the other categories.
                                intent.putExtra("id",share_list[position].id)
                                intent.putExtra("sponsor",share_list[position].sponsorName)
                                startActivity(intent)
                            }
                        }
                        7 ->{
                            // The plan category reuses the product adapter and a single-column
                            // layout; only the empty-state text and the target screen differ from
                            // category 5.
                            var myShareProductAdpater: MineShareProductAdpater? = null
                            if(page == 1){
                                if(it.data.list?.isNotEmpty() == true){
                                    binding.llWk.visibility = View.GONE
                                    share_list.clear()
                                    share_list.addAll(it.data.list)
                                    myShareProductAdpater = MineShareProductAdpater( context,share_list,1)
                                    val linearLayoutManager = LinearLayoutManager(context)
                                    binding.listShare.layoutManager = linearLayoutManager
                                    binding.listShare.adapter = myShareProductAdpater
                                }else{
                                    binding.llWk.visibility = View.VISIBLE
                                    binding.tvWk.text = "暂无相关产品方案"
                                }
                            }else {
                                share_list.addAll(it.data.list.orEmpty())
                                myShareProductAdpater = binding.listShare.adapter as? MineShareProductAdpater
                                myShareProductAdpater?.notifyDataSetChanged()
                            }
                            if(it.data.size in 1..19){
                                myShareProductAdpater?.setEnd(true)
                            }
                            /*产品方案点击事件*/
                            myShareProductAdpater?.setOnItemClickListener { holder, position ->
                                val intent = Intent(context,ProgrammeDetailActivity::class.java)
                                intent.putExtra("id",share_list[position].contentId)
                                // The plan detail screen is always opened with ShareType 0 from
                                // here.
                                intent.putExtra("ShareType", 0)
                                context?.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
        // Reset before the first request so that a view rebuilt from the back stack starts again
        // at page 1, where the observer replaces share_list instead of appending to it.
        page = 1
        initDate()
        /*滑动到底部处理*/
        binding.listShare.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int? = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Loading is checked only when scrolling comes to rest, not on every scrolled
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // More is requested only while every page so far came back full, judged by
                    // list size rather than scroll position. With page 1 and 20 items, 20 >= 20,
                    // so page 2 is asked for; if page 2 brings 15, then 35 < 40 and no further
                    // request follows. A short or empty page therefore ends paging.
                    if (share_list.size >= (page * 20)) {
                        // Raised before the request, so initDate sends the new page number and the
                        // observer treats the reply as an append.
                        page++
                        initDate()
                    }
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds for both layouts used here, since GridLayoutManager extends
                // LinearLayoutManager.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                lastVisibleItem = manager.findLastVisibleItemPosition()
            }
        })
    }
    /**
     * Builds the request body from the current page and shareSource and hands it to the view
     * model; the answer arrives later through translateCollectionResult, not as a return value. It
     * relies on initView having set shareSource first, or an empty source name would be sent.
     */
    private fun initDate(){
        val jsonObject = JSONObject()
        // The user id is read from UserUtis each time a page is requested.
        jsonObject["stewardUnionId"] = UserUtis.getUserId()
        jsonObject["shareSourceEnum"] = shareSource
        jsonObject["pageNum"] = page
        // The page size of 20 has to match the 20 in the scroll check and the 1..19 end test in
        // the observer; changing only one of them upsets when paging stops.
        jsonObject["pageSize"] = 20
        viewModel.translateCollection(jsonObject)
    }
}

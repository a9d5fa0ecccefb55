/*
 * Shows one tab of the user's share statistics and the paged list of items they shared; the tab is
 * picked by the integer "type" argument, 0 to 8, set through newInstance. initView turns that type
 * into a shareSource string and observes two LiveData results on MineViewModel. It then sends a
 * summary request (initDate) and a first list request (initDateList), both carrying the ids from
 * UserUtis. The summary observer fills the count views. The list observer builds a type-specific
 * adapter on page 1 and appends on later pages. share_list and page are shared by that observer,
 * the scroll listener that asks for the next page, and the click handlers that open a detail
 * screen.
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
import com.WelneRex.JLManager.ui.home.CardActivity
import com.WelneRex.JLManager.ui.home.ProgrammeDetailActivity
import com.WelneRex.JLManager.ui.jlActivity.DetailActivity
import com.WelneRex.JLManager.ui.mine.adpater.MineShareActivityAdpater
import com.WelneRex.JLManager.ui.mine.adpater.MineShareAdpater
import com.WelneRex.JLManager.ui.mine.adpater.MineShareArticleAdpater
import com.WelneRex.JLManager.ui.mine.adpater.MineShareCardAdpater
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

class MineShareFragment : Fragment() {
    /**
     * Holds the "type" argument read in onCreate. It picks shareSource, which summary rows are
     * shown, the adapter class and the screen a click opens. A value outside 0..8 matches no
     * branch in initView or in either observer, so shareSource keeps its initial value and nothing
     * is filled in.
     */
    private var Type = 0

    /**
     * Nullable so the view hierarchy can be dropped in onDestroyView while the fragment instance
     * itself lives on.
     */
    private var _binding: MineShareViewitemBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that throws.
     */
    private val binding get() = _binding!!
    /**
     * viewModels() scopes MineViewModel to this fragment, so each tab instance has its own pair of
     * result LiveData and its own requests.
     */
    private val viewModel: MineViewModel by viewModels()

    private var shareSource = "" //分享来源

    /**
     * The 1-based page number of the most recent list request. The list observer reads it to
     * choose between replacing and appending, and the scroll listener raises it before asking for
     * more.
     */
    private var page = 1

    private val share_list: ArrayList<ShareList.Data.ListInfo> = ArrayList() //分享列表信息

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws if the fragment has no arguments Bundle, so instances must
        // come from newInstance. getInt returns 0 when the key is absent, which would select type
        // 0.
        Type = requireArguments().getInt("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = MineShareViewitemBinding.inflate(inflater, container, false)

        // Must run after _binding is assigned, because initView reads binding and registers
        // observers against viewLifecycleOwner.
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers registered with viewLifecycleOwner are removed by LiveData when the view
        // lifecycle ends, so they never touch binding after this.
        _binding = null
    }

    /**
     * Runs on every view creation. It maps type to shareSource, registers both observers, resets
     * paging, sends the two requests and installs the scroll pager, in that order.
     */
    private fun initView() {
        // For example, type 4 sets "VIDEO", and that string goes out as shareSource in both the
        // summary and the list request.
        when (Type) {
            0 -> shareSource = "BUSINESS_CARD"
            1 -> shareSource = "SHARE_CONTENT"
            2 -> shareSource = "MORNING_PAPER"
            3 -> shareSource = "NEWS"
            4 -> shareSource = "VIDEO"
            5 -> shareSource = "POSTER"
            6 -> shareSource = "PRODUCT"
            7 -> shareSource = "ACTIVITY_DESIGN"
            8 -> shareSource = "PLAN_DESIGN"
            else -> {}
        }
        // Only a status of 200 updates the views; any other status leaves them as the layout
        // defines them. Every branch writes the share count, visitor count and visitor-share rate.
        // The branches differ only in which extra rows they show or hide.
        viewModel.translateShareResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                when (Type) {
                    // Type 0 also shows the signed-customer count in tvNum5 and swaps row rl1 for
                    // row rl3.
                    0 -> {
                        binding.tvShareNum.setText("素材分享总数:" + it.data.shareCount)
                        binding.tvFkNum.setText("访客数:" + it.data.visitedCount)
                        binding.tvFkNum2.setText("占全部访客数:" + it.data.visitedCountRate)
                        binding.tvNum5.setText("签约客户数：" + it.data.signCount)
                        binding.rl1.setVisibility(View.GONE)
                        binding.rl3.setVisibility(View.VISIBLE)
                    }
                    1 -> {
                        binding.tvShareNum.setText("素材分享总数:" + it.data.shareCount)
                        binding.tvFkNum.setText("访客数:" + it.data.visitedCount)
                        binding.tvFkNum2.setText("占全部访客数:" + it.data.visitedCountRate)
                        binding.rl1.setVisibility(View.GONE)
                    }
                    2 -> {
                        binding.tvShareNum.setText("素材分享总数:" + it.data.shareCount)
                        binding.tvFkNum.setText("访客数:" + it.data.visitedCount)
                        binding.tvFkNum2.setText("占全部访客数:" + it.data.visitedCountRate)
                        binding.rl1.setVisibility(View.GONE)
                    }
                    3 -> {
                        binding.tvShareNum.setText("素材分享总数:" + it.data.shareCount)
                        binding.tvFkNum.setText("访客数:" + it.data.visitedCount)
                        binding.tvFkNum2.setText("占全部访客数:" + it.data.visitedCountRate)
                        binding.rl1.setVisibility(View.GONE)
                    }
                    // Type 4 is the only branch that leaves rl1's visibility alone. It fills
                    // tvNum1 with the average viewing time, suffixed "s", and tvNum2 with the
                    // completion rate from the response.
                    4 -> {
                        binding.tvShareNum.setText("素材分享总数:" + it.data.shareCount)
                        binding.tvFkNum.setText("访客数:" + it.data.visitedCount)
                        binding.tvFkNum2.setText("占全部访客数:" + it.data.visitedCountRate)
                        binding.tvNum1.setText("人均观看时长" + it.data.visitedBrosweAvg + "s")
                        binding.tvNum2.setText("完播率:" + it.data.visitedBrosweOver)
                    }
                    5 -> {
                        binding.tvShareNum.setText("素材分享总数:" + it.data.shareCount)
                        binding.tvFkNum.setText("访客数:" + it.data.visitedCount)
                        binding.tvFkNum2.setText("占全部访客数:" + it.data.visitedCountRate)
                        binding.rl1.setVisibility(View.GONE)
                    }
                    // Types 6 and 8 show rl3 like type 0, but write a fixed count of 0 into tvNum5
                    // rather than a response field.
                    6 -> {
                        binding.tvShareNum.setText("素材分享总数:" + it.data.shareCount)
                        binding.tvFkNum.setText("访客数:" + it.data.visitedCount)
                        binding.tvFkNum2.setText("占全部访客数:" + it.data.visitedCountRate)
                        binding.rl3.setVisibility(View.VISIBLE)
                        binding.rl1.setVisibility(View.GONE)
                        binding.tvNum5.setText("成交客户数: 0")
                    }
                    7 -> {
                        binding.tvShareNum.setText("素材分享总数:" + it.data.shareCount)
                        binding.tvFkNum.setText("访客数:" + it.data.visitedCount)
                        binding.tvFkNum2.setText("占全部访客数:" + it.data.visitedCountRate)
                        binding.rl1.setVisibility(View.GONE)
                    }
                    8 -> {
                        binding.tvShareNum.setText("素材分享总数:" + it.data.shareCount)
                        binding.tvFkNum.setText("访客数:" + it.data.visitedCount)
                        binding.tvFkNum2.setText("占全部访客数:" + it.data.visitedCountRate)
                        binding.rl3.setVisibility(View.VISIBLE)
                        binding.rl1.setVisibility(View.GONE)
                        binding.tvNum5.setText("成交客户数: 0")
                    }
                }
            }
        }

        // Each branch follows the same steps: on page 1, replace the list and attach a new
        // adapter; on later pages, append and notify; then apply the end flag and attach a click
        // handler. The branches differ in adapter class, layout manager, empty-state text and
        // target screen.
        viewModel.translateShareListResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                when (Type) {
                    0 -> {
                        var adpater: MineShareCardAdpater? = null
                        // Page 1 clears share_list and attaches a new adapter; later pages
                        // append to the same list that adapter holds and notify it.
                        if (page == 1) {
                            if (it.status == 200) {
                                // "== true" treats a null list like an empty one. Either way the
                                // empty view llWk shows a type-specific message, no adapter is
                                // created, and share_list is not cleared.
                                if (it.data.list?.isNotEmpty() == true) {
                                    binding.llWk.setVisibility(View.GONE)
                                    share_list.clear()
                                    share_list.addAll(it.data.list!!)
                                    adpater = MineShareCardAdpater(context, share_list)
                                    val manager = LinearLayoutManager(context)
                                    binding.listShare.setLayoutManager(manager)
                                    binding.listShare.setAdapter(adpater)
                                } else {
                                    binding.llWk.setVisibility(View.VISIBLE)
                                    binding.tvWk.setText("暂无相关名片")
                                }
                            }
                        } else {
                            // On a later page a null list adds nothing, so paging stops there.
                            adpater = binding.listShare.adapter as? MineShareCardAdpater
                            it.data.list?.let { list -> share_list.addAll(list) }
                            adpater?.notifyDataSetChanged()
                        }

                        // Reads the response's size field, not the length of the list. Size 15 is
                        // in 1..19, so setEnd(true) is called; size 20 or 0 falls outside the
                        // range, so the flag is left unset.
                        val isend = it.data.size in 1..19
                        // The adapter is the one built on page 1 or, on later pages, the one
                        // already attached; it is null when no list is shown.
                        if (isend && adpater != null) {
                            adpater.setEnd(true)
                        }
                        // The card row handler opens CardActivity with no extras; the tapped
                        // position is not used.
                        adpater?.setOnItemClickListener { holder, position, i1 ->
                            val intent = Intent(context, CardActivity::class.java)
                            context?.startActivity(intent)
                        }
                    }
                    1 -> {
                        var adpater: MineShareArticleAdpater? = null
                        if (page == 1) {
                            if (it.status == 200) {
                                if (it.data.list?.isNotEmpty() == true) {
                                    binding.llWk.setVisibility(View.GONE)
                                    share_list.clear()
                                    share_list.addAll(it.data.list as MutableList<ShareList.Data.ListInfo>)
                                    // Types 1 and 3 both use MineShareArticleAdpater, built here
                                    // with 0 and for type 3 with 2. They open different screens.
                                    adpater = MineShareArticleAdpater(context, share_list, 0)
                                    val manager = LinearLayoutManager(context)
                                    binding.listShare.setLayoutManager(manager)
                                    binding.listShare.setAdapter(adpater)
                                } else {
                                    binding.llWk.setVisibility(View.VISIBLE)
                                    binding.tvWk.setText("暂无相关文章")
                                }
                            }
                        } else {
                            adpater = binding.listShare.adapter as? MineShareArticleAdpater
                            it.data.list?.let { list -> share_list.addAll(list) }
                            adpater?.notifyDataSetChanged()
                        }

                        val isend = it.data.size in 1..19
                        if (isend && adpater != null) {
                            adpater.setEnd(true)
                        }

                        adpater?.setOnItemClickListener { holder, position, i1 ->
                            val intent = Intent(context, ContentWebActivity::class.java)
                            // The click position is used directly as an index into share_list, the
                            // same list object the adapter was given.
                            intent.putExtra("id", share_list[position].contentId)
                            context?.startActivity(intent)
                        }
                    }
                    2 -> {
                        var adpater: MineShareAdpater? = null
                        // Types 2, 5, 6, 7 and 8 skip the inner status check that types 0, 1, 3
                        // and 4 repeat. The outer check already guarantees a status of 200, so the
                        // behaviour is the same.
                        if (page == 1) {
                            if (it.data.list?.isNotEmpty() == true) {
                                binding.llWk.setVisibility(View.GONE)
                                share_list.clear()
                                share_list.addAll(it.data.list!!)
                                adpater = MineShareAdpater(context, share_list)
                                val manager = LinearLayoutManager(context)
                                binding.listShare.setLayoutManager(manager)
                                binding.listShare.setAdapter(adpater)
                            } else {
                                binding.llWk.setVisibility(View.VISIBLE)
                                binding.tvWk.setText("暂无相关看点")
                            }
                        } else {
                            adpater = binding.listShare.adapter as? MineShareAdpater
                            it.data.list?.let { list -> share_list.addAll(list) }
                            adpater?.notifyDataSetChanged()
                        }

                        val isend: Boolean = it.data.size in 1..19
                        if (isend && adpater != null) {
                            adpater.setEnd(true)
                        }

                        adpater?.setOnItemClickListener { holder, position, i1 ->
                            val intent = Intent(context, MorningActivity::class.java)
                            intent.putExtra("id", share_list[position].contentId)
                            // MorningActivity receives a "type" extra of 1 along with the content
                            // id.
                            intent.putExtra("type", 1)
                            context?.startActivity(intent)
                        }
                    }
                    3 -> {
                        var adpater: MineShareArticleAdpater? = null
                        if (page == 1) {
                            if (it.status == 200) {
                                if (it.data.list?.isNotEmpty() == true) {
                                    binding.llWk.setVisibility(View.GONE)
                                    share_list.clear()
                                    share_list.addAll(it.data.list as MutableList<ShareList.Data.ListInfo>)
                                    adpater = MineShareArticleAdpater(context, share_list, 2)
                                    val manager = LinearLayoutManager(context)
                                    binding.listShare.setLayoutManager(manager)
                                    binding.listShare.setAdapter(adpater)
                                } else {
                                    binding.llWk.setVisibility(View.VISIBLE)
                                    binding.tvWk.setText("暂无相关文章")
                                }
                            }
                        } else {
                            adpater = binding.listShare.adapter as? MineShareArticleAdpater
                            it.data.list?.let { list -> share_list.addAll(list) }
                            adpater?.notifyDataSetChanged()
                        }

                        val isend = it.data.size in 1..19
                        if (isend && adpater != null) {
                            adpater.setEnd(true)
                        }

                        adpater?.setOnItemClickListener { holder, position, i1 ->
                            val intent = Intent(context, WebActivity::class.java)
                            intent.putExtra("id", share_list[position].contentId)
                            context?.startActivity(intent)
                        }
                    }
                    4 -> {
                        var adpater: MineShareVideoAdpater? = null
                        if (page == 1) {
                            if (it.status == 200) {
                                if (it.data.list?.isNotEmpty() == true) {
                                    binding.llWk.setVisibility(View.GONE)
                                    share_list.clear()
                                    share_list.addAll(it.data.list!!)
                                    adpater = MineShareVideoAdpater(context, share_list)
                                    val manager = LinearLayoutManager(context)
                                    binding.listShare.setLayoutManager(manager)
                                    binding.listShare.setAdapter(adpater)
                                } else {
                                    binding.llWk.setVisibility(View.VISIBLE)
                                    binding.tvWk.setText("暂无相关视频")
                                }
                            }
                        } else {
                            adpater = binding.listShare.adapter as? MineShareVideoAdpater
                            it.data.list?.let { list -> share_list.addAll(list) }
                            adpater?.notifyDataSetChanged()
                        }
                        val isend: Boolean = it.data.size in 1..19
                        if (isend && adpater != null) {
                            adpater.setEnd(true)
                        }

                        adpater?.setOnItemClickListener { holder, position, i1 ->
                            val intent = Intent(context, VideoDetailActivity::class.java)
                            intent.putExtra("id", share_list[position].contentId)
                            context?.startActivity(intent)
                        }
                    }
                    5 -> {
                        var adpater: MineSharePosterAdpater? = null
                        if (page == 1) {
                            if (it.data.list?.isNotEmpty() == true) {
                                binding.llWk.setVisibility(View.GONE)
                                share_list.clear()
                                share_list.addAll(it.data.list!!)
                                adpater = MineSharePosterAdpater(context, share_list, 1)
                                // Type 5 is the only one laid out as a vertical two-column grid,
                                // not reversed; every other type uses a single-column
                                // LinearLayoutManager.
                                val manager = GridLayoutManager(context, 2, RecyclerView.VERTICAL,false)
                                binding.listShare.setLayoutManager(manager)
                                binding.listShare.setAdapter(adpater)
                            } else {
                                binding.llWk.setVisibility(View.VISIBLE)
                                binding.tvWk.setText("暂无相关海报")
                            }
                        } else {
                            adpater = binding.listShare.adapter as? MineSharePosterAdpater
                            it.data.list?.let { list -> share_list.addAll(list) }
                            adpater?.notifyDataSetChanged()
                        }

                        val isend: Boolean = it.data.size in 1..19
                        if (isend && adpater != null) {
                            adpater.setEnd(true)
                        }

                        adpater?.setOnItemClickListener { holder, position, i1 ->
                            val intent = Intent(context, PosterDetailActivity::class.java)
                            intent.putExtra("id", share_list[position].contentId)
                            context?.startActivity(intent)
                        }
                    }
                    6 -> {
                        var adpater: MineShareProductAdpater? = null
                        if (page == 1) {
                            if (it.data.list?.isNotEmpty() == true) {
                                binding.llWk.setVisibility(View.GONE)
                                share_list.clear()
                                share_list.addAll(it.data.list!!)
                                adpater = MineShareProductAdpater(context, share_list)
                                val manager = LinearLayoutManager(context)
                                binding.listShare.setLayoutManager(manager)
                                binding.listShare.setAdapter(adpater)
                            } else {
                                binding.llWk.setVisibility(View.VISIBLE)
                                binding.tvWk.setText("暂无相关产品")
                            }
                        } else {
                            adpater = binding.listShare.adapter as? MineShareProductAdpater
                            it.data.list?.let { list -> share_list.addAll(list) }
                            adpater?.notifyDataSetChanged()
                        }

                        val isend: Boolean = it.data.size in 1..19
                        if (isend && adpater != null) {
                            adpater.setEnd(true)
                        }

                        // MineShareProductAdpater's click callback takes two parameters, unlike
                        // the three-parameter callbacks of the other adapters. Type 8 reuses this
                        // class.
                        adpater?.setOnItemClickListener { holder, position ->
                            val intent = Intent(context, ProductDetailActivity::class.java)
                            intent.putExtra("id", share_list[position].contentId)
                            context?.startActivity(intent)
                        }
                    }
                    7 -> {
                        var adpater: MineShareActivityAdpater? = null
                        if (page == 1) {
                            if (it.data.list?.isNotEmpty() == true) {
                                binding.llWk.setVisibility(View.GONE)
                                share_list.clear()
                                share_list.addAll(it.data.list!!)
                                adpater = MineShareActivityAdpater(context, share_list, 0)
                                val manager = LinearLayoutManager(context)
                                binding.listShare.setLayoutManager(manager)
                                binding.listShare.setAdapter(adpater)
                            } else {
                                binding.llWk.setVisibility(View.VISIBLE)
                                binding.tvWk.setText("暂无相关活动")
                            }
                        } else {
                            adpater = binding.listShare.adapter as? MineShareActivityAdpater
                            it.data.list?.let { list -> share_list.addAll(list) }
                            adpater?.notifyDataSetChanged()
                        }

                        val isend: Boolean = it.data.size in 1..19
                        if (isend && adpater != null) {
                            adpater.setEnd(true)
                        }

                        adpater?.setOnItemClickListener { holder, position, i1 ->
                            val intent = Intent(context, DetailActivity::class.java)
                            // Type 7 passes the item's id instead of contentId and adds
                            // sponsorName. It calls the fragment's startActivity, which throws if
                            // the fragment is detached, whereas the other branches use
                            // context?.startActivity, which is skipped when context is null.
                            intent.putExtra("id", share_list[position].id)
                            intent.putExtra("sponsor", share_list[position].sponsorName)
                            startActivity(intent)
                        }
                    }
                    8 -> {
                        var adpater: MineShareProductAdpater? = null
                        if (page == 1) {
                            if (it.data.list?.isNotEmpty() == true) {
                                binding.llWk.setVisibility(View.GONE)
                                share_list.clear()
                                share_list.addAll(it.data.list!!)
                                // Type 8 builds the same product adapter with an extra -1
                                // argument. Its clicks go to ProgrammeDetailActivity with a
                                // "ShareType" extra of 0.
                                adpater = MineShareProductAdpater(context, share_list,-1)
                                val manager = LinearLayoutManager(context)
                                binding.listShare.setLayoutManager(manager)
                                binding.listShare.setAdapter(adpater)
                            } else {
                                binding.llWk.setVisibility(View.VISIBLE)
                                binding.tvWk.setText("暂无相关产品方案")
                            }
                        } else {
                            adpater = binding.listShare.adapter as? MineShareProductAdpater
                            it.data.list?.let { list -> share_list.addAll(list) }
                            adpater?.notifyDataSetChanged()
                        }

                        val isend: Boolean = it.data.size in 1..19
                        if (isend && adpater != null) {
                            adpater.setEnd(true)
                        }

                        adpater?.setOnItemClickListener { holder, position ->
                            val intent = Intent(context, ProgrammeDetailActivity::class.java)
                            intent.putExtra("id", share_list[position].contentId)
                            intent.putExtra("ShareType", 0)
                            context?.startActivity(intent)
                        }
                    }
                }
            }
        }

        // Reset on every view creation, so a recreated view starts over. share_list outlives the
        // view, but the first non-empty page-1 response clears it.
        page = 1
        // The summary and the first page go out as independent requests. Their results arrive on
        // separate LiveData, in either order.
        initDate()
        initDateList()

        binding.listShare.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // share_list.size is compared with the rows that full pages would give. If
                    // page 1 returns 20 items, 20 >= 20, so page 2 is requested. If page 2 then
                    // adds 7, 27 < 40 and paging stops. Because page is raised before the reply
                    // arrives, another idle event meanwhile sees 20 < 40 and sends no duplicate
                    // request.
                    if (share_list.size >= page * 20) {
                        page++
                        initDateList()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds for type 5 too, because GridLayoutManager is a subclass of
                // LinearLayoutManager.
                val layoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })


    }

    /**
     * The summary request carries the two user ids and shareSource and no paging fields. It is
     * sent once per view creation.
     */
    private fun initDate() {
        val jsonObject = JSONObject()
        jsonObject["stewardUnionId"] = UserUtis.getUserId()
        jsonObject["shareSource"] = shareSource
        jsonObject["employeeId"] = UserUtis.getId()
        viewModel.translateShare(jsonObject)
    }

    /**
     * pageNum is the current page. The page size of 20 is also assumed by the 1..19 end test and
     * by the page * 20 threshold in the scroll listener, so changing it means changing all three.
     */
    private fun initDateList() {
        val jsonObject = JSONObject()
        jsonObject["stewardUnionId"] = UserUtis.getUserId()
        jsonObject["shareSource"] = shareSource
        jsonObject["employeeId"] = UserUtis.getId()
        jsonObject["pageNum"] = page
        jsonObject["pageSize"] = 20
        viewModel.translateShareList(jsonObject)
    }

    companion object {
        /**
         * type: 0 素材-我的名片 type: 1 素材-内容分享 type: 2：素材-早读-我的分享
         * type: 3：素材-新闻 type: 4：素材-视频-我的分享 type: 5素材-我的海报
         * type: 6素材- 产品介绍-我的分享 type: 7素材-活动 -我的分享 type: 8：素材-产品方案-我的分享
         */
        fun newInstance(type: Int): MineShareFragment {
            // This is where the "type" argument is set that onCreate reads with
            // requireArguments().
            val fragment = MineShareFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

}

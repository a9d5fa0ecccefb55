/*
 * Shows a paged list of activities of one type and lets the user narrow it with three audience
 * tabs, an address picker and four drop-down filters. Every tab, filter or scroll change updates
 * fields on the fragment, resets or advances the page, and calls initData. initData builds a
 * request from those fields and passes it to the view model. The view model's LiveData results
 * come back to observers registered in initView, which fill or extend the shared list behind the
 * RecyclerView and rebuild the sponsor choices. The address filter is chosen in a separate
 * activity, and the chosen value arrives through EventBus.
 */
package com.WelneRex.JLManager.ui.jlActivity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.JlactivitylayoutBinding
import com.WelneRex.JLManager.ui.jlActivity.adpater.ActivityAdpater
import com.WelneRex.JLManager.ui.jlActivity.adpater.CheckItemAdapter
import com.WelneRex.JLManager.ui.jlActivity.adpater.OrgItemAdapter
import com.WelneRex.JLManager.utils.Constants
import com.alibaba.fastjson.JSONObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MessageEvent

class ActivityFragment : Fragment() {

    /**
     * Activity type read from the "type" argument and sent unchanged as "type" in every list
     * request.
     */
    private var Type: Int = 0
    private lateinit var viewModel: ActivityViewModel

    private var _binding: JlactivitylayoutBinding? = null

    /**
     * Valid only after onCreateView has inflated the layout; the !! throws if it is read before
     * that.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Sets the "type" argument that onCreate reads with arguments!!. A fragment made without
         * this factory crashes in onCreate.
         */
        fun newInstance(type: Int): ActivityFragment {
            val fragment = ActivityFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps onMessageEvent subscribed for the
        // fragment's whole life, including while AddressActivity is in front.
        Type = arguments!!.getInt("type")
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel =
            ViewModelProvider(this)[ActivityViewModel::class.java]

        _binding = JlactivitylayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()
        return root
    }

    /**
     * Replaced by a new instance each time a first page with items arrives. Later pages only
     * append to list and notify this same instance.
     */
    private var adpater: ActivityAdpater? = null
    /**
     * Filter fields that initData reads. A negative activityStatus, zero or negative
     * activityObject, negative MoneyPos or empty address leaves that key out of the request.
     */
    private var activityStatus = -1
    private var address = ""
    private var activityObject = 0
    private var sort = 2
    private var sponsor = ""
    /**
     * One-based page number. With pageSize 20, page 3 asks for items 41 to 60.
     */
    private var page = 1
    private var isLoading = false
    /**
     * Row indexes last chosen in each drop-down, passed to the adapters' setChanged when a
     * drop-down is reopened.
     */
    private var orgPos = -1
    private var timePos = -1
    private var ztPos = -1
    private var MoneyPos = -1
    /**
     * Backing list shared with ActivityAdpater and read by the item click listener, so it must
     * stay in step with what the adapter shows.
     */
    var list = ArrayList<AppListInfo.Data.ListInfo>()
    var orglist = ArrayList<OrgList.Data.ListInfo>()
    /**
     * Same order as orglist but with the "all companies" entry at index 0, so title index i
     * matches orglist[i - 1].
     */
    var orglistTitle = ArrayList<String>()
    var time_list = ArrayList<String>()
    var zt_list = ArrayList<String>()
    var money_list = ArrayList<String>()

    // 定义一个布尔变量来跟踪 llSx 的可见性
    private var isorg = false
    /**
     * Open state of each drop-down. updateViwe clears all four, so at most one of them is true at
     * a time.
     */
    private var isTime = false
    private var iszt = false
    private var ismn = false

    fun initView() {
        // The lists are cleared before being filled because initView runs again whenever the view
        // is recreated, and would otherwise add duplicate entries.
        money_list.clear()
        time_list.clear()
        zt_list.clear()
        money_list.add("全部")
        money_list.add("免费")
        money_list.add("收费")
        time_list.add("活动时间顺序")
        time_list.add("活动时间倒序")
        zt_list.add("全部")
        zt_list.add("报名未开始")
        zt_list.add("报名已开始 ")
        zt_list.add("报名已截止")
        zt_list.add("活动进行中")
        zt_list.add("活动已结束")
        zt_list.add("活动已取消")

        // isLoading is cleared on every result, including non-200 ones, so a failed page does not
        // block further scroll loads.
        viewModel.translateAppListResult.observe(viewLifecycleOwner) {
            isLoading = false
            if (it.status == 200) {
                if (page == 1) {
                    // An empty first page shows the empty view and clears the list that the
                    // existing adapter, if there is one, is still showing.
                    if (it.data.list.isEmpty()) {
                        binding.llWk.visibility = View.VISIBLE
                        list.clear()
                        adpater?.notifyDataSetChanged()
                    } else {
                        binding.llWk.visibility = View.GONE
                        list.clear()
                        list.addAll(it.data.list)
                        adpater = ActivityAdpater(context, list)
                        val linearLayoutManager = LinearLayoutManager(context)
                        binding.listApp.layoutManager = linearLayoutManager
                        binding.listApp.adapter = adpater
                    }
                } else {
                    list.addAll(it.data.list)
                    // Assumes an earlier first page with items has already created the adapter.
                    adpater!!.notifyDataSetChanged()
                }

                // Set again after every result because the adapter may have been replaced. The
                // listener reads the id and sponsor from list by position.
                adpater?.setOnItemClickListener { holder, position, type ->
                    val intent = Intent(context, DetailActivity::class.java)
                    intent.putExtra("id", list.get(position).id)
                    intent.putExtra("sponsor", list.get(position).sponsor)
                    startActivity(intent)
                }
            }
        }

        // Rebuilds both org lists together so that index i in orglistTitle keeps mapping to
        // orglist[i - 1].
        viewModel.translateOrgListResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                orglist.clear()
                orglistTitle.clear()
                orglistTitle.add("全部公司")
                for (i in 0..<it.data.list.size) {
                    orglistTitle.add(it.data.list.get(i).name)
                }
                orglist.addAll(it.data.list)
            }
        }

        // Resets paging before the first load, since the view may be recreated while the old page
        // value is still held.
        page = 1
        initData()
        binding.listApp.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int? = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Loads more only when scrolling stops, no load is in flight, and the last visible
                // row is at or past the end of the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && lastVisibleItem!! >= list.size - 1) {
                    // A full set of pages means more may exist. For example, page 2 with 40 items
                    // passes (40 >= 40) and fetches page 3, while 35 items fails and marks the
                    // adapter as at its end.
                    if (list.size >= page * 20) {
                        page++;
                        isLoading = true
                        initData()
                    } else {
                        adpater!!.setEnd(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Updated on every scroll step so the idle check above sees the current last row.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

        })

        binding.llTab1.setOnClickListener {
            binding.tvTab1.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            binding.itemV1.visibility = View.VISIBLE
            binding.tvTab2.paint.setTypeface(Typeface.DEFAULT)
            binding.tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            binding.itemV2.visibility = View.GONE

            binding.tvTab3.paint.setTypeface(Typeface.DEFAULT)
            binding.tvTab3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            binding.itemV3.visibility = View.GONE
            // Tab 1 uses -1, which initData leaves out of the request (it needs a value above 0),
            // so no audience filter is applied. Tabs 2 and 3 send 1 and 2.
            activityObject = -1;
            page = 1
            initData()
        }

        binding.llTab2.setOnClickListener {
            binding.tvTab2.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            binding.itemV2.visibility = View.VISIBLE
            binding.tvTab1.paint.setTypeface(Typeface.DEFAULT)
            binding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            binding.itemV1.visibility = View.GONE

            binding.tvTab3.paint.setTypeface(Typeface.DEFAULT)
            binding.tvTab3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            binding.itemV3.visibility = View.GONE
            activityObject = 1;
            page = 1
            initData()
        }
        binding.llTab3.setOnClickListener {
            binding.tvTab3.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            binding.itemV3.visibility = View.VISIBLE
            binding.tvTab2.paint.setTypeface(Typeface.DEFAULT)
            binding.tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            binding.itemV2.visibility = View.GONE

            binding.tvTab1.paint.setTypeface(Typeface.DEFAULT)
            binding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            binding.itemV1.visibility = View.GONE
            activityObject = 2;
            page = 1
            initData()
        }

        binding.tvSx1.setOnClickListener {
            binding.llSx.visibility = View.GONE
            isorg = false
            isTime = false
            updateViwe()
            // The chosen address comes back through onMessageEvent, not through an activity
            // result.
            startActivity(
                Intent(
                    context,
                    AddressActivity::class.java
                )
            )
        }
        binding.tvSx2.setOnClickListener {
            // A tap on an open drop-down closes it. Otherwise updateViwe runs first to reset the
            // other filters' styles and flags, then this one is highlighted and its flag is set
            // last so the reset does not clear it.
            if (!isorg) {
                // The org drop-down opens only after the org list has arrived. Until then a tap
                // does nothing.
                if (orglist.size > 0) {
                    updateViwe()
                    binding.llSx.visibility = View.VISIBLE
                    binding.tvSx2.setBackgroundResource(R.drawable.type_bg)
                    binding.tvSx2.setTextColor(resources.getColor(R.color.blue_txt))
                    val dr = resources.getDrawable(R.mipmap.down_blue)
                    dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                    binding.tvSx2.setCompoundDrawables(null, null, dr, null)
                    val adapter = OrgItemAdapter(context, orglistTitle)
                    binding.listSx.layoutManager =
                        LinearLayoutManager(context)
                    binding.listSx.adapter = adapter
                    adapter.setChanged(orgPos)
                    adapter.setOnItemClickListener { holder, data ->
                        orgPos = data
                        // Row 0 is "all companies" and clears sponsor. Row 3, for example, sends
                        // orglist[2].id.
                        if (data == 0) {
                            sponsor = ""
                            binding.tvSx2.text = "全部公司"
                        } else {
                            sponsor = orglist[data - 1].id
                            binding.tvSx2.text = orglist[data - 1].name
                        }
                        isorg = false
                        binding.llSx.visibility = View.GONE
                        page = 1
                        initData()
                    }
                    isorg = true
                }
            } else {
                isorg = false
                updateViwe()
                binding.llSx.visibility = View.GONE
            }
        }

        binding.tvSx3.setOnClickListener {
            if (!isTime) {
                if (time_list.size > 0) {
                    updateViwe()
                    binding.llSx.visibility = View.VISIBLE
                    binding.tvSx3.setBackgroundResource(R.drawable.type_bg)
                    binding.tvSx3.setTextColor(resources.getColor(R.color.blue_txt))
                    val dr = resources.getDrawable(R.mipmap.down_blue)
                    dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                    binding.tvSx3.setCompoundDrawables(null, null, dr, null)
                    val adapter = CheckItemAdapter(context, time_list)
                    binding.listSx.layoutManager =
                        LinearLayoutManager(context)
                    binding.listSx.adapter = adapter
                    adapter.setChanged(timePos)
                    adapter.setOnItemClickListener { holder, data ->
                        timePos = data
                        // Row 0 sends sort 1 and row 1 sends sort 2. The default value of 2
                        // matches the second row.
                        sort = data + 1
                        binding.tvSx3.text = time_list[data]
                        isTime = false
                        binding.llSx.visibility = View.GONE
                        page = 1
                        initData()
                    }
                }
                isTime = true
            } else {
                isTime = false
                updateViwe()
                binding.llSx.visibility = View.GONE
            }
        }

        binding.tvSx4.setOnClickListener {
            if (!iszt) {
                if (zt_list.size > 0) {
                    updateViwe()
                    binding.llSx.visibility = View.VISIBLE
                    binding.tvSx4.setBackgroundResource(R.drawable.type_bg)
                    binding.tvSx4.setTextColor(resources.getColor(R.color.blue_txt))
                    val dr = resources.getDrawable(R.mipmap.down_blue)
                    dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                    binding.tvSx4.setCompoundDrawables(null, null, dr, null)
                    val adapter = CheckItemAdapter(context, zt_list)
                    binding.listSx.layoutManager =
                        LinearLayoutManager(context)
                    binding.listSx.adapter = adapter
                    adapter.setChanged(ztPos)
                    adapter.setOnItemClickListener { holder, data ->
                        ztPos = data
                        // Row 0, "all", gives -1, which initData leaves out. Row 3 sends
                        // activityStatus 2.
                        activityStatus = data - 1
                        binding.tvSx4.text = zt_list[data]
                        iszt = false
                        binding.llSx.visibility = View.GONE
                        page = 1
                        initData()
                    }
                }
                iszt = true
            } else {
                iszt = false
                updateViwe()
                binding.llSx.visibility = View.GONE
            }
        }

        binding.tvSx5.setOnClickListener {
            if (!ismn) {
                if (money_list.size > 0) {
                    updateViwe()
                    binding.llSx.visibility = View.VISIBLE
                    binding.tvSx5.setBackgroundResource(R.drawable.type_bg)
                    binding.tvSx5.setTextColor(resources.getColor(R.color.blue_txt))
                    val dr = resources.getDrawable(R.mipmap.down_blue)
                    dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                    binding.tvSx5.setCompoundDrawables(null, null, dr, null)
                    val adapter = CheckItemAdapter(context, money_list)
                    binding.listSx.layoutManager =
                        LinearLayoutManager(context)
                    binding.listSx.adapter = adapter
                    // MoneyPos is stored one below the row index, so adding 1 highlights the right
                    // row. The default -1 highlights row 0, "all".
                    adapter.setChanged(MoneyPos + 1)
                    adapter.setOnItemClickListener { holder, data ->
                        adapter.setChanged(data)
                        // Row 0 gives -1 (no isPay key). Row 1, free, sends isPay 0, and row 2,
                        // paid, sends isPay 1.
                        MoneyPos = data - 1
                        binding.tvSx5.text = money_list[data]
                        ismn = false
                        binding.llSx.visibility = View.GONE
                        page = 1
                        initData()
                    }
                }
                ismn = true
            } else {
                ismn = false
                updateViwe()
                binding.llSx.visibility = View.GONE
            }
        }
        // An empty listener makes the panel clickable, so taps on its blank area are handled by
        // the panel and do not reach the views behind it.
        binding.llSx.setOnClickListener {
        }

    }

    // 更新选择
    fun updateViwe() {
        // Closes all drop-down flags and restores every filter button to its plain background,
        // text colour and down arrow. Callers then restyle the button they are opening.
        isorg = false
        isTime = false
        iszt = false
        ismn = false
        binding.tvSx2.setBackgroundResource(R.drawable.top_bg4)
        binding.tvSx3.setBackgroundResource(R.drawable.top_bg4)
        binding.tvSx4.setBackgroundResource(R.drawable.top_bg4)
        binding.tvSx5.setBackgroundResource(R.drawable.top_bg4)
        binding.tvSx2.setTextColor(resources.getColor(R.color.color333333))
        binding.tvSx5.setTextColor(resources.getColor(R.color.color333333))
        binding.tvSx3.setTextColor(resources.getColor(R.color.color333333))
        binding.tvSx4.setTextColor(resources.getColor(R.color.color333333))
        // Each drawable's bounds are set explicitly because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws nothing without bounds.
        val dr = resources.getDrawable(R.mipmap.iv_down)
        dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
        binding.tvSx2.setCompoundDrawables(null, null, dr, null)
        binding.tvSx3.setCompoundDrawables(null, null, dr, null)
        binding.tvSx4.setCompoundDrawables(null, null, dr, null)
        binding.tvSx5.setCompoundDrawables(null, null, dr, null)
    }

    /**
     * Builds the list request from the current filter fields and page, then also asks for the org
     * list, so the sponsor choices are refreshed on every load, including next-page loads.
     */
    fun initData() {
        //活动列表
        val paramsList = JSONObject()
        paramsList["type"] = Type
        if (activityStatus >= 0)
            paramsList["activityStatus"] = activityStatus

        if (address != "")
            paramsList["address"] = address

        if (activityObject > 0)
            paramsList["activityObject"] = activityObject

        if (MoneyPos >= 0)
            paramsList["isPay"] = MoneyPos

        paramsList["sort"] = sort
        // Always sent. An empty string stands for no sponsor filter.
        paramsList["sponsor"] = sponsor
        paramsList["pageSize"] = 20
        paramsList["pageNum"] = page
        viewModel.translatAppList(paramsList)

        //公司列表
        val paramsOrg = JSONObject()
        viewModel.translatOrgList(paramsOrg)
    }

    fun slideUp(view: View) {
        view.visibility = View.VISIBLE
        // Starts the view one full height below its place and moves it up into place. Visibility
        // is set first so the movement can be seen.
        val animation = TranslateAnimation(0f, 0f, view.height.toFloat(), 0f)
        animation.duration = 500 // 设置动画持续时间
        animation.fillAfter = true // 动画结束后保持最后的位置
        view.startAnimation(animation)
    }

    fun slideDown(view: View) {
        // Moves the view down by its own height and, because of fillAfter, leaves it drawn there.
        // Its visibility is left unchanged.
        val animation = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        animation.duration = 500 // 设置动画持续时间
        animation.fillAfter = true // 动画结束后保持最后的位置
        view.startAnimation(animation)
    }

    override fun onPause() {
        super.onPause()
        // Closes any open drop-down so the fragment does not come back with a stale panel showing.
        binding.llSx.visibility = View.GONE
        updateViwe()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(tab: MessageEvent) {
        // Only address events are handled: the text becomes the button label and the address
        // filter, and the list reloads from page 1. A null message throws at the !!.
        if (tab.type == Constants.event_Address) {
            binding.tvSx1.text = tab.message
            address = tab.message!!
            page = 1
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}

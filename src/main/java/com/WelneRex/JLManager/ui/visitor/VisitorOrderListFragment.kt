/*
 * Shows one customer's orders as a paged, filterable list. The customer id comes from the fragment
 * arguments, and getList builds a JSON query from that id, the current page and the three filter
 * indices and passes it to MineViewModel. Each page comes back through translateOrderResult to the
 * observer set up in initView, which replaces the list on page 1 and appends on later pages. The
 * scroll listener raises page when the user reaches the bottom of a full page, and each filter
 * dialog resets page to 1 before reloading.
 */
package com.WelneRex.JLManager.ui.visitor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.databinding.VisitorOrderBinding
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.ui.mine.OrderDetailActivity
import com.WelneRex.JLManager.ui.mine.OrderInfo
import com.WelneRex.JLManager.ui.mine.adpater.MineOrderAdpater
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.alibaba.fastjson.JSONObject

class VisitorOrderListFragment : Fragment() {
    /**
     * The three filter fields hold the index chosen in typeList, llList and tabList respectively;
     * index 0 is the first entry and means no filter in getList.
     */
    var orderType = 0
    var source = 0
    var status = 0
    private var type = 0
    private val viewModel: MineViewModel by viewModels()
    private var adpater: MineOrderAdpater? = null
    private var id = ""
    private var _binding: VisitorOrderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    /**
     * 1-based page number sent as pageNum; the paging check in the scroll listener assumes every
     * earlier page returned exactly 20 items.
     */
    var page = 1
    /**
     * Accumulates every order loaded so far across pages; both the adapter and the item click
     * handler index into it.
     */
    var orderList = arrayListOf<OrderInfo.Data.ListInfo>()
    var tabList = arrayListOf<String>()
    var typeList = arrayListOf<String>()
    var llList = arrayListOf<String>()
    companion object {
        // Only id is stored, so onCreate's arguments!! needs the fragment to be built here, and
        // getInt("type") falls back to 0.
        fun newInstance(id: String): VisitorOrderListFragment {
            return VisitorOrderListFragment().apply {
                arguments = Bundle().apply {
                    this.putString("id", id)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments!!.getInt("type")
        id = arguments!!.getString("id").toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = VisitorOrderBinding.inflate(inflater, container, false)
        val view = binding.root
        initView()
        return view
    }

    private fun initView() {
        tabList.clear()
        tabList.add("全部状态")
        tabList.add("已支付")
        tabList.add("已完成")
        tabList.add("已退款")

        typeList.clear()
        typeList.add("全部订单")
        typeList.add("会员订单")
        typeList.add("商品订单")
        typeList.add("营养素方案订单")
        typeList.add("体检套餐订单")
        typeList.add("体检定制订单")

        llList.clear()
        llList.add("全部来源")
        llList.add("后台录入")
        llList.add("微盟商城")
        llList.add("示例健康管家")
        llList.add("示例健康管理")
        page = 1
        // Observed with viewLifecycleOwner so delivery stops once the view is destroyed and
        // binding would be null; responses whose status is not 200 are ignored.
        viewModel.translateOrderResult.observe(viewLifecycleOwner){ it ->
            if (it.status==200){
                // Page 1 (first load or after a filter change) replaces the list and builds a
                // fresh adapter; the empty-state view llWk shows only when that first page has no
                // orders.
                if (page==1) {
                    orderList.clear()
                    orderList.addAll(it.data.list)
                    if (orderList.size==0){
                        binding.llWk.visibility = View.VISIBLE
                    }else{
                        binding.llWk.visibility = View.GONE
                    }
                    adpater = MineOrderAdpater(activity, orderList)
                    val linearLayoutManager = LinearLayoutManager(activity)
                    binding.orderList.layoutManager = linearLayoutManager
                    binding.orderList.adapter = adpater
                }else{
                    // Later pages append to the list the existing adapter already holds, so a
                    // refresh is enough.
                    orderList.addAll(it.data.list)
                    adpater!!.notifyDataSetChanged()
                }
                // Re-registered after each response; the handler reads orderList by position, so
                // it sees appended data.
                adpater?.setOnItemClickListener { holder, position, data ->
                    val intent = Intent(activity, OrderDetailActivity::class.java);
                    intent.putExtra("id", orderList[position].orderId);
                    intent.putExtra("Status", orderList[position].status);
                    intent.putExtra("orderStatus", orderList[position].orderStatus);
                    intent.putExtra("paymentAmount", orderList[position].paymentAmount);
                    intent.putExtra("receTotal", orderList[position].receTotal);
                    intent.putExtra("signSteward", orderList[position].signSteward);
                    intent.putExtra("afterSteward", orderList[position].afterSteward);
                    startActivity(intent);
                }
            }
        }
        binding.orderList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Written by onScrolled and read when scrolling stops.
            var lastVisibleItem: Int? = 0
            // 滚动停止时,按已加载的数量决定是否请求下一页
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem!! + 1 >= orderList.size) {
                    // 已加载数量达到当前页容量则加载下一页,否则标记已到底
                    if (orderList.size >= page * 20) {
                        page += 1
                        getList()
                    }else{
                         adpater!!.isEnd=true
                    }
                }
            }

            //重写滚动监听的方法获取布局的最后可见item
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager
                lastVisibleItem =
                    (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })
        initDate()
        binding.tvType.setOnClickListener {
            DialogUtils.PopuListDialog3(
                requireActivity(),
                tabList,
                status,
                0,
                object : OnClickListener {
                    override fun onSelected(type: Int) {
                        binding.tvType.text = tabList[type]
                        // Resetting page makes the observer take its page-1 branch and clear the
                        // old results.
                        status = type
                        page = 1
                        getList()
                    }

                })
        }
        binding.tvTime.setOnClickListener {
            DialogUtils.PopuListDialog3(
                requireActivity(),
                typeList,
                orderType,
                1,
                object : OnClickListener {
                    override fun onSelected(type: Int) {
                        binding.tvTime.text = typeList[type]
                        orderType = type
                        page = 1
                        getList()
                    }
                })
        }
        binding.tvHd.setOnClickListener {
            DialogUtils.PopuListDialog3(
                requireActivity(),
                llList,
                source,
                2,
                object : OnClickListener {
                    override fun onSelected(type: Int) {
                        binding.tvHd.text = llList[type]
                        source = type
                        page = 1
                        getList()
                    }

                })
        }
    }

    private fun initDate() {
        getList()
    }

    /**
     * A filter left at index 0 leaves its key out of the query entirely.
     */
    fun getList() {
        val json = JSONObject()
        json["customerId"] = id
        json["pageNum"] = page
        json["pageSize"] = 20
        if (status != 0) {
            json["status"] = status
        }
        if (orderType != 0) {
            // The order type is sent one lower than its list position: choosing index 2 sends
            // orderType 1, while status and source go out as their raw indices.
            val orderType_ = orderType - 1
            json["orderType"] = orderType_
        }
        if (source != 0) {
            json["source"] = source
        }
        viewModel.translateorder2(json)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding, since the fragment can outlive its view.
        _binding = null
    }
}

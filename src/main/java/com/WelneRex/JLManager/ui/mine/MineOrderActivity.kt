/*
 * Shows the user's orders as a paged list that can be filtered by status tab and keyword, and
 * opens a detail screen for a tapped order. Every request goes through getList, which reads the
 * shared fields page, status and desc. Results come back through the translateOrderResult
 * observer. Tab clicks and searches reset page to 1 before fetching, while the scroll listener
 * moves to the next page when the previous one came back full.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.databinding.ActivityOrderBinding
import com.WelneRex.JLManager.ui.mine.adpater.MineOrderAdpater
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.BaseActivity

class MineOrderActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderBinding
    private val viewModel: MineViewModel by viewModels()
    private var page = 1
    /**
     * 0 means no status filter, and getList then leaves out the "status" key; tabs 2 to 4 set 1, 2
     * and 3.
     */
    private var status = 0
    /**
     * An empty keyword is not sent. Tab clicks leave it unchanged, so a search keeps applying
     * after a tab switch.
     */
    private var desc = ""
    private var adpater:MineOrderAdpater? = null;
    /**
     * The adapter is given this same list, so appending to it and calling notifyDataSetChanged
     * updates the rows in place.
     */
    var orderList = ArrayList<OrderInfo.Data.ListInfo>()

    override fun getLayout() {
        binding = ActivityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        //状态栏沉浸
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        viewModel.translateOrderResult.observe(this) {
            if (it.status == 200) {
                // A first page replaces the list and builds a new adapter, which drops results
                // from an earlier tab or search. The empty view llWk is shown only when this first
                // page has no orders.
                if (page == 1) {
                    orderList.clear()
                    orderList.addAll(it.data.list)
                    if (orderList.size > 0) {
                        binding.llWk.visibility = View.GONE
                    } else {
                        binding.llWk.visibility = View.VISIBLE
                    }
                    adpater = MineOrderAdpater(this, orderList)
                    val linearLayoutManager = LinearLayoutManager(this)
                    binding.orderList.layoutManager = linearLayoutManager
                    binding.orderList.adapter = adpater
                } else {
                    // Later pages are appended and need the adapter created by an earlier page-1
                    // response.
                    orderList.addAll(it.data.list)
                    adpater!!.notifyDataSetChanged()
                }
                // The click listener is attached again after every successful response, so a newly
                // built adapter also gets one; position indexes orderList.
                adpater?.setOnItemClickListener { holder, position, _ ->
                    val intent = Intent(this, OrderDetailActivity::class.java)
                    intent.putExtra("id", orderList[position].orderId)
                    intent.putExtra("orderStatus", orderList[position].status)
                    intent.putExtra("paymentAmount", orderList[position].paymentAmount)
                    intent.putExtra("receTotal", orderList[position].receTotal)
                    intent.putExtra("signSteward", orderList[position].signSteward)
                    intent.putExtra("afterSteward", orderList[position].afterSteward)
                    // The order status is sent under both "orderStatus" and "Status".
                    intent.putExtra("Status", orderList[position].status)
                    startActivity(intent)
                }
            }
        }

        binding.orderList.setOnScrollListener( object : RecyclerView.OnScrollListener(){
            private var lastVisibleItem = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is the idle state, so a load is tried each time scrolling stops. For
                // example, page 2 holding 40 orders gives 40 >= 40 and requests page 3, while 35
                // orders marks the adapter as ended.
                if (newState == 0) {
                    //上一页满20条时加载下一页
                    if (orderList.size >= page * 20) {
                        // page is raised before getList so the request carries the next pageNum.
                        page++
                        getList()
                    } else{
                       adpater!!.setEnd(true)
                    }
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            }
        })
        binding.llTab1.setOnClickListener{
            // UpdateView resets all four tabs, and the clicked tab is then drawn bold at 16sp with
            // its indicator shown.
            status = 0
            UpdateView()
            binding.tvTab1.getPaint().setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F)
            binding.ivTab1.visibility = View.VISIBLE
            page = 1
            getList()
        }
        binding.llTab2.setOnClickListener{
            UpdateView()
            binding.tvTab2.getPaint().setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F)
            binding.ivTab2.visibility = View.VISIBLE
            status = 1
            page = 1
            getList()
        }
        binding.llTab3.setOnClickListener{
            UpdateView()
            binding.tvTab3.getPaint().setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab3.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F)
            binding.ivTab3.visibility = View.VISIBLE
            status = 2
            page = 1
            getList()
        }
        binding.llTab4.setOnClickListener{
            UpdateView()
            binding.tvTab4.getPaint().setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab4.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F)
            binding.ivTab4.visibility = View.VISIBLE
            status = 3
            page = 1
            getList()
        }
        binding.editV.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Either the keyboard search action or an Enter key press triggers a search; event
                // can be null for keyboard actions, hence the ?. call.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    desc = binding.editV.getText().toString() ;
                    page = 1
                    getList()
                    return true
                }
                return false
            }
        })

        binding.ivBack.setOnClickListener{
           this.finish()
        }
    }

    /**
     * Builds the query from the current fields and hands it to the view model; the reply arrives
     * later through the observer.
     */
    private fun getList(){
        var map = JSONObject()
        map.put("pageNum", page)
        // The 20 here must match the 20 in the scroll check, or full pages would not be detected.
        map.put("pageSize", 20)
        if (status != 0){
            map.put("status", status)
        }
        if(desc !=""){
            map.put("keyWord", desc)
        }
        viewModel.translateorder(map)
    }
    /**
     * Sets every tab to regular 14sp text with its indicator hidden.
     */
    private fun  UpdateView(){
        binding.tvTab1.getPaint().setTypeface(Typeface.DEFAULT);
        binding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F)
        binding.ivTab1.visibility = View.GONE
        binding.tvTab2.getPaint().setTypeface(Typeface.DEFAULT);
        binding.tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F)
        binding.ivTab2.visibility = View.GONE
        binding.tvTab3.getPaint().setTypeface(Typeface.DEFAULT);
        binding.tvTab3.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F)
        binding.ivTab3.visibility = View.GONE
        binding.tvTab4.getPaint().setTypeface(Typeface.DEFAULT);
        binding.tvTab4.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F)
        binding.ivTab4.visibility = View.GONE
    }
    override fun initData() {
       // The first fetch asks for page 1 with no status or keyword filter.
       getList()
    }


}

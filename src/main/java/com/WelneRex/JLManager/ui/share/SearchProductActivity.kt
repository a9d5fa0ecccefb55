/*
 * Runs a product search screen: the typed name is submitted through the keyboard's search action
 * or the right-hand button, saved with UserUtis.SaveHistory, and sent to the view model as a paged
 * query of 20 items. Results come back through the translateProductResult observer, which replaces
 * the list for page 1 and appends for later pages. A scroll listener requests the next page when
 * the list comes to rest at its last item. Saved history entries are listed at start-up, and
 * tapping one runs the same page-1 search. All paths share goodsName, page, product_list and
 * adapter.
 */
package com.WelneRex.JLManager.ui.share

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.databinding.SearchProductBinding
import com.WelneRex.JLManager.ui.share.adpater.ProductAdpater
import com.WelneRex.JLManager.ui.share.adpater.SearchHistoryAdapter
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import unnamed.BaseActivity
import unnamed.ShareViewModel

class SearchProductActivity : BaseActivity() {
    private lateinit var binding: SearchProductBinding
    /**
     * Set only in afterTextChanged and read by the right-hand button to choose between closing the
     * screen and searching.
     */
    private var type=0;//1 是有内容 0是无内容
    var history_tag: java.util.ArrayList<String> = java.util.ArrayList()//历史标签
    private val viewModel: ShareViewModel by viewModels()
    private var goodsName=""//输入的值
    /**
     * Reset to 1 by every new search and raised by one on scroll; the observer reads it to choose
     * between replacing and appending results.
     */
    private var page=1//当前页码
    private val product_list = java.util.ArrayList<ProductInfo.Data.ListInfo>()//列表信息数组
    /**
     * Stays null until a first page arrives with items, so the null-safe calls below do nothing
     * before then.
     */
    private var adapter:ProductAdpater?=null

    override fun getLayout() {
        binding= SearchProductBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
    }

    override fun initData() {

    }

    override fun initView() {
        getHistoryTag()
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(true).init()
        binding.editV.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goodsName=binding.editV.text.toString().trim()
                if (!TextUtils.isEmpty(goodsName)){
                    UserUtis.SaveHistory(goodsName)
                    page=1
                    initProduct()
                }
                // Returns true for the search action even when the text is blank, so the key press
                // is consumed without sending a query.
                true
            } else {
                false
            }
        }

        binding.editV.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val content = binding.editV.getText()
                if (content.length>0){
                    type=1
                    binding.ivCancle.setVisibility(View.VISIBLE)
                    binding.tvCancle.setText("查询")
                }else{
                    type=0
                    binding.ivCancle.setVisibility(View.GONE)
                    binding.tvCancle.setText("取消")
                }
            }

        })
        binding.ivCancle.setOnClickListener {
            binding.editV.setText("")
            binding.ivCancle.setVisibility(View.GONE)
        }

        binding.tvCancle.setOnClickListener {
            // With an empty box the button closes the screen; otherwise it runs the same search as
            // the keyboard action.
            if (type==0){
                finish()
            }else{
                goodsName=binding.editV.text.toString().trim()
                if (!TextUtils.isEmpty(goodsName)){
                    UserUtis.SaveHistory(goodsName)
                    page=1
                    initProduct()
                }
            }
        }
        viewModel.translateProductResult.observe(this, androidx.lifecycle.Observer {
            binding.rlList.setVisibility(View.VISIBLE)
            // On page 1 the shared list is cleared first, so an empty result also empties any
            // adapter built earlier before the notify call.
            if (page == 1) {
                product_list.clear()
                product_list.addAll(it.data.list)
                if (it.data.list.isEmpty()){
                    binding.tvNone.setVisibility(View.VISIBLE)
                    adapter?.notifyDataSetChanged()
                }else{
                    binding.tvNone.setVisibility(View.GONE)
                    // The adapter wraps product_list itself, so later addAll plus
                    // notifyDataSetChanged is enough to show appended pages.
                    adapter = ProductAdpater(
                        this,
                        product_list,
                        1
                    )
                    val productLayoutManager = LinearLayoutManager(this)
                    binding.listProduct.setLayoutManager(productLayoutManager)
                    binding.listProduct.setAdapter(adapter)
                }
            } else {
                product_list.addAll(it.data.list)
                adapter?.notifyDataSetChanged()
            }

            // Set again after every result; the position indexes product_list to get the id passed
            // to the detail screen.
            adapter?.setOnItemClickListener { _, position, _ ->
                val intent = Intent(this@SearchProductActivity, ProductDetailActivity::class.java)
                intent.putExtra("id",product_list[position].id)
                startActivity(intent)
            }
        })

        var lastVisibleItem: Int? = 0
        binding.listProduct.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                //获取最后一个可见view的位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Loads only when scrolling stops on the last row, e.g. with 20 items and last
                // visible position 19: 19 + 1 >= 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem ?: 0) + 1 >= (adapter?.itemCount ?: 0)) {
                    // More data is assumed only while every page so far came back full: on page 2,
                    // 40 items gives 40 >= 40 and requests page 3, while 35 items marks the end.
                    if (product_list.size >= page * 20) {//如果现在的长度除以每次请求的长度=次数，就说明还有数据，可以加载更多数据
                        page += 1
                        initProduct()
                    } else {
                        adapter!!.setEnd(true)
                    }
                }
            }
        })


    }
    /**
     * Sends the current goodsName and page with fixed empty type and series filters and a page
     * size of 20, matching the check in the scroll listener; the reply arrives through the
     * observer.
     */
    private fun initProduct(){
        val map= JSONObject()
        map.put("goodsName",goodsName)
        map.put("goodsTypeId","")
        map.put("seriesId","")
        map.put("isDelete",0)
        map.put("page",page)
        map.put("pageSize",20)
        viewModel.translateProduct(map)

    }
    /**
     * Shows the saved history if there is any and hides the empty-history label; with no entries
     * only that label is shown.
     */
    fun getHistoryTag() {
        //清空
        history_tag.clear()
        val brandList=UserUtis.getHistory()

        history_tag = brandList


        //判断是否为空
        if (history_tag.size > 0) {
            val adapter = SearchHistoryAdapter(this, history_tag)
            val productLayoutManager = LinearLayoutManager(this)
            binding.tvHistory.setVisibility(View.GONE)
            binding.listHistory.setLayoutManager(productLayoutManager)
            binding.listHistory.setAdapter(adapter)

            // A tapped entry becomes goodsName and starts a page-1 search; the edit box text is
            // left unchanged.
            adapter.setOnItemClickListener { _, position ->
                goodsName=history_tag[position]
                if (!TextUtils.isEmpty(goodsName)){
                    UserUtis.SaveHistory(goodsName)
                    page=1
                    initProduct()
                }
            }
        } else {
            binding.tvHistory.setVisibility(View.VISIBLE)
        }
    }
}

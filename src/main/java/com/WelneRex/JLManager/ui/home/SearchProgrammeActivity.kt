/*
 * Search screen for programme plans. A term typed into the field, or picked from the saved
 * history, is stored through UserUtis, `page` is reset to 1, and initProduct asks HomeViewModel
 * for one 20-item page. Results come back through the observed translateStewardPlanPageList value.
 * On page 1 the observer replaces the shared product_list; on later pages it appends to it. A
 * scroll listener requests the next page once the last row is visible and the previous page came
 * back full, and the trailing button acts as either close or search depending on `type`.
 */
package com.WelneRex.JLManager.ui.home

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.databinding.SearchProductBinding
import com.WelneRex.JLManager.ui.home.adpater.ProgrammeAdpater
import com.WelneRex.JLManager.ui.share.adpater.SearchHistoryAdapter
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import unnamed.BaseActivity

class SearchProgrammeActivity  : BaseActivity() {
    private lateinit var binding: SearchProductBinding
    /**
     * Set to 0 while the field is empty and 1 once it has text; tvCancle's click handler reads it
     * to choose between closing the screen and running a search.
     */
    private var type = 0
    private var adapter: ProgrammeAdpater? = null
    var history_tag = ArrayList<String>()
    private val viewModel: HomeViewModel by viewModels<HomeViewModel>()
    /**
     * Last submitted term, reused by initProduct for every later page request of the same search.
     */
    private var goodsName = ""
    /**
     * One-based page number; each new search resets it to 1 so that the observer replaces the
     * results rather than appending to them.
     */
    private var page = 1
    /**
     * Backing list handed to the results adapter and read by position in the item click handler.
     */
    private val product_list: ArrayList<ProgrammeListBean.Data.ListInfo> =
        ArrayList()

    override fun getLayout() {
        binding = SearchProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        getHistoryTag()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        binding.editV.setOnEditorActionListener { v, actionId, event ->
            // 3 is the IME search action
            if (actionId == 3) {
                // The action is consumed by returning true even when the trimmed text is blank, in
                // which case nothing is saved or searched.
                goodsName = binding.editV.text.toString().trim()
                if (!TextUtils.isEmpty(goodsName)) {
                    UserUtis.SaveHistory(goodsName)
                    page = 1
                    initProduct()
                }
                true
            } else false
        }
        binding.editV.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = binding.editV.text
                if (text.length > 0) {
                    type = 1
                    binding.ivCancle.visibility = View.VISIBLE
                    binding.tvCancle.text = "查询"
                } else {
                    type = 0
                    binding.ivCancle.visibility = View.GONE
                    binding.tvCancle.text = "取消"
                }
            }
        })
        binding.ivCancle.setOnClickListener {
            // Clearing the text also fires afterTextChanged, which sets `type` back to 0 and
            // restores the close label.
            binding.editV.setText("")
            binding.ivCancle.visibility = View.GONE
        }
        binding.tvCancle.setOnClickListener {
            if (type == 0) {
                finish()
            } else {
                goodsName = binding.editV.text.toString().trim()
                if (!TextUtils.isEmpty(goodsName)) {
                    UserUtis.SaveHistory(goodsName)
                    page = 1
                    initProduct()
                }
            }
        }
        viewModel.translateStewardPlanPageList.observe(this) {
            binding.rlList.visibility = View.VISIBLE
            // A new adapter is built only when the first page has rows; an empty first page shows
            // tvNone and only refreshes an adapter left from an earlier search, if there is one.
            if (page == 1) {
                product_list.clear()
                product_list.addAll(it!!.data.list)
                if (it!!.data.list.isEmpty()) {
                    binding.tvNone.visibility = View.VISIBLE
                    adapter?.notifyDataSetChanged()
                } else {
                    binding.tvNone.visibility = View.GONE
                    adapter = ProgrammeAdpater(this, product_list)
                    binding.listProduct.layoutManager = LinearLayoutManager(this)
                    binding.listProduct.adapter = adapter
                }
            } else {
                product_list.addAll(it!!.data.list)
                adapter?.notifyDataSetChanged()
            }
            // Registered again after every result; `position` indexes product_list, and the detail
            // screen receives that item's id with ShareType 0.
            adapter?.setOnItemClickListener { view, position, str ->
                val intent = Intent(context, ProgrammeDetailActivity::class.java)
                intent.putExtra("id", product_list[position].id)
                intent.putExtra("ShareType", 0)
                startActivity(intent)
            }
        }
        binding.listProduct.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int? = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // lastVisibleItem comes from onScrolled. For example, with 20 rows loaded,
                // stopping with index 19 visible gives 19 + 1 >= 20, which counts as reaching the
                // end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem ?: 0) + 1 >= product_list.size) {
                    // a full page (20 items) means more may follow
                    if (product_list.size >= page * 20) {
                        page++
                        initProduct()
                    } else {
                        adapter!!.setEnd(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })

    }

    override fun initData() {}

    private fun initProduct() {
        // The filters source 0, status 1 and isDelete 0 are fixed, and pageSize must match the 20
        // used in the scroll listener's full-page check.
        val data: JSONObject = JSONObject()
        data["planName"] = goodsName
        data["source"] = 0
        data["status"] = 1
        data["isDelete"] = 0
        data["pageNum"] = page
        data["pageSize"] = 20
        viewModel.StewardPlanPageList(
            data
        )
    }

    fun getHistoryTag() {
        history_tag.clear()
        // The list is replaced by the stored history, so the adapter below works on the saved
        // terms.
        history_tag = UserUtis.getHistory()
        if (history_tag.size > 0) {
            val adapter = SearchHistoryAdapter(this, history_tag)
            val manager = LinearLayoutManager(this)
            binding.tvHistory.visibility = View.GONE
            binding.listHistory.layoutManager = manager
            binding.listHistory.adapter = adapter
            // Tapping an entry saves the term again and searches from page 1, without putting the
            // term into the edit field.
            adapter.setOnItemClickListener { view, position ->
                goodsName = history_tag[position]
                if (!TextUtils.isEmpty(goodsName)) {
                    UserUtis.SaveHistory(goodsName)
                    page = 1
                    initProduct()
                }
            }
        } else {
            binding.tvHistory.visibility = View.VISIBLE
        }
    }

}

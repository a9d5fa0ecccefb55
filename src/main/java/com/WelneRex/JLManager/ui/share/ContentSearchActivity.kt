/*
 * Searches content of one source type, taken from the launching intent's "type" extra, and shows
 * the saved keyword history for that type. Typing sends a suggestion query, while submitting with
 * the keyboard's search key or the right-hand button saves the keyword and runs a full search.
 * Every request goes through ShareViewModel.translateSearch, and the single translateSearchResult
 * observer picks the suggestion or result adapter from listType as it stands when the response
 * arrives. listType must therefore be set before each request, and searchList is shared by both
 * adapters and their click handlers.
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
import com.WelneRex.JLManager.databinding.ContentsearchlayoutBinding
import com.WelneRex.JLManager.ui.home.adpater.ContentTabAdapter
import com.WelneRex.JLManager.ui.share.adpater.SearchAdpater
import com.WelneRex.JLManager.ui.share.adpater.SearchTxtAdpater
import com.alibaba.fastjson.JSONObject
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import unnamed.BaseActivity
import unnamed.ShareViewModel

class ContentSearchActivity : BaseActivity() {

    private lateinit var binding: ContentsearchlayoutBinding
    private val viewModel: ShareViewModel by viewModels()

    /**
     * Copied from sourceType and used only to build the history key "Content" + searchType, so
     * each source type keeps its own keyword history.
     */
    var searchType = 0
    /**
     * Read from the intent, defaulting to 0. It is sent with every request and chooses the detail
     * screen opened from a full result.
     */
    var sourceType = 0

    /**
     * 1 while the edit box holds text and 0 when it is empty; tvCancle finishes the screen on 0
     * and submits a search on 1.
     */
    var type = 0

    /**
     * Backing list for whichever adapter is attached; positions passed to the click listeners
     * index into it.
     */
    var searchList: ArrayList<SearchInfo.Data> = ArrayList()

    var history_tag: ArrayList<String> = ArrayList()
    var goodsName = ""

    /**
     * Set to 1 before each request, so the observer clears and refills searchList rather than
     * appending to it.
     */
    var page = 1

    // 0: title suggestions while typing, 1: full search results
    var listType = 0

    override fun getLayout() {
        binding = ContentsearchlayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar().statusBarDarkFont(true)
            .init()

        sourceType = intent.getIntExtra("type", 0)

        searchType = sourceType

        binding.editV.setHorizontallyScrolling(true)
        // Handles only the IME search action and consumes it by returning true; other actions
        // return false. A blank or whitespace-only entry sends nothing and saves nothing.
        binding.editV.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goodsName = binding.editV.text.toString().trim()
                if (!TextUtils.isEmpty(goodsName)) {
                    UserUtis.SaveCdHistory("Content" + searchType, goodsName)
                    page = 1
                    listType = 1
                    var map = JSONObject()
                    map.put("keyword",goodsName)
                    map.put("sourceType", sourceType)
                    map.put("pageNumber", 1)
                    // Every request asks for the first page of 50 items.
                    map.put("pageSize", 50)
                    viewModel.translateSearch(map);
                }
                return@setOnEditorActionListener true
            }
            false
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.editV.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Runs on each edit, including programmatic setText calls. When a suggestion tap sets
            // listType to 1 and then sets the text, this listener sends the full search for that
            // title.
            override fun afterTextChanged(editable: Editable) {
                if (binding.editV.text.length > 0) {
                    type = 1
                    binding.ivCancle.visibility = View.VISIBLE
                    binding.rlHistory.visibility = View.GONE
                    page = 1
                    binding.tvCancle.text = "查询"
                    // Both branches send the same request and leave listType unchanged, so only
                    // the observer's choice of adapter depends on this flag.
                    if (listType == 0) {
                        listType = 0
                        var map = JSONObject()
                        map.put("keyword",binding.editV.text.toString())
                        map.put("sourceType", sourceType)
                        map.put("pageNumber", 1)
                        map.put("pageSize", 50)
                        viewModel.translateSearch(map);
                    } else {
                        listType = 1
                        var map = JSONObject()
                        map.put("keyword",binding.editV.text.toString())
                        map.put("sourceType", sourceType)
                        map.put("pageNumber", 1)
                        map.put("pageSize", 50)
                        viewModel.translateSearch(map);
                    }
                } else {
                    // When the text is empty, the button returns to closing the screen; the result
                    // list and the history panel stay as they were.
                    type = 0
                    binding.tvCancle.text = "取消"
                }
            }
        })

        binding.tvCancle.setOnClickListener{
            if (type == 0) {
                finish()
            } else {
                // The emptiness check uses the trimmed text, but the request below sends the
                // untrimmed box contents.
                goodsName = binding.editV.text.toString().trim()
                if (!TextUtils.isEmpty(goodsName)) {
                    UserUtis.SaveCdHistory("Content" + searchType, goodsName)
                    page = 1
                    listType = 1
                    var map = JSONObject()
                    map.put("keyword",binding.editV.text.toString())
                    map.put("sourceType", sourceType)
                    map.put("pageNumber", 1)
                    map.put("pageSize", 50)
                    viewModel.translateSearch(map);
                }
            }
        }

        viewModel.translateSearchResult.observe(this) {
            // Responses with any status other than 200 are ignored and the current list stays on
            // screen.
            if (it.status == 200) {
                binding.listSearch.visibility = View.VISIBLE
                if (listType == 0) {
                    if (page == 1) {
                        searchList.clear()
                        searchList.addAll(it.data)
                        // Each first page builds a fresh adapter and layout manager, which replace
                        // whatever the RecyclerView showed before.
                        adapter = SearchTxtAdpater(context, searchList)
                        val linera = LinearLayoutManager(this@ContentSearchActivity)
                        binding.listSearch.setLayoutManager(linera)
                        binding.listSearch.setAdapter(adapter)
                    } else {
                        searchList.addAll(it.data)
                        adapter?.notifyDataSetChanged()
                    }

                    if (adapter != null){
                        // The listener is reattached on every response so that it always points at
                        // the current adapter.
                        adapter?.setOnItemClickListener{ view, position, type ->
                            listType = 1
                            // Sets listType to 1 before setText, so the text watcher sends a full
                            // search. This path does not save the title to history.
                            binding.editV.setText(searchList[position].title)
                        }
                    }

                } else {
                    if (page == 1) {
                        searchList.clear()
                        searchList.addAll(it.data)
                        adapter2 = SearchAdpater(context, searchList, sourceType)
                        val linera = LinearLayoutManager(this@ContentSearchActivity)
                        binding.listSearch.setLayoutManager(linera)
                        binding.listSearch.setAdapter(adapter2)
                    } else {
                        searchList.addAll(it.data)
                        adapter2?.notifyDataSetChanged()
                    }

                    if (adapter2 != null){
                        adapter2?.setOnItemClickListener{ view, position, type ->
                            when(sourceType){
                                1 ->{
                                    val intent = Intent(this,ContentWebActivity::class.java)
                                    intent.putExtra("id",searchList[position].id)
                                    startActivity(intent)
                                }
                                4 ->{
                                    val intent = Intent(this,VideoDetailActivity::class.java)
                                    intent.putExtra("id",searchList[position].id)
                                    startActivity(intent)
                                }
                                5 ->{
                                    val intent = Intent(this,PosterDetailActivity::class.java)
                                    intent.putExtra("id",searchList[position].id)
                                    startActivity(intent)
                                }
                                3 ->{
                                    val intent = Intent(this,WebActivity::class.java)
                                    intent.putExtra("id",searchList[position].id)
                                    startActivity(intent)
                                }
                            }

                        }
                    }
                }
            }
        }

        // Clearing the text also triggers the text watcher with an empty box, which sets type back
        // to 0.
        binding.ivCancle.setOnClickListener {
            binding.editV.setText("")
            binding.ivCancle.visibility = View.GONE
        }


        // Deletes the stored history for this source type and shows the empty-history text; the
        // keyword chips are hidden, not rebuilt.
        binding.ivDelete.setOnClickListener {
            UserUtis.ClearContentHistory("Content" + searchType)
            binding.tvHistory.visibility = View.VISIBLE
            binding.listHistory.visibility = View.GONE
        }
    }

    override fun initData() {
        getHistoryTag()
    }


    /**
     * Null until the first response of its mode arrives. Kept as fields so later responses can
     * notify or re-bind them.
     */
    var adapter: SearchTxtAdpater? = null
    var adapter2: SearchAdpater? = null

    /**
     * Replaces history_tag with the keywords stored under this source type's key. If there are
     * any, it lays them out as row-wise flexbox chips; otherwise it shows the empty-history text.
     * initData calls it once, so keywords saved later appear only when the screen is opened again.
     */
    fun getHistoryTag() {
        history_tag.clear()
        history_tag = UserUtis.getCdHistory("Content" + searchType)
        if (history_tag.size > 0) {
            val adapter = ContentTabAdapter(this, history_tag)
            val flexboxLayoutManager = FlexboxLayoutManager(this)
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
            binding.tvHistory.visibility = View.GONE
            binding.listHistory.setLayoutManager(flexboxLayoutManager)
            binding.listHistory.setAdapter(adapter)
            // A chip tap hides the history panel and runs a full search for the stored keyword. It
            // does not copy the keyword into the edit box or save it again.
            adapter.setOnItemClickListener { view, position ->
                listType = 1
                binding.rlHistory.visibility = View.GONE
                var map = JSONObject()
                map.put("keyword", history_tag[position])
                map.put("sourceType", sourceType)
                map.put("pageNumber", 1)
                map.put("pageSize", 50)
                viewModel.translateSearch(map);
            }
        } else {
            binding.tvHistory.visibility = View.VISIBLE
        }
    }

}

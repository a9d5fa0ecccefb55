/*
 * Runs a visitor search screen: typed text or a tapped history entry is sent as a paged query
 * through HomeViewModel, and its observers fill or extend the result list shown in listProduct.
 * Every new search, tab change or filter resets page to 1, so the result observer replaces the
 * list, while scrolling to the end raises page and appends. Row taps open the detail screen, an
 * edit dialog, or a classification dialog whose label list is fetched once and then cached in
 * label_list. Edits go out through Updata and are mirrored into VisitorList so the row can be
 * redrawn without a reload.
 */
package com.WelneRex.JLManager.ui.visitor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.databinding.SearchVisitorBinding
import com.WelneRex.JLManager.ui.home.AppVisitCustomerList
import com.WelneRex.JLManager.ui.home.ContentAddInfos
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.home.LabelInfo
import com.WelneRex.JLManager.ui.home.adpater.VisitorAdpater
import com.WelneRex.JLManager.ui.share.adpater.SearchHistoryAdapter
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnDialogListener
import com.WelneRex.JLManager.utils.OnSelectedListener
import com.WelneRex.JLManager.utils.OnTabDialogListener
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import unnamed.BaseActivity

class SearchVisitorActivity: BaseActivity() {
    private lateinit var binding: SearchVisitorBinding
    /**
     * Replaced in getHistoryTag by whatever UserUtis.getCdHistory returns for the "Visitor" key;
     * the history adapter indexes into this list.
     */
    var history_tag: ArrayList<String> = ArrayList()
    var adpater: VisitorAdpater?=null
    /**
     * Current 1-based page number sent as pageNum; the scroll listener compares VisitorList.size
     * against page*20 to decide whether another page exists.
     */
    var page=1
    var pos=0
    var orderType="DESC"
    var belongClassify=""
    var phoneOrName=""
    var listType=0
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Backing list shared with the adapter; row positions from click callbacks index straight into
     * it, so it must stay in step with what the adapter shows.
     */
    val VisitorList: ArrayList<AppVisitCustomerList.Data.ListInfo> = ArrayList()
    /**
     * 0 while the box is empty, so tvCancle closes the screen; 1 once text is typed, so tvCancle
     * runs the search instead.
     */
    var type=0
    var orderField="last_visit_time"
    /**
     * 0 until the classification labels have been loaded once; the label observer acts only at 0,
     * and the tab observer acts only at 1.
     */
    var label_pos=0
    var customerStatus=0
    var label_typ=0
    /**
     * Row position remembered across the async label request, so the observer can open the dialog
     * for the row that was tapped.
     */
    var Click_pos=0
    val label_list:ArrayList<LabelInfo.Data> = ArrayList()
    val label2_list:ArrayList<ContentAddInfos.Data> = ArrayList()
    var labelList=""
    var goodsName=""
    override fun getLayout() {
        binding = SearchVisitorBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
            getHistoryTag()
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init()
        // Only the search action of the keyboard is consumed; other actions return false and keep
        // their default handling. Blank input is neither saved nor searched.
        binding.editV.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                    goodsName = binding.editV.text.toString().trim()
                    if (!TextUtils.isEmpty(goodsName)) {
                        UserUtis.SaveCdHistory("Visitor", goodsName)
                        page = 1
                        initProduct(goodsName)
                    }
                    return true
                }
                return false
            }

        })
        binding.editV.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Reads the box itself rather than the argument; clearing it through ivCancle also
            // lands here and sets type back to 0.
            override fun afterTextChanged(p0: Editable?) {
                val editable = binding.editV.text
                if (editable.length > 0) {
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
            binding.editV.setText("")
            binding.ivCancle.visibility = View.GONE
        }
        binding.tvCancle.setOnClickListener {
            if (type == 0) {
                finish()
            } else {
                // Same steps as the keyboard search: trimmed text, saved to history if not blank,
                // then page 1 is requested.
                goodsName = binding.editV.text.toString().trim()  //编辑版中EditText输入的内容
                if (!TextUtils.isEmpty(goodsName)) {

                    UserUtis.SaveCdHistory("Visitor", goodsName)
                    page = 1
                    initProduct(goodsName)
                }
            }
        }
        // Page 1 builds a fresh adapter and layout manager over VisitorList; later pages only
        // append and refresh the existing adapter. tvNone appears only when the first page is
        // empty.
        viewModel.translateeVisitor.observe(this){
            binding.rlList.visibility=View.VISIBLE
            if (it.status==200){

                    if (page==1){
                        if (it.data.list.isEmpty()){
                            binding.tvNone.visibility=View.VISIBLE
                        }else{
                            binding.tvNone.visibility=View.GONE
                        }
                        VisitorList.clear()
                        VisitorList.addAll(it.data.list)
                        adpater=VisitorAdpater(context,VisitorList,1)
                        val layoutMngaer= LinearLayoutManager(context)
                        binding.listProduct.layoutManager=layoutMngaer
                        binding.listProduct.adapter=adpater
                    }else{
                        VisitorList.addAll(it.data.list)
                        adpater?.notifyDataSetChanged()
                    }

            // The click listener is set again after each result, on whichever adapter is current.
            // The third value picks the action: 0 opens details, 2 edits the customer, 3 edits the
            // classification.
            adpater?.setOnItemClickListener { holder, i, i1 ->
                when(i1){
                    0->{
                        val intent = Intent(context, VisitorDetailActivity::class.java)
                        intent.putExtra("id", VisitorList[i].customerId)
                        startActivity(intent)
                    }
                    2->{
                        DialogUtils.VisitorUserBottomDialogShow(this,VisitorList[i],object:OnSelectedListener{
                            override fun onSelected(archives_item: ArrayList<String>?) {
                                // The dialog's list is read by position: name, sex (must parse as
                                // an Int), birthday and remark phone, sent as an update of type 2.
                                Updata(null, null,VisitorList[i].customerId,archives_item?.get(0).toString(),archives_item?.get(1)?.toInt()!!,archives_item?.get(2).toString(),archives_item?.get(3).toString(),2)
                            }
                        })
                    }
                    3->{
                        Click_pos=i
                        // With labels already cached, the dialog opens at once; otherwise labels
                        // of type 3 are requested and the label observer opens it once they
                        // arrive.
                        if (label_list.size!=0){
                            UpdateView2(i)
                        }else{
                            val params = JSONObject()
                            val params_list = JSONArray()
                            params_list[0] = 3
                            params["types"] = params_list
                            viewModel.translateLabel(params)
                        }
                    }
                }
            }
            }

        }
        viewModel.translateLabel.observe(this){
            // The label request is handled only on its first pass (label_pos 0). It then sets
            // label_pos to 1 and opens the classification dialog for the tapped customer.
            if (label_typ==0&& label_pos==0){
                label_list.clear()
                label_list.addAll(it.data)
                label_pos=1
                UpdateView2(Click_pos)
            }
        }

        // At label_pos 1, the result feeds the combined label dialog; its choice stores the
        // classification and label text, replaces both cached lists and calls initData. Otherwise,
        // the result fills label2_list and opens the label dialog for Click_pos.
        viewModel.transContentAddTabResult.observe(this){
            if (it.status==200){
                if (label_typ==0){
                    if (label_pos==1){
                        label2_list.clear()
                        label2_list.addAll(it.data)
                        DialogUtils.VisitorLabelDialogShow(this,label_list,label2_list,object:OnTabDialogListener{
                            override fun onSelected(tab:String, list: ArrayList<LabelInfo.Data>,list2: ArrayList<ContentAddInfos.Data>,txt:String){
                                belongClassify=tab
                                 labelList=txt
                                page=1
                                label_list.clear()
                                label2_list.clear()
                                label_list.addAll(list)
                                label2_list.addAll(list2)
                                initData()
                            }
                        })}
                }else{
                    label2_list.clear()
                    label2_list.addAll(it.data)
                    UpdateView(Click_pos)
                }
            }
        }
        binding.listProduct.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Updated on every scroll step so the idle check below sees the last row the layout
            // manager reports as visible.
            var lastVisibleItem: Int? = 0
            override fun onScrollStateChanged(@NonNull recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem!! + 1 >= VisitorList.size) {
                    // Loads the next page only when the last one came back full. With pageSize 20:
                    // on page 2 with 40 items, page 3 is requested; with 35 items the adapter is
                    // marked as at its end. This check runs only when the last row is in view.
                    if (VisitorList.size >= page*20){
                        page++
                        initProduct(goodsName)}else{
                        // Marks the adapter as having no more pages; nothing in this file sets it
                        // back to false.
                        adpater!!.setEnd(true)
                    }

                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })

        // Each of the three tabs follows the same pattern: set listType, make its own title bold
        // at 18sp and the others normal at 16sp, show only its underline, and reload from page 1
        // with the current text.
        binding.tvType1.setOnClickListener {
            listType=0
            binding.tvType1.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvType1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            //设置字体大小
            binding.tvType2.paint.setTypeface(Typeface.DEFAULT)
            binding.tvType2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            binding.tvType3.paint.setTypeface(Typeface.DEFAULT)
            binding.tvType3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            binding.vvType1.visibility=View.VISIBLE
            binding.vvType2.visibility=View.GONE
            binding.vvType3.visibility=View.GONE
            page=1
            initProduct(goodsName)

        }

        binding.tvType2.setOnClickListener {
            listType=1
            binding.tvType2.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvType2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            //设置字体大小
            binding.tvType1.paint.setTypeface(Typeface.DEFAULT)
            binding.tvType1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            binding.tvType3.paint.setTypeface(Typeface.DEFAULT)
            binding.tvType3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            binding.vvType2.visibility=View.VISIBLE
            binding.vvType1.visibility=View.GONE
            binding.vvType3.visibility=View.GONE
            page=1
            initProduct(goodsName)

        }

        binding.tvType3.setOnClickListener {
            listType=2
            binding.tvType3.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvType3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            //设置字体大小
            binding.tvType2.paint.setTypeface(Typeface.DEFAULT)
            binding.tvType2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            binding.tvType1.paint.setTypeface(Typeface.DEFAULT)
            binding.tvType1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            binding.vvType3.visibility=View.VISIBLE
            binding.vvType1.visibility=View.GONE
            binding.vvType2.visibility=View.GONE
            page=1
            initProduct(goodsName)

        }

    }
    /**
     * Only listType, the text, the employee id and the page vary; labelList, orderField and
     * belongClassify go out as empty strings, whatever the fields of the same name hold. pageSize
     * 20 must match the 20 in the scroll listener's page check.
     */
    private fun initProduct(phoneOrName:String){
        val params = JSONObject()
        params["pageSize"] = 20
        params["labelList"] = ""
        params["orderField"] = ""
        params["listType"] = listType
        params["belongClassify"] = ""
        params["phoneOrName"] = phoneOrName
        params["employeeId"] = UserUtis.getId()
        params["pageNum"] = page
        viewModel.translateVisitor(params)
    }
    @SuppressLint("CutPasteId")
    fun getHistoryTag() {
        history_tag.clear()
        history_tag = UserUtis.getCdHistory("Visitor")
        if (history_tag.size > 0) {
            val adapter = SearchHistoryAdapter(this, history_tag)
            val layoutMngaer = LinearLayoutManager(this)
            binding.tvHistory.visibility = View.GONE
            binding.listHistory.layoutManager = layoutMngaer
            binding.listHistory.adapter = adapter
            adapter.setOnItemClickListener { holder, i ->
                  goodsName = history_tag[i]
                  page = 1
                  initProduct(goodsName)
            }
        } else {
            binding.tvHistory.visibility = View.VISIBLE
        }
    }
    /**
     * Marks Status true on each sub-label whose name is in the row's labelList; labels not found
     * are left as they were, not cleared. The dialog's choice is sent as a JSON array in an update
     * of type 1, then copied into the row and redrawn.
     */
    private fun UpdateView(pos:Int){
        for (j in 0..label2_list.size-1){

            for (k in 0..label2_list[j].cmsLabelList.size-1){
                if (VisitorList[pos].labelList.indexOf(label2_list[j].cmsLabelList[k].labelName)!=-1){
                    label2_list[j].cmsLabelList[k].Status=true
                }

            }
        }
        DialogUtils.VisitorLabelBottom2DialogShow(this,label2_list,object: OnSelectedListener{
            override fun onSelected(
                archives_item: ArrayList<String>?,
            ) {
                val picArray = JSONArray(archives_item as List<Any>?)
                Updata(null, picArray,VisitorList[pos].customerId,"",0,"","",1)
                VisitorList[pos].labelList=archives_item!!
                adpater?.notifyItemChanged(pos)
            }
        })
    }
    /**
     * Unlike UpdateView, this sets isCheck both ways, so a check from an earlier row does not
     * carry over. The chosen tab is sent as a one-element array, e.g. ["A"], in an update of type
     * 0 and written into the row's belongClassify.
     */
    private fun UpdateView2(pos:Int){
        for (i in 0..label_list.size-1){
            if (VisitorList[pos].labelList.indexOf(label_list[i].labelName)!=-1){
             label_list[i].isCheck=true
            }else{
             label_list[i].isCheck=false
            }
        }
        DialogUtils.VisitorLabelBottomDialogShow(this,label_list,pos,object: OnDialogListener{
            override fun onSelected(tab:String, uri: Uri?, txt: String) {
                val picArray = JSONArray()
                picArray[0] = tab
                Updata(picArray, null,VisitorList[pos].customerId,"",0,"","",0)
                VisitorList[pos].belongClassify=tab
                adpater?.notifyItemChanged(pos)
            }
        })

    }
    /**
     * type selects which fields are sent: 0 sends only belongClassify, 1 only labelList, any other
     * value the name, sex, birthday and remark phone. customerId is always added. For example,
     * Updata(null, arr, "7", "", 0, "", "", 1) sends labelList=arr and customerId="7".
     */
    fun Updata(belongClassify:JSONArray?,labelList:JSONArray?,customerId:String,customerName:String,sex:Int,birthday:String,remarkPhone:String,type:Int){
        val params = JSONObject()
        when(type){
            0-> { params["belongClassify"] =belongClassify}
            1-> { params["labelList"] =labelList}
            else-> {
                params["customerName"] =customerName
                params["sex"] =sex
                params["birthday"] =birthday
                params["remarkPhone"] =remarkPhone
            }
        }
        params["customerId"] =customerId
        viewModel.translateUpdateLabel(params)

    }

    /**
     * Left empty, so the label dialog's call here after picking a tab has no visible effect in
     * this file.
     */
    override fun initData() {

    }
}

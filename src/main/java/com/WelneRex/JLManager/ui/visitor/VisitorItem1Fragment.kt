/*
 * Shows a paged, sortable and filterable list of visitor customers, and lets the user open a
 * customer or edit their tags, classification or profile. initData builds a request from the
 * current page, sort and filter fields, and asks HomeViewModel for both the list and the header
 * statistics. The LiveData observers in initView then rebuild or extend the list. Tag and
 * classification dialogs need their option lists loaded first, so label_typ, label_pos and
 * Click_pos record which flow a pending load belongs to, and the observers use them to continue
 * it. A successful update, a pull-to-refresh, onResume or an EventBus message of type 1 each reset
 * page to 1 and reload.
 */
package com.WelneRex.JLManager.ui.visitor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.FragmentVisitorView1Binding
import com.WelneRex.JLManager.ui.home.AppVisitCustomerList
import com.WelneRex.JLManager.ui.home.ContentAddInfos
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.home.LabelInfo
import com.WelneRex.JLManager.ui.home.adpater.VisitorAdpater
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnDialogListener
import com.WelneRex.JLManager.utils.OnSelectedListener
import com.WelneRex.JLManager.utils.OnTabDialogListener
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.braletro.network.UserUtis

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MessageEvent

class VisitorItem1Fragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    private var _binding: FragmentVisitorView1Binding? = null
    var adpater: VisitorAdpater? = null
    /**
     * Index in VisitorList of the row whose tag or classification dialog is waiting for its
     * options to load; the load observers read it when the result arrives.
     */
    var Click_pos:Int=0
    /**
     * Stage of the classification flow: 0 means the filter button has loaded classes and tag
     * groups must follow, 1 means both are loaded and the filter dialog opens, 2 means a row's
     * classification edit is waiting.
     */
    var label_pos:Int=0
    /**
     * 0 selects the classification and filter flows, 1 selects the row tag-edit flow; both load
     * observers branch on it first.
     */
    var label_typ:Int=0

    var pos =0
    /**
     * 1-based page sent as pageNum; page 1 replaces VisitorList, any higher page appends to it.
     */
    var page = 1
    var orderType = "DESC"
    var belongClassify:String=""
    var phoneOrName:String=""

    //访客用户
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Backing list handed to the adapter and mutated in place, so notify calls on the adapter
     * reflect edits made here.
     */
    val VisitorList=ArrayList<AppVisitCustomerList.Data.ListInfo>()
    /**
     * Server sort column; the three sort headers switch it between visit time, interaction count
     * and retransmit count.
     */
    var orderField="last_visit_time"
    /**
     * Cached classification options and tag groups; once both are non-empty, the filter button
     * reuses them instead of reloading.
     */
    val label_list=ArrayList<LabelInfo.Data>()
    val label2_list=ArrayList<ContentAddInfos.Data>()
    /**
     * Filter text returned by the filter dialog and sent as labelList in list requests, separate
     * from the per-customer UpdateLabel.
     */
    var labelList=""
    /**
     * Name, Sex, Day and Phone hold the values passed to the most recent Updata call.
     */
    var Name=""
    var Sex:Int=-1
    var Day=""
    var Phone=""
    /**
     * Snapshots of the clicked row's current classification and tags, taken on every row click, so
     * an edit to one side resends the other side unchanged.
     */
    var UpdatebelongClassify= JSONArray()
    var UpdateLabel= JSONArray()


    companion object {
        fun newInstance(type: Int): VisitorItem1Fragment {
            val fragment = VisitorItem1Fragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVisitorView1Binding.inflate(inflater, container, false)
        val root: View = binding.root
        // initView runs here because its observers bind to viewLifecycleOwner, which exists only
        // once the view is created.
        initView()
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so it survives view recreation while the
        // fragment lives.
        EventBus.getDefault().register(this)
    }

    private fun initView() {
        // A page-1 result replaces the rows, toggles the empty-state view and builds a new adapter
        // and layout manager; later pages append and notify the existing adapter.
        viewModel.translateeVisitor.observe(viewLifecycleOwner, Observer {
            if (it.status == 200) {
                if (page == 1) {
                    VisitorList.clear()
                    VisitorList.addAll(it.data.list)
                    if (VisitorList.size == 0) {
                        binding.llWk.setVisibility(View.VISIBLE)
                    } else {
                        binding.llWk.setVisibility(View.GONE)
                    }
                    adpater = VisitorAdpater(context, VisitorList)
                    val manager = LinearLayoutManager(context)
                    binding.vistorList.setLayoutManager(manager)
                    binding.vistorList.setAdapter(adpater)
                } else {
                    VisitorList.addAll(it.data.list)
                    adpater?.notifyDataSetChanged()
                }

                // Re-registered on every list result. Click types: 0 opens the detail screen, 1
                // edits tags, 2 edits profile fields, 3 edits the classification.
                adpater?.setOnItemClickListener { holder, position, type ->
                    UpdatebelongClassify = if (VisitorList.get(position).classifyName != null) JSONArray(VisitorList.get(position).classifyName) else JSONArray()
                    UpdateLabel = if (VisitorList.get(position).labelList != null) JSONArray(VisitorList.get(position).labelList) else JSONArray()
                    when (type) {
                        0 -> {
                            val intent = Intent(context, VisitorDetailActivity::class.java)
                            intent.putExtra("id", VisitorList.get(position).customerId)
                            startActivity(intent)
                        }

                        1 -> {
                            label_typ = 1
                            Click_pos = position
                            // With no cached tag groups, this requests them; the
                            // transContentAddTabResult observer sees label_typ 1 and opens
                            // UpdateView at Click_pos.
                            if (label2_list == null || label2_list.size == 0) {
                                viewModel.transContentAddTab(8)
                            } else {
                                UpdateView(position)
                            }
                        }

                        2 -> {

                            DialogUtils.VisitorUserBottomDialogShow(
                                    requireActivity(), VisitorList.get(position),
                                    object : OnSelectedListener {
                                        override fun onSelected(
                                                archives_item: ArrayList<String?>?
                                        ) {
                                            // The dialog returns name, sex as a numeric string, a
                                            // birthday date or empty, and phone, in that order.
                                            // Type 2 sends them all, and the row is updated
                                            // locally at once.
                                            Updata(UpdatebelongClassify, UpdateLabel,
                                                    VisitorList.get(position).customerId,
                                                    archives_item!![0].toString(),
                                                    archives_item[1]!!.toInt(),
                                                    archives_item[2].toString(),
                                                    archives_item[3].toString(), 2)

                                            VisitorList.get(position).customerName = archives_item[0].toString()
                                            VisitorList.get(position).sex = archives_item[1]!!.toInt()
                                            // An empty birthday leaves the row's previous birthday
                                            // in place; otherwise the date gets a time suffix.
                                            if (archives_item[2].toString() != "") {
                                                VisitorList.get(position).birthday = (archives_item[2].toString() + " 00:00:00")
                                            }
                                            VisitorList.get(position).remarkPhone = archives_item[3].toString()

                                        }

                                    })
                        }

                        3 -> {
                            Click_pos = position
                            label_pos = 2
                            label_typ = 0
                            // Requests classification options with types [3]; label_pos 2 makes
                            // the translateLabel observer open UpdateView2 for Click_pos.
                            if (label_list == null || label_list.size == 0) {
                                val `object` = JSONObject()
                                val types: JSONArray = JSONArray()
                                types.set(0, 3)
                                `object`["types"] = types
                                viewModel.translateLabel(`object`)
                            } else {
                                UpdateView2(position)
                            }
                        }
                    }
                }
            }
        })

        // Acts only for label_typ 0. With label_pos 0 (filter button), it caches the classes and
        // chains the tag-group load as stage 1; any other stage opens the row classification
        // dialog.
        viewModel.translateLabel.observe(viewLifecycleOwner, Observer {
            if (it.status == 200) {
                if (label_typ == 0) {
                    if (label_pos == 0) {
                        label_list.clear()
                        label_list.addAll(it.data)
                        label_pos = 1
                        viewModel.transContentAddTab(8)
                    } else {
                        label_list.clear()
                        label_list.addAll(it.data)
                        UpdateView2(Click_pos)
                    }
                }
            }
        })

        // For label_typ 0, only stage 1 opens the filter dialog. For any other label_typ, it opens
        // the row tag dialog, e.g. a tag click on an empty cache sets label_typ 1, calls
        // transContentAddTab(8) and lands in the else branch.
        viewModel.transContentAddTabResult.observe(viewLifecycleOwner, Observer {
            if (it.status == 200) {
                if (label_typ == 0) {
                    if (label_pos == 1) {
                        label2_list.clear()
                        label2_list.addAll(it.data)
                        DialogUtils.VisitorLabelDialogShow(requireActivity(), label_list, label2_list, object : OnTabDialogListener {
                            override fun onSelected(
                                    tab: String,
                                    list: java.util.ArrayList<LabelInfo.Data>,
                                    list2: java.util.ArrayList<ContentAddInfos.Data>, txt: String,
                            ) {
                                // The chosen tab becomes the classification filter and txt the tag
                                // filter; the returned selection states are copied into the caches
                                // so the dialog reopens with them.
                                belongClassify = tab
                                labelList = txt
                                page = 1
                                label_list.clear()
                                label2_list.clear()
                                label_list.addAll(list)
                                label2_list.addAll(list2)
                                initData()
                            }

                        })
                    }
                }else{
                    label2_list.clear()
                    label2_list.addAll(it.data)
                    UpdateView(Click_pos)
                }
            }
        })

        // After a successful edit, reloads from page 1 so the list shows the server's state.
        viewModel.translateUpdateResult.observe(viewLifecycleOwner, Observer {
            if (it.status == 200) {
                page = 1
                initData()
                Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show()
            }
        })

        initData()

        // orderType is shared by all headers, so any tap flips it: after DESC on visit time,
        // tapping interaction count sorts that ASC. Icon top_px3 marks ASC, top_px2 DESC and
        // top_px1 the inactive headers.
        binding.llPx1.setOnClickListener { view ->
            pos = 0
            if (orderType == "DESC") {
                orderType = "ASC"
                binding.topImg1.setImageResource(R.mipmap.top_px3)
            } else {
                orderType = "DESC"
                binding.topImg1.setImageResource(R.mipmap.top_px2)
            }
            binding.topImg2.setImageResource(R.mipmap.top_px1)
            binding.topImg3.setImageResource(R.mipmap.top_px1)
            orderField = "last_visit_time"
            page = 1
            initData()
        }
        binding.llPx2.setOnClickListener { view ->
            pos = 1
            if (orderType == "DESC") {
                orderType = "ASC"
                binding.topImg2.setImageResource(R.mipmap.top_px3)
            } else {
                orderType = "DESC"
                binding.topImg2.setImageResource(R.mipmap.top_px2)
            }
            binding.topImg1.setImageResource(R.mipmap.top_px1)
            binding.topImg3.setImageResource(R.mipmap.top_px1)
            orderField = "interact_count"
            page = 1
            initData()
        }
        binding.llPx3.setOnClickListener { view ->
            pos = 2
            if (orderType == "DESC") {
                orderType = "ASC"
                binding.topImg3.setImageResource(R.mipmap.top_px3)

            } else {
                orderType = "DESC"
                binding.topImg3.setImageResource(R.mipmap.top_px2)
            }
            binding.topImg1.setImageResource(R.mipmap.top_px1)
            binding.topImg2.setImageResource(R.mipmap.top_px1)
            orderField = "retransmit_count"
            page = 1
            initData()

        }

        // With both caches filled, the dialog opens directly; otherwise the chain starts at stage
        // 0: classes, then tag groups, then the dialog.
        binding.topSx.setOnClickListener { view ->
            if (label_list.size > 0 && label2_list.size > 0) {
                DialogUtils.VisitorLabelDialogShow(requireActivity(), label_list, label2_list, object : OnTabDialogListener {
                    override fun onSelected(
                            tab: String,
                            list: java.util.ArrayList<LabelInfo.Data>,
                            list2: java.util.ArrayList<ContentAddInfos.Data>, txt: String
                    ) {
                        belongClassify = tab
                        labelList = txt
                        page = 1
                        label_list.clear()
                        label2_list.clear()
                        label_list.addAll(list)
                        label2_list.addAll(list2)
                        initData()
                    }

                })
            } else {
                label_pos = 0
                label_typ = 0
                val `object` = JSONObject()
                val types: JSONArray = JSONArray()
                types.set(0, 3)
                `object`["types"] = types
                viewModel.translateLabel(`object`)
            }
        }

        viewModel.translatHomeStatisticsResult.observe(viewLifecycleOwner, Observer {
            if (it.status == 200) {
                // Header counts come from translateHomeStatistics, which initData requests
                // alongside every list page.
                binding.tvNum1.setText("访客数:" + it.data.visitedCustomerCount.value)
                binding.tvNum2.setText("今日互动客户数:" + it.data.visitedCustomerCountToday.value)
            }
        })

        // When scrolling stops at the last row, the next page loads only if the list holds at
        // least page*20 rows. For example, 35 rows on page 2 marks the adapter as ended, while 40
        // rows loads page 3.
        binding.vistorList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int? = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem!! + 1 >= VisitorList.size) {
                    if (VisitorList.size >= page * 20) {
                        page += 1;
                        initData()
                    } else {
                        adpater!!.isEnd = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: RecyclerView.LayoutManager = recyclerView.getLayoutManager()!!
                // Tracked on every scroll so the idle check above compares against the current
                // last visible position.
                lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        });

        binding.ivSearch.setOnClickListener(View.OnClickListener {
            startActivity(Intent(context, SearchVisitorActivity::class.java))
        })

        binding.srRefresh.setOnRefreshListener(this)

    }

    /**
     * The spinner stops immediately rather than when the reload finishes.
     */
    override fun onRefresh()
    {
        //刷新完成后，更新数据，更新列表
        binding.srRefresh.setRefreshing(false)
        page = 1
        initData()
    }

    /**
     * pageSize 20 must match the 20 used by the scroll listener's full-page check. The statistics
     * request is sent on every call, including page appends.
     */
    fun initData() {
        val `object` = JSONObject()
        `object`["pageSize"] = 20
        `object`["labelList"] = labelList
        `object`["orderField"] = orderField
        `object`["listType"] = 1
        `object`["orderType"] = orderType
        `object`["belongClassify"] = belongClassify
        `object`["phoneOrName"] = phoneOrName
        `object`["employeeId"] = UserUtis.getId()
        `object`["pageNum"] = page
        viewModel.translateVisitor(`object`)

        viewModel.translateHomeStatistics(UserUtis.getId(), UserUtis.getUserId())
    }


    /**
     * Reloads page 1 whenever the fragment resumes, e.g. after returning from the detail or search
     * screen; on first display this follows the load already made by initView.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        initData()
    }


    /**
     * Marks each tag in every group with Status true when the row's labelList contains its
     * labelName; if the row has no labelList, earlier Status values stay. The chosen names are
     * sent as type 1 with the row's classification unchanged, then stored on the row.
     */
    private fun UpdateView(position: Int) {
        if(VisitorList.get(position).labelList!=null) {
            for (i in 0..label2_list.size - 1) {
                for (j in 0..label2_list.get(i).cmsLabelList.size - 1) {
                    label2_list.get(i).cmsLabelList.get(j).Status = (
                        VisitorList.get(position).labelList.indexOf(label2_list.get(i).cmsLabelList.get(j).labelName) != -1
                    )
                }
            }
        }

        DialogUtils.VisitorLabelBottom2DialogShow(
                requireActivity(), label2_list,
                object : OnSelectedListener {
                    override fun onSelected(archives_item: ArrayList<String>?) {
                        val array: JSONArray = JSONArray(archives_item as List<Any>?)
                        Updata(
                                UpdatebelongClassify,
                                array,
                                VisitorList.get(position).customerId,
                                "",
                                0,
                                "",
                                "",1
                        )
                        VisitorList.get(position).labelList = archives_item!!
                        if (adpater != null) {
                            adpater!!.notifyItemChanged(position)
                        }
                    }

                })

    }

    /**
     * Single choice: only the option equal to the row's first classification is checked, and a row
     * without one clears all checks. An empty tab sends and stores an empty classification.
     */
    private fun UpdateView2(position: Int) {
        if (VisitorList.get(position).classifyName == null || VisitorList.get(position).classifyName.size <= 0) {
            for (i in 0..label_list.size - 1) {
                label_list.get(i).isCheck = false
            }
        } else {
            for (i in 0..label_list.size - 1) {
                label_list.get(i).isCheck = (label_list.get(i).labelName == VisitorList.get(position).classifyName.get(0))
            }
        }
        DialogUtils.VisitorLabelBottomDialogShow(
                requireActivity(), label_list, position,
                object : OnDialogListener {
                    override fun onSelected(tab: String, uri: Uri?, txt: String) {
                        val array = JSONArray()
                        if (tab != "") {
                            array.set(0, tab)
                        }

                        Updata(array, UpdateLabel, VisitorList.get(position).customerId, "", 0, "", "",0)

                        val list=ArrayList<String>()
                        if (tab!=""){
                            list.add(tab)
                        }
                        VisitorList.get(position).classifyName = list
                        if (adpater != null) {
                            adpater!!.notifyItemChanged(position)
                        }

                    }

                })
    }

    /**
     * Delivered on the main thread because initData drives LiveData-backed requests; only type 1
     * messages trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if (msg.type == 1) {
            page = 1
            initData()
        }
    }

    /**
     * Types 0 and 1 send the same two fields. Any other type also sends name, phone, sex and, when
     * non-empty, the birthday with a time suffix. customerId is added in every case before the
     * update request is made.
     */
    fun Updata(
            belongClassify: JSONArray,
            labelList: JSONArray,
            customerId: String?,
            customerName: String,
            sex: Int,
            birthday: String,
            remarkPhone: String,
            type: Int
    ) {
        val `object` = JSONObject()
        when (type) {
            0 -> {
                `object`["belongClassify"] = belongClassify
                `object`["labelList"] = labelList
            }

            1 -> {
                `object`["labelList"] = labelList
                `object`["belongClassify"] = belongClassify
            }

            else -> {
                if (birthday != "")
                    `object`["birthday"] = "$birthday 00:00:00 "
                `object`["belongClassify"] = belongClassify
                `object`["labelList"] = labelList
                `object`["customerName"] = customerName
                `object`["remarkPhone"] = remarkPhone
                `object`["sex"] = sex
            }
        }

        `object`["customerId"] = customerId
        Name=customerName
        Sex=sex
        Day=birthday
        Phone=remarkPhone
        viewModel.translateUpdateLabel(`object`)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected; binding must not be read
        // until the next onCreateView.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }


}

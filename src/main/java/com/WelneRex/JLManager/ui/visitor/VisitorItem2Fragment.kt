/*
 * Shows a paged list of visitors fetched through HomeViewModel, and lets the user filter it by
 * tab, category and tag, or edit one row's profile, category or tags. initView registers observers
 * for four view-model results before its first initData call. initData sends the list request
 * built from this fragment's filter fields, and Updata sends edits; each reply is handled by the
 * matching observer. The shared flags label_typ and label_pos tell the two label observers whether
 * a reply feeds the filter dialog or a single row's edit dialog, and Click_pos holds that row
 * while a label request is pending. A successful update, a swipe refresh, onResume and a type-1
 * MessageEvent each reset page to 1 and reload.
 */
package com.WelneRex.JLManager.ui.visitor

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.WelneRex.JLManager.databinding.FragmentVisitorView2Binding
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

import java.util.ArrayList
import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MessageEvent

/**
 * Registers with the default EventBus in onCreate and unregisters in onDestroy, so events can
 * reach it while no view exists; the binding exists only between onCreateView and onDestroyView.
 */
class VisitorItem2Fragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentVisitorView2Binding? = null
    var adpater: VisitorAdpater? = null
    /**
     * When this is 0, initData leaves customerStatus out of the request; the three top tabs set it
     * to 0, 2 and 3.
     */
    var customerStatus: Int = 0
    /**
     * Tells the tag observer who asked for tags: 1 means a row's tag edit, so the reply opens
     * UpdateView; 0 means the filter chain or a category edit.
     */
    var label_typ: Int = 0

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    var pos: Int = 0

    /**
     * One-based page number sent as pageNum; with the fixed page size of 20, the scroll listener
     * compares VisitorList.size with page * 20 to decide whether more pages exist.
     */
    var page: Int = 1
    var orderType: String = "DESC"
    /**
     * Filter values taken from the filter dialog's tab and txt results and sent on every list
     * request.
     */
    var belongClassify: String = ""
    var phoneOrName: String = ""
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Holds all rows loaded so far; a page-1 reply replaces the contents and later pages are
     * appended.
     */
    val VisitorList = ArrayList<AppVisitCustomerList.Data.ListInfo>()
    /**
     * Category options and tag groups, cached after the first fetch; while they are non-empty, the
     * filter and edit dialogs open without a new request.
     */
    val label_list = ArrayList<LabelInfo.Data>()
    val label2_list = ArrayList<ContentAddInfos.Data>()
    var labelList = ""
    var Name = ""
    var Sex = -1
    /**
     * Drives the category reply when label_typ is 0: 0 starts the filter chain (categories, then
     * tags, then the filter dialog); 1 means categories have arrived and the chain waits for tags;
     * 2 means a row's category edit.
     */
    var label_pos = 0
    var Day = ""
    var Phone = ""
    /**
     * Snapshots of the clicked row's categories and tags, taken on every item click, so an edit of
     * one kind resends the other unchanged.
     */
    var UpdatebelongClassify = JSONArray()
    var UpdateLabel = JSONArray()
    /**
     * Row index for the edit dialogs that open after a label request returns.
     */
    var Click_pos = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVisitorView2Binding.inflate(inflater, container, false)
        val root: View = binding.root
        // initView runs here because it reads binding, which only exists once inflation is done.
        initView()
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    private fun initView() {
        //访客
        viewModel.translateeVisitor.observe(viewLifecycleOwner) {
            it.apply {
                when (status) {
                    200 -> {
                        // A page-1 reply replaces the rows, builds a new adapter and layout
                        // manager, and shows the llWk empty view when there are no rows.
                        if (page == 1) {
                            VisitorList.clear()
                            VisitorList.addAll(data.list)
                            if (VisitorList.size == 0) {
                                binding.llWk.visibility = View.VISIBLE
                            } else {
                                binding.llWk.visibility = View.GONE
                            }
                            adpater = VisitorAdpater(context, VisitorList)

                            val manager = LinearLayoutManager(context)
                            binding.vistorList.layoutManager = manager
                            binding.vistorList.adapter = adpater
                        } else {
                            // Later pages are appended to the same list, then the existing adapter
                            // is told to redraw.
                            VisitorList.addAll(data.list)
                            adpater?.notifyDataSetChanged()
                        }
                        // Set again after each reply, because page 1 creates a new adapter. Type 0
                        // opens details, 1 edits tags, 2 edits the profile and 3 edits the
                        // category.
                        adpater?.setOnItemClickListener { holder, pos, type ->
                            UpdatebelongClassify =
                                if (VisitorList[pos].classifyName != null) JSONArray(VisitorList[pos].classifyName) else JSONArray()
                            UpdateLabel = if (VisitorList[pos].labelList != null) JSONArray(VisitorList[pos].labelList) else JSONArray()
                            when (type) {
                                0 -> {

                                    val intent =
                                        Intent(
                                            context,
                                            VisitorDetailActivity::class.java
                                        )
                                    intent.putExtra("id", VisitorList[pos].customerId)
                                    startActivity(intent)
                                }
                                1 -> {
                                    label_typ = 1
                                    Click_pos = pos
                                    // With cached tag groups the dialog opens at once. Otherwise
                                    // the fetch reply reaches the tag observer, and because
                                    // label_typ is 1 it calls UpdateView(Click_pos).
                                    if (label2_list.size != 0) {
                                        UpdateView(pos)
                                    } else {
                                        viewModel.transContentAddTab(8)
                                    }

                                }
                                2 -> {
                                    // The dialog returns four strings: name, sex as integer text,
                                    // birthday date or an empty string, and remark phone. Index 1
                                    // must parse as Int or toInt throws.
                                    DialogUtils.VisitorUserBottomDialogShow(
                                        requireActivity() as Activity,
                                        VisitorList[pos],
                                        object : OnSelectedListener {
                                            override fun onSelected(archives_item: java.util.ArrayList<String>?) {
                                                // Type 2 makes Updata send every profile field,
                                                // together with the row's current category and tag
                                                // snapshots.
                                                Updata(
                                                    UpdatebelongClassify,
                                                    UpdateLabel,
                                                    VisitorList[pos].customerId,
                                                    archives_item?.get(0).toString(),
                                                    archives_item?.get(1)?.toInt()!!,
                                                    archives_item.get(2),
                                                    archives_item.get(3).toString(),
                                                    2
                                                )
                                                // The row is changed in place without notifying the
                                                // adapter; when the update succeeds, the update
                                                // observer reloads page 1.
                                                VisitorList[pos].customerName =
                                                    archives_item?.get(0).toString()
                                                VisitorList[pos].sex =
                                                    archives_item.get(1)?.toInt()!!
                                                // An empty birthday leaves the stored value as it
                                                // was; otherwise the date gets " 00:00:00" appended,
                                                // the same suffix Updata adds to the request.
                                                if (archives_item.get(2) != "") {
                                                    VisitorList[pos].birthday =
                                                        archives_item.get(2) + " 00:00:00"
                                                }

                                                VisitorList[pos].remarkPhone =
                                                    archives_item?.get(3).toString()

                                            }
                                        })
                                }
                                3 -> {
                                    Click_pos = pos
                                    // label_pos 2 with label_typ 0 makes the category observer
                                    // open UpdateView2 for Click_pos once categories arrive.
                                    label_pos = 2
                                    label_typ = 0
                                    if (label_list.size != 0) {
                                        UpdateView2(pos)
                                    } else {
                                        // Same category request body as the filter button:
                                        // {"types":[3]}.
                                        val map = JSONObject()
                                        val label = JSONArray()

                                        label.set(0, 3)

                                        map["types"] = label
                                        viewModel.translateLabel(map)
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }


        //总标签
        viewModel.translateLabel.observe(viewLifecycleOwner) {
            // Acts only when label_typ is 0 and does not check status. At label_pos 0 it caches
            // the categories, moves to 1 and asks for tags, which the tag observer then turns into
            // the filter dialog. At any other label_pos it refreshes the cache and opens the
            // category dialog for Click_pos.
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

        //标签
        viewModel.transContentAddTabResult.observe(viewLifecycleOwner) {
            it.apply {
                // Non-200 replies are ignored. With label_typ 0, only label_pos 1 opens the filter
                // dialog; other label_pos values do nothing here.
                if (status == 200) {
                    if (label_typ == 0) {
                        if (label_pos == 1) {
                            label2_list.clear()
                            label2_list.addAll(data)
                            DialogUtils.VisitorLabelDialogShow(
                                requireActivity() as Activity,
                                label_list,
                                label2_list,
                                object : OnTabDialogListener {
                                    // The chosen tab becomes the belongClassify filter and txt the
                                    // labelList filter. The caches are replaced with the lists the
                                    // dialog returned, so the next opening starts from them, and
                                    // the list reloads from page 1.
                                    override fun onSelected(
                                        tab: String,
                                        list: ArrayList<LabelInfo.Data>,
                                        list2: ArrayList<ContentAddInfos.Data>,
                                        txt: String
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
                        }
                    } else {
                        label2_list.clear()
                        label2_list.addAll(data)
                        UpdateView(Click_pos)
                    }


                }
            }
        }


        //修改
        viewModel.translateUpdateResult.observe(viewLifecycleOwner) {
            it.apply {
                // The success toast appears only on status 200; other statuses show nothing.
                if (status == 200) {
                    // Reloads with the current filters, starting again from the first page.
                    page = 1
                    initData()
                    Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Runs after all observers are registered, so the first reply has a handler.
        initData()

        //客户

        binding.topBq1.setOnClickListener {
            // Tab 1 clears customerStatus so the filter is left out. The selected tab is drawn
            // bold at 18sp and the others normal at 16sp, the same pattern the other two tabs use.
            customerStatus = 0
            page = 1
            binding.topBq1.paint.typeface = Typeface.DEFAULT_BOLD
            binding.topBq2.paint.typeface = Typeface.DEFAULT
            binding.topBq3.paint.typeface = Typeface.DEFAULT
            // 设置 TextSize
            binding.topBq1.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                18f
            )
            binding.topBq2.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
            binding.topBq3.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )

            initData()
        }

        binding.topBq2.setOnClickListener {
            pos = 1
            customerStatus = 2
            binding.topBq2.paint.typeface = Typeface.DEFAULT_BOLD
            binding.topBq1.paint.typeface = Typeface.DEFAULT
            binding.topBq3.paint.typeface = Typeface.DEFAULT
            // 设置 TextSize
            binding.topBq1.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
            binding.topBq2.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                18f
            )
            binding.topBq3.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )

            page = 1
            initData()
        }

        binding.topBq3.setOnClickListener {
            pos = 1
            customerStatus = 3
            binding.topBq3.paint.typeface = Typeface.DEFAULT_BOLD
            binding.topBq2.paint.typeface = Typeface.DEFAULT
            binding.topBq1.paint.typeface = Typeface.DEFAULT
            // 设置 TextSize
            binding.topBq1.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
            binding.topBq2.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
            binding.topBq3.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                18f
            )

            page = 1
            initData()
        }


        // If both caches are filled, the filter dialog opens directly. Otherwise the category
        // request starts the two-step chain through both label observers.
        binding.topSx.setOnClickListener {
            if (label_list.size > 0 && label2_list.size > 0) {
                DialogUtils.VisitorLabelDialogShow(
                    requireActivity() as Activity,
                    label_list,
                    label2_list,
                    object : OnTabDialogListener {
                        override fun onSelected(
                            tab: String,
                            list: ArrayList<LabelInfo.Data>,
                            list2: ArrayList<ContentAddInfos.Data>,
                            txt: String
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
                // Resetting both flags makes sure the replies go through the filter path even if
                // an earlier row edit left other values.
                label_pos = 0
                label_typ = 0
                val map = JSONObject()
                val label = JSONArray()

                label.set(0, 3)

                map["types"] = label
                viewModel.translateLabel(map)
            }
        }




        binding.vistorList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Updated on every scroll from the LinearLayoutManager set in the page-1 branch; it is
            // read when scrolling settles.
            var lastVisibleItem: Int? = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem=
                    (Objects.requireNonNull(recyclerView.layoutManager) as LinearLayoutManager).findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem!! + 1 >= VisitorList.size) {
                    // Fires when scrolling stops with the last row in view. Another page is
                    // assumed only when every page so far came back full. For example, page 2 with
                    // 40 rows loads page 3; 35 rows marks the end.
                    if (VisitorList.size >= page * 20) {
                        page++
                        initData()
                    } else {
                        // A short page means no more data, so the adapter is told the end was
                        // reached; adpater is non-null because rows can only exist after a page-1
                        // reply.
                        adpater!!.setEnd(true)
                    }
                }
            }
        })

        binding.ivSearch.setOnClickListener {
            startActivity(Intent(context, SearchVisitorActivity::class.java))
        }

        // This fragment's onRefresh handles the pull gesture.
        binding.srRefresh.setOnRefreshListener(this)

    }

    override fun onRefresh() {
        // The spinner is hidden right away instead of waiting for the reply.
        binding.srRefresh.isRefreshing = false
        page = 1
        initData()
    }

    /**
     * Builds the list request from the current fields. pageSize 20 must match the page * 20 check
     * in the scroll listener. For example, tab 2 on its third page sends pageNum 3 and
     * customerStatus 2, while tab 1 sends no customerStatus.
     */
    fun initData() {
        val requestMap = JSONObject()
        requestMap["pageSize"] = 20
        requestMap["labelList"] = labelList
        requestMap["listType"] = 2

        requestMap["orderType"] = orderType
        requestMap["belongClassify"] = belongClassify
        requestMap["phoneOrName"] = phoneOrName

        if (customerStatus != 0) {
            requestMap["customerStatus"] = customerStatus
        }

        requestMap["employeeId"] = UserUtis.getId()
        requestMap["pageNum"] = page
        viewModel.translateVisitor(requestMap)
    }

    /**
     * Reloads page 1 every time the fragment resumes, for example on return from the detail or
     * search screen.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        initData()
    }

    //第二个标签
    private fun UpdateView(position: Int) {
        // Marks each tag as selected when its labelName is found in the row's labelList (exact
        // string match), so the dialog opens showing the row's current tags.
        for (element in label2_list.indices) {
            for (element2 in label2_list[element].cmsLabelList.indices) {
                label2_list[element].cmsLabelList[element2].Status =
                    VisitorList[position].labelList.indexOf(label2_list[element].cmsLabelList[element2].labelName) != -1
            }
        }
        DialogUtils.VisitorLabelBottom2DialogShow(
            requireActivity() as Activity,
            label2_list,
            object : OnSelectedListener {
                override fun onSelected(archives_item: java.util.ArrayList<String>?) {

                    // The selected tag names become the new labelList. Type 1 resends them with
                    // the row's category snapshot; the row is then updated locally and only that
                    // item is redrawn.
                    var label3 = JSONArray(archives_item as List<Any>?)
                    Updata(
                        UpdatebelongClassify,
                        label3,
                        VisitorList[position].customerId,
                        "",
                        0,
                        "",
                        "",
                        1
                    )
                    VisitorList[position].labelList = archives_item!!
                    if (adpater != null) {
                        adpater!!.notifyItemChanged(position);
                    }
                }
            })
    }


    //标签
    private fun UpdateView2(position: Int) {

        // Only the first entry of classifyName is matched, so at most one category is checked. For
        // example, ["A","B"] checks only the category named "A"; a null or empty list clears every
        // check.
        if (VisitorList[position].classifyName != null) {
            if (VisitorList[position].classifyName.size > 0) {
                for (element in label_list.indices) {
                    label_list[element].isCheck = label_list[element].labelName ==
                            VisitorList[position].classifyName[0]
                }
            } else {
                for (element in label_list.indices) {
                    label_list[element].isCheck = false
                }
            }
        } else {
            for (element in label_list.indices) {
                label_list[element].isCheck = false
            }
        }


        DialogUtils.VisitorLabelBottomDialogShow(
            requireActivity() as Activity,
            label_list,
            position,
            object : OnDialogListener {
                // An empty tab means no category: an empty array is sent and an empty list stored.
                // Otherwise both hold the single chosen name.
                override fun onSelected(tab: String, uri: Uri?, txt: String) {

                    var label1 = JSONArray()
                    if (tab != "") {
                        label1.set(0, tab)
                    }
                    // Type 0 sends the new category along with the unchanged tag snapshot
                    // UpdateLabel.
                    Updata(label1, UpdateLabel, VisitorList[position].customerId, "", 0, "", "", 0)

                    var label2 = ArrayList<String>()
                    if (tab != "") {
                        label2.add(tab)
                    }
                    VisitorList[position].classifyName = label2
                    if (adpater != null) {
                        adpater!!.notifyItemChanged(position);
                    }
                }
            })
    }


    //客户修改
    fun Updata(
        belongClassify: JSONArray?,
        labelList: JSONArray?,
        customerId: String,
        customerName: String?,
        sex: Int,
        birthday: String?,
        remarkPhone: String?,
        type: Int
    ) {
        // Types 0 and 1 send the same two label fields, and any other type adds the profile
        // fields. customerId is always set, and the reply goes to the translateUpdateResult
        // observer.
        var map = JSONObject()

        when (type) {
            0 -> {
                map["belongClassify"] = belongClassify
                map["labelList"] = labelList
            }

            1 -> {
                map["belongClassify"] = belongClassify
                map["labelList"] = labelList
            }

            else -> {
                // An empty birthday leaves the field out. A date gets " 00:00:00" appended, so a
                // date D is sent as "D 00:00:00".
                if (birthday != "") {
                    map["birthday"] = birthday + " 00:00:00"
                }
                map["belongClassify"] = belongClassify
                map["labelList"] = labelList
                map["customerName"] = customerName
                map["remarkPhone"] = remarkPhone
                map["sex"] = sex
            }
        }
        map["customerId"] = customerId
        viewModel.translateUpdateLabel(map)
    }


    /**
     * Delivered on the main thread. Only type 1 is handled, by reloading page 1; other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        when (msg.type) {
            1 -> {
                page = 1
                initData()
            }
        }
    }


    companion object {
        fun newInstance(type: Int): VisitorItem2Fragment {
            val fragment = VisitorItem2Fragment()
            // The fragment is created with an empty arguments Bundle.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be released; the binding getter throws
        // until the next onCreateView.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so the subscription lasts the fragment's whole
        // lifetime.
        EventBus.getDefault().unregister(this);
    }

}

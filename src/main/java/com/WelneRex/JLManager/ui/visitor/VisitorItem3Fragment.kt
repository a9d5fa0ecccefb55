/*
 * Shows the current employee's customers in grouped sections with a side index, and lets the user
 * filter, refresh and edit entries through HomeViewModel. initData builds a JSON query from the
 * filter fields and requests both the grouped list and the statistics counters. The LiveData
 * observers registered in initView rebuild the adapters and counters when replies arrive. Edits
 * run through DialogUtils dialogs; Updata sends a partial update, and a successful reply triggers
 * initData again. label_typ, label_pos, Click_pos and Click_pos2 carry state from a request to the
 * observer that handles its reply, so they are set before the request goes out.
 */
package com.WelneRex.JLManager.ui.visitor

import android.annotation.SuppressLint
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
import com.WelneRex.JLManager.databinding.FragmentVisitorView3Binding
import com.WelneRex.JLManager.ui.home.ContentAddInfos
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.home.LabelInfo
import com.WelneRex.JLManager.ui.home.LetterCustomerList
import com.WelneRex.JLManager.ui.home.adpater.VisitorLetterAdpater
import com.WelneRex.JLManager.ui.visitor.adpater.LetterAdapter
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnDialogListener
import com.WelneRex.JLManager.utils.OnSelectedListener
import com.WelneRex.JLManager.utils.OnTabDialogListener
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.braletro.network.UserUtis
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MessageEvent

/**
 * Implements OnRefreshListener so the swipe layout can call onRefresh on this fragment directly;
 * the listener is attached at the end of initView.
 */
class VisitorItem3Fragment : Fragment() ,SwipeRefreshLayout.OnRefreshListener{

    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below uses !!, so any
     * access outside that window throws.
     */
    private var _binding: FragmentVisitorView3Binding? = null
    /**
     * Zero means no status filter: initData leaves the customerStatus key out entirely. The top
     * tabs set it to 0, 2 or 3.
     */
    var customerStatus = 0
    var pos = 0
    var page = 1
    var orderType = "DESC"
    var belongClassify = ""
    var phoneOrName = ""
    var adpater: VisitorLetterAdpater? = null
    var adpaters: LetterAdapter? = null
    private val binding get() = _binding!!
    /**
     * Shared by both adapters. The list observer clears and refills it in place, and edits change
     * its customer entries directly, so a row can be refreshed without reloading.
     */
    val VisitorList = ArrayList<LetterCustomerList.Data>()
    /**
     * label_list backs both the classify picker and the filter dialog; label2_list holds groups,
     * each with a cmsLabelList of tags. The filter dialog opens at once only when both are
     * non-empty.
     */
    val label_list = ArrayList<LabelInfo.Data>()
    val label2_list = ArrayList<ContentAddInfos.Data>()
    /**
     * label_typ routes the shared replies: 0 is the filter or classify flow, and 1 is tag editing.
     * label_pos is 0 while the filter flow waits for labels, 1 once they are loaded, and 2 for
     * classify editing.
     */
    var label_typ = 0
    var label_pos = 0
    var labelList:String = ""
    /**
     * Group index and customer index within that group for the row being edited, kept so an
     * observer can open the right editor after an async fetch.
     */
    var Click_pos = 0
    var Click_pos2 = 0
    var Name = ""
    var Sex = -1
    var Day = ""
    var Phone = ""

    /**
     * Snapshots of the clicked customer's classify and labels, taken on every row action, so an
     * update that changes one of them resends the other unchanged.
     */
    var UpdatebelongClassify: JSONArray? = JSONArray()
    var UpdateLabel: JSONArray? = JSONArray()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVisitorView3Binding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }


    private fun initView() {

        // Each reply replaces the list contents and installs new adapters and layout managers
        // instead of notifying the old ones. llWk is the placeholder shown when no groups come
        // back.
        viewModel.translateeVisitorLetter.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                VisitorList.clear()
                VisitorList.addAll(it.data)
                if (VisitorList.size == 0) {
                    binding.llWk.visibility = View.VISIBLE
                } else {
                    binding.llWk.visibility = View.GONE
                }

                adpater = VisitorLetterAdpater(
                    context,
                    VisitorList
                )
                val manager1 = LinearLayoutManager(context)
                binding.vistorList.layoutManager = manager1;
                binding.vistorList.adapter = adpater
                adpaters = LetterAdapter(context, VisitorList)
                val manager = LinearLayoutManager(context)
                binding.letterList.layoutManager = manager
                binding.letterList.adapter = adpaters

                // Tapping entry i in the side index scrolls vistorList so that group i sits at the
                // top. This relies on both adapters being built from the same VisitorList, so
                // their positions line up.
                adpaters?.setOnItemClickListener { holder, i ->
                    manager1.scrollToPositionWithOffset(i, 0)
                }

                // The callback passes the group index, the customer index inside that group, and
                // an action type. A null classify or label list becomes an empty JSONArray in the
                // snapshot.
                adpater?.setOnItemClickListener { holder, position,posi, type ->
                    UpdatebelongClassify = if (VisitorList[position].customers[posi].classifyName != null) JSONArray(VisitorList[position].customers[posi].classifyName) else JSONArray()
                    UpdateLabel = if (VisitorList[position].customers[posi].labelList != null) JSONArray(VisitorList[position].customers[posi].labelList) else JSONArray()
                    when(type){
                        0->{
                            //跳转详情
                            val intent = Intent(context, VisitorDetailActivity::class.java)
                            intent.putExtra("id", VisitorList[position].customers[posi].customerId)
                            startActivity(intent)
                        }
                        // Tag editing: with label2_list cached, the dialog opens at once.
                        // Otherwise the transContentAddTabResult observer opens it through
                        // UpdateView, because label_typ is now 1.
                        1->{
                            //修改标签
                            label_typ = 1
                            Click_pos = position
                            Click_pos2 = posi
                            if (label2_list.size != 0){
                                UpdateView(position,posi)
                            }else{
                                viewModel.transContentAddTab(8)
                            }

                        }
                        2->{
                            //修改姓名，备注，性别，出生日
                            DialogUtils.VisitorUserLetterBottomDialogShow(requireActivity(),VisitorList[position].customers[posi],object : OnSelectedListener{
                                override fun onSelected(archives_item: java.util.ArrayList<String>?) {
                                    Updata(UpdatebelongClassify,UpdateLabel,VisitorList[position].customers[posi].customerId,"${archives_item?.get(0)}",archives_item?.get(1)?.toInt()!!,archives_item?.get(2).toString(),"${archives_item?.get(3)}",2)
                                    VisitorList[position].customers[posi].customerName = archives_item?.get(0).toString()
                                    VisitorList[position].customers[posi].sex = archives_item?.get(1)?.toInt()!!
                                    if (archives_item?.get(2).toString() != ""){
                                        VisitorList[position].customers[posi].birthday = "${archives_item?.get(2)} 00:00:00"
                                    }
                                    VisitorList[position].customers[posi].remarkPhone = archives_item?.get(3).toString()

                                }
                            })


                        }
                        // Classify editing: label_pos 2 sends the translateLabel reply to its else
                        // branch, which opens UpdateView2. When no labels are cached, the request
                        // body is {"types":[3]}.
                        3->{
                            //修改分类
                            Click_pos = position
                            Click_pos2 = posi
                            label_typ = 0
                            label_pos = 2

                            if(label_list.size!=0){
                                UpdateView2(position,posi)
                            }else{
                                var Data = JSONObject()
                                var data = JSONArray()
                                data.set(0,3)
                                Data.put("types",data)
                                viewModel.translateLabel(Data)
                            }

                        }
                    }

                }

            }
        }
        // Replies are ignored while label_typ is 1. With label_pos 0 (the filter button path), it
        // stores the labels, moves to 1 and chains transContentAddTab, so both lists exist before
        // the filter dialog opens. Any other label_pos refreshes the labels and opens the classify
        // editor. This observer does not check status.
        viewModel.translateLabel.observe(viewLifecycleOwner) {
            if (label_typ == 0) {
                if (label_pos == 0){
                    label_list.clear()
                    label_list.addAll(it.data)
                    label_pos = 1
                    viewModel.transContentAddTab(8)
                }else{
                    label_list.clear()
                    label_list.addAll(it.data)
                    UpdateView2(Click_pos,Click_pos2)
                }
            }
        }
        // With label_typ 0, only label_pos 1 opens the filter dialog, so a reply during classify
        // editing (label_pos 2) does nothing here. With label_typ 1, the tag editor opens.
        viewModel.transContentAddTabResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                if (label_typ == 0) {
                    if (label_pos==1) {
                        label2_list.clear()
                        label2_list.addAll(it.data)
                        DialogUtils.VisitorLabelDialogShow(requireActivity(),label_list,label2_list,object : OnTabDialogListener{
                            override fun onSelected(
                                tab: String,
                                list11: ArrayList<LabelInfo.Data>,
                                list22: ArrayList<ContentAddInfos.Data>,
                                txt: String
                            ) {
                                // The chosen classify and the tag text become query filters. The
                                // cached lists are replaced with the ones the dialog hands back,
                                // so the next opening starts from them.
                                belongClassify = tab
                                labelList = txt
                                page = 1
                                label_list.clear()
                                label2_list.clear()
                                label_list.addAll(list11)
                                label2_list.addAll(list22)
                                initData()
                            }
                        })
                    }

                }else{
                    //标签选择修改
                    label2_list.clear()
                    label2_list.addAll(it.data)
                    UpdateView(Click_pos,Click_pos2)
                }
            }
        }

        // Any successful update, whether classify, tags or profile, reloads the list and counters.
        viewModel.translateUpdateResult.observe(viewLifecycleOwner){
            if(it.status == 200){
                initData()
                Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show()
            }
        }


        // initView runs from onCreateView and onResume follows, so the first showing issues
        // initData from both places.
        initData()


        // Selecting a tab makes it bold at 18sp and the other two regular at 16sp. topBq1 clears
        // the status filter, topBq2 sets 2 and topBq3 sets 3.
        binding.topBq1.setOnClickListener {
            customerStatus = 0
            page = 1
            binding.topBq1.paint.typeface = Typeface.DEFAULT_BOLD
            binding.topBq2.paint.typeface = Typeface.DEFAULT
            binding.topBq3.paint.typeface = Typeface.DEFAULT

            binding.topBq1.setTextSize(TypedValue.COMPLEX_UNIT_SP,18F);
            binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F);
            binding.topBq3.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F);

            initData()
        }

        binding.topBq2.setOnClickListener {
            pos = 1
            customerStatus = 2
            binding.topBq2.paint.typeface = Typeface.DEFAULT_BOLD
            binding.topBq1.paint.typeface = Typeface.DEFAULT
            binding.topBq3.paint.typeface = Typeface.DEFAULT

            binding.topBq1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F);
            binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP,18F);
            binding.topBq3.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F);

            page = 1
            initData()
        }
        binding.topBq3.setOnClickListener {
            pos = 1
            customerStatus = 3
            binding.topBq3.paint.typeface = Typeface.DEFAULT_BOLD
            binding.topBq2.paint.typeface = Typeface.DEFAULT
            binding.topBq1.paint.typeface = Typeface.DEFAULT
            binding.topBq1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F);
            binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F);
            binding.topBq3.setTextSize(TypedValue.COMPLEX_UNIT_SP,18F);

            page = 1
            initData()
        }

        // With both lists cached, the filter dialog opens directly. Otherwise this resets
        // label_pos and label_typ to 0 and starts the chain translateLabel, then
        // transContentAddTab, then the dialog.
        binding.topSx.setOnClickListener {
            if (label_list.size > 0 && label2_list.size > 0) {
                DialogUtils.VisitorLabelDialogShow(requireActivity(),label_list,label2_list,object : OnTabDialogListener{
                    override fun onSelected(
                        tab: String,
                        list11: ArrayList<LabelInfo.Data>,
                        list22: ArrayList<ContentAddInfos.Data>,
                        txt: String
                    ) {
                        belongClassify = tab
                        labelList = txt
                        page = 1
                        label_list.clear()
                        label2_list.clear()
                        label_list.addAll(list11)
                        label2_list.addAll(list22)
                        initData()
                    }
                })

            } else {
                label_pos = 0
                label_typ = 0
                var Data = JSONObject()
                var data = JSONArray()
                data.set(0,3)
                Data.put("types",data)
                viewModel.translateLabel(Data)
            }

        }

        // Fills the two counters from the statistics request that initData sends alongside every
        // list request.
        viewModel.translatHomeStatisticsResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                binding.tvNum1.text = "签约客户数:${it.data.signCount.value}"
                binding.tvNum2.text = "已成交客户数:${it.data.tradeCustomerCount.value}"
            }
        }

        binding.vistorList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem :Int ?=0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is
            // visible, and that value is passed on unchanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The index of the first visible group of vistorList is passed to LetterAdapter,
                // which receives it on every scroll event.
                this.lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                if(adpaters!=null){
                    adpaters?.setChanged(lastVisibleItem!!)
                }
            }
        })

        // The search screen is a separate activity; returning from it runs onResume, which
        // reloads.
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(context, SearchVisitorActivity::class.java))
        }
        binding.srRefresh.setOnRefreshListener(this)
    }

    /**
     * The spinner is hidden at once instead of waiting for the reply to arrive.
     */
    override fun onRefresh() {
        binding.srRefresh.isRefreshing = false
        page = 1
        initData()
    }
    /**
     * With the defaults, the body is labelList "", listType 2, orderType "DESC", belongClassify
     * "", phoneOrName "" and employeeId. After topBq3, customerStatus 3 is added. The statistics
     * request takes the same id plus UserUtis.getUserId().
     */
    fun initData() {
        var Data = JSONObject()
        Data.put("labelList", labelList)
        Data.put("listType", 2)
        Data.put("orderType", orderType)
        Data.put("belongClassify", belongClassify)
        Data.put("phoneOrName", phoneOrName)
        if (customerStatus != 0) {
            Data.put("customerStatus", customerStatus)
        }
        Data.put("employeeId", UserUtis.getId())
        viewModel.translateVisitorLetter(Data)
        viewModel.translateHomeStatistics(UserUtis.getId(),UserUtis.getUserId())
    }
    override fun onResume() {
        super.onResume()
        initData()
    }


    /**
     * A tag is marked selected exactly when its labelName appears in the customer's labelList, so
     * the dialog opens showing the current tags.
     */
    private fun UpdateView(position: Int,position2 : Int) {
        for (i in label2_list.indices) {
            for (j in label2_list[i].cmsLabelList.indices) {
                label2_list[i].cmsLabelList[j].Status = VisitorList[position].customers[position2].labelList.indexOf(label2_list[i].cmsLabelList[j].labelName) != -1
            }
        }

        DialogUtils.VisitorLabelBottom2DialogShow(
            requireActivity(),
            label2_list,
            object : OnSelectedListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSelected(archives_item: ArrayList<String>?) {
                    // The selected names go out as labelList with the classify snapshot as update
                    // type 1. notifyItemChanged takes the group index, because each adapter item
                    // is a whole group.
                    var data = JSONArray(archives_item as List<Any>?)
                    Updata(UpdatebelongClassify,data,VisitorList[position].customers[position2].customerId,"",0,"","",1)
                    VisitorList[position].customers[position2].labelList = archives_item!!
                    if (adpater != null) {
                        adpater?.notifyItemChanged(position)
                    }
                }
            }
        )

    }

    /**
     * Single choice: only the label equal to the customer's first classifyName is checked. A null
     * or empty classify list leaves every label unchecked.
     */
    private fun UpdateView2(position: Int,position2 : Int) {
        if(VisitorList[position].customers[position2].classifyName!=null&&!VisitorList[position].customers[position2].classifyName.isEmpty()){
            for (i in label_list.indices) {
                label_list[i].isCheck = label_list[i].labelName == VisitorList[position].customers[position2].classifyName.get(0)
            }
        }else{
            for (i in label_list.indices) {
                label_list[i].isCheck = false
            }
        }

        DialogUtils.VisitorLabelBottomDialogShow(
            requireActivity(),
            label_list,
            position,
            object : OnDialogListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSelected(tab: String, uri: Uri?, txt: String) {
                    // An empty tab sends an empty array, which clears the classify. Locally,
                    // classifyName becomes [] or [tab] to match.
                    var data = JSONArray()
                    if(tab != ""){
                        data.set(0,tab)
                    }

                    Updata(data,UpdateLabel,VisitorList[position].customers[position2].customerId,"",0,"","",0)
                    var list=ArrayList<String>()
                    if(tab != ""){
                        list.add(tab)
                    }
                    VisitorList[position].customers[position2].classifyName = list
                    if (adpater != null) {
                        adpater?.notifyItemChanged(position)
                    }
                }

            }
        )

    }
    //type 0:修改分类 1：修改标签 2：修改 姓名，备注，性别，出生日
    fun Updata(
        belongClassify:JSONArray?,
        labelList:JSONArray?,
        customerId:String?,
        customerName:String?,
        sex:Int,
        birthday:String?,
        remarkPhone:String?,
        type:Int,
    ) {
        // Types 0 and 1 send the same two keys. Any other type also sends name, remark phone and
        // sex, plus the birthday as "d 00:00:00" for a non-empty date d. customerId is always
        // added, and the reply arrives on translateUpdateResult.
        var Data = JSONObject()
        when(type){
            0->{
                Data.put("belongClassify",belongClassify)
                Data.put("labelList",labelList)
            }
            1->{
                Data.put("belongClassify",belongClassify)
                Data.put("labelList",labelList)
            }
            else->{
                Data.put("belongClassify",belongClassify)
                Data.put("labelList",labelList)
                Data.put("customerName",customerName)
                Data.put("remarkPhone",remarkPhone)
                Data.put("sex",sex)
                if(birthday != ""){
                    Data.put("birthday","$birthday 00:00:00")
                }
            }
        }

        Data.put("customerId",customerId)
        viewModel.translateUpdateLabel(Data)
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun newInstance(type: Int): VisitorItem3Fragment {
            val args = Bundle()
            val fragment = VisitorItem3Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Delivered on the main thread. Type 1 reloads and every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if (msg.type == 1) {
            initData()
        }


    }

    /**
     * Observers were tied to viewLifecycleOwner, so they stop here along with the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Pairs with the register call in onCreate, so events still arrive while the view is destroyed
     * but the fragment lives; initData touches only the view model, not binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}

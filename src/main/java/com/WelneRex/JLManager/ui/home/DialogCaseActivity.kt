/*
 * Lets the user pick service cases and returns them to the caller. Cases can be browsed by type
 * and label or found by keyword search. initData requests the labels. Their observer builds the
 * type list, the label strip and the label grid, then requests cases for the first type. The case
 * observer draws either the browse list (type 0) or search output (type 1), where SearchType picks
 * name suggestions or full results. Selections are kept in the parallel lists Check_list and
 * Check_info, seeded from the "Check_info" extra, and tvAdd posts Check_info over EventBus before
 * closing.
 */
package com.WelneRex.JLManager.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.DialogCaseBinding
import com.WelneRex.JLManager.ui.home.CardLabel.Data.Label
import com.WelneRex.JLManager.ui.home.adpater.CardTab3Adapter
import com.WelneRex.JLManager.ui.home.adpater.CaseAdapter
import com.WelneRex.JLManager.ui.home.adpater.CaseTab2Adapter
import com.WelneRex.JLManager.ui.home.adpater.CaseTabAdapter
import com.WelneRex.JLManager.ui.share.adpater.SearchHistoryAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity

class DialogCaseActivity : BaseActivity() {
    /**
     * Assigned only in getLayout, so initView and getHistoryTag must run after it; touching this
     * lateinit property earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:DialogCaseBinding
    private val viewModel:HomeViewModel by viewModels()
    /**
     * Mode switch read by the case observer: 0 renders the browse list, 1 renders search output.
     * It is changed by the text watcher, the clear icon, the search button and history clicks.
     */
    var type = 0

    /**
     * Id of the selected type, sent with every type/label query; it starts as the first type's id
     * and changes on type clicks.
     */
    var typeId = ""

    /**
     * Starts as the first server label's id, or "" when there are no labels; the synthetic first
     * entry in list carries an empty labelId.
     */
    var labelId = ""

    var labelName = ""

    var labels: CardLabel.Data? = null

    /**
     * Label entries shared by the strip and grid adapters: index 0 is a synthetic "全部" entry,
     * followed by the server labels, so a position in either adapter indexes this list directly.
     */
    private val list: ArrayList<Label> = ArrayList<Label>()

    /**
     * Ids of the selected cases, kept index-aligned with Check_info so that one removeAt(index) on
     * both lists drops the same case.
     */
    private var Check_list: ArrayList<String> = ArrayList()

    /**
     * Selected case objects; replaced in initView by the incoming extra and posted as the result
     * on confirm.
     */
    private var Check_info: ArrayList<ServiceCase> = ArrayList()

    var history_tag:ArrayList<String> = ArrayList()

    /**
     * Current browse results; the same list instance is cleared and refilled on each non-empty
     * browse response.
     */
    private val case_list: ArrayList<ServiceCase> = ArrayList()

    /**
     * 0 renders search results as a list of customer names in listProduct3; 1 renders them as
     * checkable cases in listProduct2.
     */
    var SearchType = 0

    var ClickType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; EventBus refuses to register a class without a
        // @Subscribe method, which onMessageEvent provides.
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        binding = DialogCaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()//透明状态栏
            .statusBarDarkFont(true)
            .init()
        ClickType = -1
        // Unchecked cast of the caller's selection; if the extra is absent, the null result fails
        // the cast to a non-null ArrayList and onCreate's flow throws.
        Check_info = intent.getSerializableExtra("Check_info") as ArrayList<ServiceCase>
        // Seeds Check_list in the same order as Check_info, e.g. cases [x, y] give ids [x.id,
        // y.id], so later indexOf/removeAt pairs line up.
        for (i in Check_info.indices) {
            Check_list.add(Check_info.get(i).id)
        }
        viewModel.translateeCardLabelesult.observe(this){
            // Only status 200 builds the UI; any other status leaves all three label lists empty
            // and requests no cases.
            if(it.status == 200){
                labels = it.data
                val adapter = CaseTabAdapter(this@DialogCaseActivity, labels!!.types)
                val linearLayoutManager = LinearLayoutManager(this@DialogCaseActivity)
                binding.listTab.layoutManager = linearLayoutManager
                binding.listTab.adapter = adapter

                list.add(Label("", "", "", "", "全部", 0, "", "", ""))
                if (labels!!.labels != null) {
                    list.addAll(labels!!.labels)
                }
                val adapter2 = CaseTab2Adapter(this@DialogCaseActivity, list)
                val linearLayoutManager2 = LinearLayoutManager(this@DialogCaseActivity)
                linearLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
                binding.listBq.layoutManager = linearLayoutManager2
                binding.listBq.adapter = adapter2

                val adapter3 = CardTab3Adapter(context, list)
                val linearLayoutManager3 = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                binding.listBq2.layoutManager = linearLayoutManager3
                binding.listBq2.adapter = adapter3
                // Loads the first type with an empty label and keyword; an empty types list would
                // throw here on types[0].
                viewModel.translateCardCase(labels!!.types[0].id, "", "")
                typeId = labels!!.types[0].id
                labelId = labels!!.labels?.firstOrNull()?.labelId ?: ""
                labelName = labels!!.labels?.firstOrNull()?.labelName ?: ""

                //标签类型点击
                adapter.setOnItemClickListener(object : CaseTabAdapter.OnItemClickListener {
                    override fun OnItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                        // Switching type queries with an empty label even though labelId keeps its
                        // previous value; the strip is only redrawn, not reset.
                        typeId = labels!!.types[position].id
                        adapter2.notifyDataSetChanged()
                        viewModel.translateCardCase(typeId, "", "")
                    }
                })

                //标签点击
                adapter2.setOnItemClickListener(object : CaseTab2Adapter.OnItemClickListener {
                    override fun OnItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                        // Strip click: position 0 sends its empty labelId and blanks labelName.
                        // setChanged mirrors the selection into the grid so both show the same
                        // index.
                        labelId = list[position].labelId
                        labelName = if (position == 0) {
                            ""
                        } else {
                            list[position].labelName
                        }
                        viewModel.translateCardCase(typeId, labelId, "")
                        adapter3.setChanged(position)
                    }
                })

                //标签点击
                adapter3.setOnItemClickListener(object : CardTab3Adapter.OnItemClickListener {
                    // Grid click inside the rlBq overlay: the same query as a strip click,
                    // mirrored back to the strip, then the overlay is closed.
                    override fun OnItemClick(holder: RecyclerView.ViewHolder?, position: Int) {
                        labelId = list[position].labelId

                        labelName = if (position == 0) {
                            ""
                        } else {
                            list[position].labelName
                        }
                        viewModel.translateCardCase(typeId, labelId, "")
                        adapter2.setChanged(position)
                        binding.rlBq.visibility = View.GONE
                    }
                })
            }
        }
        viewModel.translateeCardCasesult.observe(this){
            // Browse mode. On null or empty data only llWk is shown; case_list and the previous
            // adapter are left as they were.
            if(type == 0){
                if (it.data != null && it.data.size > 0) {
                    case_list.clear()
                    case_list.addAll(it.data)
                    for (i in case_list.indices) {
                        // Re-marks already selected cases so ticks survive a new query. For
                        // example, with Check_list = [a] and results [a, b], only a is checked.
                        if (Check_list.contains(case_list[i].id)) {
                            case_list[i].isCheck = true
                        }
                    }
                    // A fresh adapter and click listener are built for every response; the
                    // listener closes over this adapter and case_list.
                    val adapter: CaseAdapter = CaseAdapter(context, case_list)
                    val linearLayoutManager = LinearLayoutManager(this@DialogCaseActivity)
                    binding.listProduct.setLayoutManager(linearLayoutManager)
                    binding.listProduct .setAdapter(adapter)
                    //点击
                    adapter.setOnItemClickListener(object : CaseAdapter.OnItemClickListener {
                        override fun OnItemClick(holder: RecyclerView.ViewHolder?, position: Int) {
                            // Toggle, then sync the selection. Checking adds the id only if
                            // absent, so no duplicates are stored. Unchecking finds the id's index
                            // in Check_list and removes that index from both lists, e.g. [a, b]
                            // minus a leaves [b] in each.
                            case_list[position].isCheck = !case_list[position].isCheck
                            adapter.notifyDataSetChanged()
                            ClickType = 0
                            if (case_list[position].isCheck) {
                                if (!Check_list.contains(case_list[position].id)) {
                                    Check_list.add(case_list[position].id)
                                    Check_info.add(case_list[position])
                                }
                            } else {
                                val index: Int = Check_list.indexOf(case_list[position].id)
                                if (index != -1) {
                                    Check_list.removeAt(index)
                                    Check_info.removeAt(index)
                                }
                            }
                            // The confirm button is hidden with no selection; otherwise it shows
                            // the count, e.g. two picks give "确定(已选2)".
                            if (Check_list.size == 0) {
                                binding.tvAdd .setVisibility(View.GONE)
                            } else {
                                binding.tvAdd .setVisibility(View.VISIBLE)
                                binding.tvAdd .setText("确定(已选" + Check_list.size + ")")
                            }
                        }
                    })
                    binding.llWk .setVisibility(View.GONE)
                } else {
                    binding.llWk .setVisibility(View.VISIBLE)
                }
            }else{
                // Suggestion pass: lists customerName of each result, or an empty list if data is
                // null. Tapping one sets SearchType to 1 and requeries by that name, so the reply
                // lands in the else branch.
                if(SearchType == 0){
                    var searchlist = ArrayList<String>()
                    if (it.data != null) {
                        for (i in it.data.indices) {
                            searchlist.add(it.data[i].customerName)
                        }
                    }
                    val adapter: SearchHistoryAdapter = SearchHistoryAdapter(this@DialogCaseActivity, searchlist)
                    val linearLayoutManager = LinearLayoutManager(this@DialogCaseActivity)
                    binding.listProduct3 .visibility = View.VISIBLE
                    binding.listProduct3 .layoutManager = linearLayoutManager
                    binding.listProduct3 .setAdapter(adapter)
                    adapter.setOnItemClickListener(object : SearchHistoryAdapter.OnItemClickListener {
                        override fun OnItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                            SearchType = 1
                            val task_name = searchlist[position]
                            viewModel.translateCardCase("", "", task_name)
                        }
                    })
                }else{
                    // Full search results: suggestions are hidden, and the same check-marking and
                    // toggle rules as browsing apply, but on it.data, which the click listener
                    // captures.
                    binding.listProduct3 .setVisibility(View.GONE)
                    if (it.data != null && it.data.size > 0) {
                        for (i in it.data.indices) {
                            if (Check_list.contains(it.data[i].id)) {
                                it.data[i].isCheck = true
                            }
                        }
                        val adapter = CaseAdapter(context, it.data)
                        val linearLayoutManager = LinearLayoutManager(this@DialogCaseActivity)
                        binding.listProduct2 .setLayoutManager(linearLayoutManager)
                        binding.listProduct2 .setAdapter(adapter)
                        //点击
                        adapter.setOnItemClickListener(object : CaseAdapter.OnItemClickListener {
                            override fun OnItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                                it.data[position].isCheck = !it.data[position].isCheck
                                adapter.notifyDataSetChanged()
                                ClickType = 0
                                if (it.data[position].isCheck) {
                                    if (!Check_list.contains(it.data[position].id)) {
                                        Check_list.add(it.data[position].id)
                                        Check_info.add(it.data[position])
                                    }
                                } else {
                                    val index: Int =
                                        Check_list.indexOf(it.data[position].id)
                                    if (index != -1) {
                                        Check_list.removeAt(index)
                                        Check_info.removeAt(index)
                                    }
                                }
                                if (Check_list.size == 0) {
                                    binding.tvAdd .setVisibility(View.GONE)
                                } else {
                                    binding.tvAdd .setVisibility(View.VISIBLE)
                                    binding.tvAdd .setText("确定(已选" + Check_list.size + ")")
                                }
                            }
                        })
                        // tvNone is the empty-result notice for search, playing the role llWk has
                        // for browsing.
                        binding.tvNone .setVisibility(View.GONE)
                    } else {
                        binding.tvNone .setVisibility(View.VISIBLE)
                    }
                }
            }
        }
        // The "more" icon opens the label grid overlay, which tvClose or a grid click closes
        // again.
        binding.ivMore.setOnClickListener(View.OnClickListener { binding.rlBq.setVisibility(View.VISIBLE) })
        binding.ivCancle.setOnClickListener(View.OnClickListener { finish() })
        binding.tvAdd.setOnClickListener(View.OnClickListener {
            // Posts the ArrayList of selected cases; because EventBus matches by the erased class
            // ArrayList, this activity's own onMessageEvent also receives it before unregistering.
            EventBus.getDefault().post(Check_info)
            finish()
        })
        binding.tvClose.setOnClickListener(View.OnClickListener { binding.rlBq.setVisibility(View.GONE) })
        // Opens the search panel and reloads saved history each time, so terms saved by
        // searchClose2 appear on the next open.
        binding.ivSearch.setOnClickListener(View.OnClickListener {
            binding.rlTop2.setVisibility(View.VISIBLE)
            binding.llHistory.setVisibility(View.VISIBLE)
            getHistoryTag()
        })
        // Each non-empty edit switches to search mode and requests name suggestions (SearchType
        // 0). Clearing the text returns type to 0 and relabels the button "取消" but leaves rlList
        // as it was.
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val input = binding.editSearch.text.toString()
                if (input.isNotEmpty()) {
                    type = 1 //搜索
                    binding.llHistory.visibility = View.GONE
                    binding.rlList.visibility = View.VISIBLE
                    SearchType = 0
                    viewModel.translateCardCase("", "", input)
                    binding.searchClose2.setText("查询")
                    binding.ivCancle3.visibility = View.VISIBLE
                } else {
                    type = 0 //默认
                    binding.searchClose2.setText("取消")
                    binding.ivCancle3.visibility = View.GONE
                }
            }
        })

        // The clear icon empties the field, which also fires the watcher's empty branch, then
        // shows history and hides results.
        binding.ivCancle3.setOnClickListener(View.OnClickListener {
            binding.editSearch.setText("")
            binding.ivCancle3.visibility = View.GONE
            binding.searchClose2.setText("取消")
            binding.llHistory.visibility = View.VISIBLE
            binding.rlList.visibility = View.GONE
            type = 0
        })
        // Labelled "查询" while text is present: in type 1 it runs a full search and saves the text
        // to the "CDHISTORY" history. Otherwise it acts as cancel and hides the whole search
        // panel.
        binding.searchClose2.setOnClickListener(View.OnClickListener {
            if (type == 1) {
                binding.llHistory.visibility = View.GONE
                binding.rlList.visibility = View.VISIBLE
                SearchType = 1
                viewModel.translateCardCase("", "", binding.editSearch.text.toString())
                val history = binding.editSearch.text.toString()
                UserUtis.SaveCdHistory("CDHISTORY", history)
            } else {
                type = 0
                binding.rlTop2.visibility = View.GONE
                binding.llHistory.visibility = View.GONE
                binding.rlList.visibility = View.GONE
            }
        })
    }

    override fun initData() {
        // Starts the chain: the label response triggers the first case query in the label
        // observer.
        viewModel.translateCardLabel()
    }
    /**
     * Reloads history under the "CDHISTORY" key. When it is non-empty, builds a list whose clicks
     * run a full search (type 1, SearchType 1); when it is empty, shows the tvHistory notice
     * instead.
     */
    fun getHistoryTag() {
        history_tag.clear()
        // Replaces the reference, so the earlier clear only affects the old list; the click
        // listener reads this new list by position.
        history_tag = UserUtis.getCdHistory("CDHISTORY")
        if (history_tag!!.size > 0) {
            val adapter: SearchHistoryAdapter = SearchHistoryAdapter(this, history_tag)
            val linearLayoutManager = LinearLayoutManager(this)
            binding.tvHistory .setVisibility(View.GONE)
            binding.listHistory .setLayoutManager(linearLayoutManager)
            binding.listHistory .setAdapter(adapter)
            adapter.setOnItemClickListener(object : SearchHistoryAdapter.OnItemClickListener {
                override fun OnItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                    type = 1
                    binding.llHistory.setVisibility(View.GONE)
                    binding.rlList.setVisibility(View.VISIBLE)
                    SearchType = 1
                    val task_name = history_tag[position]
                    viewModel.translateCardCase("", "", task_name)
                }
            })
        } else {
            binding.tvHistory .setVisibility(View.VISIBLE)
        }
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so every close path, including ivCancle and confirm, uses the
        // bottom pop animation.
        overridePendingTransition(R.anim.pop_from_bottom_anim_in, R.anim.pop_from_bottom_anim_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives ArrayList events on the main thread with an empty body. Its presence lets register
     * succeed, and it also catches this screen's own Check_info post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(arrayList: java.util.ArrayList<String>) {
    }
}

/*
 * Full-screen picker where the user chooses goods and plans and returns the choice through a
 * sticky EventBus post. Earlier picks arrive as an intent extra and are kept as two index-aligned
 * lists: ids in Check_list and full records in Check_info. The goods tab and the plan tab each
 * fetch a category tree through HomeViewModel and keep it for reuse. From that tree they build a
 * left tab list, a horizontal label strip with a matching three-column label grid, and a product
 * list whose rows toggle selection. A search panel reuses the goods request, and the flags type
 * and SearchType decide which views each goods response fills, so they are set before every
 * request.
 */
package com.WelneRex.JLManager.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.DialogPrograBinding
import com.WelneRex.JLManager.ui.home.adpater.CardProgramme2Adapter
import com.WelneRex.JLManager.ui.home.adpater.CardProgrammeAdapter
import com.WelneRex.JLManager.ui.home.adpater.CardProgrammeLabelAdapter
import com.WelneRex.JLManager.ui.home.adpater.CardProgrammeTabAdapter
import com.WelneRex.JLManager.ui.home.adpater.CaseProduct2Adapter
import com.WelneRex.JLManager.ui.home.adpater.ProductLabel2Adapter
import com.WelneRex.JLManager.ui.home.adpater.ProductLabelAdapter
import com.WelneRex.JLManager.ui.home.adpater.ProductTabAdapter
import com.WelneRex.JLManager.ui.share.adpater.SearchHistoryAdapter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity

class DialogGoodsActivity : BaseActivity() {
    private lateinit var binding: DialogPrograBinding
    private val viewModel: HomeViewModel by viewModels()
    var labels: CardLabel.Data? = null
    var typeId: String = ""
    var labelId: String = ""
    private val list = ArrayList<CardLabel.Data.Label>()
    /**
     * Ids of every current pick, goods and plans alike. A row counts as checked when its id is
     * found here, and the size of this list sets the confirm button's visibility and count.
     */
    private var Check_list = ArrayList<String>()//已选的数据
    /**
     * Full records for the same picks. The confirm button posts this list.
     */
    private var Check_info = ArrayList<PlanRecommendInfo>()//已选的数据
    var history_tag = ArrayList<String>()//历史搜索标签
    /**
     * Picks the branch taken by the goods observer. At 0 a response rebuilds the category tabs,
     * and at 1 it feeds the search panel. The search box's text listener sets it to 1 when there
     * is text and back to 0 when it is empty.
     */
    var type: Int = 0 // 0 是默认无搜索，1是有搜索
    var ClickType: Int = 0 // -1 是未点击过，0 是点击过
    /**
     * Used only in search mode: 0 turns a goods response into a list of name suggestions, and 1
     * turns it into a checkable result list.
     */
    var SearchType: Int = 0 // 0 是默认，1是搜索
    var CheckTabType: Int = 0 // tab选择，0 商品 1 方案
    private val tab_list = ArrayList<Goods.Data>()//tab标签
    private val lable_list = ArrayList<Goods.Data.Sery>()//标签
    /**
     * Goods under the label chosen now. UptateList hands this same list object to a new adapter.
     * Each label click clears and refills it before that adapter is replaced.
     */
    private val Goodslist = ArrayList<Good>()//商品列表
    private val Goodslist2 = ArrayList<Good>()//商品搜索列表
    private val P_tab_list = ArrayList<ProgrammeListInfo.Data>()//方案tab标签
    private val p_lable_list = ArrayList<ProgrammeListInfo.Data.Function>()//方案标签
    private val Programmelist = ArrayList<ProgrammeListInfo.Data.Function.Plan>()//方案列表
    private var CheckList: ArrayList<PlanRecommendList> = ArrayList()
    /**
     * Replaced by a new adapter on every UptateList call, so it always refers to the list shown
     * now.
     */
    private var adpater: CaseProduct2Adapter? = null//商品adapter
    private var adpater2: CardProgrammeAdapter? = null//方案adapter
    private var json: JSONArray = JSONArray()
    var CaseGoods: ArrayList<PlanRecommendInfo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy. Registration succeeds only because the class
        // declares a @Subscribe method (onMessageEvent).
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        binding = DialogPrograBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {

        // Hides the navigation bar and makes the status bar transparent with dark icons, so the
        // sheet covers the screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        // Marked as not clicked on entry. Every row toggle later sets it to 0.
        ClickType = -1
        // The caller must put an ArrayList<PlanRecommendInfo> under "Check_info". If the extra is
        // absent, the null value fails the cast to a non-null list and the screen cannot open.
        Check_info = intent.getSerializableExtra("Check_info") as ArrayList<PlanRecommendInfo>
        // Rebuilds Check_list from the passed records in the same order, which sets up the index
        // alignment with Check_info. The chosen id is in recommendPlanId.
        for (i in 0..Check_info.size - 1) {
            Check_list.add(Check_info[i].recommendPlanId)
        }

        // One observer serves both the category view and search. The branch is chosen by type at
        // the moment the response arrives, not by whoever made the request.
        viewModel.translateCardGoodsResult.observe(this, Observer {
            if (it.status == 200) {
                if (type == 0) {
                    tab_list.clear()
                    tab_list.addAll(it.data)
                    val adpater = ProductTabAdapter(this@DialogGoodsActivity, tab_list)
                    val layoutManager = LinearLayoutManager(this@DialogGoodsActivity)
                    binding.listTab.layoutManager = layoutManager
                    binding.listTab.adapter = adpater

                    adpater.setOnItemClickListener { adapter, position ->
                        UptateLable(it.data[position])
                    }
                    // The first category is shown at once without a tap, so this path expects data
                    // to hold at least one entry.
                    UptateLable(it.data[0])
                } else {
                    // Flattens every goods name across all categories and series. For example,
                    // series holding [x, y] and [z] give suggestions [x, y, z]. Series with a null
                    // or empty goods list add nothing.
                    var searchList = ArrayList<String>()
                    for (i in 0..it.data.size - 1) {
                        if (it.data[i].series.isNotEmpty()) {
                            for (j in 0..it.data[i].series.size - 1) {
                                if (it.data[i].series[j].goods?.isNotEmpty() == true) {
                                    for (k in it.data[i].series[j].goods?.indices!!) {
                                        searchList.add(it.data[i].series[j].goods!![k].goodsName)
                                    }
                                }
                            }
                        }
                    }

                    if (SearchType == 0) {
                        val adpater = SearchHistoryAdapter(this@DialogGoodsActivity, searchList)
                        val layoutManager = LinearLayoutManager(this@DialogGoodsActivity)
                        binding.listProduct3.visibility = View.VISIBLE
                        binding.listProduct3.layoutManager = layoutManager
                        binding.listProduct3.adapter = adpater

                        // Tapping a suggestion re-queries with that exact name. SearchType is set
                        // to 1 first, so the reply fills the checkable result list instead of more
                        // suggestions.
                        adpater.setOnItemClickListener { adapter, position ->
                            SearchType = 1
                            viewModel.translateCardGoods(searchList[position])
                        }
                    } else {
                        binding.listProduct3.visibility = View.GONE
                        // Result branch: every goods item from every series goes into one flat
                        // list. Unlike the suggestion loop, this loop has no null check, so each
                        // series is expected to carry a goods list.
                        Goodslist2.clear()
                        for (i in 0..it.data.size - 1) {
                            if (it.data[i].series.isNotEmpty()) {

                                for (j in 0..it.data[i].series.size - 1) {
                                    Goodslist2.addAll(it.data[i].series[j].goods!!)
                                }
                            }
                        }
                        // Pre-checks results that were already picked, whether picked on the
                        // category view or passed in by the caller.
                        for (i in 0..Goodslist2.size - 1) {
                            if (Check_list.indexOf(Goodslist2[i].id) != -1) {
                                Goodslist2[i].isCheck = true
                            }
                        }
                        val adpater = CaseProduct2Adapter(this@DialogGoodsActivity, Goodslist2)
                        val layoutManager = LinearLayoutManager(this@DialogGoodsActivity)
                        binding.listProduct2.layoutManager = layoutManager
                        binding.listProduct2.adapter = adpater

                        // Same toggle rule as in UptateList. A check appends to both selection
                        // lists, and an uncheck removes the matching index from both, so they stay
                        // aligned.
                        adpater.setOnItemClickListener { adapter, position ->
                            Goodslist2[position].isCheck = !Goodslist2[position].isCheck
                            adpater.notifyDataSetChanged()
                            ClickType = 0
                            if (Goodslist2[position].isCheck) {
                                Check_list.add(Goodslist2[position].id)
                                // Builds a goods record from the row's label, image, name,
                                // discounted price, sales and id. The other text fields stay
                                // empty, and the position where plan records pass 1 holds 0.
                                Check_info.add(
                                    PlanRecommendInfo(
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        0,
                                        Goodslist2[position].label,
                                        "",
                                        Goodslist2[position].img,
                                        Goodslist2[position].goodsName,
                                        Goodslist2[position].discountPrice,
                                        Goodslist2[position].sales,
                                        Goodslist2[position].id,
                                        0,0
                                    )
                                )
                            } else {
                                // For example, with Check_list [a, b, c] and Check_info [A, B, C],
                                // unchecking b finds index 1 and leaves [a, c] and [A, C]. A
                                // missing id (-1) changes nothing.
                                var Inx =
                                    Check_list.indexOf(Goodslist2[position].id)
                                if (Inx != -1) {
                                    Check_list.removeAt(Inx)
                                    Check_info.removeAt(Inx)
                                }
                            }
                            // With no picks the confirm button is hidden. Otherwise its label
                            // carries the count, e.g. "确定(已选2)" after two picks.
                            if (Check_list.size == 0) {
                                binding.tvAdd.visibility = View.GONE
                            } else {
                                binding.tvAdd.visibility = View.VISIBLE
                                binding.tvAdd.text = "确定(已选" + Check_list.size + ")"
                            }
                        }
                    }
                }
            }
        })
        // Plan responses are used only while type is 0. One that arrives during a search is
        // ignored.
        viewModel.translateStewardGetPlanTree.observe(this, Observer {
            if (it.status == 200) {
                if (type == 0) {
                    P_tab_list.clear()
                    P_tab_list.addAll(it.data)
                    val adpater = CardProgrammeTabAdapter(this, P_tab_list)
                    val layoutManager = LinearLayoutManager(this)
                    binding.listTab.layoutManager = layoutManager
                    binding.listTab.adapter = adpater

                    adpater.setOnItemClickListener { adapter, position ->
                        UptateProLable(it.data[position])
                    }
                    // As with goods, the first plan category opens at once, which expects at least
                    // one entry in data.
                    UptateProLable(it.data[0])
                }
            }

        })


        // Opens the label panel. tvClose and any label pick hide it again.
        binding.ivMore.setOnClickListener {
            binding.rlBq.visibility = View.VISIBLE
        }
        binding.ivCancle.setOnClickListener {
            finish()
        }
        // Posts the selection as a sticky event, so a subscriber that registers after this screen
        // closes still receives it. The own empty handler also matches, because EventBus routes by
        // the erased ArrayList class.
        binding.tvAdd.setOnClickListener {

            EventBus.getDefault().postSticky(Check_info)
            finish()
        }
        binding.tvClose.setOnClickListener {
            binding.rlBq.visibility = View.GONE
        }
        // Opens the search overlay with its history list. History is reloaded on each open, so
        // queries saved in the meantime appear.
        binding.ivSearch.setOnClickListener {
            binding.rlTop2.visibility = View.VISIBLE
            binding.llHistory.visibility = View.VISIBLE
            getHistoryTag()
        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit. Any non-empty text sends a suggestion request (SearchType 0)
            // and turns the right button into "查询". Empty text, including the setText("") from
            // ivCancle3, only switches back to "取消" and type 0.
            override fun afterTextChanged(s: Editable?) {
                if (binding.editSearch.text.length > 0) {
                    type = 1
                    binding.llHistory.visibility = View.GONE
                    binding.rlList.visibility = View.VISIBLE
                    SearchType = 0
                    viewModel.translateCardGoods(binding.editSearch.text.toString())
                    binding.searchClose2.text = "查询"
                    binding.ivCancle3.visibility = View.VISIBLE
                } else {
                    type = 0
                    binding.searchClose2.text = "取消"
                    binding.ivCancle3.visibility = View.GONE
                }
            }
        })
        // Clears the query and returns to the history view. Resetting type here matches what the
        // text listener does for the emptied field.
        binding.ivCancle3.setOnClickListener {
            binding.editSearch.setText("")
            binding.ivCancle3.visibility = View.GONE
            binding.searchClose2.text = "取消"
            binding.llHistory.visibility = View.VISIBLE
            binding.rlList.visibility = View.GONE
            type = 0
        }
        // One button serves two roles chosen by type. With text it runs a full result search and
        // saves the query. Without text it closes the whole search overlay.
        binding.searchClose2.setOnClickListener {
            if (type == 1) {
                binding.llHistory.visibility = View.GONE
                binding.rlList.visibility = View.VISIBLE
                SearchType = 1
                viewModel.translateCardGoods(binding.editSearch.text.toString())
                // Saves the query under the same key that getHistoryTag reads.
                UserUtis.SaveCdHistory("GOODSHISTORY", binding.editSearch.text.toString())
            } else {
                type = 0
                binding.rlTop2.visibility = View.GONE
                binding.llHistory.visibility = View.GONE
                binding.rlList.visibility = View.GONE
            }
        }
        // Styles the first tab as active, with a bold 16sp title and visible underline, and the
        // second as inactive. It then reloads the goods view, which shares listTab, listBq,
        // listBq2 and listProduct with the plan view.
        binding.llTab1.setOnClickListener {
            CheckTabType = 0
            binding.tvTab1.paint.typeface = Typeface.DEFAULT_BOLD
            binding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            binding.itemV1.visibility = View.VISIBLE
            binding.tvTab2.paint.typeface = Typeface.DEFAULT
            binding.tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            binding.itemV2.visibility = View.GONE
            initData()
        }
        binding.llTab2.setOnClickListener {
            CheckTabType = 1
            binding.tvTab2.paint.typeface = Typeface.DEFAULT_BOLD
            binding.tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            binding.itemV2.visibility = View.VISIBLE
            binding.tvTab1.paint.typeface = Typeface.DEFAULT
            binding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            binding.itemV1.visibility = View.GONE
            initProgrammeData()
        }


    }

    /**
     * Reuses the cached goods tree when it exists, so switching tabs needs no new request.
     * Otherwise it queries with an empty string, and the goods observer fills the tabs once the
     * response arrives.
     */
    override fun initData() {
        if (tab_list.size > 0) {
            val adpater = ProductTabAdapter(this@DialogGoodsActivity, tab_list)
            val layoutManager = LinearLayoutManager(this@DialogGoodsActivity)
            binding.listTab.layoutManager = layoutManager
            binding.listTab.adapter = adpater

            adpater.setOnItemClickListener { adapter, position ->
                UptateLable(tab_list[position])
            }

            UptateLable(tab_list[0])
        } else {
            viewModel.translateCardGoods("")
        }
    }

    /**
     * Plan counterpart of initData. It rebuilds from P_tab_list when cached and otherwise requests
     * the plan tree, which the plan observer then shows.
     */
    fun initProgrammeData() {
        if (P_tab_list.size > 0) {
            val adpater = CardProgrammeTabAdapter(this@DialogGoodsActivity, P_tab_list)
            val layoutManager = LinearLayoutManager(this@DialogGoodsActivity)
            binding.listTab.layoutManager = layoutManager
            binding.listTab.adapter = adpater

            adpater.setOnItemClickListener { adapter, position ->
                UptateProLable(P_tab_list[position])
            }

            UptateProLable(P_tab_list[0])
        } else {
            // Request body for the plan tree. These three fields are sent exactly as set.
            var obj: JSONObject = JSONObject()
            obj["source"] = 0
            obj["status"] = 1
            obj["isDelete"] = 0
            viewModel.translatGetPlanTree(obj)
        }
    }

    /**
     * Shows one goods category. A "全部" (all) placeholder with null goods is put at index 0, ahead
     * of the real series. The strip and the grid both bind this same lable_list, so a position
     * means the same label in both.
     */
    private fun UptateLable(data: Goods.Data) {
        lable_list.clear()
        lable_list.add(Goods.Data.Sery("", "", null, "", "", 0, "全部", "", ""))
        lable_list.addAll(data.series)
        val adpater = ProductLabelAdapter(
            this@DialogGoodsActivity,
            lable_list
        )
        val layoutManager = LinearLayoutManager(this@DialogGoodsActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.listBq.layoutManager = layoutManager
        binding.listBq.adapter = adpater
        val adpater2 = ProductLabel2Adapter(context, lable_list)
        val layoutManager2 = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.listBq2.layoutManager = layoutManager2
        binding.listBq2.adapter = adpater2

        Goodslist.clear()
        // Index 0 is skipped because the placeholder's goods is null. For example, series A with 2
        // goods and B with 3 give lable_list [all, A, B] and 5 goods listed.
        for (i in 0..lable_list.size - 1) {
            if (i != 0) {
                Goodslist.addAll(lable_list[i].goods!!)
            }
        }
        UptateList(Goodslist)

        // A strip tap rebuilds the product list for that label, with position 0 meaning every
        // series. It also passes the position to the grid adapter, so both views point at the same
        // label, and then closes the panel.
        adpater.setOnItemClickListener { adapter, position ->
            Goodslist.clear()
            if (position == 0) {
                for (i in 0..lable_list.size - 1) {
                    if (i != 0) {
                        Goodslist.addAll(lable_list[i].goods!!)
                    }
                }
            } else {
                Goodslist.addAll(lable_list[position].goods!!)
            }
            UptateList(Goodslist)
            adpater2.setChanged(position)
            binding.rlBq.visibility = View.GONE
        }

        // Grid counterpart of the strip handler, syncing the strip in the opposite direction.
        adpater2.setOnItemClickListener { adapter, position ->
            Goodslist.clear()
            if (position == 0) {
                for (i in 0..lable_list.size - 1) {
                    if (i != 0) {
                        Goodslist.addAll(lable_list[i].goods!!)
                    }
                }
            } else {
                Goodslist.addAll(lable_list[position].goods!!)
            }
            UptateList(Goodslist)
            adpater.setChanged(position)
            binding.rlBq.visibility = View.GONE
        }
        // Binds tvClose again each time labels are rebuilt. It does the same as the binding made
        // in initView.
        binding.tvClose.setOnClickListener {
            binding.rlBq.visibility = View.GONE
        }
    }

    /**
     * Shows a goods list, or the llWk view when the list is null or empty.
     */
    private fun UptateList(data: ArrayList<Good>?) {

        if (data != null) {
            if (data.size > 0) {
                // Only ever sets isCheck to true. The Good objects are shared with the series
                // lists, so a toggle made under one label still shows when the same item appears
                // under another label.
                for (i in 0..data.size - 1) {
                    if (Check_list.indexOf(data[i].id) != -1) {
                        data[i].isCheck = true
                    }
                }
                adpater = CaseProduct2Adapter(this@DialogGoodsActivity, data)
                val layoutManager = LinearLayoutManager(this@DialogGoodsActivity)
                binding.listProduct.layoutManager = layoutManager
                binding.listProduct.adapter = adpater

                // Each tap flips the row, redraws the list and updates both selection lists at
                // matching indexes.
                adpater!!.setOnItemClickListener { adapter, position ->
                    data[position].isCheck = !data[position].isCheck
                    adpater!!.notifyDataSetChanged()
                    ClickType = 0
                    if (data[position].isCheck) {
                        Check_list.add(data[position].id)
                        Check_info.add(
                            PlanRecommendInfo(
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                0,
                                data[position].label,
                                "",
                                data[position].img,
                                data[position].goodsName,
                                data[position].discountPrice,
                                data[position].sales,
                                data[position].id,
                                0,0
                            )
                        )
                    } else {
                        // The index is looked up by id in Check_list and then applied to both
                        // lists, which depends on their alignment.
                        var Inx = Check_list.indexOf(data[position].id)
                        if (Inx != -1) {
                            Check_list.removeAt(Inx)
                            Check_info.removeAt(Inx)
                        }
                    }
                    if (Check_list.size == 0) {
                        binding.tvAdd.visibility = View.GONE
                    } else {
                        binding.tvAdd.visibility = View.VISIBLE
                        binding.tvAdd.text = "确定(已选" + Check_list.size + ")"
                    }
                }
                binding.llWk.visibility = View.GONE
            } else {
                binding.llWk.visibility = View.VISIBLE
            }
        } else {
            binding.llWk.visibility = View.VISIBLE
        }

    }

    /**
     * Loads saved queries into the history list, or shows the tvHistory view when there are none.
     */
    fun getHistoryTag() {
        // Empties the old list object before the field is pointed at the newly loaded one.
        history_tag.clear()
        history_tag = UserUtis.getCdHistory("GOODSHISTORY")
        if (history_tag.size > 0) {
            val adpater = SearchHistoryAdapter(this@DialogGoodsActivity, history_tag)
            val layoutManager = LinearLayoutManager(this@DialogGoodsActivity)
            binding.tvHistory.visibility = View.GONE
            binding.listHistory.layoutManager = layoutManager
            binding.listHistory.adapter = adpater

            // Tapping a history entry runs a full result search at once. Unlike the query button,
            // it does not save the query again.
            adpater.setOnItemClickListener { adapter, position ->
                type = 1
                binding.llHistory.visibility = View.GONE
                binding.rlList.visibility = View.VISIBLE
                SearchType = 1
                viewModel.translateCardGoods(history_tag[position])
            }
        } else {
            binding.tvHistory.visibility = View.VISIBLE
        }
    }

    /**
     * Plan version of UptateLable. The placeholder "全部" has a null planList and sits at index 0,
     * so the loops and handlers below skip it. Position 0 means plans from every function.
     */
    private fun UptateProLable(data: ProgrammeListInfo.Data) {
        p_lable_list.clear()
        p_lable_list.add(ProgrammeListInfo.Data.Function("", "全部", null))
        p_lable_list.addAll(data.functionList)
        val adpater = CardProgrammeLabelAdapter(this@DialogGoodsActivity, p_lable_list)
        val layoutManager = LinearLayoutManager(this@DialogGoodsActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.listBq.layoutManager = layoutManager
        binding.listBq.adapter = adpater
        val adpater2 = CardProgramme2Adapter(context, p_lable_list)
        val layoutManager2 = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.listBq2.layoutManager = layoutManager2
        binding.listBq2.adapter = adpater2

        Programmelist.clear()
        for (i in 0..p_lable_list.size - 1) {
            if (i != 0) {
                Programmelist.addAll(p_lable_list[i].planList!!)
            }
        }
        UptateProList(Programmelist)


        adpater.setOnItemClickListener { adapter, position ->
            Programmelist.clear()
            if (position == 0) {
                for (i in 0..p_lable_list.size - 1) {
                    if (i != 0) {
                        Programmelist.addAll(p_lable_list[i].planList!!)
                    }
                }
            } else {
                Programmelist.addAll(p_lable_list[position].planList!!)
            }
            UptateProList(Programmelist)
            adpater2.setChanged(position)
            binding.rlBq.visibility = View.GONE
        }


        adpater2.setOnItemClickListener { adapter, position ->
            Programmelist.clear()
            if (position == 0) {
                for (i in 0..p_lable_list.size - 1) {
                    if (i != 0) {
                        Programmelist.addAll(p_lable_list[i].planList!!)
                    }
                }
            } else {
                Programmelist.addAll(p_lable_list[position].planList!!)
            }
            UptateProList(Programmelist)

            adpater.setChanged(position)
            binding.rlBq.visibility = View.GONE
        }
    }

    /**
     * Shows a plan list, or the llWk view when the list is null or empty. It pre-checks plans
     * whose ids are already chosen.
     */
    private fun UptateProList(data: ArrayList<ProgrammeListInfo.Data.Function.Plan>?) {

        if (data != null) {
            if (data.size > 0) {
                for (i in 0..data.size - 1) {
                    if (Check_list.indexOf(data[i].id) != -1) {
                        data[i].isCheck = true
                    }
                }
                adpater2 = CardProgrammeAdapter(this@DialogGoodsActivity, data)
                val layoutManager = LinearLayoutManager(this@DialogGoodsActivity)
                binding.listProduct.layoutManager = layoutManager
                binding.listProduct.adapter = adpater2

                adpater2!!.setOnItemClickListener { adapter, position ->
                    data[position].isCheck = !data[position].isCheck
                    adpater2!!.notifyDataSetChanged()
                    ClickType = 0
                    if (data[position].isCheck) {
                        Check_list.add(data[position].id)
                        // Uses the first plan image when one exists and an empty string otherwise.
                        // The record matches the goods layout, except for 1 where goods records
                        // pass 0.
                        if (data[position].planImgList.isNotEmpty()){
                            Check_info.add(
                                PlanRecommendInfo(
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    0,
                                    data[position].labelList,
                                    "",
                                    data[position].planImgList[0],
                                    data[position].planName,
                                    data[position].planPrice,
                                    data[position].planSales,
                                    data[position].id,
                                    1, 0
                                )
                            )
                        }else{
                            Check_info.add(
                                PlanRecommendInfo(
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    0,
                                    data[position].labelList,
                                    "",
                                    "",
                                    data[position].planName,
                                    data[position].planPrice,
                                    data[position].planSales,
                                    data[position].id,
                                    1, 0
                                )
                            )
                        }
                    } else {
                        // Removes the plan from both lists at the index its id has in Check_list.
                        var inx = Check_list.indexOf(data[position].id)
                        if (inx != -1) {
                            Check_list.removeAt(inx)
                            Check_info.removeAt(inx)
                        }
                    }
                    if (Check_list.size == 0) {
                        binding.tvAdd.visibility = View.GONE
                    } else {
                        binding.tvAdd.visibility = View.VISIBLE
                        binding.tvAdd.text = "确定(已选" + Check_list.size + ")"
                    }
                }
                binding.llWk.visibility = View.GONE
            } else {
                binding.llWk.visibility = View.VISIBLE
            }
        } else {
            binding.llWk.visibility = View.VISIBLE
        }

    }

    /**
     * Every close path, cancel and confirm alike, runs through here and so plays the bottom
     * pop-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_from_bottom_anim_in, R.anim.pop_from_bottom_anim_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Besides allowing registration, it also receives any ArrayList
     * event, including the sticky list this screen posts before closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: ArrayList<String>) {

    }
}

/*
 * Shows a summary of achievement figures and a paged, filterable, sortable list of records for the
 * current user. initData asks the view model for the user's identity, and the identity observer
 * stores TeamType. TeamType then decides which of the two summary requests and which of the two
 * list requests is used from then on. The summary observer fills the header, scaling large amounts
 * into "k" or "w" units. The tab, sort, search and scroll handlers change the shared query fields
 * (page, type, sorts, keyWord) and call getList, whose result either replaces the list (page 1) or
 * appends to it.
 */
package com.WelneRex.JLManager.ui.mine

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityMinestatisticsBinding
import com.WelneRex.JLManager.ui.mine.adpater.MineOutsideListAdpater
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Arith
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
import unnamed.BaseActivity

class MineAchievementActivity : BaseActivity() {
    private val viewModel by viewModels<MineViewModel>()
    private lateinit var  binding: ActivityMinestatisticsBinding
    /**
     * 1-based page number sent as pageNum; every filter or sort change resets it to 1 so the next
     * result replaces the list instead of appending.
     */
    private var page = 1
    /**
     * -1 means no sort and the key is left out of the request; 0 and 1 are the two directions. It
     * is reset to -1 whenever certifiedTimeSort is chosen, so at most one sort key is sent.
     */
    private var achievementSort = -1
    private var certifiedTimeSort = -1
    /**
     * Stays 0 until the identity result arrives; only the value 2 selects
     * translateOutside/translateOutsideDetail, and any other value uses the "2" variants.
     */
    private var TeamType = 0
    /**
     * Tab selection: 0 for tvType1 (omitted from the request), 1 for tvType2, 2 for tvType3.
     */
    private var type = 0
    private var keyWord = ""
    /**
     * Backing list shared with the adapter. It is mutated in place, so the adapter sees appended
     * pages after notifyDataSetChanged.
     */
    private var list = ArrayList<OutsideDetail.Data.ListInfo>()
    private var adpater : MineOutsideListAdpater? = null
    override fun getLayout() {
        binding = ActivityMinestatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()

        // Identity is the first response in the chain. The first summary request and the first
        // list request are sent only from here, once TeamType is known.
        viewModel.translateIdentityResult.observe(this){
            if(it.status == 200){
                TeamType = it.data
                if(TeamType == 2){
                    viewModel.translateOutside()
                    getList()
                }else{
                    viewModel.translateOutside2()
                    getList()
                }
            }
        }

        viewModel.translateMineOutsideResult.observe(this){
            if(it.status == 200){
               binding.llLoading.visibility = View.GONE
                // Scales the total for display. For example, 2500 fails the first test and passes
                // the second, so it is divided by 1000, passed to Arith.round with 2, and shown
                // with unit "k". 23456 reaches the last branch, where it is divided by 10000 with
                // unit "w".
                if(it.data.achievementTotal < 1000){
                    binding.newsHead.tvMoney.text = "¥"+it.data.achievementTotal
                    binding.newsHead.tvBs.text = ""
                }else if(it.data.achievementTotal < 10000){
                    binding.newsHead.tvMoney.text = "¥"+Arith.round(it.data.achievementTotal / 1000,2)
                    binding.newsHead.tvBs.text = "k"
                }else{
                    binding.newsHead.tvMoney.text = "¥"+Arith.round(it.data.achievementTotal / 10000,2)
                    binding.newsHead.tvBs.text = "w"
                }
                binding.newsHead.tvMoneyToday.text = "+"+Apputils.toMoney(it.data.achievementTotalTodayIncr)
                binding.newsHead.tvMoneyYesterday.text = "+"+Apputils.toMoney(it.data.achievementTotalYesterdayIncr)
                binding.newsHead.tvMoneyMoth.text = "+"+Apputils.toMoney(it.data.achievementTotalMonthIncr)

                binding.newsHead.tvNumZk.text = it.data.directCustomerNum.toString()
                // Each count is followed by a label holding that figure's monthly increment.
                binding.newsHead.tvAdd1.text = "本月+"+it.data.directCustomerNumIncr
                binding.newsHead.tvNumDs.text = it.data.directDealNum.toString()
                binding.newsHead.tvAdd2.text = "本月+"+it.data.directDealNumIncr
                // Same three-way k/w scaling as the total, applied to the direct achievement.
                if(it.data.directAchievement < 1000){
                    binding.newsHead.tvNumYj.text = "¥"+it.data.directAchievement
                    binding.newsHead.tvDw1.text = ""
                }else if(it.data.directAchievement < 10000){
                    binding.newsHead.tvNumYj.text = "¥"+Arith.round(it.data.directAchievement / 1000,2)
                    binding.newsHead.tvDw1.text = "k"
                }else{
                    binding.newsHead.tvNumYj.text = "¥"+Arith.round(it.data.directAchievement / 10000,2)
                    binding.newsHead.tvDw1.text = "w"
                }
                binding.newsHead.tvAdd3.text = "本月+"+it.data.directAchievementIncr

                binding.newsHead.tvNumQk.text = it.data.channelCustomerNum.toString()
                binding.newsHead.tvAdd4.text = "本月+"+it.data.channelCustomerNumIncr
                binding.newsHead.tvNumDs2.text = it.data.channelDealNum.toString()
                binding.newsHead.tvAdd5.text = "本月+"+it.data.channelDealNumIncr
                // Same scaling again, applied to the channel achievement, with its unit in tvDw2.
                if(it.data.channelAchievement < 1000){
                    binding.newsHead.tvNumYj2.text = "¥"+it.data.channelAchievement
                    binding.newsHead.tvDw2.text = ""
                }else if(it.data.channelAchievement < 10000){
                    binding.newsHead.tvNumYj2.text = "¥"+Arith.round(it.data.channelAchievement / 1000,2)
                    binding.newsHead.tvDw2.text = "k"
                }else{
                    binding.newsHead.tvNumYj2.text = "¥"+Arith.round(it.data.channelAchievement / 10000,2)
                    binding.newsHead.tvDw2.text = "w"
                }
                binding.newsHead.tvAdd6.text = "本月+"+it.data.channelAchievementIncr
            }
        }
        viewModel.translateOutsideDetailResult.observe(this){
            if(it.status == 200){
                binding.llLoading.visibility = View.GONE
                // A page-1 result replaces the contents and builds a fresh adapter and layout
                // manager. If it is empty, the empty view llWk is shown instead of the list.
                if(page == 1){
                    list.clear()
                    list.addAll(it.data.list)
                    if(list.size > 0){
                        binding.listYj.visibility = View.VISIBLE
                        binding.llWk.visibility = View.GONE
                        adpater = MineOutsideListAdpater(this,list)
                        binding.listYj.layoutManager = LinearLayoutManager(this)
                        binding.listYj.adapter = adpater
                    }else{
                        binding.llWk.visibility = View.VISIBLE
                        binding.listYj.visibility = View.GONE
                    }
                }else{
                    // Later pages are appended, and the existing adapter is told to redraw. If no
                    // adapter was ever created, because page 1 was empty, the safe call does
                    // nothing.
                    list.addAll(it.data.list)
                    adpater?.notifyDataSetChanged()
                }
            }
        }

        binding.listYj.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int? = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Requests the next page when scrolling stops and the last request came back full.
                // For example, with page 1 and 20 items, 20 >= 20, so page becomes 2. While that
                // request is pending, 20 >= 40 fails, so repeated idle events do not re-request.
                // If page 2 brings 13 items, 33 >= 40 fails and paging stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && list.size >= page * 20) {
                    page += 1
                    getList()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem =
                    (recyclerView.getLayoutManager() as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })

        // The three tab handlers restyle the chosen tab as selected and the other two as
        // unselected, set type, and reload from page 1.
        binding.tvType1.setOnClickListener {
            binding.tvType1.setBackgroundResource(R.drawable.top_bqbg)
            binding.tvType1.setTextColor(resources.getColor(R.color.white))
            binding.tvType2.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType2.setTextColor(resources.getColor(R.color.gray_txt_color6))
            binding.tvType3.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType3.setTextColor(resources.getColor(R.color.gray_txt_color6))
            type = 0
            page = 1
            getList()
        }
        binding.tvType2.setOnClickListener {
            binding.tvType2.setBackgroundResource(R.drawable.top_bqbg)
            binding.tvType2.setTextColor(resources.getColor(R.color.white))
            binding.tvType1.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType1.setTextColor(resources.getColor(R.color.gray_txt_color6))
            binding.tvType3.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType3.setTextColor(resources.getColor(R.color.gray_txt_color6))
            type = 1
            page = 1
            getList()
        }
        binding.tvType3.setOnClickListener {
            binding.tvType3.setBackgroundResource(R.drawable.top_bqbg)
            binding.tvType3.setTextColor(resources.getColor(R.color.white))
            binding.tvType2.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType2.setTextColor(resources.getColor(R.color.gray_txt_color6))
            binding.tvType1.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType1.setTextColor(resources.getColor(R.color.gray_txt_color6))
            type = 2
            page = 1
            getList()
        }

        // Toggles the time sort. From -1 or 1 it becomes 0 with icon top_px2, and from 0 it
        // becomes 1 with icon top_px3. The amount sort icon and value are cleared so only one sort
        // applies. tvSx1 below runs the same steps.
        binding.tvTime.setOnClickListener {
            if(certifiedTimeSort == 0){
                binding.tvSx1.setImageResource(R.mipmap.top_px3)
                certifiedTimeSort = 1
            }else{
                binding.tvSx1.setImageResource(R.mipmap.top_px2)
                certifiedTimeSort = 0
            }
            binding.tvSx2.setImageResource(R.mipmap.top_px1)
            achievementSort = -1
            page = 1
            getList()
        }
        binding.tvSx1.setOnClickListener {
            if(certifiedTimeSort == 0){
                binding.tvSx1.setImageResource(R.mipmap.top_px3)
                certifiedTimeSort = 1
            }else{
                binding.tvSx1.setImageResource(R.mipmap.top_px2)
                certifiedTimeSort = 0
            }
            binding.tvSx2.setImageResource(R.mipmap.top_px1)
            achievementSort = -1
            page = 1
            getList()
        }
        // Mirror of the time sort for the amount sort: it toggles achievementSort between 0 and 1
        // and clears certifiedTimeSort to -1. tvSx2 below does the same.
        binding.tvSxMoney.setOnClickListener {
            if(achievementSort == 0){
                binding.tvSx2.setImageResource(R.mipmap.top_px3)
                achievementSort = 1
            }else{
                binding.tvSx2.setImageResource(R.mipmap.top_px2)
                achievementSort = 0
            }
            binding.tvSx1.setImageResource(R.mipmap.top_px1)
            certifiedTimeSort = -1
            page = 1
            getList()
        }
        binding.tvSx2.setOnClickListener {
            if(achievementSort == 0){
                binding.tvSx2.setImageResource(R.mipmap.top_px3)
                achievementSort = 1
            }else{
                binding.tvSx2.setImageResource(R.mipmap.top_px2)
                achievementSort = 0
            }
            binding.tvSx1.setImageResource(R.mipmap.top_px1)
            certifiedTimeSort = -1
            page = 1
            getList()
        }
        binding.editName.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, i: Int, event: KeyEvent?): Boolean {
                // Acts only on the release of the Enter key. It hides the soft keyboard first,
                // then searches only if the text is not blank. A blank box leaves the previous
                // keyWord in place, so clearing the text does not drop the keyword filter.
                if (i === KeyEvent.KEYCODE_ENTER && KeyEvent.ACTION_UP == event?.getAction()) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view?.windowToken, 0)
                    if(!Apputils.isBlank(binding.editName.text.toString())){
                        page = 1
                        keyWord = binding.editName.text.toString()
                        getList()
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal handling.
                return false
            }
        })
        binding.topBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Starts the request chain; the list and summary load only after this identity response
        // arrives.
        viewModel.translateIdentity()
    }

    /**
     * Builds the request from the current shared fields. Optional keys are added only when they
     * differ from their defaults (sorts above -1, type above 0, non-empty keyword). The page size
     * of 20 must match the 20 used in the scroll paging check. If this runs before the identity
     * result, such as from a tab click, TeamType is still 0 and the second endpoint is used.
     */
    fun getList(){
        var map = JSONObject()
        map.put("pageNum",page)
        map.put("pageSize",20)
        if(achievementSort > -1){
            map.put("achievementSort",achievementSort)
        }
        if(certifiedTimeSort >-1){
            map.put("certifiedTimeSort",certifiedTimeSort)
        }
        if(type >0){
            map.put("type",type)
        }
        if(keyWord != ""){
            map.put("keyWord",keyWord)
        }
        if(TeamType == 2){
            viewModel.translateOutsideDetail(map)
        }else{
            viewModel.translateOutsideDetail2(map)
        }
    }
}

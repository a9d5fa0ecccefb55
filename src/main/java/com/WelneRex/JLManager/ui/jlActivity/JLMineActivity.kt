/*
 * Shows the user's own activities as a paged list with three filter tabs. Each tab click sets a
 * status filter, resets page to 1 and calls initData, which asks the view model for that page.
 * Results arrive through translateMineResult: page 1 replaces the list and builds a fresh adapter,
 * while later pages are appended. Stopping the scroll at the last row requests the next page only
 * while full pages keep coming; otherwise the adapter is marked as ended. Tapping a row opens
 * DetailActivity with that row's id.
 */
package com.WelneRex.JLManager.ui.jlActivity

import android.content.Intent
import android.graphics.Typeface
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.WelneRex.JLManager.databinding.ActivityminelayoutBinding
import com.WelneRex.JLManager.ui.jlActivity.adpater.MineActivityAdpater
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import unnamed.BaseActivity

//我的活动
class JLMineActivity : BaseActivity()  {
    /**
     * A value of 0 or below means no status filter; the tabs set -1, 1 or 2.
     */
    private var activityObject :Int = 0//获取一个活动状态
    private var page : Int = 1
    /**
     * Blocks repeated next-page requests from scrolling. Only the scroll path sets it, and any
     * result clears it, including a non-200 one.
     */
    private var loading : Boolean = false
    private val viewModel: ActivityViewModel by viewModels<ActivityViewModel>()
    var list: ArrayList<ActivityMineInfo.Data.ListInfo> = ArrayList()

    private lateinit var binding: ActivityminelayoutBinding
    var adpater: MineActivityAdpater? = null

    override fun getLayout() {
        binding = ActivityminelayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        //有选中的状态
        if (activityObject <= 0){
            // Reads activityObject and page as they are now, so callers must set both before
            // calling initData.
            viewModel.translatActivityMine2(page)
        }else{
            viewModel.translatActivityMine(activityObject,page)
        }
    }


    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar().statusBarDarkFont(true).init()
        viewModel.translateMineResult.observe(this, Observer { it ->
            loading = false
            //成功的回调
            if (it.status == 200){
                // A page 1 result swaps the list contents and creates a new adapter and layout
                // manager. Any other page appends to the existing list and needs an adapter built
                // by an earlier page 1 result.
                when(page){
                    1 ->{
                        list.clear()
                        list.addAll(it.data.list)
                        adpater = MineActivityAdpater(this,list)
                        val linearLayoutManager = LinearLayoutManager(this)
                        binding.listMine.layoutManager = linearLayoutManager
                        binding.listMine.adapter = adpater
                    }
                    else ->{
                        list.addAll(it.data.list)
                        adpater!!.notifyDataSetChanged()
                    }
                }

                // Set again after every successful result. It reads list when a row is clicked, so
                // position indexes the current merged list.
                adpater?.setOnItemClickListener { holder, position, _ ->
                    //跳转到活动页面
                    val intent = Intent(context,DetailActivity::class.java)
                    var id = list[position].id
                    intent.putExtra("id",id)
                    startActivity(intent)
                }

            }
        })
        binding.llTab1.setOnClickListener {
            binding.tvTab1.getPaint().setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab1.textSize = 16f
            binding.itemV1.visibility = View.VISIBLE
            binding.tvTab2.getPaint().setTypeface(Typeface.DEFAULT)
            binding.tvTab2.textSize = 14f
            binding.itemV2.visibility = View.GONE
            binding.tvTab3.getPaint().setTypeface(Typeface.DEFAULT)
            binding.tvTab3.textSize = 14f
            binding.itemV3.visibility = View.GONE
            // -1 takes the same unfiltered request as the starting value 0.
            activityObject = -1
            page = 1
            initData()
        }

        binding.llTab2.setOnClickListener {
            binding.tvTab2.getPaint().setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab2.textSize = 16f
            binding.itemV2.visibility = View.VISIBLE
            binding.tvTab1.getPaint().setTypeface(Typeface.DEFAULT)
            binding.tvTab1.textSize = 14f
            binding.itemV1.visibility = View.GONE
            binding.tvTab3.getPaint().setTypeface(Typeface.DEFAULT)
            binding.tvTab3.textSize = 14f
            binding.itemV3.visibility = View.GONE
            activityObject = 1
            page = 1
            initData()
        }


        binding.llTab3.setOnClickListener {
            binding.tvTab3.getPaint().setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab3.textSize = 16f
            binding.itemV3.visibility = View.VISIBLE
            binding.tvTab2.getPaint().setTypeface(Typeface.DEFAULT)
            binding.tvTab2.textSize = 14f
            binding.itemV2.visibility = View.GONE
            binding.tvTab1.getPaint().setTypeface(Typeface.DEFAULT)
            binding.tvTab1.textSize = 14f
            binding.itemV1.visibility = View.GONE
            activityObject = 2
            page = 1
            initData()
        }


        binding.listMine.setOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Starts at 0 and is read with ?: 0, so an idle event before any scroll still tests
            // position 0 against the list size.
            var lastVisibleItem: Int? = 0

            //滚动时调用
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }

            //滚动状态改变时触发
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                //newState有三种状态，1是RecyclerView拖动状态，0是RecyclerView滚动结束状态,2是惯性移动的状态
                if (newState ==  RecyclerView.SCROLL_STATE_IDLE && !loading && (lastVisibleItem ?: 0) + 1 >= list.size) {
                    // Expects 20 rows per page. On page 2, a list of 40 gives 40 >= 40, so page 3
                    // is requested. A list of 35 shows the last page came back short, so no more
                    // data is requested.
                    if(list.size>=page*20){
                        page++
                        loading = true
                        // loading is already true here, so later idle events are ignored until the
                        // observer receives this page.
                        initData()

                    } else{
                        // Marks the end of the data only when the bottom is reached and the last
                        // page was not full.
                        adpater!!.setEnd(true)
                    }
            }}
        })

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llFeedback.setOnClickListener {
            startActivity(Intent(this,JLFeedBackActivity::class.java))
        }
    }


}

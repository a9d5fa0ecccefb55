/*
 * Shows the user's team or channel statistics and a paged, filterable, sortable member list, all
 * loaded through MineViewModel's LiveData results. The loading is chained: initData asks for the
 * identity type. Its observer either requests the grade (identity 2, team mode) or switches the
 * labels to channel mode, and the grade observer then requests the team totals. Each branch ends
 * by calling getList, which reads the shared filter, sort, keyword and page fields and sends one
 * JSON request; every tab, sort header, search and scroll handler changes those fields and then
 * calls it. Returned rows collect in one list that the adapter displays and the item click handler
 * reads.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityMineteamBinding
import com.WelneRex.JLManager.ui.mine.adpater.MineTeamAdpater
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Arith
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.BaseActivity

/**
 * All mutable fields below are read by getList when a request is built, so a handler must set them
 * before it calls getList.
 */
class MineTeamActivity : BaseActivity() {
    private lateinit var binding: ActivityMineteamBinding

    private val viewModel: MineViewModel by viewModels()

    private var mHeadview: View? = null

    /**
     * 身份类型：2 时查询团队，否则查询渠道
     */
    private var TeamType = 0

    /**
     * Assigns the lateinit binding; touching binding before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun getLayout() {
        binding = ActivityMineteamBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        // Starts the request chain; the reply arrives in translateIdentityResult, whose observer
        // is registered in initView.
        viewModel.translateIdentity()
    }

    /**
     * A 1-based page index sent as pageNum. Every filter, sort and search change resets it to 1,
     * and it goes up by one when a full page has been scrolled through.
     */
    private var page = 1
    /**
     * Stays null until the first page-1 response with at least one row, so the ?. calls do nothing
     * before then. It is rebuilt on each such response.
     */
    private var adpater: MineTeamAdpater? = null
    /**
     * The same instance is handed to the adapter, so clearing or appending here changes what the
     * adapter shows once notified. The click handler also indexes into it by adapter position.
     */
    private val list = ArrayList<TeamDetail.Data.ListInfo>()

    /**
     * 伙伴等级筛选，0 为全部
     */
    private var partnerGrade = 0

    /**
     * 业绩排序
     */
    private var achievementSort = -1

    /**
     * 认证时间排序
     */
    private var certifiedTimeSort = -1

    /**
     * 成交数量排序
     */
    private var dealNumSort = -1

    /**
     * 邀请数量排序
     */
    private var inviteNumSort = -1

    /**
     * Refreshed from the search box on every getList call, so every request carries whatever text
     * is in the box at that moment, not only searches started with Enter.
     */
    private var keyWord = ""

    override fun initView() {
        // Hides the navigation bar and draws under a transparent status bar with dark icons;
        // init() applies these settings.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true).init()

        // Replies other than status 200 are ignored, which leaves TeamType at 0, a value getList
        // treats as channel mode.
        viewModel.translateIdentityResult.observe(this) {
            if (it.status == 200) {
                TeamType = it.data
                // Only value 2 means team mode. Any other identity value takes the channel branch
                // and calls getList at once, while team mode waits for the grade reply first.
                if (TeamType == 2) {
                    viewModel.translateGrade()
                } else {
                    //渠道身份，切换为渠道展示
                    viewModel.translateChannel()
                    // Reuses the team layout by rewriting its labels, and reveals llTab1 and the
                    // fourth filter tab; team mode leaves both as the layout defines them.
                    binding.topTitle.setText("我的渠道")
                    binding.tvTabs.setText("渠道明细")
                    binding.teamHead.tv1.setText("渠道人数")
                    binding.teamHead.t2.setText("一级渠道")
                    binding.teamHead.tvT1.setText("二级渠道")
                    binding.teamHead.llTab1.visibility = View.VISIBLE
                    binding.tvType4.visibility = View.VISIBLE
                    getList()
                }
            }
        }

        // Runs only in team mode, because only that branch calls translateGrade.
        viewModel.translateGradeResult.observe(this) {
            if (it.status == 200) {
                //等级为 2 时隐藏第二栏统计和第三个筛选标签
                if (it.data == 2) {
                    binding.teamHead.llTab2.visibility = View.GONE
                    binding.tvType3.visibility = View.GONE
                }
                // Requests the header totals and the first list page together; separate observers
                // handle the two replies in whatever order they arrive.
                viewModel.translateTeam()
                getList()
            }
        }

        // Fills the team header. Amounts are shortened in three ranges: below 1000 they are shown
        // as is with no unit, below 10000 they are divided by 1000 with unit k, and otherwise
        // divided by 10000 with unit w. Each quotient is passed to Arith.round with 2. For example
        // 4500 gives 4.5 and k, and 12345 gives 1.2345 before rounding and w. Negative amounts
        // fall in the first range.
        viewModel.translateTeamInfoResult.observe(this) {
            if (it.status == 200) {
                binding.teamHead.tvNumP.text = it.data.teamNum.toString()
                binding.teamHead.tvNumKh.text = it.data.customerNum.toString()
                if (it.data.achievement < 1000) {
                    binding.teamHead.tvNumYj.text = it.data.achievement.toString()
                    binding.teamHead.tvDw.text = ""
                } else if (it.data.achievement < 10000) {
                    binding.teamHead.tvNumYj.text =
                        Arith.round(it.data.achievement / 1000.0, 2).toString()
                    binding.teamHead.tvDw.text = "k"
                } else {
                    binding.teamHead.tvNumYj.text =
                        Arith.round(it.data.achievement / 10000.0, 2).toString()
                    binding.teamHead.tvDw.text = "w"
                }
                binding.teamHead.tvNumZk.text = it.data.firstTeam.toString()
                // The monthly increment is wrapped in a font tag and rendered by Html.fromHtml, so
                // the + sign and number appear coloured after the plain label.
                var text = "本月<font color='#FE6363'>+${it.data.firstTeamIncr}</font>"
                binding.teamHead.tvAdd1.text = Html.fromHtml(text);
                binding.teamHead.tvNumCj.text = it.data.firstCustomerNum.toString()
                var text1 = "本月<font color='#FE6363'>+${it.data.firstCustomerNumIncr}</font>"
                binding.teamHead.tvAdd2.text = Html.fromHtml(text1);
                if (it.data.firstAchievement < 1000) {
                    binding.teamHead.tvYj.text = it.data.firstAchievement.toString()
                    binding.teamHead.tvDw1.text = ""
                } else if (it.data.firstAchievement < 10000) {
                    binding.teamHead.tvYj.text =
                        Arith.round(it.data.firstAchievement / 1000.0, 2).toString()
                    binding.teamHead.tvDw1.text = "k"
                } else {
                    binding.teamHead.tvYj.text =
                        Arith.round(it.data.firstAchievement / 10000.0, 2).toString()
                    binding.teamHead.tvDw1.text = "w"
                }
                var text3 = "本月<font color='#FE6363'>+${it.data.firstAchievementIncr}</font>"
                binding.teamHead.tvAdd3.text = Html.fromHtml(text3);
                // Team mode fills only the first and second level rows; it leaves the third-level
                // views that the channel observer writes untouched.
                binding.teamHead.tvNumQk.text = it.data.secondTeam.toString()
                var text4 = "本月<font color='#FE6363'>+${it.data.secondTeamIncr}</font>"
                binding.teamHead.tvAdd4.text = Html.fromHtml(text4);
                binding.teamHead.tvNumDs2.text = it.data.secondCustomerNum.toString()
                var text5 = "本月<font color='#FE6363'>+${it.data.secondCustomerNumIncr}</font>"
                binding.teamHead.tvAdd5.text = Html.fromHtml(text5);
                if (it.data.secondAchievement < 1000) {
                    binding.teamHead.tvNumYj2.text = it.data.secondAchievement.toString()
                    binding.teamHead.tvDw2.text = ""
                } else if (it.data.secondAchievement < 10000) {
                    binding.teamHead.tvNumYj2.text =
                        Arith.round(it.data.secondAchievement / 1000.0, 2).toString()
                    binding.teamHead.tvDw2.text = "k"
                } else {
                    binding.teamHead.tvNumYj2.text =
                        Arith.round(it.data.secondAchievement / 10000.0, 2).toString()
                    binding.teamHead.tvDw2.text = "w"
                }
                var text6 = "本月<font color='#FF0000'>+${it.data.secondAchievementIncr}</font>"
                binding.teamHead.tvAdd6.text = Html.fromHtml(text6);
            }
        }

        // Uses the same amount ranges and formatting as the team observer, but reads channel
        // counts instead of team counts and adds a third level (tvNumQk2, tvNumDs4, tvNumYj6,
        // tvAdd7 to tvAdd9).
        viewModel.translateChannelInfoResult.observe(this) {
            if (it.status == 200) {
                binding.teamHead.tvNumP.text = it.data.channelNum.toString()
                binding.teamHead.tvNumKh.text = it.data.customerNum.toString()
                if (it.data.achievement < 1000) {
                    binding.teamHead.tvNumYj.text = it.data.achievement.toString()
                    binding.teamHead.tvDw.text = ""
                } else if (it.data.achievement < 10000) {
                    binding.teamHead.tvNumYj.text =
                        Arith.round(it.data.achievement / 1000.0, 2).toString()
                    binding.teamHead.tvDw.text = "k"
                } else {
                    binding.teamHead.tvNumYj.text =
                        Arith.round(it.data.achievement / 10000.0, 2).toString()
                    binding.teamHead.tvDw.text = "w"
                }
                binding.teamHead.tvNumZk.text = it.data.firstChannel.toString()
                var text = "本月<font color='#FE6363'>+${it.data.firstChannelIncr}</font>"
                binding.teamHead.tvAdd1.text = Html.fromHtml(text);
                binding.teamHead.tvNumCj.text = it.data.firstCustomerNum.toString()
                var text1 = "本月<font color='#FE6363'>+${it.data.firstCustomerNumIncr}</font>"
                binding.teamHead.tvAdd2.text = Html.fromHtml(text1);
                if (it.data.firstAchievement < 1000) {
                    binding.teamHead.tvYj.text = it.data.firstAchievement.toString()
                    binding.teamHead.tvDw1.text = ""
                } else if (it.data.firstAchievement < 10000) {
                    binding.teamHead.tvYj.text =
                        Arith.round(it.data.firstAchievement / 1000.0, 2).toString()
                    binding.teamHead.tvDw1.text = "k"
                } else {
                    binding.teamHead.tvYj.text =
                        Arith.round(it.data.firstAchievement / 10000.0, 2).toString()
                    binding.teamHead.tvDw1.text = "w"
                }
                var text3 = "本月<font color='#FE6363'>+${it.data.firstAchievementIncr}</font>"
                binding.teamHead.tvAdd3.text = Html.fromHtml(text3);
                binding.teamHead.tvNumQk.text = it.data.secondChannel.toString()
                var text4 = "本月<font color='#FE6363'>+${it.data.secondChannelIncr}</font>"
                binding.teamHead.tvAdd4.text = Html.fromHtml(text4);
                binding.teamHead.tvNumDs2.text = it.data.secondCustomerNum.toString()
                var text5 = "本月<font color='#FE6363'>+${it.data.secondCustomerNumIncr}</font>"
                binding.teamHead.tvAdd5.text = Html.fromHtml(text5);
                if (it.data.secondAchievement < 1000) {
                    binding.teamHead.tvNumYj2.text = it.data.secondAchievement.toString()
                    binding.teamHead.tvDw2.text = ""
                } else if (it.data.secondAchievement < 10000) {
                    binding.teamHead.tvNumYj2.text =
                        Arith.round(it.data.secondAchievement / 1000.0, 2).toString()
                    binding.teamHead.tvDw2.text = "k"
                } else {
                    binding.teamHead.tvNumYj2.text =
                        Arith.round(it.data.secondAchievement / 10000.0, 2).toString()
                    binding.teamHead.tvDw2.text = "w"
                }
                var text6 = "本月<font color='#FF0000'>+${it.data.secondAchievementIncr}</font>"
                binding.teamHead.tvAdd6.text = Html.fromHtml(text6);
                binding.teamHead.tvNumQk2.text = it.data.thirdChannel.toString()
                var text7 = "本月<font color='#FE6363'>+${it.data.thirdChannelIncr}</font>"
                binding.teamHead.tvAdd7.text = Html.fromHtml(text7);
                binding.teamHead.tvNumDs4.text = it.data.thirdCustomerNum.toString()
                var text8 = "本月<font color='#FE6363'>+${it.data.thirdCustomerNumIncr}</font>"
                binding.teamHead.tvAdd8.text = Html.fromHtml(text8);
                // Example: a third-level amount of 999 is shown as 999 with an empty unit, while
                // 1000 moves into the k range.
                if (it.data.thirdAchievement < 1000) {
                    binding.teamHead.tvNumYj6.text = it.data.thirdAchievement.toString()
                    binding.teamHead.tvDw6.text = ""
                } else if (it.data.thirdAchievement < 10000) {
                    binding.teamHead.tvNumYj6.text =
                        Arith.round(it.data.thirdAchievement / 1000.0, 2).toString()
                    binding.teamHead.tvDw6.text = "k"
                } else {
                    binding.teamHead.tvNumYj6.text =
                        Arith.round(it.data.thirdAchievement / 10000.0, 2).toString()
                    binding.teamHead.tvDw6.text = "w"
                }
                var text9 = "本月<font color='#FE6363'>+${it.data.thirdAchievementIncr}</font>"
                binding.teamHead.tvAdd9.text = Html.fromHtml(text9);
            }
        }

        // A response for page 1 replaces the list; responses for later pages append to it.
        viewModel.translateTeamDetailResult.observe(this) {
            if (it.status == 200) {
                if (page == 1) {
                    list.clear()
                    list.addAll(it.data.list)
                    if (list.size > 0) {
                        // A new adapter and layout manager are attached for each non-empty first
                        // page and replace the previous ones, which is why the click listener
                        // below is attached again after every response.
                        adpater = MineTeamAdpater(this, list)
                        val manager = LinearLayoutManager(this)
                        binding.listYj.layoutManager = manager
                        binding.listYj.adapter = adpater
                        binding.llWk.visibility = View.GONE
                    } else {
                        // An empty first page keeps any earlier adapter, which still shares the
                        // now-cleared list, so notifying it blanks the rows and llWk becomes
                        // visible. With no adapter yet, only llWk changes.
                        adpater?.notifyDataSetChanged()
                        binding.llWk.visibility = View.VISIBLE
                    }
                } else {
                    // Appended rows are shown by a full refresh rather than a range insert.
                    list.addAll(it.data.list)
                    adpater?.notifyDataSetChanged()
                }

                // Opens MinePartnerActivity for the tapped row and passes its id and stats, read
                // from list at the clicked position, as extras.
                adpater?.setOnItemClickListener { holder, position, viewType ->
                    val intent = Intent(this, MinePartnerActivity::class.java)
                    intent.putExtra("id", list[position].employeeId)
                    intent.putExtra("inviteNum", list[position].inviteNum)
                    intent.putExtra("dealNum", list[position].dealNum)
                    intent.putExtra("time", list[position].certifiedDate)
                    intent.putExtra("achievement", list[position].achievement)
                    startActivity(intent)
                }
            }
        }

        binding.listYj.setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            var lastVisibleItem = 0
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)

                // 停止滑动且当前页已满时，加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    list.size >= page * 20
                ) {
                    // pageSize is 20, so a page counts as full when list holds at least page * 20
                    // rows. On page 1, 20 rows pass 20 >= 20 and load page 2, while 15 rows fail
                    // and no more pages are requested.
                    page += 1
                    getList()

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as LinearLayoutManager).apply {
                    lastVisibleItem = findLastVisibleItemPosition()
                }
            }
        })

        // Filter tabs: each click highlights its own tab, greys the other three, sets partnerGrade
        // (0 here, then 1, 2 and 3 for the next tabs) and reloads from page 1. The current sort
        // and keyword are kept.
        binding.tvType1.setOnClickListener {
            binding.tvType1.setBackgroundResource(R.drawable.top_bqbg)
            binding.tvType1.setTextColor(resources.getColor(R.color.white))
            binding.tvType2.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType2.setTextColor(resources.getColor(R.color.gray_txt_color6))
            binding.tvType3.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType3.setTextColor(resources.getColor(R.color.gray_txt_color6))
            binding.tvType4.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType4.setTextColor(resources.getColor(R.color.gray_txt_color6))
            // 0 means all grades; getList leaves the grade key out when it is 0.
            partnerGrade = 0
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
            binding.tvType4.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType4.setTextColor(resources.getColor(R.color.gray_txt_color6))
            partnerGrade = 1
            page = 1
            getList()
        }

        binding.tvType3.setOnClickListener {
            binding.tvType3.setBackgroundResource(R.drawable.top_bqbg)
            binding.tvType3.setTextColor(resources.getColor(R.color.white))
            binding.tvType1.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType1.setTextColor(resources.getColor(R.color.gray_txt_color6))
            binding.tvType2.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType2.setTextColor(resources.getColor(R.color.gray_txt_color6))
            binding.tvType4.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType4.setTextColor(resources.getColor(R.color.gray_txt_color6))
            // When the grade reply is 2, this tab is set to GONE, so it cannot be tapped in that
            // case.
            partnerGrade = 2
            page = 1
            getList()
        }

        binding.tvType4.setOnClickListener {
            binding.tvType4.setBackgroundResource(R.drawable.top_bqbg)
            binding.tvType4.setTextColor(resources.getColor(R.color.white))
            binding.tvType1.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType1.setTextColor(resources.getColor(R.color.gray_txt_color6))
            binding.tvType2.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType2.setTextColor(resources.getColor(R.color.gray_txt_color6))
            binding.tvType3.setBackgroundResource(R.drawable.tab_bq_bg3)
            binding.tvType3.setTextColor(resources.getColor(R.color.gray_txt_color6))
            // tvType4 is made visible by the channel branch of the identity observer.
            partnerGrade = 3
            page = 1
            getList()
        }

        // Sort headers: each text label and its arrow icon run the same handler body. The first
        // click on an inactive sort (-1) takes the else branch and sets 0 with icon top_px2; later
        // clicks toggle between 1 (top_px3) and 0. The other three sorts are reset to -1 with icon
        // top_px1, so at most one sort key is sent.
        binding.tvTime.setOnClickListener {
            if (certifiedTimeSort == 0) {
                binding.tvSx1.setImageResource(R.mipmap.top_px3)
                certifiedTimeSort = 1
            } else {
                binding.tvSx1.setImageResource(R.mipmap.top_px2)
                certifiedTimeSort = 0
            }
            binding.tvSx2.setImageResource(R.mipmap.top_px1)
            binding.tvSx3.setImageResource(R.mipmap.top_px1)
            binding.tvSx4.setImageResource(R.mipmap.top_px1)
            achievementSort = -1
            dealNumSort = -1
            inviteNumSort = -1

            // Changing the order restarts paging, so page 1 replaces the list instead of appending
            // rows sorted differently.
            page = 1
            getList()
        }

        // Same body as the tvTime handler, so tapping the icon behaves like tapping the label.
        binding.tvSx1.setOnClickListener {
            if (certifiedTimeSort == 0) {
                binding.tvSx1.setImageResource(R.mipmap.top_px3)
                certifiedTimeSort = 1
            } else {
                binding.tvSx1.setImageResource(R.mipmap.top_px2)
                certifiedTimeSort = 0
            }
            binding.tvSx2.setImageResource(R.mipmap.top_px1)
            binding.tvSx3.setImageResource(R.mipmap.top_px1)
            binding.tvSx4.setImageResource(R.mipmap.top_px1)
            achievementSort = -1
            dealNumSort = -1
            inviteNumSort = -1

            page = 1
            getList()
        }

        // Invite count sort, which drives icon tvSx2, with the same toggle rules as the time sort.
        binding.tvSxNum1.setOnClickListener {
            if (inviteNumSort == 0) {
                binding.tvSx2.setImageResource(R.mipmap.top_px3)
                inviteNumSort = 1
            } else {
                binding.tvSx2.setImageResource(R.mipmap.top_px2)
                inviteNumSort = 0
            }
            binding.tvSx1.setImageResource(R.mipmap.top_px1)
            binding.tvSx3.setImageResource(R.mipmap.top_px1)
            binding.tvSx4.setImageResource(R.mipmap.top_px1)
            achievementSort = -1
            dealNumSort = -1
            certifiedTimeSort = -1

            page = 1
            getList()
        }

        binding.tvSx2.setOnClickListener {
            if (inviteNumSort == 0) {
                binding.tvSx2.setImageResource(R.mipmap.top_px3)
                inviteNumSort = 1
            } else {
                binding.tvSx2.setImageResource(R.mipmap.top_px2)
                inviteNumSort = 0
            }
            binding.tvSx1.setImageResource(R.mipmap.top_px1)
            binding.tvSx3.setImageResource(R.mipmap.top_px1)
            binding.tvSx4.setImageResource(R.mipmap.top_px1)
            achievementSort = -1
            dealNumSort = -1
            certifiedTimeSort = -1

            page = 1
            getList()
        }

        // Deal count sort, which drives icon tvSx3, with the same toggle rules.
        binding.tvSxMoney.setOnClickListener {
            if (dealNumSort == 0) {
                binding.tvSx3.setImageResource(R.mipmap.top_px3)
                dealNumSort = 1
            } else {
                binding.tvSx3.setImageResource(R.mipmap.top_px2)
                dealNumSort = 0
            }
            binding.tvSx1.setImageResource(R.mipmap.top_px1)
            binding.tvSx2.setImageResource(R.mipmap.top_px1)
            binding.tvSx4.setImageResource(R.mipmap.top_px1)
            achievementSort = -1
            inviteNumSort = -1
            certifiedTimeSort = -1

            page = 1
            getList()
        }

        binding.tvSx3.setOnClickListener {
            if (dealNumSort == 0) {
                binding.tvSx3.setImageResource(R.mipmap.top_px3)
                dealNumSort = 1
            } else {
                binding.tvSx3.setImageResource(R.mipmap.top_px2)
                dealNumSort = 0
            }
            binding.tvSx1.setImageResource(R.mipmap.top_px1)
            binding.tvSx2.setImageResource(R.mipmap.top_px1)
            binding.tvSx4.setImageResource(R.mipmap.top_px1)
            achievementSort = -1
            inviteNumSort = -1
            certifiedTimeSort = -1

            page = 1
            getList()
        }

        // Achievement sort, which drives icon tvSx4; it leaves achievementSort as the only sort
        // field that is not negative.
        binding.tvSxYj.setOnClickListener {
            if (achievementSort == 0) {
                binding.tvSx4.setImageResource(R.mipmap.top_px3)
                achievementSort = 1
            } else {
                binding.tvSx4.setImageResource(R.mipmap.top_px2)
                achievementSort = 0
            }
            binding.tvSx1.setImageResource(R.mipmap.top_px1)
            binding.tvSx2.setImageResource(R.mipmap.top_px1)
            binding.tvSx3.setImageResource(R.mipmap.top_px1)
            dealNumSort = -1
            inviteNumSort = -1
            certifiedTimeSort = -1

            page = 1
            getList()
        }

        binding.tvSx4.setOnClickListener {
            if (achievementSort == 0) {
                binding.tvSx4.setImageResource(R.mipmap.top_px3)
                achievementSort = 1
            } else {
                binding.tvSx4.setImageResource(R.mipmap.top_px2)
                achievementSort = 0
            }
            binding.tvSx1.setImageResource(R.mipmap.top_px1)
            binding.tvSx2.setImageResource(R.mipmap.top_px1)
            binding.tvSx3.setImageResource(R.mipmap.top_px1)
            dealNumSort = -1
            inviteNumSort = -1
            certifiedTimeSort = -1

            page = 1
            getList()
        }

        // A search runs only on the Enter key's ACTION_UP, so one key press sends one request; a
        // null event fails the check.
        binding.editName.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action?.let {

                    it == KeyEvent.ACTION_UP
                } == true) {
                //隐藏输入法
                (this@MineTeamActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    v?.windowToken,
                    0
                )
                // Text that Apputils.isBlank judges blank sends no request, so clearing the box
                // and pressing Enter keeps the filtered list. The next tab or sort change then
                // fetches without a keyword, because getList reads the box again.
                if (!Apputils.isBlank(binding.editName.text.toString())) {

                    page = 1
                    getList()

                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles Enter
            // itself.
            false
        })

        binding.topBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 获取列表
     */
    fun getList() {
        // Keys are added only when set: a sort key when its field is 0 or 1, keyWord when the box
        // is not empty, and the grade when it is not 0. For example, with page 2, achievementSort
        // 1 and partnerGrade 3 in team mode, the body holds pageNum 2, pageSize 20,
        // achievementSort 1 and teamGrade 3.
        val data = JSONObject()
        data["pageNum"] = page
        // Must match the 20 used by the scroll listener's full-page check.
        data["pageSize"] = 20
        if (dealNumSort >= 0) {
            data["dealNumSort"] = dealNumSort
        }
        if (inviteNumSort >= 0) {
            data["inviteNumSort"] = inviteNumSort
        }
        if (certifiedTimeSort >= 0) {
            data["certifiedTimeSort"] = certifiedTimeSort
        }
        if (achievementSort >= 0) {
            data["achievementSort"] = achievementSort
        }
        keyWord = binding.editName.text.toString()
        if (keyWord != "") {
            data["keyWord"] = keyWord
        }

        // The same grade value is sent as teamGrade with the team detail request in team mode, and
        // as partnerGrade with the channel detail request otherwise.
        if (TeamType == 2) {
            if (partnerGrade != 0) {
                data["teamGrade"] = partnerGrade
            }
            viewModel.translateTeamDetail(data)
        } else {
            if (partnerGrade != 0) {
                data["partnerGrade"] = partnerGrade
            }
            viewModel.translateChannelDetail(data)
        }
    }
}

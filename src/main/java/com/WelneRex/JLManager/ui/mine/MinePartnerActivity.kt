/*
 * Shows one partner's detail screen with a deal tab (type 0) and an invite tab (any other type),
 * both paged into the single listYj RecyclerView. initData sends an identity request and a
 * partner-detail request. Their observers store TeamType and partnerGrade and set two loaded
 * flags, so the first list request waits until the values it depends on have arrived. getList
 * picks one of four view-model calls from type and TeamType. The list observers replace their
 * backing list on page 1 and append on later pages, while the scroll listener and the tab clicks
 * advance or reset page.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.MinePartnershipDetailBinding
import com.WelneRex.JLManager.ui.mine.adpater.MineTeamList2Adpater
import com.WelneRex.JLManager.ui.mine.adpater.MineTeamList3Adpater
import com.WelneRex.JLManager.ui.mine.adpater.MineTeamListAdpater
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Arith
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import java.text.ParseException
import unnamed.BaseActivity

class MinePartnerActivity : BaseActivity() {
    private lateinit var binding: MinePartnershipDetailBinding
    private val viewModel by viewModels<MineViewModel>()
    /**
     * Tab selector: 0 means the deal tab and any other value the invite tab; set from the intent
     * and by the tab clicks, and read by getList and the scroll listener.
     */
    private var type = 0
    /**
     * Copied from the identity response; 2 selects translateTeamdealList or
     * translateTeamInviteList, any other value the "2" variants; stays 0 until that response
     * arrives and is also passed on to MineOederPopuActivity.
     */
    private var TeamType = 0//权限
    private var id = ""
    private var adpater: MineTeamListAdpater? = null
    private var adpater2: MineTeamList2Adpater? = null
    private var adpater3: MineTeamList3Adpater? = null
    /**
     * Backing lists the adapters are built on; observers mutate them in place so the adapter only
     * needs notifyDataSetChanged on later pages.
     */
    private val list = ArrayList<Teamdeallist.Data.ListInfo>()
    private val list2 = ArrayList<Teaminvitelist.Data.ListInfo>()
    private val list3 = ArrayList<Teaminvitelist2.Data.PageInfo.ListInfo>()
    private var dealNum = 0
    private var inviteNum = 0
    private var achievement = 0
    private var time = ""
    /**
     * Comes from the detail response and is sent with both invite-list calls, which is why invite
     * fetches wait for detailLoaded.
     */
    private var partnerGrade = 0
    /**
     * The two start-up responses can arrive in either order; these flags let whichever arrives
     * second trigger the first list fetch.
     */
    private var identityLoaded = false
    private var detailLoaded = false
    override fun getLayout() {
        binding = MinePartnershipDetailBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        type = intent.getIntExtra("type", 0)
        // When an extra is absent, getStringExtra returns null and toString() turns it into the
        // text "null", so id and time are never left null.
        id = intent.getStringExtra("id").toString() + ""
        time = intent.getStringExtra("time").toString() + ""
        inviteNum = intent.getIntExtra("inviteNum", 0)
        dealNum = intent.getIntExtra("dealNum", 0)
        achievement = intent.getIntExtra("achievement", 0)
        // The deal tab's tvNum is filled later from the deal response; only the invite tab can
        // show its count straight from the intent.
        binding.tvNum2.text = "成交" + dealNum + "人  |"
        if (type == 0) {
            binding.tvTab1.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab2.paint.setTypeface(Typeface.DEFAULT)
            binding.ivTab1.visibility = View.VISIBLE
            binding.ivTab2.visibility = View.GONE
        } else {
            binding.tvTab2.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab1.paint.setTypeface(Typeface.DEFAULT)
            binding.ivTab2.visibility = View.VISIBLE
            binding.ivTab1.visibility = View.GONE
            binding.tvNum.text = "  邀请" + inviteNum + "人"
        }
        // Example: 850 shows "业绩850"; exactly 1000 falls into the k branch as 1000/1000.0 = 1.0;
        // 2500 gives 2.5 passed to Arith.round with 2 places; 10000 and above use the w branch
        // divided by 10000.0.
        if (achievement < 1000) {
            binding.tvMoney.text = "业绩" + achievement
        } else if (achievement < 10000) {
            binding.tvMoney.text = "业绩" + Arith.round(achievement / 1000.0, 2) + "k"
        } else {
            binding.tvMoney.text = "业绩" + Arith.round(achievement / 10000.0, 2) + "w"
        }
        // Non-200 responses are ignored, leaving no list request. Deal calls don't need
        // partnerGrade, so the deal tab fetches at once; the invite tab also waits for the detail
        // response.
        viewModel.translateIdentityResult.observe(this) {
            if (it.status == 200) {
                TeamType = it.data
                identityLoaded = true
                if (type == 0 || detailLoaded) {
                    getList()
                }
            }
        }
        viewModel.translatePartnerDetailResult.observe(this) {
            if (it.status == 200) {
                // Both avatar views get the same centre crop with a 112-pixel corner radius.
                Glide.with(this).load(it.data.avatar).apply(
                    RequestOptions().transform(
                        CenterCrop(), RoundedCorners(112)
                    )
                ).into(binding.newsHead.ivUser)
                Glide.with(this).load(it.data.avatar).apply(
                    RequestOptions().transform(
                        CenterCrop(), RoundedCorners(112)
                    )
                ).into(binding.ivUsers)
                binding.newsHead.tvName.text = it.data.name
                binding.tvNames.text = it.data.name
                partnerGrade = it.data.partnerGrade
                detailLoaded = true
                // Mirror of the identity check: for the invite tab, whichever of the two responses
                // lands second fetches page 1; for the deal tab the identity observer does it.
                if (type != 0 && identityLoaded) {
                    getList()
                }
                // gender 1 shows 女; any other value, including a missing one, shows 男.
                var sex = "男"
                if (it.data.gender == 1) {//1是女
                    sex = "女"
                }
                binding.newsHead.tvZl.text = sex + "  " + it.data.age + "岁  " + it.data.mobile
                // Only grades 0 to 3 are mapped; any other value leaves tvLevel and the tag views
                // as they were. The partnerGrade and partnerType switches below likewise handle
                // only 1–3 and 0–1.
                when (it.data.stewardGrade) {
                    3 -> {
                        binding.newsHead.tvLevel.text="正式合伙人"
                        binding.newsHead.tvBq3.text = "正式"
                        binding.tvBq3s.text = "正式"
                    }
                    1 -> {
                        binding.newsHead.tvLevel.text="注册用户"
                        binding.newsHead.tvBq3.text = "注册"
                        binding.tvBq3s.text = "注册"
                    }
                    2 -> {
                        binding.newsHead.tvLevel.text="见习合伙人"
                        binding.newsHead.tvBq3.text = "见习"
                        binding.tvBq3s.text = "见习"
                    }
                    0 -> {//0是游客
                        binding.newsHead.tvLevel.text="游客"
                        binding.newsHead.tvBq3.text = "游客"
                        binding.tvBq3s.text = "游客"
                    }
                }
                when (it.data.partnerGrade) {
                    1 -> {
                        binding.newsHead.tvBq1.text = "一级"
                        binding.tvBq1s.text = "一级"
                    }
                    2 -> {
                        binding.newsHead.tvBq1.text = "二级"
                        binding.tvBq1s.text = "二级"
                    }
                    3 -> {
                        binding.newsHead.tvBq1.text = "三级"
                        binding.tvBq1s.text = "三级"
                    }
                }
                when (it.data.partnerType) {
                    0 -> {
                        binding.newsHead.tvBq2.text = "个人"
                        binding.tvBq2s.text = "个人"
                    }
                    1 -> {
                        binding.newsHead.tvBq2.text = "机构"
                        binding.tvBq2s.text = "机构"
                    }
                }
                binding.newsHead.tvSf.text = it.data.identity
                binding.newsHead.tvJg.text = it.data.organization
                binding.newsHead.tvGs.text = it.data.company
                // time comes from the intent and is reformatted to yyyy.MM.dd; if parsing throws,
                // tvTimes keeps its earlier text.
                try {
                    binding.tvTimes.text = "成交时间 " + Apputils.getCustonFormatTime(Apputils.dateToStamp2(time), "yyyy.MM.dd")
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
        // Deal list result: page 1 replaces the rows and builds a fresh adapter and layout
        // manager, while later pages append to the same adapter.
        viewModel.translateTeamdealListResult.observe(
            this
        ) {
            if (it.status == 200) {
                if (page == 1) {
                    list.clear()
                    list.addAll(it.data.list)
                    // llWk is hidden when the first page has rows and shown when it is empty.
                    binding.llWk.visibility = if (list.size > 0) View.GONE else View.VISIBLE
                    if (list.size > 0) {
                        // The total deal count is read from the first row's dealOrderTotalNum, so
                        // an empty first page shows 0.
                        binding.tvNum.text = "  成交" + list[0].dealOrderTotalNum + "单"
                    } else {
                        binding.tvNum.text = "  成交0单"
                    }
                    adpater = MineTeamListAdpater(this, list)
                    val manager = LinearLayoutManager(this)
                    binding.listYj.layoutManager = manager
                    binding.listYj.adapter = adpater
                } else {
                    list.addAll(it.data.list)
                    adpater?.notifyDataSetChanged()
                }
                // Registered again on every response, on whichever adapter is current. Only
                // positionType 1 reacts: it opens the order popup with that row's customerId, this
                // partner's id and TeamType, and all other types do nothing.
                adpater?.setOnItemClickListener { view, pos, positionType ->
                    when (positionType) {
                        1 -> {
                            overridePendingTransition(
                                R.anim.pop_from_bottom_anim_in,
                                R.anim.pop_from_bottom_anim_out
                            )
                            val intent = Intent(
                                this,
                                MineOederPopuActivity::class.java
                            )
                            intent.putExtra("id", list[pos].customerId)
                            intent.putExtra("employeeId", id)
                            intent.putExtra("TeamType", TeamType)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        // Invite result for the TeamType 2 path; tvGoneNum is hidden because only the other invite
        // result fills it.
        viewModel.translateTeaminvitelistResult.observe(this) {
            if (it.status == 200) {
                binding.tvGoneNum.visibility = View.GONE
                if (page == 1) {
                    list2.clear()
                    list2.addAll(it.data.list)
                    binding.llWk.visibility = if (list2.size > 0) View.GONE else View.VISIBLE
                    binding.tvNum.text = "  邀请" + inviteNum + "人"
                    adpater2 = MineTeamList2Adpater(this, list2)
                    val manager = LinearLayoutManager(this)
                    binding.listYj.layoutManager = manager
                    binding.listYj.adapter = adpater2
                } else {
                    list2.addAll(it.data.list)
                    adpater2?.notifyDataSetChanged()
                }
                // Rows in this list react to no clicks.
                adpater2?.setOnItemClickListener { view, pos, positionType -> }
            }
        }
        // Second invite result: the hidden count is capped for display, e.g. 57 shows "已隐藏57人"
        // while 99 or more shows "已隐藏99+人"; the rows come from pageInfo.list.
        viewModel.translateTeaminvitelistResult2.observe(this) {
            if (it.status == 200) {
                binding.tvGoneNum.visibility = View.VISIBLE
                if (it.data.hideNum < 99) {
                    binding.tvGoneNum.text = "已隐藏" + it.data.hideNum + "人"
                } else {
                    binding.tvGoneNum.text = "已隐藏99+人"
                }
                if (page == 1) {
                    list3.clear()
                    list3.addAll(it.data.pageInfo.list)
                    binding.llWk.visibility = if (list3.size > 0) View.GONE else View.VISIBLE
                    binding.tvNum.text = "  邀请" + inviteNum + "人"
                    adpater3 = MineTeamList3Adpater(this, list3)
                    val manager = LinearLayoutManager(this)
                    binding.listYj.layoutManager = manager
                    binding.listYj.adapter = adpater3
                } else {
                    list3.addAll(it.data.pageInfo.list)
                    adpater3?.notifyDataSetChanged()
                }
                adpater3?.setOnItemClickListener { view, pos, positionType -> }
            }
        }
        // Paging happens only when scrolling stops. The next page is asked for only if the current
        // list holds at least page*20 rows; on page 2 that means 40 rows, so a short page counts
        // as the last one and scrolling then requests nothing.
        binding.listYj.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (type == 0) {
                        if (list.size >= page * 20) //当前页已满20条才加载下一页
                        {
                            page++
                            getList()
                        }
                    } else {
                        // Checks list2 when TeamType is 2 and list3 otherwise, the same split
                        // getList uses to choose which invite call fills the view.
                        if ((if (TeamType == 2) list2 else list3).size >= page * 20) //当前页已满20条才加载下一页
                        {
                            page++
                            getList()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
            }
        })
        // Switching tabs resets page to 1, so the response rebuilds the adapter instead of
        // appending to rows from the other tab.
        binding.tvTab1.setOnClickListener(View.OnClickListener {
            binding.tvTab1.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab2.paint.setTypeface(Typeface.DEFAULT)
            // The typeface is changed on the Paint directly, which does not redraw the view;
            // invalidate forces the bold or normal text to show.
            binding.tvTab1.invalidate()
            binding.tvTab2.invalidate()
            binding.ivTab1.visibility = View.VISIBLE
            binding.ivTab2.visibility = View.GONE
            type = 0
            page = 1
            getList()
        })
        binding.tvTab2.setOnClickListener(View.OnClickListener {
            binding.tvTab2.paint.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvTab1.paint.setTypeface(Typeface.DEFAULT)
            binding.tvTab1.invalidate()
            binding.tvTab2.invalidate()
            binding.ivTab2.visibility = View.VISIBLE
            binding.ivTab1.visibility = View.GONE
            binding.tvNum.text = "  邀请" + inviteNum + "人"
            type = 1
            page = 1
            getList()
        })
        binding.topBack.setOnClickListener(View.OnClickListener { finish() })
    }

    /**
     * Both requests start together; their observers decide from the loaded flags when the first
     * list fetch runs.
     */
    override fun initData() {
        viewModel.translateIdentity()
        viewModel.translatePartnerDetail(id)
    }

    /**
     * Callers must set page before calling. Examples: type 0 with TeamType 2 calls
     * translateTeamdealList; type 1 with TeamType 3 calls translateTeamInviteList2 with
     * partnerGrade.
     */
    private fun getList() {
        if (type == 0) {
            if (TeamType == 2) {
                viewModel.translateTeamdealList(id, page)
            } else {
                viewModel.translateTeamdealList2(id, page)
            }
        } else {
            if (TeamType == 2) {
                viewModel.translateTeamInviteList(id, page, partnerGrade)
            } else {
                viewModel.translateTeamInviteList2(id, page, partnerGrade)
            }
        }
    }

    /**
     * One-based page number; observers compare it with 1 to choose replace or append. The scroll
     * listener increments it, and each tab click sets it back to 1.
     */
    private var page = 1
}

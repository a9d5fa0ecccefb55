/*
 * Shows one of five paged message lists in a single RecyclerView, chosen by the integer "type"
 * intent extra. initData builds a JSON request for the current page and type, with a pageSize of
 * 20, and passes it to HomeViewModel. The matching LiveData observer copies the returned rows into
 * that type's list, then binds or refreshes its adapter. Every observer clears the loading flag.
 * The scroll listener uses that flag, the list size and page to either request the next page or
 * mark the adapter as ended. Item clicks lead somewhere only for approval messages.
 */
package com.WelneRex.JLManager.ui.message

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.databinding.ActivityMsglistBinding
import com.WelneRex.JLManager.ui.home.AppNewsInfo
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.home.MsgGoodsInfo
import com.WelneRex.JLManager.ui.home.MsgInfo
import com.WelneRex.JLManager.ui.home.MsgUserInfo
import com.WelneRex.JLManager.ui.home.ProgrammeDetailActivity
import com.WelneRex.JLManager.ui.home.ProgrammeWebActivity
import com.WelneRex.JLManager.ui.home.PushMsgInfo
import com.WelneRex.JLManager.ui.message.adpater.MsgAppNewslAdpater
import com.WelneRex.JLManager.ui.message.adpater.MsgApprovalAdpater
import com.WelneRex.JLManager.ui.message.adpater.MsgGoodsAdpater
import com.WelneRex.JLManager.ui.message.adpater.MsgPushTxtAdpater
import com.WelneRex.JLManager.ui.message.adpater.MsgUserItemAdpater
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import unnamed.BaseActivity

class MessageListActivity : BaseActivity() {
    private lateinit var binding: ActivityMsglistBinding
    /**
     * Selects the list kind: 0 customer signing, 1 product changes, -1 approvals, 2 version
     * updates, 3 push notifications. initData and every observer branch on it.
     */
    private var type = 0;
    private val viewModel: HomeViewModel by viewModels()
    /**
     * 1-based page number sent as pageNum. Observers treat page 1 as a fresh load and any higher
     * page as an append.
     */
    private var page = 1;
    /**
     * Set true only by the scroll listener just before it requests another page, and cleared by
     * each result observer. This keeps a repeated idle event from starting a second request while
     * one is pending.
     */
    private var loading = false
    /**
     * Only the list matching type is filled. The scroll listener compares its size with page * 20.
     */
    var userlist = arrayListOf<MsgUserInfo.Data.Msg>()

    var goodslist = arrayListOf<MsgGoodsInfo.Data.ListInfo>()

    var Applist = arrayListOf<MsgInfo.Data.ListInfo>()

    var Msglist = arrayListOf<PushMsgInfo.Data.ListInfo>()

    var Ids= JSONArray()

    var Newslist= arrayListOf<AppNewsInfo.Data.ListInfo>()


    /**
     * Each adapter is null until the first page of its type arrives, and is replaced on every
     * later page-1 result.
     */
    var adpater: MsgUserItemAdpater? = null
    var Goodadpater:MsgGoodsAdpater? =null

    var Appdpater:MsgApprovalAdpater? =null

    var Pushdpater:MsgPushTxtAdpater? =null

    var Mewsdpater:MsgAppNewslAdpater? =null

    var id = ""
    override fun getLayout() {
        binding = ActivityMsglistBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        // An absent extra gives 0, the customer signing list.
        type = intent.getIntExtra("type",0)
        // Receives results of translatMsgInfoInfo, which non-negative types other than 1, 2 and 3
        // request, but acts only when type is 0.
        viewModel.translateMsgInfoResult.observe(this) {
            loading = false
            if (it.status == 200) {
                if (type == 0) {
                    // Page 1 replaces the rows and builds a new adapter and layout manager. Later
                    // pages append to the same list and redraw through the existing adapter.
                    if (page == 1) {
                        userlist.clear()
                        userlist.addAll(it.data.list)
                        adpater = MsgUserItemAdpater(this,userlist)
                        val manager =
                            LinearLayoutManager(this)
                        manager.isAutoMeasureEnabled = true
                        binding.msgList.layoutManager = manager
                        binding.msgList.adapter = adpater
                    } else {
                        userlist.addAll(it.data.list)
                        adpater?.notifyDataSetChanged()
                    }
                    adpater?.setOnItemClickListener { view, postion, type ->
                    }
                }
            }
        }
        // Results of translateProductList, requested only for type 1. It uses the same page-1
        // rebuild and later-page append, with no type check.
        viewModel.translateProductListResult.observe(this) {
            loading = false
            if (it.status == 200) {
                    if (page == 1) {
                        goodslist.clear()
                        goodslist.addAll(it.data.list)
                        Goodadpater = MsgGoodsAdpater(this,goodslist)
                        val manager =
                            LinearLayoutManager(this)
                        manager.isAutoMeasureEnabled = true
                        binding.msgList.layoutManager = manager
                        binding.msgList.adapter = Goodadpater
                    } else {
                        goodslist.addAll(it.data.list)
                        Goodadpater?.notifyDataSetChanged()
                    }
                    Goodadpater?.setOnItemClickListener { view, postion, type ->
                }

            }
        }
        // Results of translatMsgInfo2Info, requested for negative types such as -1.
        viewModel.translateMsgInfo2Result.observe(this) {
            loading = false
            if (it.status == 200) {
                    if (page == 1) {
                        Applist.clear()
                        Applist.addAll(it.data.list)
                        Appdpater = MsgApprovalAdpater(this,Applist)
                        val manager =
                            LinearLayoutManager(this)
                        manager.isAutoMeasureEnabled = true
                        binding.msgList.layoutManager = manager
                        binding.msgList.adapter = Appdpater
                    } else {
                        Applist.addAll(it.data.list)
                        Appdpater?.notifyDataSetChanged()
                    }
                    // Open the page that matches the approval type
                    Appdpater?.setOnItemClickListener { view, postion, type ->
                        if(Applist[postion].approve.approveType==8){
                            // approveType 8 opens the detail screen, passing the row's approve id
                            // as "id" and ShareType 1.
                            val intent= Intent(context, ProgrammeDetailActivity::class.java)
                            intent.putExtra("id",Applist[postion].approve.id)
                            intent.putExtra("ShareType",1)
                            startActivity(intent)
                        }else if(Applist[postion].approve.approveType==9){
                            // Types 9 and 10 send identical extras: the approve id as "bid", type
                            // 2 and sp "1".
                            val intent= Intent(context, ProgrammeWebActivity::class.java)
                            intent.putExtra("bid",Applist[postion].approve.id)
                            intent.putExtra("type",2)
                            intent.putExtra("sp","1")
                            startActivity(intent)
                        }else if(Applist[postion].approve.approveType==10){
                            val intent= Intent(context, ProgrammeWebActivity::class.java)
                            intent.putExtra("bid",Applist[postion].approve.id)
                            intent.putExtra("sp","1")
                            intent.putExtra("type",2)
                            startActivity(intent)
                        }else if(Applist[postion].approve.approveType==11||Applist[postion].approve.approveType==12){
                            // Types 11 and 12 use type 3 and sp "0", and also pass basicNo. Any
                            // other approveType does nothing on click.
                            val intent= Intent(context, ProgrammeWebActivity::class.java)
                            intent.putExtra("bid",Applist[postion].approve.id)
                            intent.putExtra("type",3)
                            intent.putExtra("sp","0")
                            intent.putExtra("basicNo",Applist[postion].approve.basicNo)
                            startActivity(intent)

                        }
                    }


            }
        }
        // Results of translatAppNews, requested for type 2. No item click handler is set for this
        // list.
        viewModel.translatAppNewsResult.observe(this) {
            loading = false
            if(it.status==200){
                if (page == 1) {
                    Newslist.clear()
                    Newslist.addAll(it.data.list)
                    Mewsdpater = MsgAppNewslAdpater(this,Newslist)
                    val manager =
                        LinearLayoutManager(this)
                    manager.isAutoMeasureEnabled = true
                    binding.msgList.layoutManager = manager
                    binding.msgList.adapter = Mewsdpater
                } else {
                    Newslist.addAll(it.data.list)
                    Mewsdpater?.notifyDataSetChanged()
                }
            }

        }
        // Results of transPageListPushMsgByUser, requested for type 3. Rows are rebuilt or
        // appended the same way as the other lists.
        viewModel.transPageListPushMsgByUser.observe(this) {
            loading = false
            if(it.status==200){
                if (page == 1) {
                    Msglist.clear()
                    Msglist.addAll(it.data.list)
                    Pushdpater = MsgPushTxtAdpater(context,Msglist)
                    val manager =
                        LinearLayoutManager(context)
                    manager.isAutoMeasureEnabled = true
                    binding.msgList.layoutManager = manager
                    binding.msgList.adapter = Pushdpater
                } else {
                    Msglist.addAll(it.data.list)
                    Pushdpater?.notifyDataSetChanged()
                }
                Pushdpater?.setOnItemClickListener { view, postion, type ->
                }
            }

        }
        // Paging is decided only when scrolling settles to idle, not on each scroll step.
        binding.msgList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int? = 0


            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading) {
                    // A full page means more rows may exist. If page 1 returns 20 rows, 20 >= 1 *
                    // 20, so page becomes 2; if it returns 15, 15 < 20 and the list is marked
                    // ended. A failed request leaves page raised with no new rows, so the next
                    // idle check ends the list.
                    if (when (type) { 1 -> goodslist; -1 -> Applist; 2 -> Newslist; 3 -> Msglist; else -> userlist }.size >= page * 20) {
                        page++
                        loading = true
                        initData()
                    } else {
                        // Types with no branch here call no setEnd, and the size check above falls
                        // back to userlist for them.
                        when(type){
                            0->{adpater!!.setEnd(true)}
                            1->{Goodadpater!!.setEnd(true)}
                            -1->{Appdpater!!.setEnd(true)}
                            2->{Mewsdpater!!.setEnd(true)}
                            3->{Pushdpater!!.setEnd(true)}
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    recyclerView.getLayoutManager()
                lastVisibleItem =
                    (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Sets the top title and sends one request for the current type and page. The scroll listener
     * calls it again after raising page.
     */
    override fun initData() {
        if(type==3){
            binding.topTitle.text="推送通知"
            val json=JSONObject()
            // The push list also sends fixed ordering fields and pushType 7, passed as they stand.
            json["pageNum"]=page
            json["pageSize"]=20
            json["Desc"]="asc"
            json["orderField"]=1
            json["pushType"]=7
            viewModel.transPageListPushMsgByUser(json)


        }else if( type == 1){
            // Product changes are filtered by the logged-in user's id from UserUtis.
            val json = JSONObject()
            json["pageNum"]=page
            json["pageSize"]=20
            json["userId"]=UserUtis.getId()
            viewModel.translateProductList(json)
            binding.topTitle.text="产品变更提醒"

        }else{
        val json=JSONObject()
        // Approvals send msgClass 2, with msgType as the one-element array [4]. This local Ids is
        // separate from the Ids field.
        if(type==-1){
            binding.topTitle.text="审批消息提醒"
            json["msgClass"]=2
            json["userId"]=UserUtis.getId()
            val Ids = JSONArray()
            Ids.add(4)
            json["msgType"] = Ids
        }else if(type == 0){
            binding.topTitle.text="客户签约提醒"
            json["msgClass"] = 1
        }else if(type==2){
            binding.topTitle.text="版本更新提醒"
            json["msgClass"]=2
            json["msgType"] = 3
        }
        // Paging and user id fields shared by every type that reaches this branch.
        json["pageNum"]=page
        json["pageSize"]=20
        json["userId"]=UserUtis.getId()
        if(type==2){//版本更新
            val json2=JSONObject()
            json2["employeeId"]= UserUtis.getId()
            json2["loginSource"]= 0
            json2["pageNum"]=page
            json2["pageSize"]= 20
            viewModel.translatAppNews(json2)
        }else{
            // Type 0 and any other non-negative value in this branch go to translatMsgInfoInfo.
            // Only -1 and other negatives use translatMsgInfo2Info.
            if(type>=0){
                viewModel.translatMsgInfoInfo(json)
            }else{
                viewModel.translatMsgInfo2Info(json)
            }

        }
    }

    }
}

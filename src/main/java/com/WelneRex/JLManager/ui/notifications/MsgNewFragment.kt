/*
 * Builds the notification tab as a single list: a header with unread counters that open message
 * lists, followed by push messages. Data comes from the parent fragment's HomeViewModel. The
 * counters come from translateMsgCountResult, and the first page of pushes is reloaded in onResume
 * when the stored token is not empty. Each open first sends translatReadMsg, then starts
 * MessageListActivity.
 */
package com.WelneRex.JLManager.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.WelneRex.JLManager.databinding.MsglayoutBinding
import com.WelneRex.JLManager.databinding.MsgnewlayoutBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.home.PushMsgInfo
import com.WelneRex.JLManager.ui.message.MessageListActivity
import com.WelneRex.JLManager.ui.message.adpater.MsgPushAdpater
import com.alibaba.fastjson.JSONObject
import com.braletro.network.UserUtis

/**
 * 通知页：头部三项(客户签约 0、产品变更 1、审批 -1)带未读数，下面是推送消息
 */
class MsgNewFragment : Fragment() {
    private var _binding: MsgnewlayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Shared with the parent fragment, so this fragment must sit inside another fragment, or
     * requireParentFragment throws.
     */
    private val viewModel by viewModels<HomeViewModel>({ requireParentFragment() })
    var adpater: MsgPushAdpater? = null
    /**
     * The adapter holds this same list, so loads replace its contents in place rather than
     * assigning a new list.
     */
    val pushList = ArrayList<PushMsgInfo.Data.ListInfo>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MsgnewlayoutBinding.inflate(inflater, container, false)
        binding.msgList.layoutManager = LinearLayoutManager(context)
        // Inflated against msgList for its layout params but not attached; the adapter places it
        // as the header.
        val head = MsglayoutBinding.inflate(inflater, binding.msgList, false)
        head.rlItem1.setOnClickListener { open(0) }
        head.rlItem2.setOnClickListener { open(1) }
        head.rlItem3.setOnClickListener { open(-1) }
        adpater = MsgPushAdpater(context, pushList)
        adpater!!.setmHeadView(head.root)
        // pushType 7 is the push notice list; the other pushes open the version notes.
        adpater!!.setOnItemClickListener { _, pos, _ -> open(if (pushList[pos].pushType == 7) 3 else 2) }
        binding.msgList.adapter = adpater
        // viewLifecycleOwner drops these observers with the view, so a recreated view does not add
        // duplicates.
        viewModel.translateMsgCountResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                count(head.tvNum, it.data.customerSign)
                count(head.tvNum2, it.data.productCount.toString())
                count(head.tvNum3, it.data.approve)
            }
        }
        viewModel.transPageListPushMsgByUser.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                pushList.clear()
                pushList.addAll(it.data.list)
                adpater!!.notifyDataSetChanged()
                // Only the first page is ever requested, so the list is marked finished after each
                // load.
                adpater!!.setEnd(true)
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (UserUtis.getToken() != "") {
            val json = JSONObject()
            json["pageNum"] = 1
            json["pageSize"] = 20
            viewModel.transPageListPushMsgByUserList(json)
        }
    }

    private fun count(tv: TextView, num: String) {
        tv.text = num
        // A count of "12" shows as 12, and "0" hides the counter.
        tv.visibility = if (num == "0") View.GONE else View.VISIBLE
    }

    /**
     * Marks the type read, in the terms its list is asked for (products: by userId alone), and
     * opens its list.
     */
    private fun open(type: Int) {
        val json = JSONObject()
        json["userId"] = UserUtis.getId()
        // For example, type -1 sends msgClass 2 with msgType 4, type 3 sends pushType 7, and type
        // 1 sends only userId.
        when (type) {
            0 -> json["msgClass"] = 1
            -1 -> { json["msgClass"] = 2; json["msgType"] = 4 }
            2 -> { json["msgClass"] = 2; json["msgType"] = 3 }
            3 -> json["pushType"] = 7
        }
        viewModel.translatReadMsg(json)
        startActivity(Intent(context, MessageListActivity::class.java).putExtra("type", type))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        _binding = null
    }
}

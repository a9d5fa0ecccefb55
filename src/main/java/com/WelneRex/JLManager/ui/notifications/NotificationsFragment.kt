package com.WelneRex.JLManager.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.WelneRex.JLManager.databinding.FragmentNotificationsBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.message.MsgInteractionFragment
import com.WelneRex.JLManager.ui.mine.LoginActivity
import com.WelneRex.JLManager.utils.Constants
import com.alibaba.fastjson.JSONObject
import com.braletro.network.UserUtis
import com.quavivan.men.ui.main.home.FragmentAdapter
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent

/**
 * 消息：通知和互动两个标签，红点是各自的未读数，tv_msg 一键已读
 */
class NotificationsFragment : Fragment() {
    private var _binding: FragmentNotificationsBinding? = null
    private val binding get() = _binding!!
    // Shared with MsgNewFragment, which shows the counts of this reply.
    private val viewModel by viewModels<HomeViewModel>()
    val fragmentList = ArrayList<Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        fragmentList.add(MsgNewFragment())
        fragmentList.add(MsgInteractionFragment.newInstance(1))
        binding.tabViewpager.offscreenPageLimit = fragmentList.size
        binding.tabViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.imgBq1.visibility = if (position == 0) View.VISIBLE else View.GONE
                binding.imgBq2.visibility = if (position == 0) View.GONE else View.VISIBLE
            }
        })
        binding.tabViewpager.adapter = FragmentAdapter(childFragmentManager, fragmentList, null)
        binding.imgBq2.visibility = View.GONE
        binding.topBq1.setOnClickListener { binding.tabViewpager.currentItem = 0 }
        binding.topBq2.setOnClickListener { binding.tabViewpager.currentItem = 1 }
        binding.llLogin.setOnClickListener { startActivity(Intent(context, LoginActivity::class.java)) }
        binding.tvMsg.setOnClickListener {
            val json = JSONObject()
            json["userId"] = UserUtis.getId()
            viewModel.translateBatchRead(json)
        }
        viewModel.translateBatchReadResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                msgCount()
                EventBus.getDefault().post(MessageEvent(Constants.event_Msg, ""))
            } else {
                Toast.makeText(context, it.msg, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.translateMsgCountResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                binding.bottomBq.visibility = if (it.data.otherTotal == "0") View.GONE else View.VISIBLE
                binding.bottomBq2.visibility = if (it.data.interactTotal == "0") View.GONE else View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (UserUtis.getToken() == "") {
            binding.llLogin.visibility = View.VISIBLE
            binding.bottomBq.visibility = View.GONE
            binding.bottomBq2.visibility = View.GONE
        } else {
            binding.llLogin.visibility = View.GONE
            msgCount()
        }
    }

    private fun msgCount() {
        val json = JSONObject()
        json["userId"] = UserUtis.getId()
        viewModel.translateMsgCount(json)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Shows one customer's details, keyed by the id passed to newInstance. Each onResume sends the
 * customer id and the current employee id to HomeViewModel, and an observer fills the text views
 * when the reply has status 200. MessageUserEvent posts on EventBus overwrite the name, phone and
 * sex fields in place. The fragment is registered with EventBus from onCreate to onDestroy, which
 * is longer than its view lives, so the event handler checks the binding first.
 */
package com.WelneRex.JLManager.ui.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.WelneRex.JLManager.databinding.FragmengVisitorInformationBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.utils.Apputils
import com.alibaba.fastjson.JSONObject
import com.braletro.network.UserUtis

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MessageUserEvent

class VisitorMsgFragment : Fragment() {

    companion object {
        /**
         * Stores the id under "id", where onCreate reads it back; requireArguments throws if the
         * fragment is created without this factory.
         */
        fun newInstance(id: String): VisitorMsgFragment {
            return VisitorMsgFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }

    private var _binding: FragmengVisitorInformationBinding? = null

    private val viewModel: HomeViewModel by viewModels()
    private var id = ""
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        id = requireArguments().getString("id").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmengVisitorInformationBinding.inflate(inflater, container, false)
        val root: LinearLayout = binding.root

        initView()

        return root
    }

    private fun initView() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed; any status
        // other than 200 leaves the fields unchanged.
        viewModel.translateCustomerInfoResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                binding.tvName.text = it.data.wechatName
                binding.tvName2.text = it.data.customerName
                binding.tvPhone1.text = it.data.remarkPhone
                binding.tvPhone2.text = it.data.customerPhone
                // Sex code 0 shows 男, 1 shows 女, and any other value shows 未知.
                when (it.data.sex) {
                    0 -> {
                        binding.tvSex.text = "男"
                    }
                    1 -> binding.tvSex.text = "女"
                    else -> binding.tvSex.text = "未知"
                }
                // The birthday string is converted to a timestamp, then printed as yyyy-MM-dd; a
                // null birthday keeps the previous text.
                if (it.data.birthday != null) {
                    binding.tvTime.text = Apputils.getCustonFormatTime(
                        Apputils.dateToStamp2(it.data.birthday.toString()),
                        "yyyy-MM-dd"
                    )
                }

            }
        }
    }

    private fun initData() {
        val map = JSONObject()
        map["customerId"] = id
        map["employeeId"] = UserUtis.getId()
        viewModel.translateCustomerInfo(map)
    }

    /**
     * Sends the request again each time the fragment returns to the foreground, so the details are
     * refreshed.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageUserEvent) {
        // Events can arrive between onDestroyView and onDestroy, when there is no view to update.
        if (_binding == null) return
        binding.tvName2.text = msg.name
        binding.tvPhone1.text = msg.phone
        when (msg.sex) {
            0 -> {
                binding.tvSex.text = "男"
            }
            1 -> binding.tvSex.text = "女"
            else -> binding.tvSex.text = "未知"
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}

/*
 * Shows one list of an order's records, chosen by an integer type and an id passed in the
 * fragment's arguments. newInstance packs both values into the arguments, onCreate reads them
 * back, and onCreateView inflates the binding and calls initView. initView registers observers on
 * four MineViewModel results, then initDate sends the one request that the type selects. Each
 * observer, on status 200, builds its own adapter and a new LinearLayoutManager and sets them on
 * the same orderList.
 */
package com.WelneRex.JLManager.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.WelneRex.JLManager.databinding.OrderListBinding
import com.WelneRex.JLManager.ui.mine.adpater.OrderGoodsAdapter
import com.WelneRex.JLManager.ui.mine.adpater.OrderPlanAdapter
import com.WelneRex.JLManager.ui.mine.adpater.OrderProductAdapter
import com.WelneRex.JLManager.ui.mine.adpater.ProcessesAdapter
import com.WelneRex.JLManager.ui.mine.adpater.ReFundAdapter
import com.WelneRex.JLManager.ui.mine.adpater.RecordAdapter

class OrderListFragment : Fragment() {
    /**
     * Set in onCreateView; reading binding while this is null throws.
     */
    private var _binding: OrderListBinding? = null
    private val binding get() = _binding!!
    /**
     * Defaults to 0 until onCreate reads the arguments.
     */
    private var type = 0
    private var id = ""
    private val viewModel: MineViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both reads need arguments to be set, as newInstance does; without arguments, the !!
        // throws. A missing id becomes the text "null" through toString.
        type = arguments!!.getInt("type")
        id = arguments!!.getString("id").toString()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = OrderListBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Runs only after _binding is assigned, because the observers and initDate both use
        // binding.
        initView()

        return root

    }

    private fun initView() {

        // Observers follow viewLifecycleOwner, so they stop with the view. Any status other than
        // 200 is ignored and leaves the list as it was.
        viewModel.translateProcessesResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                val adapter = ProcessesAdapter(activity, it.data)
                val layoutManager = LinearLayoutManager(activity)
                binding.orderList.layoutManager = layoutManager
                binding.orderList.adapter = adapter
                // The llWk view is visible only when the returned list is empty, for example when
                // type 0 returns zero processes.
                when {
                    it.data.isEmpty() -> {
                        binding.llWk.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.llWk.visibility = View.GONE
                    }
                }
            }
        }
        viewModel.translateRecordListResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                val adapter = RecordAdapter(activity, it.data)
                val layoutManager = LinearLayoutManager(activity)
                binding.orderList.layoutManager = layoutManager
                binding.orderList.adapter = adapter
                when {
                    it.data.isEmpty() -> {
                        binding.llWk.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.llWk.visibility = View.GONE
                    }
                }
            }
        }
        viewModel.translateRefundListResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                val adapter = ReFundAdapter(activity, it.data)
                val layoutManager = LinearLayoutManager(activity)
                binding.orderList.layoutManager = layoutManager
                binding.orderList.adapter = adapter
                when {
                    it.data.isEmpty() -> {
                        binding.llWk.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.llWk.visibility = View.GONE
                    }
                }
            }
        }
        // Type 3 result: it shows the total price and one of three possible item lists.
        viewModel.translateorderContentInfoResult.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                // A totalPrice of 12.5 displays as ￥12.5.
                binding.tvMoney.text = "￥" + it.data.totalPrice

                // The lists are checked in a fixed order: goodsClassifyInfos, then
                // medicalPlanOrderDtos, then productList, and the first non-null one fills the
                // list. If all three are null, no adapter is set. Unlike types 0 to 2, llWk is
                // never changed here.
                if (it.data.goodsClassifyInfos != null) {
                    val adapter = OrderGoodsAdapter(activity, it.data.goodsClassifyInfos)
                    val layoutManager = LinearLayoutManager(activity)
                    binding.orderList.layoutManager = layoutManager
                    binding.orderList.adapter = adapter

                } else {
                    if (it.data.medicalPlanOrderDtos != null) {
                        val adapter = OrderPlanAdapter(activity, it.data.medicalPlanOrderDtos)
                        val layoutManager = LinearLayoutManager(activity)
                        binding.orderList.layoutManager = layoutManager
                        binding.orderList.adapter = adapter

                    } else {
                        if(it.data.productList!=null){
                            val adapter = OrderProductAdapter(activity,it.data.productList)
                            val layoutManager = LinearLayoutManager(activity)
                            binding.orderList.layoutManager = layoutManager
                            binding.orderList.adapter = adapter
                        }


                    }
                }
            }
        }
        // Called last, so every observer is registered before any request is sent.
        initDate()

    }

    private fun initDate() {
        //0详情订单流程 1支付记录 2退款记录
        when (type) {
            0 -> {
                binding.tvType.visibility = View.GONE
                viewModel.translateProcesses(id)
            }
            1 -> {
                viewModel.translateRecordList(id)
                binding.tvType.text = "支付记录"
            }
            2 -> {
                viewModel.translateRefundList(id)
                binding.tvType.text = "退款记录"
            }
            // This type is not in the legend above. It hides the tvType title and shows rlMoney
            // for the price. A type outside 0 to 3 sends no request.
            3 -> {
                binding.rlMoney.visibility = View.VISIBLE
                binding.tvType.visibility = View.GONE
                viewModel.translateOrderContent(id)
            }

        }

    }


    companion object {

        /**
         * The only shown way to build this fragment with the type and id arguments that onCreate
         * needs.
         */
        fun newInstance(type: Int, id: String): OrderListFragment {
            return OrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("id", id)
                }
            }
        }
    }


}

/*
 * Shows the details of one order in a fragment. newInstance stores the order id in the arguments,
 * onCreate reads it back, and onCreateView inflates the layout and calls initView. initView first
 * subscribes to the view model's order-detail LiveData and then asks the view model to load that
 * id. When a result arrives with status 200, its fields are written into the bound views. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.WelneRex.JLManager.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.WelneRex.JLManager.databinding.OrderFragmenglayoutBinding

class OrderFragment : Fragment() {


    companion object {
        /**
         * @param ids order id passed to the fragment as the "id" argument
         * @return a new instance of fragment OrderFragment.
         */
        fun newInstance(ids: String): OrderFragment {
            val fragment = OrderFragment()
            val args = Bundle()
            args.putString("id", ids)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: OrderFragmenglayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, so the observer that uses it is tied to
     * the view's lifecycle.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<MineViewModel>()


    private var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the arguments bundle that newInstance sets, because the non-null assertion throws
        // without it.
        id = arguments!!.getString("id").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = OrderFragmenglayoutBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        // Registered with viewLifecycleOwner so that updates stop once the view is destroyed and
        // the binding is cleared.
        viewModel.translateOrderDetailResult.observe(viewLifecycleOwner, Observer {
            if (it.status == 200) {
                binding.tvDd.text = it.data.orderSn
                // Only the first product is shown, and an empty list leaves the product rows as
                // they were laid out.
                if (it.data.productList.isNotEmpty()) {
                    binding.tvName.text = it.data.productList[0].produceName
                    binding.tvMoney.text = "￥" + it.data.productList[0].detailedPrice
                    binding.tvNum.text = "X" + it.data.productList[0].productCount
                }
                binding.tvMoneyDd.text = "￥" + it.data.orderTotal.toString()
                binding.tvMoneyYs.text = "￥" + it.data.receTotal.toString()
                binding.tvMoneyTime.text = it.data.createTime
                binding.tvCjr.text = it.data.createName
                binding.tvGj.text = it.data.signSteward
                binding.tvGj2.text = it.data.afterSteward
                binding.tvBz.text = it.data.describeDetails

                // Codes 0 through 5 each pick a fixed label, and any other code leaves tvType
                // unchanged.
                when (it.data.orderType) {
                    0 -> {
                        binding.tvType.text = "会员卡"
                    }
                    1 -> {
                        binding.tvType.text = "产品"
                    }
                    2 -> {
                        binding.tvType.text = "营养素"
                    }
                    3 -> {
                        binding.tvType.text = "体检套餐"
                    }
                    4 -> {
                        binding.tvType.text = "体检定制"
                    }
                    5 -> {
                        binding.tvType.text = "方案"
                    }
                }
            }
        })
        initDate()
    }

    private fun initDate() {
        viewModel.translateOrderDetail(id)
    }
}

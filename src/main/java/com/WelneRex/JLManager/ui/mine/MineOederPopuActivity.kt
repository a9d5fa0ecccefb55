/*
 * Shows a full-screen order list for one employee, choosing the request by the team type passed in
 * the intent and building the list from each successful result posted to translateMineorderResult.
 * The two tab views only swap their highlight styles, and the cancel view closes the screen.
 */
package com.WelneRex.JLManager.ui.mine

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.PopuOrderBinding
import com.WelneRex.JLManager.ui.mine.adpater.MineOrderAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.BaseActivity

class MineOederPopuActivity : BaseActivity() {
    private lateinit var binding: PopuOrderBinding
    private val viewModel:MineViewModel by viewModels()
    private var id:String=""
    private  var employeeId:String=""
    private var TeamType=0
    override fun getLayout() {
        binding = PopuOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun initView() {

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏状态栏或导航栏或全部，默认不隐藏
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarDarkFont(true)
            .init()


        // A missing extra becomes the text "null" through Kotlin's nullable toString, not an empty
        // string.
        id= intent.getStringExtra("id").toString()
        employeeId= intent.getStringExtra("employeeId").toString()
        TeamType= intent.getIntExtra("TeamType",0)
        // TeamType is 0 when the extra is absent, so only an explicit 2 selects
        // translateMineorder2.
        if (TeamType==2){
            viewModel.translateMineorder2(employeeId,id)
        }else{
            viewModel.translateMineorder(employeeId,id)
        }

        // Each result with status 200 replaces the adapter and layout manager; any other status
        // leaves the list as it was.
        viewModel.translateMineorderResult.observe(this){ it ->
            if (it.status==200){
                val adapter=MineOrderAdapter(this,it.data)
                val layoutManager= LinearLayoutManager(this)
                binding.listOrder.layoutManager=layoutManager
                binding.listOrder.adapter=adapter
                // The total comes from the first row only, so totalAmount 128.5 shows "￥128.5"; an
                // empty list leaves tvMoney unchanged.
                if (it.data.size>0){
                    binding.tvMoney.text="￥"+it.data[0].totalAmount
                }
            }

        }
        binding.tvCancle.setOnClickListener { finish() }
        // Tapping a tab only restyles both tabs and leaves the list data unchanged.
        binding.tvTab1.setOnClickListener {
            binding.tvTab1.setTextColor(resources.getColor(R.color.blue_txt))
            binding.tvTab2.setTextColor(resources.getColor(R.color.gray_txt_color3))
            binding.tvTab1.setBackgroundResource(R.drawable.order_bg1)
            binding.tvTab2.setBackgroundResource(R.drawable.tab_bq_bg3)
        }
        binding.tvTab2.setOnClickListener {
            binding.tvTab2.setTextColor(resources.getColor(R.color.blue_txt))
            binding.tvTab1.setTextColor(resources.getColor(R.color.gray_txt_color3))
            binding.tvTab2.setBackgroundResource(R.drawable.order_bg1)
            binding.tvTab1.setBackgroundResource(R.drawable.tab_bq_bg3)

        }
    }
    override fun initData() {


    }

}

/*
 * Shows the list returned for one customer. The customer id arrives in the launching intent, and
 * initData posts it with the current employee's identifiers to the shared view model. The observer
 * set up in initView then fills a count label and a vertical list, but only when the result
 * reports status 200.
 */
package com.WelneRex.JLManager.ui.visitor

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.WelneRex.JLManager.databinding.VisotoruserlayoutBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.visitor.adpater.VisitorUserAdapter
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import unnamed.BaseActivity

class VisitorUserActivity : BaseActivity() {
    private lateinit var binding : VisotoruserlayoutBinding
    private val viewModel : HomeViewModel by viewModels()
    private var id = ""
    override fun getLayout() {
        binding = VisotoruserlayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(true).init()

        // A missing extra becomes the text "null", because toString on a null String? returns
        // that.
        id = intent.getStringExtra("id").toString()

        // Any other status leaves the screen unchanged, and each successful result replaces the
        // adapter with a new one.
        viewModel.translateReachCusListResult.observe(this){

            if(it.status == 200) {
                binding.tvNum.setText(it.data!!.size.toString())
                val adapter = VisitorUserAdapter(this@VisitorUserActivity,it.data!!)
                val gridLayoutManager = LinearLayoutManager(this@VisitorUserActivity)
                binding.visitorList.layoutManager = gridLayoutManager
                binding.visitorList.adapter = adapter
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Reads id, so it depends on initView having run first.
     */
    override fun initData() {
        val jsonObject = JSONObject()
        jsonObject["customerId"] = id
        jsonObject["employeeUnionId"] = UserUtis.getUserId()
        jsonObject["employeeId"] = UserUtis.getId()
        viewModel.translateReachCusList(jsonObject)
    }
}

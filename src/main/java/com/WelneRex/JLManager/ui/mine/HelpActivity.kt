/*
 * Shows the help screen. `initData` asks the view model for help entries with type 5, and the
 * observer fills the problem list from the returned data. Three tabs lead onward: the third opens
 * the feedback screen, and the first and second open `MineWebActivity` with a `type` extra of 3 or
 * 4.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.WelneRex.JLManager.databinding.ActivityHelpBinding
import com.WelneRex.JLManager.ui.mine.adpater.HelpAdapter
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.BaseActivity

class HelpActivity : BaseActivity() {
    private lateinit var binding: ActivityHelpBinding
    private val viewModel: MineViewModel by viewModels()
    override fun getLayout() {
        binding = ActivityHelpBinding.inflate(layoutInflater).apply {
            setContentView(this.root)

        }
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(true).init()
        // Each emission builds a new adapter and layout manager from `it.data.list`, replacing
        // whatever the list showed before.
        viewModel.translateHelpResult.observe(this, Observer {
            val adpater = HelpAdapter(this, it.data.list)
            val linearLayoutManager = LinearLayoutManager(this)
            binding.listProblem.layoutManager = linearLayoutManager
            binding.listProblem.adapter = adpater
        })
        binding.llTab3.setOnClickListener {
            startActivity(Intent(this@HelpActivity, FeedBackActivity::class.java))
        }
        binding.llTab1.setOnClickListener {
            val intent = Intent(this@HelpActivity, MineWebActivity::class.java).putExtra("type", 3)
            startActivity(intent)
        }
        binding.llTab2.setOnClickListener {
            val intent = Intent(this@HelpActivity, MineWebActivity::class.java).putExtra("type", 4)
            startActivity(intent)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Request body carrying type 5, sent once when the screen's data is initialised.
        var json = JSONObject()
        json["type"] = 5
        viewModel.translateHelp(json)
    }
}

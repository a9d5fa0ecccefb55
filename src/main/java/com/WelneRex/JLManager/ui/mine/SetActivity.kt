/*
 * Settings screen with logout, back and a link to SetAccountActivity. Logout opens MainActivity,
 * then wipes the stored tokens, both card flags and the user id through UserUtis before closing
 * this screen.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import com.WelneRex.JLManager.MainActivity
import com.WelneRex.JLManager.databinding.SetlayoutBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import unnamed.BaseActivity

class SetActivity : BaseActivity() {
    private lateinit var binding: SetlayoutBinding
    override fun getLayout() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        binding= SetlayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.tvOut.setOnClickListener {
            // No task-clearing flags are added here, unlike account removal, so activities below
            // this one stay in the back stack.
            startActivity(Intent(this,MainActivity::class.java))
            UserUtis.ClearToken()
            UserUtis.ClearRefreshToken()
            UserUtis.setCheckCard(false)
            UserUtis.setShareCard(false)
            UserUtis.RemoveUserId()
            finish()
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvXy2.setOnClickListener { startActivity(Intent(this,SetAccountActivity::class.java)) }
    }

    override fun initData() {

    }
}

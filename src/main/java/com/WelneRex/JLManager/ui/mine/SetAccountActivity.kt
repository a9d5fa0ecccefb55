/*
 * Lets the user delete their account. The remove button opens a confirmation dialog. On
 * confirmation the activity asks MineViewModel to remove the user by the stored id, shows a
 * success toast, restarts MainActivity as a fresh task, clears both saved tokens and closes
 * itself. The back button just finishes the screen.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import com.WelneRex.JLManager.MainActivity
import com.WelneRex.JLManager.databinding.SetaccountBinding
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import unnamed.BaseActivity

class SetAccountActivity : BaseActivity() {
    private lateinit var binding: SetaccountBinding
    private val viewModel: MineViewModel by viewModels()
    override fun getLayout() {
        binding=SetaccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        binding.tvRemove.setOnClickListener {
            DialogUtils.SetAialogShow(this,object :OnClickListener{
                override fun onSelected(type: Int) {
                    // Only a callback type of 0 triggers removal, and any other value from the
                    // dialog leaves the account and tokens untouched.
                    if (type==0){
                        val id = UserUtis.getId()
                        viewModel.translateRemoveUser(id)
                        Toast.makeText(this@SetAccountActivity,"注销成功",Toast.LENGTH_SHORT).show()
                        val intent = Intent(this@SetAccountActivity, MainActivity::class.java)
                        // Clearing the task while starting a new one leaves MainActivity as the
                        // only activity, so back navigation cannot return to the settings screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        UserUtis.ClearToken()
                        UserUtis.ClearRefreshToken()
                        finish()
                    }
                }

            })
        }
        binding.imgBack.setOnClickListener { finish() }
    }

    override fun initData() {

    }
}

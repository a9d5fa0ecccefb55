/*
 * Shows the splash layout, then either renews the saved tokens or just waits before opening
 * MainActivity. When a refresh token is stored, initData sends it through MineViewModel. The
 * observer registered in initView receives that result, saves the new token pair on status 200,
 * and then starts the delayed hand-off. With no stored token, initData starts the same 1500 ms
 * delay directly. Both paths end in startmain.
 */
package com.WelneRex.JLManager.ui.home

import android.content.Intent
import androidx.activity.viewModels
import com.WelneRex.JLManager.MainActivity
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseActivity

class SplashActivity : BaseActivity() {
    private val viewModel by viewModels<MineViewModel>()

    override fun getLayout() {
        setContentView(R.layout.activity_spalsh)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // Navigation happens whatever the response status is. A failed refresh still leads on to
        // MainActivity, only without new tokens.
        viewModel.translateRefreshTokenResult.observe(this){
            if (it.status==200){
                UserUtis.setToken(it.data.token)
                UserUtis.setRefreshToken(it.data.refreshToken)
            }
            // The 1500 ms delay keeps the splash visible before startmain runs.
            GlobalScope.launch{
                delay(1500)
                startmain()
            }
        }
    }

    override fun initData() {
        // An empty string means no refresh token is saved, so the request is skipped.
        if (UserUtis.getRefreshToken()!=""){
            var jsonObject = JSONObject()
            jsonObject.put("refreshToken", UserUtis.getRefreshToken())
            viewModel.translateRefreshToken(jsonObject)
        }else{
            GlobalScope.launch{
                delay(1500)
                startmain()
            }
        }
    }

   /**
    * Finishing after startActivity takes the splash off the back stack, so Back from MainActivity
    * does not return here.
    */
   internal fun startmain(){
       startActivity(Intent(this@SplashActivity, MainActivity::class.java))
       finish()
   }

}

/*
 * Fills the about screen with a version line built from the app's version name and a build label
 * chosen by Constants.appType. It also sets up three links that open AboutWebActivity with a type
 * extra of 0, 1 or 2, and a back button that closes the screen. getLayout must run before
 * initView, because initView reads the lateinit binding.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import android.view.View
import com.WelneRex.JLManager.databinding.AboutlayoutBinding
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.BaseActivity

class AboutActivity : BaseActivity() {

    private lateinit var binding: AboutlayoutBinding

    override fun getLayout() {
        binding = AboutlayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        binding.tvV.text = "V"+Apputils.getVerName(this)
        // Value 0 hides the label and values 1 and 2 show their own text; any other value leaves
        // the label as the layout defines it.
        when(Constants.appType){
            0->{
                binding.tvType.visibility=View.GONE
            }
            1->{
                binding.tvType.visibility=View.VISIBLE
                binding.tvType.text="内测版"
            }
            2->{
                binding.tvType.visibility=View.VISIBLE
                binding.tvType.text="测试版"
            }
        }
        binding.tvXy1.setOnClickListener{
            // The three links differ only in the type extra they pass to AboutWebActivity.
            val intent=Intent(this, AboutWebActivity::class.java)
            intent.putExtra("type",0)
            startActivity(intent)
        }
        binding.tvXy2.setOnClickListener{
            val intent=Intent(this, AboutWebActivity::class.java)
            intent.putExtra("type",1)
            startActivity(intent)
        }
        binding.tvXy3.setOnClickListener{
            val intent=Intent(this, AboutWebActivity::class.java)
            intent.putExtra("type",2)
            startActivity(intent)
        }
        binding.ivBack.setOnClickListener {
            this.finish()
        }

    }

    override fun initData() {

    }


}

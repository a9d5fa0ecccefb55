/*
 * Shows nine titled tabs, each backed by a MineShareFragment built with its tab index, paged
 * through a ViewPager linked to a TabLayout. getLayout must run before initView, which reads the
 * binding.
 */
package com.WelneRex.JLManager.ui.mine

import androidx.fragment.app.Fragment
import com.WelneRex.JLManager.databinding.ActivityShareBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.quavivan.men.ui.main.home.FragmentAdapter
import unnamed.BaseActivity

class MineShareActivity : BaseActivity() {

    private lateinit var binding: ActivityShareBinding

    override fun getLayout() {
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar().statusBarDarkFont(true)
            .init()

         // Order matters: entry i of top_tab titles the fragment created with index i below.
         top_tab.add("名片")
        top_tab.add("共享内容")
        top_tab.add("今日看点")
        top_tab.add("文章")
        top_tab.add("视频")
        top_tab.add("海报")
        top_tab.add("产品")
        top_tab.add("活动")
        top_tab.add("产品方案")

        for (i in 0 until top_tab.size) {
            fragmentList.add((
                    MineShareFragment.newInstance(
                        i
                    )
                    ))
        }
        //创建适配器
        fragmentAdapter = FragmentAdapter(
            supportFragmentManager,
            fragmentList,
            top_tab
        )

        // A limit equal to the list size, nine here, keeps every created page alive instead of
        // destroying distant ones.
        binding.tabViewpager.offscreenPageLimit = fragmentList.size
        binding.tabViewpager.adapter = fragmentAdapter
        binding.tablayout.setupWithViewPager(binding.tabViewpager)



        binding.topBack.setOnClickListener {
            finish()
        }

    }




    override fun initData() {}



    var fragmentAdapter: FragmentAdapter? = null
    /**
     * Both lists are filled in initView, so running it again would append duplicate tabs and
     * fragments.
     */
    val top_tab = ArrayList<String>()
    val fragmentList = ArrayList<Fragment>()

}

/*
 * Builds a tabbed collection screen. Eight tab titles are listed in order, and one
 * MineCollectionFragment is created per index, so tab i and fragment i line up. Both lists go to
 * the adapter, the ViewPager keeps every page alive, and the TabLayout builds its tabs from the
 * pager.
 */
package com.WelneRex.JLManager.ui.mine

import androidx.fragment.app.Fragment

import com.WelneRex.JLManager.databinding.ActivityShareBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.quavivan.men.ui.main.home.FragmentAdapter

import unnamed.BaseActivity

class MineCollectionActivity : BaseActivity() {

    private lateinit var binding: ActivityShareBinding
    var fragmentAdapter: FragmentAdapter? = null
    val top_tab:   ArrayList<String> = ArrayList()
    val fragmentList: ArrayList<Fragment> = ArrayList()

    override fun getLayout() {
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        binding.topTitle.setText("我的收藏")

        top_tab.add("共享内容")
        top_tab.add("今日看点")
        top_tab.add("文章")
        top_tab.add("视频")
        top_tab.add("海报")
        top_tab.add("产品")
        top_tab.add("活动")
        top_tab.add("产品方案")
        for (i in 0 until top_tab.size) {
            // The index passed to newInstance is the only link between a fragment and its title.
            // Reordering top_tab therefore changes which fragment sits under each title.
            fragmentList.add(MineCollectionFragment.newInstance(i))
        }
        fragmentAdapter = FragmentAdapter(supportFragmentManager, fragmentList, top_tab)
        // The limit equals the page count, 8, so pages created once are kept instead of being
        // destroyed when the user swipes away.
        binding.tabViewpager.offscreenPageLimit =  fragmentList.size
        binding.tabViewpager.adapter = fragmentAdapter
        binding.tablayout.setupWithViewPager(binding.tabViewpager)

        // The back button simply closes this screen.
        binding.topBack.setOnClickListener {
            finish()
        }
    }


    override fun initData() {

    }

}

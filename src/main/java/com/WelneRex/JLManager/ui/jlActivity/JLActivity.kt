/*
 * Shows a two-page ViewPager of ActivityFragment instances under a two-tab header, with buttons
 * that open JLMineActivity or JLFeedBackActivity or close the screen. getLayout inflates the view
 * binding that initView and the page listener read, so it has to run before them. Tapping a tab
 * header sets the pager's current item, and the page-change listener then restyles both headers:
 * the selected one gets bold 16sp text and its indicator image, the other plain 14sp text with its
 * image gone.
 */
package com.WelneRex.JLManager.ui.jlActivity

import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.WelneRex.JLManager.databinding.ActivityJlBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.quavivan.men.ui.main.home.FragmentAdapter
import unnamed.BaseActivity

class JLActivity : BaseActivity() {

    /**
     * Set in getLayout; initView and the page listener dereference it, so any earlier access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityJlBinding
    var fragmentAdapter: FragmentAdapter? = null
    private var mTitle: ArrayList<String>? = null
    val fragmentList = ArrayList<Fragment>()
    override fun getLayout() {
        binding = ActivityJlBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()


        // Insertion order fixes page indices: index 0 holds the newInstance(1) fragment and index
        // 1 the newInstance(2) fragment, matching topBq1 and topBq2.
        fragmentList.add(ActivityFragment.newInstance(1))
        fragmentList.add(ActivityFragment.newInstance(2))
        fragmentAdapter = FragmentAdapter(supportFragmentManager, fragmentList, mTitle)
        // With two pages, a limit of 2 keeps the other page's fragment alive when swiping away
        // instead of destroying it.
        binding.tabViewpager.offscreenPageLimit = fragmentList.size
        // mOnPageChangeListener is declared further down but initialized during construction, so
        // it is already non-null here.
        binding.tabViewpager.addOnPageChangeListener(mOnPageChangeListener)
        binding.tabViewpager.adapter = fragmentAdapter

        binding.llMine.setOnClickListener {
            startActivity(Intent(this, JLMineActivity::class.java))
        }

        binding.llFeedback.setOnClickListener {
            startActivity(Intent(this, JLFeedBackActivity::class.java))
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Changing currentItem fires onPageSelected, which restyles the headers.
        binding.topBq1.setOnClickListener {
            binding.tabViewpager.currentItem = 0
        }
        binding.topBq2.setOnClickListener {
            binding.tabViewpager.currentItem = 1
        }
    }

    override fun initData() {
    }

    // Highlights the tab header of the selected page
    private val mOnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Every position other than 0 takes the else branch, so a third page would also
            // highlight topBq2.
            if (position == 0) {
                binding.topBq1.paint.typeface = Typeface.DEFAULT_BOLD
                binding.topBq2.paint.typeface = Typeface.DEFAULT

                binding.topBq1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.imgBq1.visibility =View.VISIBLE
                binding.imgBq2.visibility =View.GONE

            } else {
                binding.topBq2.paint.typeface = Typeface.DEFAULT_BOLD
                binding.topBq1.paint.typeface = Typeface.DEFAULT
                binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.topBq1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.imgBq2.visibility =View.VISIBLE
                binding.imgBq1.visibility =View.GONE
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}

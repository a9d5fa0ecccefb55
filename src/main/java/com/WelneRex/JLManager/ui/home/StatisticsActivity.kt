/*
 * Shows a two-page ViewPager of VisitorRecordFragment instances, built with 4 and 3 as the second
 * argument. Two header labels switch pages when clicked. The page listener bolds and enlarges the
 * selected label and shows its indicator image. An intent extra "type" of 1 opens the screen on
 * the second page; any other value leaves it on the first.
 */
package com.WelneRex.JLManager.ui.home

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.WelneRex.JLManager.databinding.ActivityStatisticsBinding
import com.WelneRex.JLManager.ui.visitor.VisitorRecordFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.quavivan.men.ui.main.home.FragmentAdapter
import unnamed.BaseActivity

class StatisticsActivity : BaseActivity() {
    private lateinit var binding: ActivityStatisticsBinding
    var fragmentAdapter: FragmentAdapter? = null
    /**
     * mTitle is never assigned in this class, so FragmentAdapter receives null titles.
     */
    private var mTitle: ArrayList<String>? = null
    /**
     * This is read from the "type" intent extra, defaulting to 0. Only the value 1 changes the
     * starting page.
     */
    private var type  = 0
    val fragmentList = ArrayList<Fragment>()
    override fun getLayout() {
        binding = ActivityStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        type = intent.getIntExtra("type",0)
        // The `!!` asserts that newInstance returned a fragment. Page 0 uses 4, page 1 uses 3, and
        // every other argument is an empty string.
        fragmentList.add(VisitorRecordFragment.newInstance("", 4, "", "","")!!)
        fragmentList.add(VisitorRecordFragment.newInstance("", 3, "", "","")!!)
        fragmentAdapter = FragmentAdapter(supportFragmentManager, fragmentList, mTitle)
        // The limit equals the page count, so no page is destroyed while another is shown.
        binding.tabViewpager.offscreenPageLimit = fragmentList.size
        // The listener is added before setCurrentItem(1) below, so that call fires onPageSelected
        // and restyles the labels for page 1.
        binding.tabViewpager.addOnPageChangeListener(mOnPageChangeListener)
        binding.tabViewpager.adapter = fragmentAdapter

        binding.topBq1.setOnClickListener {
            binding.tabViewpager.setCurrentItem(0);
        }
        binding.topBq2.setOnClickListener {
            binding.tabViewpager.setCurrentItem(1);
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        // For type 1 the pager moves from page 0 to 1 and the listener restyles the header.
        // Otherwise no selection event fires, and the labels keep the styles from the layout.
        if (type==1){
            binding.tabViewpager.setCurrentItem(1);
        }
    }

    /**
     * Left empty; all setup happens in initView.
     */
    override fun initData() {

    }
    /**
     * Position 0 highlights the first label and any other position highlights the second. The
     * selected label becomes bold at 16sp with its indicator visible, and the other becomes normal
     * at 14sp with its indicator gone.
     */
    private val mOnPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.topBq1.getPaint().setTypeface(Typeface.DEFAULT_BOLD)
                    binding.topBq2.getPaint().setTypeface(Typeface.DEFAULT)
                    binding.topBq1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    binding.imgBq1.setVisibility(View.VISIBLE)
                    binding.imgBq2.setVisibility(View.GONE)
                } else {
                    binding.topBq2.getPaint().setTypeface(Typeface.DEFAULT_BOLD)
                    binding.topBq1.getPaint().setTypeface(Typeface.DEFAULT)
                    binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.topBq1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    binding.imgBq2.setVisibility(View.VISIBLE)
                    binding.imgBq1.setVisibility(View.GONE)
                }
            }

            // The scroll callbacks are intentionally empty; only page selection changes the
            // header.
            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int
            ) {
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        }
}

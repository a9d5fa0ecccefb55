/*
 * Hosts a two-page ViewPager switched by two tab labels, with a back button that closes the screen
 * and a button that opens ProgrammeWebActivity. initView builds the fragment list, hands it to
 * FragmentAdapter and attaches mOnPageChangeListener. That listener is the only place the tab
 * labels are restyled. The tab clicks and swipes both change the current page, and each page
 * change fires the listener, so bold text, size and the indicator image follow the visible page
 * either way.
 */
package com.WelneRex.JLManager.ui.home

import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.WelneRex.JLManager.databinding.ActivityProgrammeBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.quavivan.men.ui.main.home.FragmentAdapter
import unnamed.BaseActivity

class ProgrammeActivity : BaseActivity() {

    private lateinit var binding: ActivityProgrammeBinding

    var fragmentAdapter: FragmentAdapter? = null

    /**
     * Initialized to null and never reassigned, so the adapter is always given a null title list.
     */
    private val mTitle: ArrayList<String>? = null

    val fragmentList = ArrayList<Fragment>()


    override fun getLayout() {
        binding = ActivityProgrammeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun initData() {

    }

    override fun initView() {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(false)   //状态栏字体为亮色
               .init()

        fragmentList.add(ProgrammeFragment.newInstance())
        fragmentList.add(ProgrammeMineFragment.newInstance())

        val fmanager = supportFragmentManager
        fragmentAdapter = FragmentAdapter(fmanager, fragmentList, mTitle)
        // With two fragments the limit is 2, so neither page is destroyed when the other is shown.
        binding.tabViewpager.offscreenPageLimit = fragmentList.size
        binding.tabViewpager.addOnPageChangeListener(mOnPageChangeListener)
        binding.tabViewpager.adapter = fragmentAdapter
        // Indexes 0 and 1 match the order the fragments were added above.
        binding.topBq1.setOnClickListener {
            binding.tabViewpager.currentItem = 0
        }
        binding.topBq2.setOnClickListener {
            binding.tabViewpager.currentItem = 1
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llAddprogramme.setOnClickListener {
            // The web page is opened with type 0 only when UserUtis returns a non-empty token;
            // otherwise the tap does nothing.
            if (UserUtis.getToken() != ""){
                val intent = Intent(this,ProgrammeWebActivity::class.java)
                intent.putExtra("type",0)
                startActivity(intent)
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }

    }



    private val mOnPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Position 0 makes the first tab bold at 16sp with its indicator shown. Any other
        // position, which here can only be 1, gives the mirrored styling to the second tab.
        override fun onPageSelected(position: Int) {
            if (position == 0) {

                // The typeface is set on the label's Paint object, so only the text weight changes
                // and the TextView's other attributes are kept.
                binding.topBq1.paint.setTypeface(Typeface.DEFAULT_BOLD)
                binding.topBq2.paint.setTypeface(Typeface.DEFAULT)
                binding.topBq1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                binding.imgBq1.visibility = View.VISIBLE
                binding.imgBq2.visibility = View.GONE


            } else {

                binding.topBq2.paint.setTypeface(Typeface.DEFAULT_BOLD)
                binding.topBq1.paint.setTypeface(Typeface.DEFAULT)
                binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                binding.topBq1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                binding.imgBq2.visibility= View.VISIBLE
                binding.imgBq1.visibility= View.GONE



            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }


}

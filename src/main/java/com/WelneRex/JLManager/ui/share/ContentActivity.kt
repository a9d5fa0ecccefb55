/*
 * Hosts a four-page content screen: initView builds four ContentItemFragment pages, hands them
 * with blank tab titles to a FragmentAdapter on the ViewPager, and links the TabLayout to that
 * pager. Four custom header buttons jump straight to a page, and the page-change listener restyles
 * the header so only the selected page's icon and label look highlighted. Other buttons close the
 * screen, open the search screen, or open the add screen once the token and user id checks pass.
 * Binding is assigned in getLayout, so that must run before initView or any listener touches
 * binding.
 */
package com.WelneRex.JLManager.ui.share

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityContentBinding
import com.WelneRex.JLManager.utils.DialogUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.quavivan.men.ui.main.home.FragmentAdapter
import unnamed.BaseActivity
import unnamed.ShareViewModel

class ContentActivity: BaseActivity(){
    private lateinit var binding:ActivityContentBinding

    private val viewModel: ShareViewModel by viewModels()

    var fragmentAdapter: FragmentAdapter? = null
    /**
     * Gets one empty title per page in the same loop pass that adds the fragment, so titles and
     * fragments stay index-aligned for the adapter.
     */
    val top_tab = ArrayList<String>()
    val fragmentList = ArrayList<Fragment>()



    override fun getLayout() {
        binding = ActivityContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {

    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()


        // The loop index is both the page position and the newInstance argument, so page 2 holds
        // ContentItemFragment.newInstance(2).
        for (i in 0..3){
            top_tab.add("")
            fragmentList.add(ContentItemFragment.newInstance(i))
        }

        fragmentAdapter = FragmentAdapter(supportFragmentManager,
            fragmentList,
            top_tab)

        //设置viewpage的缓存页面，
        binding.tabViewpager.setOffscreenPageLimit(fragmentList.size)
        binding.tabViewpager.setAdapter(fragmentAdapter)
        binding.tabViewpager.addOnPageChangeListener(mOnPageChangeListener)
        //将TabLayout和ViewPager进行关联，让两者联动起来,这样TabLayout的indicator跟随ViewPager移动
        binding.tablayout.setupWithViewPager(binding.tabViewpager)


        binding.llAdd.setOnClickListener {
            // Two-step gate: an empty token shows the dialog with code 2, and a token with an
            // empty user id shows code 3. ContentAddActivity starts only when both values are
            // non-empty.
            if (UserUtis.getToken().equals("")){
                DialogUtils.AuthenticationAialogShow(this, 2)
            }else {
                if (UserUtis.getUserId() == ""){
                    DialogUtils.AuthenticationAialogShow(this, 3)
                }else {
                    startActivity(Intent(this, ContentAddActivity::class.java))
                }
            }
        }

        binding.topBack.setOnClickListener {
            finish()
        }

        // Each header button sets the pager to a fixed index. When that changes the page,
        // onPageSelected runs and updates the header styling.
        binding.llBq1.setOnClickListener {
            binding.tabViewpager.setCurrentItem(0)
        }
        binding.llBq2.setOnClickListener {
            binding.tabViewpager.setCurrentItem(1)
        }
        binding.llBq3.setOnClickListener {
            binding.tabViewpager.setCurrentItem(2)
        }
        binding.llBq4.setOnClickListener {
            binding.tabViewpager.setCurrentItem(3)
        }

        binding.topSearch.setOnClickListener {
            // The intent carries the integer extra "type" set to 1 into ContentSearchActivity.
            var bundle = Intent(this, ContentSearchActivity::class.java)
            bundle.putExtra("type", 1)
            startActivity(bundle)
        }



    }

    /**
     * Resets all four header icons to their _f images and all four labels to bq_t, so
     * onPageSelected can then highlight exactly one of them.
     */
    private fun UpdateView(){
        binding.bq1.setImageResource(R.mipmap.content_bq1_f)
        binding.bq2.setImageResource(R.mipmap.content_bq2_f)
        binding.bq3.setImageResource(R.mipmap.content_bq3_f)
        binding.bq4.setImageResource(R.mipmap.content_bq4_f)
        binding.tvBq1.setTextColor(resources.getColor(R.color.bq_t))
        binding.tvBq2.setTextColor(resources.getColor(R.color.bq_t))
        binding.tvBq3.setTextColor(resources.getColor(R.color.bq_t))
        binding.tvBq4.setTextColor(resources.getColor(R.color.bq_t))
    }

    private val mOnPageChangeListener: ViewPager.OnPageChangeListener =  object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Reset, then highlight: for position 2, UpdateView clears all four items, then bq3 and
        // tvBq3 get the _t image and color333333. A position outside 0..3 leaves every item in the
        // reset state.
        override fun onPageSelected(position: Int) {
            UpdateView()
            when(position){
                0->{
                    binding.bq1.setImageResource(R.mipmap.content_bq1_t)
                    binding.tvBq1.setTextColor(resources.getColor(R.color.color333333))
                }
                1->{
                    binding.bq2.setImageResource(R.mipmap.content_bq2_t)
                    binding.tvBq2.setTextColor(resources.getColor(R.color.color333333))
                }
                2->{
                    binding.bq3.setImageResource(R.mipmap.content_bq3_t)
                    binding.tvBq3.setTextColor(resources.getColor(R.color.color333333))
                }
                3->{
                    binding.bq4.setImageResource(R.mipmap.content_bq4_t)
                    binding.tvBq4.setTextColor(resources.getColor(R.color.color333333))
                }
            }

        }
    }
}

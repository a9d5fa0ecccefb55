/*
 * Fragment form of the two-page statistics screen. It reuses ActivityStatisticsBinding and nests
 * its VisitorRecordFragment pages under childFragmentManager. onCreate reads "type" from the
 * arguments. onCreateView inflates the binding and then calls initView, which needs that binding
 * to build the pager, the click handlers and the page listener. The listener styles the header
 * labels and indicator images in the same way as StatisticsActivity.
 */
package com.WelneRex.JLManager.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.WelneRex.JLManager.databinding.ActivityStatisticsBinding
import com.WelneRex.JLManager.ui.visitor.VisitorRecordFragment
import com.quavivan.men.ui.main.home.FragmentAdapter

/**
 * 首页统计，两个标签页各放一个 VisitorRecordFragment
 */
class StatisticsWebFragment : Fragment() {
    /**
     * This getter throws if used while _binding is still null, that is, before onCreateView has
     * assigned it.
     */
    private val binding get() = _binding!!
    /**
     * This is assigned in onCreateView; nothing in this class clears it.
     */
    private var _binding: ActivityStatisticsBinding? = null
    private var mTitle: ArrayList<String>? = null
    private var Type = 0
    var fragmentAdapter: FragmentAdapter? = null
    val fragmentList = ArrayList<Fragment>()

    companion object {
        // Builds a VisitorRecordFragment with "type" stored in its arguments bundle.
        fun newInstance(type:Int): VisitorRecordFragment {
            val fragment = VisitorRecordFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `arguments!!` requires the fragment to be created with an arguments bundle, or onCreate
        // throws. The companion newInstance builds a VisitorRecordFragment, not this class, so it
        // does not supply this bundle.
        Type = arguments!!.getInt("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing false for attach leaves it to the fragment manager to add the returned view to
        // the container.
        _binding = ActivityStatisticsBinding.inflate(inflater, container, false)
        val view = binding.root

        // initView must run after _binding is set, because every step in it reads binding.
        initView()
        return view
    }

    private fun initView() {
        // Each page is a VisitorRecordFragment, types 4 and 3 as in StatisticsActivity.
        fragmentList.add(VisitorRecordFragment.newInstance("", 4, "", "",""))
        fragmentList.add(VisitorRecordFragment.newInstance("", 3, "", "",""))
        // childFragmentManager ties the page fragments' lifecycle to this fragment rather than to
        // the host activity.
        fragmentAdapter = FragmentAdapter(childFragmentManager, fragmentList, mTitle)
        // The limit equals the page count of 2, so neither page is destroyed while the other is
        // shown.
        binding.tabViewpager.offscreenPageLimit = fragmentList.size
        binding.tabViewpager.addOnPageChangeListener(mOnPageChangeListener)
        // No setCurrentItem follows, so the pager starts on page 0. The labels keep their layout
        // styles until a selection event fires.
        binding.tabViewpager.adapter = fragmentAdapter

        // Both the indicator images and the title texts switch pages.
        binding.imgBq1.setOnClickListener {
            binding.tabViewpager.setCurrentItem(0);
        }
        binding.imgBq2.setOnClickListener {
            binding.tabViewpager.setCurrentItem(1);
        }
        binding.topBq1.setOnClickListener {
            binding.tabViewpager.setCurrentItem(0);
        }
        binding.topBq2.setOnClickListener {
            binding.tabViewpager.setCurrentItem(1);
        }
    }

    private val mOnPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            // Position 0 highlights the first label and any other position highlights the second.
            // The typeface is set through TextView.setTypeface with defaultFromStyle, rather than
            // on the paint as in StatisticsActivity.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.imgBq1.setVisibility(View.VISIBLE)
                    binding.topBq1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    binding.topBq1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    binding.topBq2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    binding.imgBq2.setVisibility(View.GONE)
                } else {
                    binding.imgBq2.setVisibility(View.VISIBLE)
                    binding.topBq2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    binding.topBq2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.topBq1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    binding.topBq1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    binding.imgBq1.setVisibility(View.GONE)
                }
            }

            // Scroll callbacks are empty; the header reacts only to page selection.
            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int
            ) {
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        }

}

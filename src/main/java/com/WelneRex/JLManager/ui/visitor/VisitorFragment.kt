/*
 * Hosts three visitor pages in a ViewPager under two header tabs, and shows a login prompt
 * whenever no token is stored. onCreateView builds the pages and wires the tabs and page listener,
 * and onPageSelected restyles the two tabs to match the current page. The login prompt is
 * rechecked in onResume and again when a MessageEvent of type 1 arrives, so it can change while
 * the fragment stays on screen. EventBus registration lasts from onCreate to onDestroy, longer
 * than the view, which lives from onCreateView to onDestroyView; that is why the event handler
 * checks _binding first.
 */
package com.WelneRex.JLManager.ui.visitor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.FragmentVisitorBinding
import com.WelneRex.JLManager.ui.mine.LoginPhoneActivity
import com.braletro.network.UserUtis
import com.quavivan.men.ui.main.home.FragmentAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MessageEvent

class VisitorFragment : Fragment() {
    private var _binding: FragmentVisitorBinding? = null
    var fragmentAdapter: FragmentAdapter? = null
    private var mTitle: ArrayList<String>? = null
    val fragmentList = ArrayList<Fragment>()
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(type: Int): VisitorFragment {
            val fragment = VisitorFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVisitorBinding.inflate(inflater, container, false)
        val view = binding.root
        initView()
        return view
    }

    private fun initView() {

        // fragmentList is a field that outlives the view, so clearing it keeps a recreated view
        // from stacking another three pages onto the old ones.
        fragmentList.clear()
        fragmentList.add(VisitorItem1Fragment.newInstance(0))
        // The order sets the page indexes: 1 is VisitorItem3Fragment and 2 is
        // VisitorItem2Fragment.
        fragmentList.add(VisitorItem3Fragment.newInstance(0))
        fragmentList.add(VisitorItem2Fragment.newInstance(0))
        fragmentAdapter = FragmentAdapter(childFragmentManager, fragmentList, mTitle)
        // With a limit of 3 and three pages, every page is kept alive when it is off screen.
        binding.tabViewpager.offscreenPageLimit = fragmentList.size
        binding.tabViewpager.addOnPageChangeListener(mOnPageChangeListener)
        binding.tabViewpager.adapter = fragmentAdapter
        // Only pages 0 and 1 have header tabs; page 2 is reached by swiping and highlights the
        // second tab.
        binding.topBq1.setOnClickListener {
            binding.tabViewpager.currentItem = 0
        }
        binding.topBq2.setOnClickListener {
            binding.tabViewpager.currentItem = 1
        }
    }

    private val mOnPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Pages 1 and 2 both list customers, so any position other than 0 is styled as the
                // customers tab.
                if (position == 0) {
                    // The selected tab gets top_bg2 with white text, and the other gets top_bg1
                    // with blue2 text.
                    binding.topBq1.setBackgroundResource(R.drawable.top_bg2)
                    binding.topBq1.setTextColor(resources.getColor(R.color.white))
                    binding.topBq2.setBackgroundResource(R.drawable.top_bg1)
                    binding.topBq2.setTextColor(resources.getColor(R.color.blue2))
                } else {
                    binding.topBq2.setBackgroundResource(R.drawable.top_bg2)
                    binding.topBq2.setTextColor(resources.getColor(R.color.white))
                    binding.topBq1.setBackgroundResource(R.drawable.top_bg1)
                    binding.topBq1.setTextColor(resources.getColor(R.color.blue2))
                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    override fun onResume() {
        super.onResume()
        // An empty token counts as logged out; this runs on every resume, so coming back from
        // LoginPhoneActivity hides the prompt once a token is stored.
        if (UserUtis.getToken() == "") {
            binding.llLogin.visibility = View.VISIBLE
            // setOnClickListener replaces any earlier listener, so showing the prompt again adds
            // no duplicate handlers.
            binding.llLogin.setOnClickListener {
                startActivity(Intent(context, LoginPhoneActivity::class.java))
            }

        } else {
            binding.llLogin.visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        // Other event types are ignored, and events arriving after onDestroyView are dropped,
        // since the fragment is still registered with no view.
        if (msg.type == 1 && _binding != null) {
            if (UserUtis.getToken() == "") {
                binding.llLogin.visibility = View.VISIBLE
                binding.llLogin.setOnClickListener {
                    startActivity(Intent(context, LoginPhoneActivity::class.java))
                }

            } else {
                binding.llLogin.visibility = View.GONE
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; binding must not be read after this.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so EventBus stops holding and calling this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this)
    }


}

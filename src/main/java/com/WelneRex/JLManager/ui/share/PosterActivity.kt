/*
 * Shows a poster screen whose ViewPager hosts one PosterFragment and restyles two tab labels as
 * pages change, and turns share events from EventBus into share records. onCreate registers the
 * activity with EventBus and onDestroy unregisters it, so the handler only runs while the activity
 * exists. When a Constants.event_Share event arrives while isShare is true, a JSON payload built
 * from id, tabs and ShareId goes to ShareViewModel.translateAddShare, and a
 * Constants.event_Share_Num event carrying id follows.
 */
package com.WelneRex.JLManager.ui.share

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.WelneRex.JLManager.databinding.PostertopBinding
import com.WelneRex.JLManager.ui.share.adpater.PosterRecommentAdapter
import com.WelneRex.JLManager.utils.Constants
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.quavivan.men.ui.main.home.FragmentAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

class PosterActivity : BaseActivity() {
    private lateinit var binding: PostertopBinding
    private val viewModel: ShareViewModel by viewModels()
    val commentlist = arrayListOf<PosterListInfo.Data>()
    var adapter: PosterRecommentAdapter? = null
    val top_tab = arrayListOf<String>()
    var fragmentAdapter: FragmentAdapter? = null
    val fragmentList = arrayListOf<Fragment>()
    var listType: Int = 0
    var title = ""
    /**
     * Sent as contentId in the share payload and as the value of the share-count event.
     */
    var id = ""
    /**
     * Sent as contentLabel in the share payload.
     */
    var tabs = ""
    val Ids = arrayListOf<String>()
    /**
     * Sent as the payload's own id field.
     */
    var ShareId = ""
    var SharePos = 0
    /**
     * The handler reports a share only while this is true and then sets it back to false, so each
     * time it is set, at most one share is reported.
     */
    var isShare:Boolean = false

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets EventBus deliver onMessageEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun getLayout() {
        binding = PostertopBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()//透明状态栏，不写默认透明色
            .statusBarDarkFont(true)
            .init()

        fragmentList.add(PosterFragment.newInstance(0))
        fragmentAdapter =
            FragmentAdapter(
                supportFragmentManager,
                fragmentList,
                top_tab
            )
        // Equals the page count (one here), so every page in the list is kept alive rather than
        // rebuilt when it leaves the screen.
        binding.tabViewpager.offscreenPageLimit = fragmentList.size
        binding.tabViewpager.addOnPageChangeListener(mOnPageChangeListener)
        binding.tabViewpager.adapter = fragmentAdapter

        binding.topBack.setOnClickListener {
            finish()
        }
        binding.topSearch.setOnClickListener {
            // Opens the search screen with a type extra of 5.
            startActivity(Intent(this,ContentSearchActivity::class.java)
                .putExtra("type",5))
        }

    }


    private val mOnPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            // Position 0 highlights tab 1 and any other position highlights tab 2. The highlighted
            // label is bold at 18sp with its indicator visible, and the other is normal at 14sp
            // with its indicator gone; for example, position 1 makes tvTab2 bold.
            if (position==0){
                binding.tvTab1.paint.typeface = Typeface.DEFAULT_BOLD
                binding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP,18F);
                binding.ivTab1.visibility = View.VISIBLE
                binding.tvTab2.paint.typeface = Typeface.DEFAULT
                binding.tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F);
                binding.ivTab2.visibility = View.GONE
            }else{
                binding.tvTab2.paint.typeface = Typeface.DEFAULT_BOLD
                binding.tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_SP,18F);
                binding.ivTab2.visibility = View.VISIBLE
                binding.tvTab1.paint.typeface = Typeface.DEFAULT
                binding.tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F);
                binding.ivTab1.visibility = View.GONE
            }
        }
        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
        override fun onPageScrollStateChanged(arg0: Int) {}
    }

    /**
     * MAIN thread mode runs the handler on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(tab: MessageEvent) {
        if (tab.type == Constants.event_Share){
            if(isShare){
                val jsonObject = JSONObject()
                // Each share is recorded with actionType 1, shareSource "POSTER" and the current
                // user id from UserUtis.
                jsonObject["actionType"] = 1
                jsonObject["contentId"] = id
                jsonObject["contentLabel"] = tabs
                jsonObject["contentTitle"] = ""
                jsonObject["id"] = ShareId
                jsonObject["shareSource"] = "POSTER"
                jsonObject["stewardUnionId"] = UserUtis.getUserId()
                viewModel.translateAddShare(jsonObject)
                // The flag is cleared once the payload has been handed to the view model, so a
                // repeated share event does not report the same share twice.
                isShare = false
                EventBus.getDefault().post(MessageEvent(Constants.event_Share_Num,id))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops EventBus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}

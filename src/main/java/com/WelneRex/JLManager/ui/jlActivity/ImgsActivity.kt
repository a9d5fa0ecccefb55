/*
 * Shows the feedback pictures full screen, one per page, swiped sideways; the back button closes
 * the screen.
 */
package com.WelneRex.JLManager.ui.jlActivity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.databinding.ActivityImgsBinding
import com.WelneRex.JLManager.ui.jlActivity.adpater.ActivityImageAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.BaseActivity

/**
 * 反馈图片浏览：extra "piclist" 图片列表，"pos" 先显示的那张
 */
class ImgsActivity : BaseActivity() {
    private lateinit var binding: ActivityImgsBinding

    override fun getLayout() {
        binding = ActivityImgsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(true).init()
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra("piclist") as ArrayList<PictureList>
        val pos = intent.getIntExtra("pos", 0)
        // One picture a page, swiped sideways
        val manager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.listImg.layoutManager = manager
        binding.listImg.adapter = ActivityImageAdapter(this, list)
        // The snap helper settles each fling on a single item, so every swipe lands on a whole
        // picture.
        PagerSnapHelper().attachToRecyclerView(binding.listImg)
        // Called before the first layout; the manager keeps the position and applies it when the
        // list is laid out.
        manager.scrollToPosition(pos)
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
    }
}

/*
 * Shows college courses in a vertical list with a matching horizontal tab strip, plus a "last
 * watched" banner. initData requests the course list and onResume requests the viewing history.
 * Both results come back through view-model LiveData observers set up in initView. A tab click
 * scrolls the list to the same position, and when list scrolling stops, the first visible item
 * drives the tab highlight. Each history result shows the banner and starts a one-shot five-second
 * Timer. Its task posts to a main-thread Handler that slides the banner away, and onPause cancels
 * that timer.
 */
package com.WelneRex.JLManager.ui.college

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.databinding.ActivityCollegeBinding
import com.WelneRex.JLManager.ui.college.adpater.CollegeAdapter
import com.WelneRex.JLManager.ui.college.adpater.CollegeTabAdapter
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import java.util.Timer
import java.util.TimerTask
import unnamed.BaseActivity

class CollegeActivity : BaseActivity() {
    private val viewModel: CollegeViewModel by viewModels()
    /**
     * Assigned in getLayout; initView, onPause and the handler all use it, so getLayout has to run
     * before them.
     */
    private lateinit var binding: ActivityCollegeBinding
    private var timer: Timer? = null //定义一个计时器
    private var timerTask: TimerTask? = null //定义一个计时任务
    /**
     * These four fields hold the last-viewed course from the latest history response and are read
     * when the banner is clicked.
     */
    var classFormat = 0
    var id = ""
    var pos = 0
    var prog = 0.0
    override fun getLayout() {
        binding = ActivityCollegeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)//隐藏导航栏
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        //数据观察
        viewModel.translateCollegeResult.observe(this, Observer {
            // Responses with any other status are ignored, leaving both lists without adapters.
            if (it.status == 200) {
                val header = CollegeAdapter(this, it.data)
                val manager0 = LinearLayoutManager(this);
                binding.listTab2.layoutManager = manager0
                binding.listTab2.adapter = header
                // Both adapters get the same data list, so tab position N and list position N
                // refer to the same item; the tab click and scroll listener below rely on that.
                adpater2 = CollegeTabAdapter(this, it.data)
                manager2 = LinearLayoutManager(this);
                manager2!!.orientation = LinearLayoutManager.HORIZONTAL
                binding.listTab.layoutManager = manager2
                binding.listTab.adapter = adpater2
                adpater2!!.setOnItemClickListener { holder, position ->
                    manager0.scrollToPosition(position)
                }

                header.setOnItemClickListener { holder, position ->

                }
            }
        })
        viewModel.translateHistoryResult.observe(this, Observer {
            if (it.status == 200) {
                // A null course name means there is no history, so the banner is hidden instead of
                // shown.
                if (it.data.lastViewCourseName == null) {
                    binding.rlLearn.visibility = View.GONE
                } else {
                    binding.rlLearn.visibility = View.VISIBLE
                    binding.tvBT2.setText("上次观看 " + it.data.lastViewCourseName)
                    classFormat = it.data.classFormat
                    id = it.data.courseMainId

                    // The server index starts at 1 while pos starts at 0: index 3 gives pos 2, and
                    // an index of 0 or below falls back to 0.
                    if (it.data.index >= 1) {
                        pos = it.data.index - 1
                    } else {
                        pos = 0
                    }
                    prog = it.data.lastViewSchedule
                    // Every history result restarts the auto-hide countdown, so the banner stays
                    // five seconds after the latest response.
                    this.startMethod1()

                }
            }
        })
        binding.listTab2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //表示RecyclerView的滑动状态
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = binding.listTab2.layoutManager
                val linearManager = layoutManager as LinearLayoutManager
                // Work happens only when scrolling settles, not on every scroll frame.
                if (newState === RecyclerView.SCROLL_STATE_IDLE) {
                    //获取第一个可见view的位置
                    val firstItemPosition = linearManager.findFirstVisibleItemPosition()
                    // The tab adapter is null until the course list has arrived, so an early
                    // scroll only updates rlTab.
                    if (adpater2 != null) {
                        adpater2!!.setChanged(firstItemPosition)
                        manager2!!.scrollToPosition(firstItemPosition)
                    }
                    // Example: if item 3 is first visible, tab 3 is highlighted and rlTab is
                    // shown; at the top (0), or with an empty list (-1), rlTab is hidden.
                    if (firstItemPosition > 0) {
                        binding.rlTab.visibility = View.VISIBLE
                    } else {
                        binding.rlTab.visibility = View.GONE
                    }
                    Log.i("testtest", firstItemPosition.toString() + "==========")
                }
            }

            //表示RecyclerView滑动的方向和距离
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }


        })

        //播放记录
        binding.rlLearn.setOnClickListener {
            // Format 0 opens the video screen with a resume position, and any other value opens
            // the web screen without one.
            if (classFormat == 0) {
                var intent = Intent(this, CollegeVideoActivity::class.java)
                intent.putExtra("pos", pos)
                intent.putExtra("id", id)
                // The double schedule is truncated to a Long, so 12.7 becomes 12.
                intent.putExtra("prog", prog.toLong())
                startActivity(intent)
            } else {
                var intent = Intent(this, CollegeWebActivity::class.java)
                intent.putExtra("pos", pos)
                intent.putExtra("id", id)
                startActivity(intent)
            }
        }
        binding.ivCancle.setOnClickListener {
            binding.rlLearn.visibility = View.GONE
        }
        //返回
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The filter fields isDelete=0 and status=1 go to the list request, and its result arrives
     * through translateCollegeResult.
     */
    override fun initData() {
        val json = JSONObject()
        json["isDelete"] = 0
        json["status"] = 1
        viewModel.translatCollege(json)
    }

    /**
     * Set only in the course-list observer; the scroll listener checks it for null before use.
     */
    private var adpater2: CollegeTabAdapter? = null
    var manager2: LinearLayoutManager? = null

    /**
     * History is re-requested on every resume, so the banner reappears after onPause has hidden
     * it, if history exists.
     */
    override fun onResume() {
        super.onResume()
        val json = JSONObject()
        json["watchId"] = UserUtis.getId()
        viewModel.translatCollegeHistory(json)
    }

    /**
     * Created on the main thread during construction, so messages posted from the Timer's
     * background thread run slideDown on the UI thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> //收起播放记录
                    slideDown(binding.rlLearn)
            }
        }
    }

    /**
     * 启动定时器，延时后收起播放记录
     */
    private fun startMethod1() {
        // Cancelling the previous timer prevents stacked countdowns; a cancelled Timer cannot be
        // reused, so a new one is created below.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (timerTask != null) {
            timerTask = null
        }
        timerTask = object : TimerTask() {
            override fun run() {
                val message = Message()
                message.what = 0 //自行定义一个数字0
                handler.sendMessage(message)
            }
        }
        timer = Timer()
        //延时5秒后执行一次
        timer!!.schedule(timerTask, 5000)
    }


    //当去到Activity不在前台或不可见时，则停止计时
    override fun onPause() {
        // Hiding the banner and cancelling the timer keep the slide animation from firing while
        // the screen is not in the foreground.
        super.onPause()
        binding.rlLearn.visibility = View.GONE
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (timerTask != null) {
            timerTask = null
        }
    }

    fun slideDown(view: View) {

        //向左平移出控件宽度
        val translateAnimation = TranslateAnimation(
            0f, -view.width.toFloat(), 0f, 0f
        )
        // Example: a 300 px wide banner moves from x 0 to x -300 over 500 ms.
        translateAnimation.duration = 500
        //动画执行完成后，停留在完成状态，而不会回到动画执行前的状态
        translateAnimation.fillAfter = true
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // After the slide ends, the view is set to GONE and its animation cleared, so when it
            // is made VISIBLE again it appears at its normal place rather than shifted off-screen.
            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
                view.clearAnimation()
            }
        })
        view.startAnimation(translateAnimation)
    }
}

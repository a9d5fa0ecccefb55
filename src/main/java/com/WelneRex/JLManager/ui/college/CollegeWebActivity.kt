/*
 * Shows a course detail page in a WebView and tracks how far the user has read and how many
 * seconds they have watched, then uploads a study record each time the activity pauses. initData
 * requests the course detail, and the observer, on status 200, picks the sub-course at pos, loads
 * the page and starts a one-second timer. The page reports its height through the "android"
 * JavaScript bridge to seed the progress, and scrolling can only raise it afterwards. onPause
 * uploads the record and stops the timer, and onResume restarts it once courseSubId is known.
 */
package com.WelneRex.JLManager.ui.college

import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import com.WelneRex.JLManager.databinding.Web2LayoutBinding
import com.WelneRex.JLManager.utils.Apputils
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import java.util.Timer
import java.util.TimerTask
import unnamed.BaseActivity

class CollegeWebActivity:BaseActivity() {
    private lateinit var binding: Web2LayoutBinding
    /**
     * Screen height in dip, compared with the page height h in pageHeight.
     */
    private var height = 0
    /**
     * Reading progress as a percentage, sent as learningSchedule; scrolling only raises it, while
     * pageHeight overwrites it.
     */
    private var prog : Long = 0
    private var prog2 : Long = 0
    private var pos = 0

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var see_time: Int = 0 //看课程的时间

    private var max_h = 0

    //添加网课任务记录
    private var id: String = ""
    private var start_time: String = ""
    private var courseSubId: String = ""

    private val viewModel:CollegeViewModel by viewModels()

    override fun getLayout() {
       binding = Web2LayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        pos = intent.getIntExtra("pos", 0)
        id = intent.getStringExtra("id").toString()

        // Taken once at creation, so every record from this screen carries the same watchTime.
        start_time = Apputils.getDate("yyyy-MM-dd HH:mm:ss")

        //获得手机屏幕信息，并算出屏幕高度
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        height = Apputils.px2dip(this, dm.heightPixels)


        //设置网页信息
        val webSettings = binding.webLayout.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true) //设置是否可缩放
        webSettings.builtInZoomControls = true //设置缩放按钮是否显示
        webSettings.displayZoomControls = false //设置是否显示缩放按钮

        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true


        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        //让网页可以调用activity中的方法
        binding.webLayout.addJavascriptInterface(this, "android")

        binding.topTitle.text = "课程详情"

        //点击事件
        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.webLayout.webViewClient = object :WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        viewModel.translateCollegeDetailResult.observe(this){
            if (it.status == 200){
                // pos from the intent picks which entry of courseDetailList is recorded; a
                // non-empty courseSubId also lets onResume restart the timer.
                courseSubId = it.data.courseDetailList[pos].id
                Log.i("test","https://h5.courses.example/mdsh5/pagesB/pages/scheme/editorDesc?id="+id+"&wid="+UserUtis.getId())
                binding.webLayout.loadUrl("https://h5.courses.example/mdsh5/pagesB/pages/scheme/editorDesc?id="+id+"&wid="+UserUtis.getId()+"&token="+UserUtis.getToken()+"&pos="+pos)
                startMethod1()
            }
        }

        //监听网页的滑动的进度
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val c =  v.getChildAt(0).measuredHeight
            val s = v.measuredHeight
            // Scroll position over the scrollable range, e.g. child 3000, view 1000, scrollY 1000
            // gives 1000/2000*100 = 50, and reaching the bottom gives 100.
            val l = ((scrollY.toDouble()/(c-s))*100).toLong()
            Log.i("test","${l}===============$prog")
            // Keeps the furthest point reached, so scrolling back up never lowers the recorded
            // progress.
            if (l>=prog){
                prog =l
            }
        })

        binding.imgBack.setOnClickListener {
            finish()
        }

    }

    override fun initData() {
        val obj = JSONObject()
        obj.put("courseMainId", id)
        obj.put("watchId", UserUtis.getId().toLong())
        viewModel.translatCollegeDetail(obj)
    }


    /**课程详情网页传来的页面高度*/
    @JavascriptInterface
    fun pageHeight(h: Int){
        // Bridge calls arrive off the main thread, so the fields are updated on the UI thread.
        this@CollegeWebActivity.runOnUiThread {
            max_h = h
            // Share of the page visible on the first screen, e.g. screen 800 and page 2000 give
            // 40; a page no taller than the screen counts as fully read.
            prog = if (h>height){
                ((height.toDouble()/h)*100).toLong()
            }else{
                100
            }

            Log.i("test","${max_h}===============${height}")
        }
    }

    /**退出页面时上传播放记录*/
    override fun onPause() {
        super.onPause()
        val obj = JSONObject()
        obj.put("courseMainId",id)
        obj.put("courseSubId",courseSubId)
        // see_time is the number of timer ticks, in seconds, and is never reset, so each pause
        // sends the running total.
        obj.put("learningSchedule",prog)
        obj.put("watchDuration",see_time)
        obj.put("watchId",UserUtis.getId())
        obj.put("watchTime",start_time)

        viewModel.translateAddStudyRecord(obj)


        // Stops counting while the screen is not visible.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (timerTask != null) {
            timerTask = null
        }
    }



    override fun onResume() {
        super.onResume()
        // Before the detail result arrives courseSubId is empty, so the observer starts the timer
        // instead.
        if (timer == null && courseSubId.isNotEmpty()) {
            startMethod1()
        }
    }

    /**
     * Ticks are posted here so see_time is only changed on the thread that created the handler.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                see_time++
            }
        }
    }

    // 使用Timer，timerTask
    private fun startMethod1() {
        // Cancels any previous timer so two timers never add seconds twice.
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
                message.what = 0
                handler.sendMessage(message)
            }
        }
        timer = Timer()
        // The first tick runs at once, then one each 1000 ms, and each tick adds one second to
        // see_time.
        timer!!.schedule(timerTask, 0, 1000)
    }


}

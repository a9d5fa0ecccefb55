/*
 * Plays the lessons of one course in an embedded video player and reports watching progress to the
 * view model. initView reads the starting lesson index, course id and progress from the launching
 * intent. It observes the course detail result requested in initData and fills the title, lesson
 * line, learner count, cover and lesson list from it. A one-second Timer posts messages to the
 * handler, which counts see_time, and startMethod1 restarts that count. Lesson switches, onPause
 * and the player listener send study records built from id, courseSubId, prog, see_time and
 * start_time, and they reset see_time so each record covers one stretch of watching.
 */
package com.WelneRex.JLManager.ui.college

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.WelneRex.JLManager.databinding.CollegeCurriculum2Binding
import com.WelneRex.JLManager.ui.college.adpater.CurriculumItemAdapter
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.OnVideoListener
import com.WelneRex.JLManager.utils.TextViewUtils
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import unnamed.BaseActivity
import java.util.Timer
import java.util.TimerTask

class CollegeVideoActivity : BaseActivity() {
    private lateinit var binding: CollegeCurriculum2Binding
    private val viewModel: CollegeViewModel by viewModels()
    /**
     * Sent as courseMainId; it starts from the intent and is replaced by the selected lesson's
     * courseId on an inline switch.
     */
    private var id = ""
    /**
     * Index into courseDetailList of the playing lesson; a negative value selects the
     * single-lesson layout in the observer.
     */
    private var pos = 0
    /**
     * Last value read from binding.video.videoDuration, sent as learningSchedule.
     */
    private var prog = 0L
    /**
     * Set when the player listener reports true; while it is set, onPause sends no record and
     * keeps the timer.
     */
    private var IsOver = false
    private var see_time = 0
    /**
     * Taken with the pattern "yyyy-MM-dd HH:mm:ss" when a lesson begins and sent as watchTime.
     */
    private var start_time = ""
    private var courseMainId = ""
    /**
     * Stays empty until the detail result arrives, which onResume uses to decide whether there is
     * anything to time.
     */
    private var courseSubId = ""
    /**
     * Kept in fields so startMethod1, onPause and onDestroy can cancel the running count.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    // Counts watched seconds, one tick per message from the timer
    private val handler = @SuppressLint("HandlerLeak") object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what == 0 counts, which is the code the TimerTask in startMethod1 sends once a
            // second.
            if (msg.what == 0) {
                see_time++
            }
        }
    }

    override fun getLayout() {
        binding = CollegeCurriculum2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        // Falls back to 0, the first lesson, when the extra is absent.
        pos = intent.getIntExtra("pos", 0)
        id = intent.getStringExtra("id").toString()
        prog = intent.getLongExtra("prog", 0)
        start_time = Apputils.getDate("yyyy-MM-dd HH:mm:ss")

        // Only status 200 is handled; any other status leaves the screen and the timer untouched.
        viewModel.translateCollegeDetailResult.observe(this) { result ->
            if (result.status == 200) {
                TextViewUtils.SetTextView2(this, binding.tvDesc, result.data.introduce, 5, 40)
                // This branch indexes courseDetailList with pos, so pos must be below the list
                // size.
                if (pos >= 0) {
                    binding.tvTitle.text = result.data.courseDetailList[pos].subTitle
                    binding.tvTime.text =
                        "第" + (pos + 1) + "课时 I 时长" + transfom(result.data.courseDetailList[pos].videoTime)
                    binding.tvNum.text = result.data.courseDetailList[pos].learningNum.toString() + "人学习过"
                    courseSubId = result.data.courseDetailList[pos].id
                    binding.video.setUp(result.data.courseDetailList[pos].videoUrl, "")
                    if (result.data.courseDetailList[pos].coverUrl != null) {
                        Glide.with(this).load(result.data.courseDetailList[pos].coverUrl)
                            .apply(RequestOptions().transform(CenterCrop()))
                            .into(binding.video.posterImageView)
                    }
                    binding.video.startVideo()

                    binding.rlList.visibility = View.VISIBLE
                    binding.listCurriculum.visibility = View.VISIBLE
                    // The adapter gets the result's own list, so the learnningSchedule change made
                    // on a lesson switch is visible after notifyItemChanged.
                    val curriculumItemAdapter =
                        CurriculumItemAdapter(this, result.data.courseDetailList)
                    val layoutManager = LinearLayoutManager(this)
                    binding.listCurriculum.layoutManager = layoutManager
                    binding.listCurriculum.adapter = curriculumItemAdapter
                    curriculumItemAdapter.setChanged(pos)
                    // Begins counting seconds for the lesson that was just started.
                    startMethod1()
                    curriculumItemAdapter.setOnItemClickListener { _, position ->
                        if (result.data.courseDetailList[position].classFormat == 0) {
                            // Read from the outgoing lesson's player before setUp replaces its
                            // source.
                            prog = binding.video.videoDuration
                            Log.i("aaaa", "${prog}===========")
                            // A record for the lesson being left is sent only when prog is below
                            // 100.
                            if (prog < 100) {
                                val map1 = JSONObject()
                                map1["courseMainId"] = id
                                map1["courseSubId"] = courseSubId
                                map1["learningSchedule"] = prog
                                map1["watchDuration"] = see_time
                                map1["watchId"] = UserUtis.getId()
                                map1["watchTime"] = start_time
                                viewModel.translateAddStudyRecord(map1)
                            }
                            binding.tvTitle.text = result.data.courseDetailList[position].subTitle
                            binding.tvTime.text =
                                "第" + (position + 1) + "课时 I 时长" + transfom(result.data.courseDetailList[position].videoTime)
                            binding.tvNum.text =
                                result.data.courseDetailList[position].learningNum.toString() + "人学习过"
                            // pos still points at the outgoing lesson, so its stored schedule is
                            // raised: prog 40 against 25.0 becomes 40.0.
                            if (prog > result.data.courseDetailList[pos].learnningSchedule) {
                                result.data.courseDetailList[pos].learnningSchedule = prog.toDouble()
                                curriculumItemAdapter.notifyItemChanged(pos)
                            }
                            // From here the state moves to the clicked lesson: flag cleared,
                            // index, player source and cover replaced.
                            IsOver = false
                            pos = position
                            curriculumItemAdapter.setChanged(pos)
                            binding.video.setUp(result.data.courseDetailList[pos].videoUrl, "")
                            if (result.data.courseDetailList[pos].coverUrl != null) {
                                Glide.with(this@CollegeVideoActivity)
                                    .load(result.data.courseDetailList[pos].coverUrl)
                                    .apply(RequestOptions().transform(CenterCrop()))
                                    .into(binding.video.posterImageView)
                            }
                            binding.video.startVideo()
                            // Reset after the outgoing record was sent, so the new lesson counts
                            // from zero.
                            see_time = 0
                            id = result.data.courseDetailList[pos].courseId
                            courseSubId = result.data.courseDetailList[pos].id
                            start_time = Apputils.getDate("yyyy-MM-dd HH:mm:ss")
                            // startMethod1 cancels the old timer first, so only one count runs.
                            startMethod1()
                        } else {
                            // The current lesson keeps its state; only the clicked position and
                            // current id are passed on.
                            val intent =
                                Intent(this@CollegeVideoActivity, CollegeWebActivity::class.java)
                            intent.putExtra("pos", position)
                            intent.putExtra("id", id)
                            startActivity(intent)
                        }
                    }
                } else {
                    // With a negative pos only the first item is shown, numbered by its own index
                    // field, and the lesson list is hidden.
                    binding.tvTime.text =
                        "第" + (result.data.courseDetailList[0].index + 1) + "课时 I 时长" + transfom(
                            result.data.courseDetailList[0].videoTime
                        )
                    binding.tvTitle.text = result.data.courseDetailList[0].subTitle
                    courseSubId = result.data.courseDetailList[0].id
                    binding.video.setUp(result.data.courseDetailList[0].videoUrl, "")
                    if (result.data.courseDetailList[0].coverUrl != null) {
                        Glide.with(this).load(result.data.courseDetailList[0].coverUrl)
                            .apply(RequestOptions().transform(CenterCrop()))
                            .into(binding.video.posterImageView)
                    }
                    binding.video.startVideo()
                    binding.rlList.visibility = View.GONE
                    binding.listCurriculum.visibility = View.GONE
                    // The record goes out right after startVideo, with see_time as counted so far.
                    prog = binding.video.videoDuration
                    if (prog < 100) {
                        val map1 = JSONObject()
                        map1["courseMainId"] = result.data.courseDetailList[0].courseId
                        map1["courseSubId"] = courseSubId
                        map1["learningSchedule"] = prog
                        map1["watchDuration"] = see_time
                        map1["watchId"] = UserUtis.getId()
                        map1["watchTime"] = start_time
                        viewModel.translateAddStudyRecord(map1)
                    }
                    startMethod1()
                }
            }
        }
        binding.video.setLisenter(object : OnVideoListener {
            override fun onSelected(isover: Boolean) {
                // true marks the lesson as finished: a record with schedule 100 is sent and the
                // count restarts from zero.
                if (isover) {
                    IsOver = true
                    val map1 = JSONObject()
                    map1["courseMainId"] = id
                    map1["courseSubId"] = courseSubId
                    map1["learningSchedule"] = 100
                    map1["watchDuration"] = see_time
                    map1["watchId"] = UserUtis.getId()
                    map1["watchTime"] = start_time
                    viewModel.translateAddStudyRecord(map1)
                    see_time = 0
                } else {
                    // A false after a finish means playback resumed, so the flag is cleared and
                    // counting starts again.
                    if (IsOver) {
                        IsOver = false
                        see_time = 0
                        startMethod1()
                    }
                }
            }

        })
        // Closes the screen; onPause then sends the pending record.
        binding.ivBack.setOnClickListener { finish() }

    }

    override fun initData() {
        // Relies on id having been read from the intent in initView; watchId is sent as a Long
        // here but as-is in study records.
        val map1 = JSONObject()
        map1["courseMainId"] = id
        map1["watchId"] = UserUtis.getId().toLong()
        viewModel.translatCollegeDetail(map1)
    }


    /**
     * Splits seconds into minutes and seconds with no hour part: 754 gives "12:34", 3725 gives
     * "62:05", and both parts are zero-padded below 10.
     */
    fun transfom(time: Int): String {
        var time = time
        var minute = 0L
        minute = (time / 60).toLong()
        var second: Long = 0
        time %= 60
        second = (time % 60).toLong()
        return if (minute < 10) "0" + minute + ":" + if (second < 10) "0" + second else second
        else minute.toString() + ":" + if (second < 10) ("0" + second) else second
    }

    override fun onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Read before all players are released.
        prog = binding.video.videoDuration
        Jzvd.releaseAllVideos()
        // After a finished lesson the record with schedule 100 has already gone out, so none is
        // sent here.
        if (!IsOver) {
            val map1 = JSONObject()
            map1["courseMainId"] = id
            map1["courseSubId"] = courseSubId
            map1["learningSchedule"] = prog
            map1["watchDuration"] = see_time
            map1["watchId"] = UserUtis.getId()
            map1["watchTime"] = start_time
            viewModel.translateAddStudyRecord(map1)
            see_time = 0

            // Stops counting while paused; onResume starts a new timer because this one is set to
            // null.
            if (null != timer) {
                timer?.cancel()
                timer = null
            }
            if (null != timerTask) {
                timerTask = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts counting only when no timer runs and a lesson has been loaded.
        if (timer == null && courseSubId.isNotEmpty()) {
            startMethod1()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so no more messages reach the handler after the activity is gone.
        timer?.cancel()
        timer = null
        timerTask = null
    }

    private fun startMethod1() {
        // Cancels any earlier timer first; without it two timers would each add a second every
        // second.
        if (null != timer) {
            timer?.cancel()
            timer = null
        }
        if (null != timerTask) {
            timerTask = null
        }
        timerTask = @SuppressLint("HandlerLeak")
        object : TimerTask() {
            override fun run() {
                val message = Message()
                message.what = 0
                handler.sendMessage(message)
            }
        }
        timer = Timer()
        // Runs the first tick at once and then every 1000 ms, so see_time gains one as soon as
        // counting starts.
        timer!!.schedule(timerTask, 0, 1000)
    }
}

/*
 * Shows one course's detail page: the cover, title, counts, intro and lesson list, plus either a
 * start button or a resume row for the last lesson viewed. Each onResume shows the loading view
 * and starts a one-shot Timer; 800 ms later its task posts message 0 to handler, which asks
 * CollegeViewModel for the detail of id. The result arrives through translateCollegeDetailResult,
 * which refills list, pos and prog and rebuilds the adapter. The click handlers read those fields
 * to open CollegeVideoActivity for lessons with classFormat 0 and CollegeWebActivity for the rest,
 * passing pos and id. onPause cancels the timer and drops any pending message.
 */
package com.WelneRex.JLManager.ui.college

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.databinding.CollegeCurriculumBinding
import com.WelneRex.JLManager.ui.college.adpater.CurriculumItemAdapter
import com.WelneRex.JLManager.utils.TextViewUtils
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import java.util.Timer
import java.util.TimerTask
import unnamed.BaseActivity

class CollegeCurriculumActivity : BaseActivity() {
    private lateinit var binding: CollegeCurriculumBinding
    private val viewModel: CollegeViewModel by viewModels()
    /**
     * Course id from the launching intent; it is sent as courseMainId and forwarded to the lesson
     * screens.
     */
    private var id: String = ""
    /**
     * Resume target taken from lastViewRecord.index; rlLearn reads any value above 0 as one-based,
     * so it opens list[pos - 1].
     */
    private var pos: Int = 1
    /**
     * Copy of the latest courseDetailList, used by the button handlers after the observer has run;
     * it is empty until then.
     */
    var list: ArrayList<CollegeDetail.Data.CourseDetail> = arrayListOf()
    /**
     * Playback position from lastViewSchedule, passed as the "prog" extra when resuming a video.
     */
    private var prog: Long = 0
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // A missing extra becomes the text "null", because toString is called on the nullable
        // result.
        id = intent.getStringExtra("id").toString()
        viewModel.translateCollegeDetailResult.observe(this, Observer {
            // Only status 200 hides the loading view and updates the screen; any other result
            // leaves the loading view showing.
            if (it.status == 200) {
                this.binding.llLoading.visibility = View.GONE
                list.clear()
                list.addAll(it.data.courseDetailList)
                val requestOptions = RequestOptions()
                    .transform(CenterCrop())
                Glide.with(this)
                    .load(it.data.coverUrl)
                    .apply(requestOptions) // Apply the RequestOptions to the request
                    .into(this.binding.ivImg)
                this.binding.tvTitle.text = it.data.title
                this.binding.tvTime.text = "共${it.data.courseNum}课时"
                this.binding.tvNum.text = "${it.data.learningNum}人学习过"
                TextViewUtils.SetTextView2(
                    this,
                    this.binding.tvDesc,
                    it.data.introduce,
                    5,
                    40
                )
                // The resume row needs a last-viewed lesson name; a null record or a null name
                // falls back to the start button.
                if (it.data.lastViewRecord?.lastViewCourseName == null) {
                    this.binding.btnLearn.visibility = View.VISIBLE
                    this.binding.rlLearn.visibility = View.GONE
                } else {
                    // Non-positive indexes are clamped to 0; for example, index -1 gives pos 0,
                    // and the resume row then opens the first lesson.
                    pos = if (it.data.lastViewRecord!!.index > 0) {
                        it.data.lastViewRecord!!.index
                    } else {
                        0
                    }

                    this.binding.btnLearn.visibility = View.GONE
                    this.binding.rlLearn.visibility = View.VISIBLE
                    this.binding.tvBT1.text =
                        "已学  ${it.data.studiedCourseNum}课时/共${it.data.courseNum}课时"
                    this.binding.tvBT2.text = "上次观看 ${it.data.lastViewRecord!!.lastViewCourseName}"
                    prog = it.data.lastViewRecord!!.lastViewSchedule.toLong()
                }
                // A new adapter is built on every successful result, so each refresh replaces the
                // list contents.
                var adapter =
                    CurriculumItemAdapter(this@CollegeCurriculumActivity, it.data.courseDetailList);
                var layoutmanager = LinearLayoutManager(this@CollegeCurriculumActivity);
                this.binding.listCurriculum.layoutManager = layoutmanager
                this.binding.listCurriculum.adapter = adapter
                adapter.setOnItemClickListener(object :
                    CurriculumItemAdapter.OnItemClickListener {
                    override fun OnItemClick(holder: RecyclerView.ViewHolder, i: Int) {
                        // The click reads from the result captured here, so position i indexes the
                        // same courseDetailList the adapter shows; only video lessons get a
                        // per-lesson prog.
                        if (it.data.courseDetailList[i].classFormat == 0) {
                            val intent = Intent(
                                this@CollegeCurriculumActivity,
                                CollegeVideoActivity::class.java
                            )
                            intent.putExtra("pos", i)
                            intent.putExtra("id", id)
                            intent.putExtra(
                                "prog",
                                it.data.courseDetailList[i].learnningSchedule.toLong()
                            )
                            startActivity(intent)
                        } else {
                            val intent = Intent(
                                this@CollegeCurriculumActivity,
                                CollegeWebActivity::class.java
                            )
                            intent.putExtra("pos", i)
                            intent.putExtra("id", id)
                            startActivity(intent)
                        }
                    }
                })
            }
        })
        this.binding.btnLearn.setOnClickListener {
            // Does nothing until a result has filled list; it always opens the first lesson
            // without a saved position.
            if (list.size > 0) {
                if (list[0].classFormat == 0) {
                    val i =
                        Intent(this@CollegeCurriculumActivity, CollegeVideoActivity::class.java)
                    i.putExtra("pos", 0)
                    i.putExtra("id", id)
                    startActivity(i)
                } else {
                    val i = Intent(this@CollegeCurriculumActivity, CollegeWebActivity::class.java)
                    i.putExtra("pos", 0)
                    i.putExtra("id", id)
                    startActivity(i)
                }

            }
        }
        this.binding.ivCancle.setOnClickListener {
            this.binding.rlLearn.visibility = View.GONE
        }
        this.binding.rlLearn.setOnClickListener {
            // Example: index 3 gives pos 3 and opens list[2], while pos 0 takes the else branch
            // and opens list[0]; both branches pass prog only to the video screen.
            if (list.size > 0 && pos > 0) {
                if (list[pos - 1].classFormat == 0) {
                    val i =
                        Intent(this@CollegeCurriculumActivity, CollegeVideoActivity::class.java)
                    i.putExtra("pos", pos - 1)
                    i.putExtra("id", id)
                    i.putExtra("prog", prog)
                    startActivity(i)
                } else {
                    val i = Intent(this@CollegeCurriculumActivity, CollegeWebActivity::class.java)
                    i.putExtra("pos", pos - 1)
                    i.putExtra("id", id)
                    startActivity(i)
                }
            } else {
                if (list[pos].classFormat == 0) {
                    val i =
                        Intent(this@CollegeCurriculumActivity, CollegeVideoActivity::class.java)
                    i.putExtra("pos", pos)
                    i.putExtra("id", id)
                    i.putExtra("prog", prog)
                    startActivity(i)
                } else {
                    val i = Intent(this@CollegeCurriculumActivity, CollegeWebActivity::class.java)
                    i.putExtra("pos", pos)
                    i.putExtra("id", id)
                    startActivity(i)
                }
            }
        }
        this.binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Timer tasks run on a background thread, so this handler, created while the activity is built
     * on the main thread, moves the request back to the main thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                val jsonObject = JSONObject().apply {
                    put("courseMainId", id)
                    put("watchId", UserUtis.getId().toLong())
                }
                viewModel.translatCollegeDetail(jsonObject)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shown before each refresh and hidden by the observer once a 200 result arrives, so the
        // detail is reloaded whenever the screen comes back to the foreground.
        binding.llLoading.visibility = View.VISIBLE
        startMethod1()
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending request if the screen leaves before the 800 ms delay ends, and removes a
        // message that is already queued.
        timer?.cancel()
        timer = null
        handler.removeMessages(0)
    }

    private fun startMethod1() {
        // 先把定时器对象取消了
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        // 再把任务置空
        if (timerTask != null) {
            timerTask = null
        }
        //TimerTask 是个抽象类,实现了Runable接口
        timerTask = object : TimerTask() {
            override fun run() {
                val message = Message()
                message.what = 0
                handler.sendMessage(message)
            }
        }

        // A fresh Timer is needed because a cancelled Timer cannot schedule again; the task is
        // scheduled once with an 800 ms delay and does not repeat.
        timer = Timer() //开启定时器

        // 延时800毫秒执行一次
        timer!!.schedule(
            timerTask,
            800
        )
    }


    override fun initData() {
    }

    override fun getLayout() {
        // Inflates the binding that initView and the observer use; binding must be set before
        // either one touches its views.
        binding = CollegeCurriculumBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}

/*
 * Robolectric tests of the college screens: the catalogue with its resume panel, a course's lesson
 * list, a text lesson in a WebView and a video lesson. Results are checked through views, started
 * intents, and the requests and data the backend recorded. Each test logs in its own id, and the
 * backend is not reset between tests. records() selects the addStudyRecord posts for one lesson,
 * which is how study time and progress are checked after a screen pauses.
 */
package com.WelneRex.JLManager.ui.college

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.TestBackend
import com.WelneRex.JLManager.waitFor
import com.braletro.network.UserUtis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollegeJobsTest {
    private val stub = TestBackend.stub
    private val app = RuntimeEnvironment.getApplication()

    private fun login(id: String) {
        // The session is set directly, with no login screen.
        UserUtis.setToken("token-$id"); UserUtis.setId(id); UserUtis.setIsAuth(2)
    }

    /**
     * setup() runs create, start and resume; the controller is returned so tests can pause and
     * resume it.
     */
    private fun <T : Activity> start(c: Class<T>, i: Intent = Intent(app, c)) = Robolectric.buildActivity(c, i).setup()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Matches the JSON body as text, so it depends on "courseSubId":"X" being written without
     * spaces.
     */
    private fun records(sub: String) = stub.requests().filter { it.path() == "/mds/schoolBussiness/addStudyRecord" && it.body().contains("\"courseSubId\":\"$sub\"") }

    private fun RecyclerView.tap(pos: Int) {
        // RecyclerView creates no item views until it is measured and laid out; a 1080x4000 frame
        // makes the first holders exist, and !! fails otherwise.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /** The catalogue by classification and the resume panel for the last lesson watched (seed record). */
    @Test
    fun catalogueAndResume() {
        login("10001")
        val college = start(CollegeActivity::class.java).get()
        waitFor { college.findViewById<RecyclerView>(R.id.list_tab2).adapter?.itemCount == 2 && college.findViewById<View>(R.id.rl_learn).visibility == View.VISIBLE }
        assertEquals("上次观看 第一课 认识健康管理", text(college, R.id.tv_b_t2))
        college.findViewById<View>(R.id.rl_learn).performClick()
        val next = shadowOf(college).nextStartedActivity
        assertEquals(CollegeVideoActivity::class.java.name, next.component!!.className)
        // The extras come from the seed record of the last lesson viewed.
        assertEquals("5101", next.getStringExtra("id"))
        assertEquals(0, next.getIntExtra("pos", -1))
        assertEquals(100L, next.getLongExtra("prog", 0))
    }

    /** A steward who watched nothing sees the catalogue without a resume panel. */
    @Test
    fun noHistoryHidesResume() {
        login("10002")
        val college = start(CollegeActivity::class.java).get()
        // Waits until this user's last-view request has been sent; the following waitFor { true }
        // gives its reply one more looper pass.
        waitFor { college.findViewById<RecyclerView>(R.id.list_tab2).adapter != null && stub.requests().any { it.path() == "/mds/schoolBussiness/getLastViewRecord" && it.token() == "token-10002" } }
        waitFor { true }
        assertEquals(View.GONE, college.findViewById<View>(R.id.rl_learn).visibility)
    }

    /** A text course's lessons; its lesson page loads and its study record is kept on leaving. */
    @Test
    fun courseLessonsAndTextLessonRecord() {
        login("10004")
        val courseCtl = start(CollegeCurriculumActivity::class.java, Intent(app, CollegeCurriculumActivity::class.java).putExtra("id", "5102"))
        val course = courseCtl.get()
        waitFor { text(course, R.id.tv_title) == "慢病管理实务" }
        assertTrue(course.findViewById<View>(R.id.btn_learn).isShown)
        course.findViewById<RecyclerView>(R.id.list_curriculum).tap(0)
        val next = shadowOf(course).nextStartedActivity
        // Pausing the course here stands for leaving it; it is resumed at the end.
        courseCtl.pause()
        assertEquals(CollegeWebActivity::class.java.name, next.component!!.className)

        val ctl = start(CollegeWebActivity::class.java, next)
        val web = ctl.get()
        waitFor { shadowOf(web.findViewById<WebView>(R.id.web_layout)).lastLoadedUrl != null }
        // The URL carries the course id, the user id, the token and the lesson position.
        assertTrue(shadowOf(web.findViewById<WebView>(R.id.web_layout)).lastLoadedUrl.contains("editorDesc?id=5102&wid=10004&token=token-10004&pos=0"))
        web.pageHeight(10)
        waitFor { true }
        // Pausing the lesson page posts its study record.
        ctl.pause()
        waitFor { records("5121").isNotEmpty() }
        assertTrue(records("5121").last().body().contains("\"learningSchedule\":100"))
        // Back on the lesson, its seconds go on counting.
        fun seconds() = Regex("\"watchDuration\":(\\d+)").find(records("5121").last().body())!!.groupValues[1].toInt()
        val (n, before) = records("5121").size to seconds()
        // Resumes, waits 2.1 real seconds, then pauses again, so the next record is at least 2
        // seconds longer.
        ctl.resume(); Thread.sleep(2100); waitFor { true }; ctl.pause()
        waitFor { records("5121").size > n }
        assertTrue(seconds() >= before + 2)
        // Back on the course, the lesson is the last one viewed.
        courseCtl.resume()
        waitFor { course.findViewById<View>(R.id.rl_learn).visibility == View.VISIBLE }
        assertEquals("上次观看 高血压管理要点", text(course, R.id.tv_b_t2))
    }

    /** A video lesson opened from its course plays its title and records study time on leaving. */
    @Test
    fun videoLessonRecordsStudy() {
        login("10003")
        val course = start(CollegeCurriculumActivity::class.java, Intent(app, CollegeCurriculumActivity::class.java).putExtra("id", "5101")).get()
        waitFor { text(course, R.id.tv_title) == "健康管家基础" }
        assertEquals(View.VISIBLE, course.findViewById<View>(R.id.btn_learn).visibility)
        // Position 1 opens the video lesson.
        course.findViewById<RecyclerView>(R.id.list_curriculum).tap(1)
        val ctl = start(CollegeVideoActivity::class.java, shadowOf(course).nextStartedActivity)
        waitFor { text(ctl.get(), R.id.tv_title) == "第二课 沟通技巧" }
        ctl.pause()
        waitFor { records("5112").isNotEmpty() }
        // Checks the stored data, not only the request, for a record saved under this user's
        // watchId.
        assertTrue(stub.data().getAsJsonArray("studyRecords").any { it.asJsonObject["courseSubId"].asString == "5112" && it.asJsonObject["watchId"].asString == "10003" })
    }
}

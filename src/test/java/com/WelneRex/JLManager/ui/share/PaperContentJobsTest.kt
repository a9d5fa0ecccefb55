/*
 * Robolectric tests of the morning paper, its articles and the shared content screens, with a
 * ShareJobs login before each test and a close after it. Each test opens a screen from an Intent,
 * waits for data with waitFor and taps rows, often inside nested RecyclerViews. It checks both
 * what the screen shows and what the backend recorded, such as share bodies and the query of a
 * removal. The removal test and the add test put the backend data back at their end: the first
 * re-enables the content it disabled, and the second drops the content it created.
 */
package com.WelneRex.JLManager.ui.share

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.share.ShareJobs.row
import com.WelneRex.JLManager.waitFor
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The morning paper and its articles, shared content. */
@RunWith(RobolectricTestRunner::class)
class PaperContentJobsTest {
    @Before fun login() = ShareJobs.login()
    @After fun close() = ShareJobs.close()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Builds a fresh Intent on every read, so extras put on one never carry into the next.
     */
    private val home get() = Intent(RuntimeEnvironment.getApplication(), MorningActivity::class.java)

    @Test
    fun morningPaperTodayCollectShareAndHistory() {
        val m = ShareJobs.collects(MorningActivity::class.java, home)
        val root = m.window.decorView
        assertTrue(ShareJobs.shows(m, "健康早报 3月20日"))
        // The month name and the date share one text view with four spaces between them, so that
        // spacing is part of the expected text.
        assertEquals("March    2024/03/20", root.text(R.id.tv_time4))
        // 1301 is the paper shown first; sharing it through tv_file records MORNING_PAPER.
        assertTrue(ShareJobs.share(m.findViewById(R.id.tv_share2), "1301", R.id.tv_file).contains("MORNING_PAPER"))
        // The count is read after today's share, so the check below isolates the effect of the
        // history share.
        val count = root.text(R.id.tv_share_num)
        m.findViewById<View>(R.id.tv_history).performClick()
        val history = ShareJobs.sheet()
        val list = history.findViewById<RecyclerView>(R.id.recomment_list2)
        // Row 1 of the history sheet is paper 1302, and its share body carries that earlier
        // paper's title.
        assertTrue(ShareJobs.share(list.row(1).findViewById(R.id.tv_share), "1302", R.id.tv_file, history).contains("健康早报 3月19日"))
        assertEquals(count, root.text(R.id.tv_share_num))   // a past paper's share leaves today's count
        // Tapping the same history row opens that paper in a new MorningActivity.
        list.row(1).performClick()
        val past = ShareJobs.open(MorningActivity::class.java, shadowOf(m).nextStartedActivity)
        waitFor { ShareJobs.shows(past, "健康早报 3月19日") }
    }

    @Test
    fun paperArticleOpensCollectsAndShares() {
        val m = ShareJobs.open(MorningActivity::class.java)
        // Each outer list_new row holds its own inner list_new; row 0 of the inner list is article
        // 1311.
        m.findViewById<RecyclerView>(R.id.list_new).row(0).findViewById<RecyclerView>(R.id.list_new).row(0).performClick()
        val w = ShareJobs.collects(MorningWebActivity::class.java, shadowOf(m).nextStartedActivity)
        waitFor { ShareJobs.url(w) == "https://h5.health-app.example/paper/1311?app=1&scid=1311&srcid=1301" }
        // The share body names paper 1301 as sourceContentId, the same value the url passes as
        // srcid.
        assertTrue(ShareJobs.share(w.findViewById(R.id.tv_share), "1311").contains("\"sourceContentId\":\"1301\""))
    }

    @Test
    fun contentFiltersByLabelSharesAndRemovesMine() {
        val a = ShareJobs.open(ContentActivity::class.java)
        val all = a.fragmentList[0] as ContentItemFragment
        // The first tab holds all three contents.
        waitFor { all.commentlist.size == 3 }
        val v = all.requireView()
        v.findViewById<View>(R.id.iv_more).performClick()
        // iv_more opens the label panel, and row 1 of the first group's list_tab is the label that
        // leaves only 1402.
        v.findViewById<RecyclerView>(R.id.list_bq2).row(0).findViewById<RecyclerView>(R.id.list_tab).row(1).performClick()   // 运动
        waitFor { all.commentlist.map { it.id } == listOf("1402") }
        val row = v.findViewById<RecyclerView>(R.id.content_list).row(0)
        assertTrue(ShareJobs.share(row.findViewById(R.id.tv_share), "1402").contains("SHARE_CONTENT"))
        // Fragment 3 lists the user's own contents; comparing sets ignores their order.
        val mine = a.fragmentList[3] as ContentItemFragment
        waitFor { mine.commentlist.map { it.id }.toSet() == setOf("1401", "1403") }
        mine.requireView().findViewById<RecyclerView>(R.id.content_list).row(0).findViewById<View>(R.id.iv_delete).performClick()
        // The id is read before the confirm, because the list loses that row once the removal
        // succeeds.
        val removed = mine.commentlist[0].id
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_btn1).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" && mine.commentlist.size == 1 }
        // The disable call carries the removed id in its query.
        assertTrue(ShareJobs.requests("/mds/share/content/disable").any { it.query() == "id=$removed" })
        // readNum is taken before the open, so the wait below looks for exactly one more read.
        val read = mine.commentlist[0].readNum
        mine.requireView().findViewById<RecyclerView>(R.id.content_list).row(0).performClick()
        ShareJobs.open(ContentWebActivity::class.java, shadowOf(a).nextStartedActivity)
        waitFor { mine.commentlist[0].readNum == read + 1 }   // the row left after a removal counts its read
        // Switches the removed content back to contentStatus 1 and shareStatus 0 so later tests
        // see it again; this runs only when every step above passed.
        ShareJobs.stub.data().getAsJsonArray("contents").map { it.asJsonObject }.first { it["id"].asString == removed }
            .run { addProperty("contentStatus", 1); addProperty("shareStatus", 0) }
    }

    @Test
    fun addContentChecksLinkAndAgreementThenOpensIt() {
        val a = ShareJobs.open(ContentAddActivity::class.java)
        val add = a.findViewById<View>(R.id.btn_add)
        // The first click has no link, so it fails on that check before the agreement is looked
        // at.
        add.performClick()
        assertEquals("请完善您的公众号文章链接", ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.edit_url).setText("https://mp.weixin.qq.com/s/new1")
        add.performClick()
        assertEquals("请先勾选共享协议", ShadowToast.getTextOfLatestToast())
        a.findViewById<View>(R.id.check_img).performClick()
        // Only with a link and the agreement ticked does the click open the label sheet.
        add.performClick()
        val d = ShareJobs.sheet()
        d.findViewById<RecyclerView>(R.id.list_tab).row(0).findViewById<RecyclerView>(R.id.list_tab).row(0).performClick()   // 养生
        d.findViewById<View>(R.id.add_btn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "生成成功" }
        val contents = ShareJobs.stub.data().getAsJsonArray("contents")
        // New content is appended, so the last element is the one just made.
        val c = contents.last().asJsonObject
        // labelList prints as its JSON array, so the expected text joins the title and that array
        // with a space.
        assertEquals("夏季防暑小常识 [\"养生\"]", c["title"].asString + " " + c["labelList"])
        val detail = ShareJobs.open(ContentWebActivity::class.java, shadowOf(a).nextStartedActivity)
        // The detail url is the content's shareUrl followed by app=1 and scid set to the new id.
        waitFor { ShareJobs.url(detail) == c["shareUrl"].asString + "?app=1&scid=" + c["id"].asString }
        // The removal runs only when the assertions above pass.
        contents.remove(c)
    }

    @Test
    fun searchOpensContentThatCollectsAndShares() {
        // Both search screens are built from this one Intent with type 1.
        val search = Intent(RuntimeEnvironment.getApplication(), ContentSearchActivity::class.java).putExtra("type", 1)
        val s = ShareJobs.open(ContentSearchActivity::class.java, search)
        s.findViewById<EditText>(R.id.edit_v).setText("拉伸")
        // Tapping tv_cancle with text entered runs the search.
        s.findViewById<View>(R.id.tv_cancle).performClick()
        waitFor { s.searchList.map { it.id } == listOf("1402") }
        s.findViewById<RecyclerView>(R.id.list_search).row(0).performClick()
        val d = ShareJobs.collects(ContentWebActivity::class.java, shadowOf(s).nextStartedActivity)
        assertTrue(ShareJobs.share(d.findViewById(R.id.tv_share), "1402").contains("SHARE_CONTENT"))
        // The second screen lists the earlier query in list_history, so the search history
        // outlasts the first screen.
        val again = ShareJobs.open(ContentSearchActivity::class.java, search)
        again.findViewById<RecyclerView>(R.id.list_history).row(0).performClick()   // 拉伸, searched above
        waitFor { again.searchList.map { it.id } == listOf("1402") }
        again.findViewById<RecyclerView>(R.id.list_search).row(0).performClick()
        // The second pass only checks which screen the row launches, without building it.
        assertEquals(ContentWebActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }
}

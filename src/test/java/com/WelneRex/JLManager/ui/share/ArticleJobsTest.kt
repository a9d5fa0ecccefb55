/*
 * Robolectric tests of the article and video screens, driven through ShareJobs against the shared
 * backend data. Each test logs in, opens a screen and uses waitFor until the fragments'
 * commentlist is loaded. It then taps rows and share buttons and checks the request bodies and
 * queries the backend recorded. The paging test adds ten articles to the news collection under the
 * stub's lock and removes them in a finally block, so the other tests see the collection
 * unchanged.
 */
package com.WelneRex.JLManager.ui.share

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.share.ShareJobs.row
import com.WelneRex.JLManager.ui.share.ShareJobs.settle
import com.WelneRex.JLManager.waitFor
import com.braletro.network.UserUtis
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Articles and videos. */
@RunWith(RobolectricTestRunner::class)
class ArticleJobsTest {
    @Before fun login() = ShareJobs.login()
    @After fun close() = ShareJobs.close()

    @Test
    fun articlesFilterByLabelPageAndRefreshFromPageOne() {
        val news = ShareJobs.stub.data().getAsJsonArray("news")
        // Ten copies of the first article with ids t1 to t10, not recommended, each created a day
        // after the one before, so t10 is the newest.
        val extra = (1..10).map { i -> news[0].deepCopy().asJsonObject.apply {
            addProperty("newsId", "t$i"); addProperty("recommended", 0); addProperty("createTime", "2025-01-%02d 08:00:00".format(i)) } }
        // Holding the stub's lock keeps this change from interleaving with other code that
        // synchronizes on the stub.
        synchronized(ShareJobs.stub) { extra.forEach(news::add) }
        try {
            val a = ShareJobs.open(ArticleActivity::class.java)
            val f = a.fragmentList[0] as ArticleItemFragment
            val list = f.requireView().findViewById<RecyclerView>(R.id.list_article)
            val ranked = listOf(1, 2).map { a.fragmentList[it] as ArticleItemFragment }   // 最多分享, 最多浏览
            waitFor { ranked.map { it.commentlist.firstOrNull()?.newsId } == listOf("1103", "1102") }
            // The first page stops at ten of the thirteen articles, three from the data plus the
            // ten copies.
            waitFor { f.commentlist.size == 10 }
            // t10 leads the list because it has the latest createTime of all the articles.
            assertEquals("t10", f.commentlist[0].newsId)
            // The copies keep the first article's title, so row 0 shows that title even though its
            // id is t10.
            assertEquals(news[0].asJsonObject["title"].asString, list.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
            // Ending a scroll loads the next page, which brings the count to 13 (10 + 3).
            list.settle()
            waitFor { f.commentlist.size == 13 }
            // A refresh reloads from page one, so the count drops back to 10, and distinct checks
            // that the new rows replaced the old ones instead of being appended.
            a.onRefresh()
            waitFor { f.commentlist.size == 10 && f.commentlist.map { it.newsId }.distinct().size == 10 }
            // Only 1103 and 1101 appear here because every added copy has recommended set to 0.
            waitFor { a.commentlist.map { it.newsId } == listOf("1103", "1101") }   // the recommended strip
            f.requireView().findViewById<RecyclerView>(R.id.list_bq).row(2).performClick()   // 运动
            waitFor { f.commentlist.map { it.newsId } == listOf("1102") }
        } finally {
            // This runs even when an assertion fails, so later tests find the news array as it
            // was.
            synchronized(ShareJobs.stub) { extra.forEach(news::remove) }
        }
    }

    @Test
    fun moreDialogSharesThePickedRecommendedArticle() {
        val a = ShareJobs.open(ArticleActivity::class.java)
        waitFor { a.commentlist.size == 2 }
        a.findViewById<View>(R.id.tv_more).performClick()
        val more = ShareJobs.sheet()
        val row = more.findViewById<RecyclerView>(R.id.recomment_list2).row(1)
        // Row 1 of the sheet is the second recommended article, so the recorded share must name
        // its id together with the screen's ShareId.
        val body = ShareJobs.share(row.findViewById(R.id.tv_share), a.commentlist[1].newsId, R.id.tv_file, more)
        assertTrue(body.contains("\"shareSource\":\"NEWS\"") && body.contains(a.ShareId))
    }

    @Test
    fun readCollectAndShareAnArticle() {
        val a = ShareJobs.open(ArticleActivity::class.java)
        val f = a.fragmentList[0] as ArticleItemFragment
        // Without the added copies, the news collection holds three articles.
        waitFor { f.commentlist.size == 3 }
        f.requireView().findViewById<RecyclerView>(R.id.list_article).row(0).performClick()
        // The web screen is built from the exact Intent that the row tap started.
        val web = ShareJobs.collects(WebActivity::class.java, shadowOf(a).nextStartedActivity)
        waitFor { ShareJobs.url(web) == "https://h5.health-app.example/news/1103?app=1&scid=1103" }
        // Opening the article sends a request to the increment endpoint with that article's id as
        // its query.
        assertTrue(ShareJobs.requests("/cms/news/inc").any { it.query() == "id=1103" })
        val body = ShareJobs.share(web.findViewById(R.id.tv_share), "1103")
        assertTrue(body.contains("\"id\":\"${web.ShareId}\"") && body.contains("高血压患者的饮食建议"))
        // Card mode off: the card prompt comes first, and its 不再提醒 goes on to the share sheet.
        UserUtis.setCheckCard(false)
        // The latest dialog and the current share-record count are taken first, so the new sheet
        // can be told apart from older ones and the new record shows up as a count above n.
        val last = ShadowDialog.getLatestDialog(); val n = ShareJobs.requests("/mds/interaction/shared/add").size
        web.findViewById<View>(R.id.tv_share).performClick()
        val prompt = ShareJobs.sheet(last).apply { findViewById<View>(R.id.tv_btn2).performClick() }
        ShareJobs.sheet(prompt).findViewById<View>(R.id.tv_wx).performClick()
        // A rising count shows that sharing through tv_wx was recorded even with card mode off.
        waitFor { ShareJobs.requests("/mds/interaction/shared/add").size > n }
    }

    @Test
    fun videosShareARowAndTheDetailPlaysCollectsAndShares() {
        val a = ShareJobs.open(VideoActivity::class.java)
        val f = a.fragmentList[0] as VideoItemFragment
        val list = f.requireView().findViewById<RecyclerView>(R.id.list_article)
        // The first video tab loads two videos.
        waitFor { f.commentlist.size == 2 }
        val ranked = listOf(1, 2).map { a.fragmentList[it] as VideoItemFragment }   // 最多分享, 最多浏览
        waitFor { ranked.map { it.commentlist.firstOrNull()?.newsId } == listOf("1202", "1201") }
        val body = ShareJobs.share(list.row(1).findViewById(R.id.tv_share), f.commentlist[1].newsId)
        // isNotEmpty keeps an empty ShareId from matching an empty id field in the body.
        assertTrue(body.contains("\"shareSource\":\"VIDEO\"") && f.ShareId.isNotEmpty() && body.contains("\"id\":\"${f.ShareId}\""))
        // Row 0 opens the detail screen, which must show that row's title and also share as VIDEO.
        list.row(0).performClick()
        val d = ShareJobs.collects(VideoDetailActivity::class.java, shadowOf(a).nextStartedActivity)
        assertEquals(f.commentlist[0].title, d.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(ShareJobs.share(d.findViewById(R.id.tv_share), f.commentlist[0].newsId).contains("VIDEO"))
    }
}

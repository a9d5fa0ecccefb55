/*
 * Robolectric tests of the poster and product screens. Before each test the user logs in,
 * ShareJobs.Gallery is set up as the provider for the media authority, and storage read and write
 * permissions are granted, so code that saves or reads images can run. ShareJobs.close tears the
 * screens down after each test. Each test opens a screen, waits for its lists to fill and taps
 * tags, tabs and share buttons. It then checks the sheets shown, the request bodies the backend
 * recorded, and the text or drawables in views.
 */
package com.WelneRex.JLManager.ui.share

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.share.adpater.ProductAdpater
import com.WelneRex.JLManager.ui.share.ShareJobs.row
import com.WelneRex.JLManager.waitFor
import com.braletro.network.UserUtis
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Posters and products. */
@RunWith(RobolectricTestRunner::class)
class PosterProductJobsTest {
    @Before fun login() {
        ShareJobs.login()
        Robolectric.setupContentProvider(ShareJobs.Gallery::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    @After fun close() = ShareJobs.close()

    /**
     * Reads the title of every row except the adapter's last item, so an itemCount of 3 gives two
     * titles.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount - 1).map { row(it).findViewById<TextView>(R.id.item_title).text.toString() }

    @Test
    fun postersFilterByClassAndSharePlainThenHd() {
        val a = ShareJobs.open(PosterActivity::class.java)
        val top = a.fragmentList[0] as PosterFragment
        val f = top.fragmentList[0] as PosterItemFragment
        // The inner fragment holds three posters, and the outer fragment holds 1511 and 1513 in
        // either order.
        waitFor { f.commentlist.size == 3 && top.commentlist.map { it.id }.toSet() == setOf("1511", "1513") }
        f.requireView().findViewById<RecyclerView>(R.id.list_bq).row(1).performClick()   // 节日
        waitFor { f.commentlist.map { it.id } == listOf("1511") }
        // The same share view is tapped twice, before and after the card setting changes.
        val share = f.requireView().findViewById<RecyclerView>(R.id.list_article).row(0).findViewById<View>(R.id.item_share)
        share.performClick()
        val plain = ShareJobs.sheet()
        // With the card setting as it is at login, the sheet has no iv_hd_ewm view.
        assertNull(plain.findViewById<View>(R.id.iv_hd_ewm))
        plain.findViewById<View>(R.id.tv_file).performClick()
        assertTrue(ShareJobs.shareOf("1511").contains("POSTER"))
        // Turning the share card off makes the next sheet carry iv_hd_ewm.
        UserUtis.setShareCard(false)
        share.performClick()
        val hd = ShareJobs.sheet(plain)
        assertNotNull(hd.findViewById<View>(R.id.iv_hd_ewm))
        hd.findViewById<View>(R.id.tv_file).performClick()
        // Both shares must be recorded, so at least two share bodies name 1511.
        waitFor { ShareJobs.requests("/mds/interaction/shared/add").count { it.body().contains("\"1511\"") } >= 2 }
    }

    @Test
    fun posterDetailCollectsAndSharesWithItsTitle() {
        val a = ShareJobs.open(PosterActivity::class.java)
        val f = (a.fragmentList[0] as PosterFragment).fragmentList[0] as PosterItemFragment
        waitFor { f.commentlist.size == 3 }
        // The row is found by id, so the test does not depend on where 1512 sits in the list.
        f.requireView().findViewById<RecyclerView>(R.id.list_article).row(f.commentlist.indexOfFirst { it.id == "1512" }).performClick()
        val d = ShareJobs.collects(PosterDetailActivity::class.java, shadowOf(a).nextStartedActivity)
        waitFor { d.findViewById<TextView>(R.id.poster_title).text.toString() == "早安海报" }
        assertTrue(ShareJobs.share(d.findViewById(R.id.tv_share), "1512", R.id.tv_file).contains("\"contentTitle\":\"早安海报\""))
        // Turning the card off once the details are shown shares the poster's merged image.
        val m = ShareJobs.open(PosterDetailActivity::class.java, Intent(d, PosterDetailActivity::class.java).putExtra("id", "1511"))
        waitFor { m.findViewById<TextView>(R.id.poster_title).text.toString() == "春分海报" }
        m.findViewById<View>(R.id.ll_card).performClick()
        assertTrue(m.imgUrl.endsWith("img/po1m.png"))
    }

    @Test
    fun productsByCategoryAndSeriesShareWithSnapshot() {
        // Gives product 2003 a discount price of 299.99 before the screen loads; the row for 2003
        // must later show it.
        ShareJobs.stub.data().getAsJsonArray("goods").map { it.asJsonObject }.first { it["id"].asString == "2003" }.addProperty("discountPrice", 299.99)
        val a = ShareJobs.open(ProductActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.list_product)
        // Three items means two products plus the trailing item that titles leaves out.
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals(listOf("基础体检套餐", "高端全身体检"), list.titles())
        (list.adapter as ProductAdpater).setmHeadView(View(a))   // a header set on the shown list leaves its rows as they are
        // Setting a header leaves the product titles as they were.
        assertEquals(listOf("基础体检套餐", "高端全身体检"), list.titles())
        // A tag in the first row launches product 2001, passing its id as an extra.
        list.row(0).findViewById<RecyclerView>(R.id.list_bq).row(0).performClick()   // a tag opens its product
        assertEquals("2001", shadowOf(a).nextStartedActivity?.getStringExtra("id"))
        a.findViewById<RecyclerView>(R.id.list_bq).row(2).performClick()   // 高端体检
        // The series filter leaves one product, which is itemCount 2 with the trailing item.
        waitFor { list.adapter?.itemCount == 2 && list.titles() == listOf("高端全身体检") }
        a.findViewById<RecyclerView>(R.id.list_tab).row(1).performClick()  // 健康服务
        waitFor { list.adapter?.itemCount == 2 && list.titles() == listOf("三甲医院陪诊") }
        // The row shows the discount price set at the start.
        assertEquals("299.99", list.row(0).findViewById<TextView>(R.id.item_money).text.toString())
        // This share goes through tv_pyq in the sheet rather than tv_file.
        assertTrue(ShareJobs.share(list.row(0).findViewById(R.id.item_share), "2003", R.id.tv_pyq).contains("PRODUCT"))
        waitFor { ShareJobs.requests("/file/uploadfile/upload").isNotEmpty() }   // the snapshot upload runs beside the share record
        // The snapshot is of ll_goods: the goods area the screen fills, series strip and products.
        assertTrue(a.findViewById<ViewGroup>(R.id.ll_goods).let { it.findViewById<View>(R.id.list_bq) != null && it.findViewById<View>(R.id.list_product) === list })
    }

    @Test
    fun productSearchOpensDetailThatCollectsRecommendsSwitchesAndShares() {
        val s = ShareJobs.open(SearchProductActivity::class.java)
        s.findViewById<EditText>(R.id.edit_v).setText("高端")
        s.findViewById<View>(R.id.tv_cancle).performClick()
        val list = s.findViewById<RecyclerView>(R.id.list_product)
        waitFor { list.adapter?.itemCount == 2 }
        list.row(0).performClick()
        val intent = shadowOf(s).nextStartedActivity
        // The card id is set before the detail screen is built from the saved Intent.
        UserUtis.setCardId("501")
        val d = ShareJobs.collects(ProductDetailActivity::class.java, intent)
        // The recommended state is read from the mipmap the icon was created from, and tj_t counts
        // as recommended.
        fun recommended(a: android.app.Activity) = shadowOf(a.findViewById<ImageView>(R.id.iv_Recomment).drawable).createdFromResId == R.mipmap.tj_t
        d.findViewById<View>(R.id.ll_Recomment).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已成功推荐至我的名片" }
        // A second screen built from the same Intent starts as recommended, so the first tap's
        // change was stored.
        val again = ShareJobs.open(ProductDetailActivity::class.java, intent)
        waitFor { recommended(again) }
        again.findViewById<View>(R.id.ll_Recomment).performClick()
        // A second tap removes the recommendation, and the icon is no longer tj_t.
        waitFor { ShadowToast.getTextOfLatestToast() == "已从我的名片推荐中移除" && !recommended(again) }
        ShareJobs.done(again)
        // The price flag is read first, so the expected showPrice is its opposite: true expects 0
        // and false expects 1.
        val price = UserUtis.getMoneyOpen()
        d.findViewById<View>(R.id.ll_money).performClick()
        waitFor { ShareJobs.requests("/upms/employee/partner/editShow").lastOrNull()?.body()?.contains("\"showPrice\":${if (price) 0 else 1}") == true }
        // The first detail screen, d, still shares product 2002.
        assertTrue(ShareJobs.share(d.findViewById(R.id.tv_share), "2002", R.id.tv_file).contains("PRODUCT"))
    }
}

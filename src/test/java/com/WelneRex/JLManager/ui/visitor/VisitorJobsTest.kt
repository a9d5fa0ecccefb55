/*
 * Robolectric tests that drive the visitor screens against the shared TestBackend stub: the list
 * tabs with their sorting, filtering, paging and edits, then search, the customer detail pages,
 * the certificate and the H5 share flow. Each test builds real screens and taps views through the
 * top-level View and RecyclerView helpers. It then waits with waitFor or settle for the stub's
 * replies to run on the main looper, and checks the rows shown, the recorded request bodies or the
 * stub's stored data. A screen reached by a tap is built from the Intent the previous screen
 * started, which next takes.
 */
package com.WelneRex.JLManager.ui.visitor

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.TestBackend
import com.WelneRex.JLManager.waitFor
import com.braletro.network.UserUtis
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Lays the view out now: pagers add their pages, lists all rows. */
fun View.lay(h: Int = 40000) {
    // Both specs are EXACTLY, so the view takes 1080 by h whatever its layout params ask;
    // customersAtoZ passes a small h to get a list that shows only part of its rows.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, h)
}
/**
 * Lays out at full height first, and scrolls to pos and lays out again only if the holder is still
 * missing; the !! turns a row that never appears into an immediate failure.
 */
fun RecyclerView.row(pos: Int): View = lay().let { findViewHolderForAdapterPosition(pos) ?: scrollToPosition(pos).let { lay(); findViewHolderForAdapterPosition(pos) } }!!.itemView
/**
 * An id of 0 taps the row view itself; any other id taps that child of the row, and the call fails
 * if the row has no such child.
 */
fun RecyclerView.tap(pos: Int, id: Int = 0) = row(pos).let { if (id == 0) it else it.findViewById(id) }.performClick()
/** Rows shown, without the load-more footer (type 20). */
fun RecyclerView.rows(): Int = adapter?.let { a -> (0 until a.itemCount).count { a.getItemViewType(it) != 20 } } ?: 0
/** A drag that comes to rest, as the user's finger does. */
fun RecyclerView.drag() = RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java).apply { isAccessible = true }
    .let { it.invoke(this, RecyclerView.SCROLL_STATE_DRAGGING); it.invoke(this, RecyclerView.SCROLL_STATE_IDLE) }
/** Lets the replies in flight arrive. */
fun settle() = repeat(15) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

@RunWith(RobolectricTestRunner::class)
class VisitorJobsTest {
    private val stub = TestBackend.stub
    /**
     * The copy is taken in the constructor and JUnit makes a new instance per test, so restore
     * puts back the array as it stood before this test in place of the edited one.
     */
    private val saved = stub.data().getAsJsonArray("customers").deepCopy()

    /**
     * The id 10001 later shows up as employeeId in the records URL, and the user id shows up as
     * uid in the statistics URL.
     */
    @Before fun login() { UserUtis.setToken("token-10001"); UserUtis.setUserId("union-10001"); UserUtis.setId("10001") }
    @After fun restore() = stub.data().add("customers", saved)

    /**
     * Each call builds a fresh host activity and commits the tab with commitNow, so the fragment's
     * view exists when this returns.
     */
    private fun tab() = VisitorFragment.newInstance(0).also {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    /**
     * Lays out the tab's view first so its ViewPager attaches page fragments, then returns the
     * first child of type T; first throws when that page has not been added.
     */
    private inline fun <reified T : Fragment> Fragment.child() = requireView().lay().let { childFragmentManager.fragments.first { it is T } as T }
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
    private fun Fragment.list(id: Int = R.id.vistor_list) = requireView().findViewById<RecyclerView>(id)
    /**
     * Reads item_name at positions 0 until the counted rows, so it expects the footer to sit after
     * the customer rows.
     */
    private fun names(rv: RecyclerView) = (0 until rv.rows()).map { rv.row(it).findViewById<TextView>(R.id.item_name).text.toString() }
    /**
     * last throws when no request to path was recorded, so an assertion on the body also checks
     * that the call was made.
     */
    private fun lastBody(path: String) = stub.requests().last { it.path() == path }.body()
    /**
     * The cast fails on null, so calling this before any dialog has shown throws.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as Dialog
    /**
     * Robolectric removes the intent it returns, so each started screen is read once; the declared
     * non-null return fails when no activity was started.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * The index comes from names, which callers take from the screen's label_list in the picker's
     * row order; the latest dialog's tv_btn then confirms.
     */
    private fun pick(rv: RecyclerView, names: List<String>, name: String) { rv.tap(names.indexOf(name)); dialog().findViewById<View>(R.id.tv_btn).performClick() }

    @Test fun visitorListSortsRefreshesAndEndsPaging() {
        val f = tab().child<VisitorItem1Fragment>()
        val rv = f.list()
        waitFor { names(rv) == listOf("Amy", "陈先生", "刘女士", "周先生") }
        // The first tap on ll_px2 sorts by interact_count, which the request body records as
        // orderField.
        f.click(R.id.ll_px2)
        waitFor { names(rv) == listOf("Amy", "刘女士", "陈先生", "周先生") }
        assertTrue(lastBody("/mds/customer/appVisitCustomerList").contains("\"orderField\":\"interact_count\""))
        // A second tap on the same header reverses the order: the expected names are exactly the
        // previous list backwards.
        f.click(R.id.ll_px2)
        waitFor { names(rv) == listOf("周先生", "陈先生", "刘女士", "Amy") }
        // settle lets the refresh reply arrive before the request count is taken, so that reply is
        // not counted after the drag.
        f.onRefresh()
        settle()
        val n = stub.requests().size
        // With all four customers already on the first page, the test expects no pageNum 2 request
        // after the drag comes to rest.
        rv.drag()
        settle()
        assertTrue(stub.requests().drop(n).none { "\"pageNum\":2" in "${it.body()}" })
    }

    @Test fun filterByClassAndLabel() {
        val f = tab().child<VisitorItem1Fragment>()
        waitFor { f.list().rows() == 4 }
        f.click(R.id.top_sx)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The class label is found by name in the fragment's label_list, so the index follows
        // whatever order the stub returns; bq2_list's row 0 then has the second tag of its inner
        // list_tab tapped.
        dialog().findViewById<RecyclerView>(R.id.bq1_list).tap(f.label_list.indexOfFirst { it.labelName == "A类客户" })
        dialog().findViewById<RecyclerView>(R.id.bq2_list).row(0).findViewById<RecyclerView>(R.id.list_tab).tap(1)
        // screen_btn2 applies the choice, the request carries the tag in labelList, and the list
        // narrows to one customer.
        dialog().findViewById<View>(R.id.screen_btn2).performClick()
        waitFor { names(f.list()) == listOf("周先生") }
        assertTrue(lastBody("/mds/customer/appVisitCustomerList").contains("\"labelList\":\"糖尿病\""))
        f.click(R.id.top_sx)   // 老客户 beside 糖尿病: the dialog joins them with '|'
        dialog().findViewById<RecyclerView>(R.id.bq2_list).row(1).findViewById<RecyclerView>(R.id.list_tab).tap(1)
        dialog().findViewById<View>(R.id.screen_btn2).performClick()
        // Adding the second tag brings back two names, so the joined labels widen the match.
        waitFor { names(f.list()) == listOf("陈先生", "周先生") }
    }

    @Test fun editClassLabelsAndProfileFromTheList() {
        val f = tab().child<VisitorItem1Fragment>()
        val rv = f.list()
        waitFor { rv.rows() == 4 }
        // The tap goes to row 2's ll_bq child, which opens the class picker for that customer.
        rv.tap(2, R.id.ll_bq)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        pick(dialog().findViewById(R.id.recomment_list), f.label_list.map { it.labelName }, "A类客户")
        waitFor { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // Row 2 of the list is the stub's customer at index 1; the object is kept and read again
        // after the name edit, which passes only because the stub changes it in place.
        val c = stub.data().getAsJsonArray("customers")[1].asJsonObject
        assertEquals("[\"A类客户\"]", c["classifyName"].toString())
        rv.tap(2, R.id.item_bj)
        dialog().findViewById<EditText>(R.id.edit_name).setText("刘芳")
        dialog().findViewById<View>(R.id.tv_btn).performClick()
        waitFor { names(rv).contains("刘芳") }
        assertEquals("刘芳", c["customerName"].asString)
    }

    @Test fun customersAtoZ() {
        val tab = tab()
        tab.click(R.id.top_bq2)
        val f = tab.child<VisitorItem3Fragment>()
        val letters = f.list(R.id.letter_list)
        waitFor { letters.rows() == 4 }
        // a list one and a half groups high: tapping C brings group C to the top, scrolling on marks L
        val h = f.list().row(0).height
        // row(0) above laid the list out at full height; this shrinks it to one and a half
        // first-group heights, for example 450 px for a 300 px group.
        f.list().lay(h * 3 / 2)
        letters.tap(1)
        // The letter tap only requests a scroll, and this layout pass applies it, after which
        // group C at position 1 is the first visible.
        f.list().lay(h * 3 / 2)
        assertEquals(1, (f.list().layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        f.list().scrollBy(0, f.list().getChildAt(0).height)
        // The highlight is checked through the resource id the background drawable was created
        // from.
        assertEquals(R.drawable.letter_bg, shadowOf(letters.row(2).findViewById<View>(R.id.item_title).background).createdFromResId)
        // row() lays the list out at full height again, so group 1 is bound whatever the scroll.
        val group = f.list().row(1)
        assertEquals("C", group.findViewById<TextView>(R.id.item_title).text)
        // Each group holds its own nested vistor_list; tapping its first customer starts the
        // detail screen with the id extra.
        group.findViewById<RecyclerView>(R.id.vistor_list).tap(0)
        assertEquals("6001", next(f.requireActivity()).getStringExtra("id"))
    }

    @Test fun customersByStatus() {
        val tab = tab()
        // Setting the pager's page directly selects the status tab; child then finds its fragment
        // after layout.
        tab.requireView().findViewById<ViewPager>(R.id.tab_viewpager).currentItem = 2
        val f = tab.child<VisitorItem2Fragment>()
        waitFor { f.list().rows() == 4 }
        // Lets replies to the first load finish before the filter taps.
        settle()
        f.click(R.id.top_bq2)
        waitFor { names(f.list()) == listOf("陈先生") }
        f.click(R.id.top_bq3)
        waitFor { names(f.list()) == listOf("周先生") }
    }

    @Test fun searchIgnoresBlankAndFindsByName() {
        val tab = tab()
        tab.child<VisitorItem1Fragment>().click(R.id.iv_search)
        val a = Robolectric.buildActivity(SearchVisitorActivity::class.java, next(tab.requireActivity())).setup().get()
        val n = stub.requests().size
        // Text of spaces only counts as blank: tv_cancle then sends no list request and leaves the
        // screen open.
        a.findViewById<EditText>(R.id.edit_v).setText("   ")
        a.findViewById<View>(R.id.tv_cancle).performClick()
        settle()
        assertTrue(stub.requests().drop(n).none { it.path() == "/mds/customer/appVisitCustomerList" } && !a.isFinishing)
        a.findViewById<EditText>(R.id.edit_v).setText("周")
        a.findViewById<View>(R.id.tv_cancle).performClick()
        waitFor { names(a.findViewById(R.id.list_product)) == listOf("周先生") }
        // Only the non-blank query is stored, under the Visitor key.
        assertEquals(listOf("周"), UserUtis.getCdHistory("Visitor"))
        // the "none" view of an empty search goes away with the next results
        a.findViewById<EditText>(R.id.edit_v).setText("无此人")
        a.findViewById<View>(R.id.tv_cancle).performClick()
        waitFor { a.findViewById<View>(R.id.tv_none).visibility == View.VISIBLE }
        a.findViewById<EditText>(R.id.edit_v).setText("周")
        a.findViewById<View>(R.id.tv_cancle).performClick()
        waitFor { names(a.findViewById(R.id.list_product)) == listOf("周先生") }
        // tv_none has to be hidden again once results arrive.
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_none).visibility)
        // a found customer's class opens the class picker
        a.findViewById<RecyclerView>(R.id.list_product).tap(0, R.id.ll_bq)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Labels come from the search screen's own label_list, and the customer found is the
        // stub's entry at index 3.
        pick(dialog().findViewById(R.id.recomment_list), a.label_list.map { it.labelName }, "B类客户")
        waitFor { stub.data().getAsJsonArray("customers")[3].asJsonObject["classifyName"].toString() == "[\"B类客户\"]" }
    }

    /**
     * A detail screen counts as loaded once item_name has text.
     */
    private fun detail(i: Intent) = Robolectric.buildActivity(VisitorDetailActivity::class.java, i).setup().get()
        .also { a -> waitFor { text(a, R.id.item_name).isNotEmpty() } }

    @Test fun customerDetailAndEdits() {
        val f = tab().child<VisitorItem1Fragment>()
        waitFor { f.list().rows() == 4 }
        f.list().tap(1)
        val a = detail(next(f.requireActivity()))
        assertEquals(listOf("陈先生", "已签约", "2人>"), listOf(R.id.item_name, R.id.item_bq1, R.id.item_num3).map { text(a, it) })
        a.findViewById<View>(R.id.item_type).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        pick(dialog().findViewById(R.id.recomment_list), a.label_list.map { it.labelName }, "B类客户")
        // item_type shows the new class name once the change returns.
        waitFor { text(a, R.id.item_type) == "B类客户" }
        a.findViewById<View>(R.id.item_bj).performClick()
        dialog().findViewById<EditText>(R.id.edit_name).setText("陈大爷")
        dialog().findViewById<View>(R.id.tv_btn).performClick()
        waitFor { text(a, R.id.item_name) == "陈大爷" }
    }

    @Test fun editTapWithoutACustomerLoadedDoesNothing() {
        val a = Robolectric.buildActivity(VisitorDetailActivity::class.java, Intent().putExtra("id", "6999")).setup().get()   // no such customer
        settle()
        // settle first lets the reply for the unknown id arrive; the edit tap must then open no
        // dialog at all.
        a.findViewById<View>(R.id.item_bj).performClick()
        assertTrue(ShadowDialog.getLatestDialog() == null)
    }

    @Test fun profileRecordsOrdersReachedAndStatistics() {
        val a = detail(Intent().putExtra("id", "6001"))
        // fragmentList holds the detail's pages by tab index, and pages 0, 1 and 3 are read below.
        val pages = a.fragmentList
        waitFor { pages[0].view?.findViewById<TextView>(R.id.tv_name)?.text == "老陈" }
        a.findViewById<View>(R.id.top_bq2).performClick()
        // The records URL joins the customer id from the intent, the employee id set in login and
        // type=2.
        assertTrue(shadowOf(pages[1].requireView().findViewById<android.webkit.WebView>(R.id.weblayout)).lastLoadedUrl.contains("customerId=6001&employeeId=10001&type=2"))
        a.findViewById<View>(R.id.top_bq4).performClick()
        waitFor { pages[3].requireView().findViewById<RecyclerView>(R.id.order_list).rows() == 1 }
        // item_num3 opens the reached-users screen, whose tv_num shows the count.
        a.findViewById<View>(R.id.item_num3).performClick()
        val reach = Robolectric.buildActivity(VisitorUserActivity::class.java, next(a)).setup().get()
        waitFor { text(reach, R.id.tv_num) == "2" }
        a.findViewById<View>(R.id.ll_tj).performClick()
        val stats = Robolectric.buildActivity(VisitorWebActivity::class.java, next(a)).setup().get()
        // The statistics URL carries cid=cu-1 and, as uid, the user id set in login.
        assertTrue(shadowOf(stats.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_layout).view as android.webkit.WebView).lastLoadedUrl.contains("cid=cu-1&uid=union-10001"))
    }

    @Test fun signingCertificate() {
        val a = detail(Intent().putExtra("id", "6004"))
        a.findViewById<View>(R.id.ll_zs).performClick()
        val c = Robolectric.buildActivity(CertificateActivity::class.java, next(a)).setup().get()
        waitFor { text(c, R.id.tv_zs) == "证书编号：QY20240305002" }
        c.findViewById<View>(R.id.tv_file).performClick()
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
    }

    @Test fun h5ViewerSharesTheCardAndUploads() {
        val stats = Robolectric.buildActivity(VisitorWebActivity::class.java, Intent().putExtra("uid", "cu-1")).setup().get()
        // RecordDetailHandle is called directly with a record JSON, and the intent it starts
        // builds H5WebActivity.
        stats.RecordDetailHandle("{\"id\":\"801\",\"type\":6,\"pageType\":8}")
        val a = Robolectric.buildActivity(H5WebActivity::class.java, next(stats)).setup().get()
        waitFor { text(a, R.id.top_title) == "健康评估" }
        a.findViewById<View>(R.id.web_layout).apply { visibility = View.VISIBLE; layoutParams = layoutParams.apply { height = 1920 } } // the page has loaded
        settle()
        a.findViewById<View>(R.id.tv_share).performClick()
        // Sharing waits first for a shareId, then for the share sheet.
        waitFor { a.shareId.isNotEmpty() && ShadowDialog.getLatestDialog() != null }
        // The Gallery provider is registered under the media authority before the snapshot, so the
        // image insert and path query reach it and the bytes go to a file in the cache directory.
        Robolectric.setupContentProvider(com.WelneRex.JLManager.ui.share.ShareJobs.Gallery::class.java, "media")
        val n = stub.requests().size
        dialog().findViewById<View>(R.id.tv_pyq).performClick() // 朋友圈: the snapshot goes up
        waitFor { stub.requests().drop(n).any { it.path() == "/file/uploadfile/upload" } }
        // Storage permissions are granted before chooseImages is called.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        a.chooseImages("")
        settle()
        val img = File.createTempFile("pick", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker's result is fed in by hand as one compressed three-byte file, whose upload
        // leads to the share record.
        PictureResultCallback(a).onResult(listOf(LocalMedia().apply { compressPath = img.path }))
        // The request sends detailContentId as the number 801, while the stub's stored share holds
        // it as the string "801".
        waitFor { stub.requests().any { it.path() == "/mds/interaction/shared/add" && it.body().contains("\"detailContentId\":801") } }
        waitFor { stub.data().getAsJsonArray("shares").any { "\"detailContentId\":\"801\"" in it.toString() } }
    }
}

package com.WelneRex.JLManager.ui.jlActivity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.TestBackend
import com.WelneRex.JLManager.databinding.AddresslayoutBinding
import com.WelneRex.JLManager.waitFor
import com.braletro.network.UserUtis
import com.google.zxing.Result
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

@RunWith(RobolectricTestRunner::class)
class ActivityJobsTest {
    private val stub = TestBackend.stub
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun login() = login("10001", "union-10001", "13800000001")

    private fun login(id: String, union: String, phone: String) {
        UserUtis.setToken("token-$id"); UserUtis.setUserId(union); UserUtis.setId(id)
        UserUtis.setPhone(phone); UserUtis.setUserName("张明"); UserUtis.setStewardGrade(2); UserUtis.setIsAuth(2)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun <T : Activity> start(c: Class<T>, i: Intent = Intent(app, c)) = Robolectric.buildActivity(c, i).setup().get()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun calls(path: String) = stub.requests().filter { it.path() == path }
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)
    private fun dialogShows(id: Int, text: String? = null) = ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.let { text == null || (it as TextView).text == text } == true

    private fun RecyclerView.row(pos: Int): View {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun RecyclerView.tap(pos: Int) { row(pos).performClick() }

    private fun detail(id: String): DetailActivity {
        val d = start(DetailActivity::class.java, Intent(app, DetailActivity::class.java).putExtra("id", id).putExtra("sponsor", ""))
        waitFor { d.info != null && d.binding.llLoading.visibility == View.GONE }
        return d
    }

    /** The list with its fee filter, the city picker's current location as filter, a row opens the detail. */
    @Test
    fun activityListFiltersByFeeAndCityAndOpensDetail() {
        val jl = start(JLActivity::class.java)
        val frag = jl.supportFragmentManager.fragments.filterIsInstance<ActivityFragment>().first { it.arguments!!.getInt("type") == 2 }
        waitFor { frag.list.size == 3 }
        val v = frag.requireView()
        v.findViewById<View>(R.id.ll_tab3).performClick()   // the third tab: internal activities
        waitFor { frag.list.map { it.id } == listOf("4003", "4001") }
        v.findViewById<View>(R.id.ll_tab1).performClick()
        waitFor { frag.list.size == 3 }
        // The first page's company filter sends the organiser's id; an empty answer would leave its rows and their adapter as they were.
        val first = jl.supportFragmentManager.fragments.filterIsInstance<ActivityFragment>().first { it.arguments!!.getInt("type") == 1 }
        waitFor { first.list.size == 2 && first.orglist.size == 2 }
        val shown = first.requireView().findViewById<RecyclerView>(R.id.list_app).adapter
        first.requireView().findViewById<View>(R.id.tv_sx2).performClick()
        first.requireView().findViewById<RecyclerView>(R.id.list_sx).tap(1)   // 城东服务中心
        waitFor { first.requireView().findViewById<RecyclerView>(R.id.list_app).adapter !== shown && first.list.map { it.id } == listOf("4003", "4001") }
        v.findViewById<View>(R.id.tv_sx4).performClick()   // the status list first, then the fee list in its place
        v.findViewById<View>(R.id.tv_sx5).performClick()
        v.findViewById<RecyclerView>(R.id.list_sx).tap(2)
        waitFor { frag.list.map { it.id } == listOf("4002") }
        assertEquals("收费", v.findViewById<TextView>(R.id.tv_sx5).text)
        // The drop-down closed after the choice; the filter bar stays.
        assertTrue(!v.findViewById<View>(R.id.list_sx).isShown && v.findViewById<View>(R.id.tv_sx1).isShown)
        assertTrue(calls("/mds/activity/app/list").last().body().contains("\"isPay\":1"))
        // The status list opens at the next tap; no cancelled activity empties the rows.
        v.findViewById<View>(R.id.tv_sx4).performClick()
        v.findViewById<RecyclerView>(R.id.list_sx).tap(6)   // 活动已取消
        waitFor { frag.list.isEmpty() && v.findViewById<RecyclerView>(R.id.list_app).adapter!!.itemCount == 0 }
        v.findViewById<View>(R.id.tv_sx4).performClick()
        v.findViewById<RecyclerView>(R.id.list_sx).tap(0)
        waitFor { frag.list.map { it.id } == listOf("4002") }

        // City picker: the device is in Beijing, the geocoder (reached as through a proxy) names the city.
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.91; longitude = 116.41 })
        v.findViewById<View>(R.id.tv_sx1).performClick()
        val picker = start(AddressActivity::class.java, shadowOf(jl).nextStartedActivity)
        // The hot-city rows reuse the id tv_address: take the screen's own view.
        val here = (AddressActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(picker) as AddresslayoutBinding).tvAddress
        waitFor { here.text == "北京市" }
        assertTrue(calls("/geocoder").last().query().contains("39.91"))
        here.performClick()
        assertTrue(picker.isFinishing)
        waitFor { calls("/mds/activity/app/list").last().body().contains("北京市") && frag.list.size == 1 }
        assertEquals("北京市", v.findViewById<TextView>(R.id.tv_sx1).text)

        v.findViewById<RecyclerView>(R.id.list_app).tap(0)
        val next = shadowOf(jl).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, next.component!!.className)
        assertEquals("4002", next.getStringExtra("id"))
    }

    /** An ended activity's detail with enrolled and signed lists, feedback shares and photos. */
    @Test
    fun detailShowsListsFeedbackAndPhotos() {
        // Two long feedbacks, folded at 8 lines.
        val feedbacks = stub.data().getAsJsonArray("activityFeedbacks")
        listOf("4203", "4204").map { id -> feedbacks[0].deepCopy().asJsonObject.apply { addProperty("id", id); addProperty("activityPicture", ""); addProperty("content", (1..10).joinToString("\n") { "$id-$it" }) } }
            .forEach { synchronized(stub) { feedbacks.add(it) } }
        val d = detail("4003")
        waitFor { d.binding.listQd.adapter != null && d.Feedadapter != null }
        assertEquals("活动已结束", d.binding.head.tvStatus.text)
        assertEquals("+活动反馈", d.binding.tvBtn.text)
        assertEquals(1, d.binding.listBm.adapter!!.itemCount)
        assertEquals(1, d.binding.listQd.adapter!!.itemCount)
        val fbs = stub.data().getAsJsonArray("activityFeedbacks").map { it.asJsonObject }.filter { it["activityId"].asString == "4003" }
        val good = fbs.count { it["type"].asInt == 0 }
        assertEquals("利好反馈：" + Math.round(good * 10000.0 / fbs.size) / 100.0 + "%     " + good + "条", d.binding.tvFkNum1.text)
        assertEquals("反馈列表(" + fbs.size + ")", d.binding.tvLfk1.text)
        assertEquals(listOf("张明"), d.Feedlist.map { it.createName }.distinct())   // 利好 (type 0) only
        val long = d.Feedlist.indexOfFirst { it.content.contains("\n") }   // bound before the other long one
        val content = d.binding.feedbackList.row(long).findViewById<TextView>(R.id.item_content)
        assertTrue(content.text.endsWith("...展开>"))
        content.performClick()
        assertEquals(d.Feedlist[long].content + "    收起", content.text.toString())
        d.binding.tvSx2.performClick()
        waitFor { d.Feedlist.map { it.createName } == listOf("赵强") }   // 负向 (type 1)
        d.binding.llLfk2.performClick()
        assertEquals(fbs.sumOf { it["activityPicture"].asString.split(",").count(String::isNotEmpty) }, d.binding.feedbackList.adapter!!.itemCount)
    }

    /** Call the organiser and navigate to the venue with an installed map app. */
    @Test
    fun callOrganiserAndNavigateToVenue() {
        val d = detail("4001")
        d.binding.llPhone.performClick()
        val dial = shadowOf(d).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:021-12345678"), dial.data)

        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.autonavi.minimap"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.autonavi.minimap" } })
        d.binding.head.rlAddress.performClick()
        waitFor { dialogShows(R.id.tv_type1) }
        dialogView(R.id.tv_type1).performClick()
        val nav = shadowOf(d).nextStartedActivity
        assertTrue(nav.dataString!!.startsWith("amapuri://route/plan/") && nav.data!!.getQueryParameter("dname") == "张杨路500号")
        assertTrue(nav.dataString!!, nav.dataString!!.contains("dlat=31.23&dlon=121.52"))
    }

    /** A steward not yet enrolled enrols and gets the voucher; the countdown runs until enrolment ends. */
    @Test
    fun enrolMyselfAndGetVoucher() {
        login("10002", "", "13800000002")
        val d = detail("4001")
        assertEquals("报名已开始", d.binding.head.tvStatus.text)
        assertTrue(d.binding.time1.text.toString().toInt() > 0)
        assertEquals("立即报名", d.binding.tvBtn.text)
        // Refused while the activity is full, the button works again once a place is free.
        val a = stub.data().getAsJsonArray("activities").map { it.asJsonObject }.first { it["id"].asString == "4001" }
        synchronized(stub) { a.addProperty("enrollNumber", 1) }
        d.binding.llBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "报名人数已满" }
        synchronized(stub) { a.addProperty("enrollNumber", 50) }
        d.binding.llBtn.performClick()
        waitFor { d.binding.tvBtn.text == "已报名" }
        assertTrue(d.Sharelist[0].toString().contains("mobile=13800000002&activityId=4001"))
        assertTrue(stub.data().getAsJsonArray("enrolls").any { it.asJsonObject["customerMobile"].asString == "13800000002" })
    }

    /** A customer activity opens the H5 sign-up form, which reports success through its bridge. */
    @Test
    fun enrolCustomerThroughH5Form() {
        val d = detail("4002")
        assertEquals("替客户报名99.0/人", d.binding.tvBtn.text)
        d.binding.llBtn.performClick()
        val web = start(JLWebActivity::class.java, shadowOf(d).nextStartedActivity)
        val wv = web.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_layout)
        val url = shadowOf(wv.view as android.webkit.WebView).lastLoadedUrl
        assertTrue(url, url.contains("/signUp?app=1&token=token-10001&employeeId=10001&activityId=4002"))
        web.EnrollSuccess("")
        waitFor { text(web, R.id.top_title) == "报名结果" }
    }

    /** Feedback with a photo from the detail's "+活动反馈"; bad input is refused first. */
    @Test
    fun addFeedbackWithPhoto() {
        val d = detail("4003")
        waitFor { calls("/mds/activity/app/staff").isNotEmpty() }
        d.binding.llBtn.performClick()
        val fb = start(JLFeedBackActivity::class.java, shadowOf(d).nextStartedActivity)
        fb.findViewById<View>(R.id.btn_add).performClick()
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast())
        fb.findViewById<View>(R.id.rl_type2).performClick()
        dialogView(R.id.tv_click).performClick()
        assertEquals("利好反馈", text(fb, R.id.tv_type))
        fb.findViewById<View>(R.id.btn_add).performClick()
        assertEquals("请输入反馈描述", ShadowToast.getTextOfLatestToast())
        fb.findViewById<TextView>(R.id.edit_feed).text = "讲得很实用"
        val photo = File(app.cacheDir, "p1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        fb.list.add(Uri.fromFile(photo))
        fb.findViewById<View>(R.id.btn_add).performClick()
        waitFor { dialogShows(R.id.dialog_title, "提交成功 感谢反馈") }
        val sent = calls("/mds/activity/feedbackAdd").last().body()
        assertTrue(sent, sent.contains("讲得很实用") && sent.contains("\"type\":0") && sent.contains("/file/"))
        dialogView(R.id.dialog_cancle).performClick()
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        assertTrue(fb.isFinishing)
    }

    /** Feedback's bad input: opened from the activities screen, no activity is chosen yet. */
    @Test
    fun feedbackWithoutActivityIsRefused() {
        val jl = start(JLActivity::class.java)
        jl.findViewById<View>(R.id.ll_feedback).performClick()
        val fb = start(JLFeedBackActivity::class.java, shadowOf(jl).nextStartedActivity)
        waitFor { calls("/mds/activity/finish/activity").isNotEmpty() && fb.Type2list.isNotEmpty() }
        fb.findViewById<View>(R.id.btn_add).performClick()
        assertEquals("请选择活动", ShadowToast.getTextOfLatestToast())
    }

    /** Collect, then share to a chat; the share dialog's tap records the share. */
    @Test
    fun collectAndShareActivity() {
        UserUtis.setCheckCard(true)
        val d = detail("4002")
        waitFor { calls("/mds/collection/list").isNotEmpty() }
        d.binding.llCollection.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == " 添加收藏成功" }
        // Without a card the share offers to create one first; going to create it leaves the screen usable.
        UserUtis.setCheckCard(false)
        d.binding.llShare.performClick()
        dialogView(R.id.tv_btn1).performClick()
        assertEquals(View.GONE, d.binding.llLoading.visibility)
        UserUtis.setCheckCard(true)
        d.binding.llShare.performClick()
        waitFor { dialogShows(R.id.tv_wx) }
        dialogView(R.id.tv_wx).performClick()
        // Every open detail screen hears the share event; this one records its activity with its share id.
        waitFor { calls("/mds/interaction/shared/add").any { it.body().contains("\"contentId\":\"4002\"") } }
        val share = calls("/mds/interaction/shared/add").last { it.body().contains("\"contentId\":\"4002\"") }.body()
        assertTrue(share, share.contains("ACTIVITY_DESIGN") && d.ShareId.isNotEmpty() && share.contains("\"id\":\"" + d.ShareId + "\""))
    }

    /** My activities, a row opens its detail, and the object tab filters. */
    @Test
    fun myActivitiesByTab() {
        val mine = start(JLMineActivity::class.java)
        waitFor { mine.list.size == 2 }
        mine.findViewById<RecyclerView>(R.id.list_mine).tap(0)
        val d = start(DetailActivity::class.java, shadowOf(mine).nextStartedActivity)
        waitFor { d.info?.data?.id == mine.list[0].id }
        mine.findViewById<View>(R.id.ll_tab2).performClick()
        waitFor { calls("/mds/activity/app/my/involved").last().query().contains("activityObject=1") }
        waitFor { mine.list.isEmpty() }
        mine.findViewById<View>(R.id.ll_tab3).performClick()   // internal activities
        waitFor { mine.list.map { it.id } == listOf("4001", "4003") }
        val customer = mine.findViewById<RecyclerView>(R.id.list_mine).row(1).findViewById<RecyclerView>(R.id.item_list).row(0)
        assertEquals("已签到", customer.findViewById<TextView>(R.id.item_type).text)   // 刘女士 at 4003
    }

    /** A scanned voucher signs the customer in once; a second scan is told so. */
    @Test
    fun scanVoucherSignsCustomerIn() {
        val scan = start(JLSCaptureActivity::class.java)
        // A customer enrolled after the steward himself, whose union id the scanner sends beside the voucher's mobile.
        val other = stub.data().getAsJsonArray("enrolls").let { l -> l[0].deepCopy().asJsonObject.apply { addProperty("id", "4104"); addProperty("customerMobile", "13900000002") }.also { synchronized(stub) { l.add(it) } } }
        val code = Result("https://h5.example/cusBmDetail?mobile=13900000002&activityId=4001", null, null, null)
        scan.handleDecode(code)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.dialog_list)?.adapter?.itemCount == 1 }
        dialogView(R.id.dialog_btn).performClick()
        waitFor { dialogShows(R.id.dialog_title, "签到成功") }
        assertEquals("张明", other["signer"].asString)   // signed in by the steward: the voucher's customer, not his own enrolment
        scan.handleDecode(code)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.dialog_list)?.adapter?.itemCount == 1 }
        dialogView(R.id.dialog_btn).performClick()
        waitFor { dialogShows(R.id.dialog_title, "该用户已签到，无需重复签到") }
        assertEquals(2, calls("/mds/activity/app/sign").size)
    }
}

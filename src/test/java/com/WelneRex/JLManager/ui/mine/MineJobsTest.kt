/*
 * Covers the Mine tab and the screens it opens, using Kit's stub data as the source of every
 * expected value. Tests filter Kit.all collections for steward 10001 or unionId union-10001 to
 * compute counts, sums and orderings. They then poll with waitFor until the screens show them.
 * Several tests add records with Kit.add and Kit.copyOf before starting a screen. Some call an
 * adapter's bind method on an already bound holder to check that rebinding clears the previous
 * row's state. Kit.reset runs after each test.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.WelneRex.JLManager.MainActivity
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.home.ProgrammeWebActivity
import com.WelneRex.JLManager.ui.mine.Kit.click
import com.WelneRex.JLManager.ui.mine.Kit.text
import com.WelneRex.JLManager.ui.mine.Kit.type
import com.WelneRex.JLManager.ui.mine.adpater.HelpAdapter
import com.WelneRex.JLManager.ui.mine.adpater.MineOrderAdpater
import com.WelneRex.JLManager.ui.mine.adpater.MineShareProductAdpater
import com.WelneRex.JLManager.ui.notifications.MineFragment
import com.WelneRex.JLManager.ui.share.WebActivity
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.waitFor
import com.braletro.network.PreferencesHelper
import com.braletro.network.UserUtis
import com.google.gson.JsonNull
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The Mine tab and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private val stub = Kit.stub

    @After fun tearDown() = Kit.reset()

    /** The main screen on its Mine tab, past the consent and the guide. */
    private fun mineTab(): Pair<MainActivity, View> {
        // The consent flag and the guide flag are set before MainActivity starts. Page 3 of the
        // view pager is the Mine tab, and single() fails if there is not exactly one MineFragment.
        PreferencesHelper.saveData("isConfirm", "1"); UserUtis.setIsYd(true)
        val main = Kit.start(MainActivity::class.java)
        main.findViewById<ViewPager>(R.id.main_viewpager).currentItem = 3
        return main to main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    /**
     * Missing keys give null and so drop out of the filter instead of throwing.
     */
    private fun mine(coll: String, key: String = "stewardUnionId") = Kit.all(coll).filter { it[key]?.asString == "union-10001" }
    private fun orders() = Kit.all("orders").filter { it["employeeId"].asString == "10001" }
    private fun webUrl(v: View) = shadowOf((v as? com.tencent.smtt.sdk.WebView)?.view as? android.webkit.WebView ?: v as android.webkit.WebView).lastLoadedUrl

    @Test fun profileAndCounters() {
        Kit.login()
        val (main, v) = mineTab()
        // The expected total is "¥" plus Apputils.toMoney of the sum of this steward's receTotal
        // values, matching the header's formatting.
        val money = "¥" + Apputils.toMoney(orders().sumOf { it["receTotal"].asDouble })
        waitFor { v.text(R.id.tv_money) == money && v.text(R.id.tv_num_sc) == "${mine("collections").size}" }
        assertEquals("张明", v.text(R.id.tv_name)); assertEquals("${orders().size}人", v.text(R.id.tv_td))
        assertEquals("${mine("shares").size}", v.text(R.id.tv_num_share)); assertEquals("${orders().size}", v.text(R.id.tv_num_dd))
        // isAuth 1 (applied): gated entries show the register dialog.
        waitFor { UserUtis.getIsAuth() == 1 }
        val before = ShadowDialog.getLatestDialog()
        v.click(R.id.ll_dd)
        // With isAuth 1, tapping the orders entry only shows a new dialog and starts no activity;
        // ordersAndPaymentEvidence sets isAuth 2 to get past it.
        assertTrue(ShadowDialog.getLatestDialog().let { it !== before && it.isShowing })
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test fun callCustomerServiceLoggedOut() {
        val (main, v) = mineTab()
        // Logged out, the name field reads 注册/登录. The service item dials the fixed number, and
        // tapping the name opens the phone login.
        assertEquals("注册/登录", v.text(R.id.tv_name))
        v.click(R.id.item_lx)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action); assertEquals(Uri.parse("tel:400-000-0000"), dial.data)
        v.click(R.id.tv_name)
        assertEquals(LoginPhoneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test fun agreementsAndAbout() {
        val (main, v) = mineTab()
        v.click(R.id.item_mine)
        val about = Kit.next(main, AboutActivity::class.java)
        // The version label is "V" followed by the app's version name.
        assertEquals("V" + Apputils.getVerName(about), about.text(R.id.tv_v))
        about.click(R.id.tv_xy3)
        val page = Kit.next(about, AboutWebActivity::class.java)
        waitFor { page.text(R.id.top_title) == "用户协议" }
        val login = Kit.start(LoginPhoneActivity::class.java)
        login.click(R.id.btn_xy1)
        val agreement = Kit.next(login, MineWebActivity::class.java)
        waitFor { agreement.text(R.id.top_title) == "服务协议" }
    }

    @Test fun helpCentre() {
        Kit.login()
        val (main, v) = mineTab()
        v.click(R.id.item_help)
        val help = Kit.next(main, HelpActivity::class.java)
        // Only help records of type 5 are expected as questions in this list.
        val questions = Kit.all("help").count { it["type"].asInt == 5 }
        waitFor { Kit.count(help.findViewById(R.id.list_problem)) == questions }
        // An opened answer does not stay open when its row is reused for a closed question.
        val rv = help.findViewById<RecyclerView>(R.id.list_problem); val row = Kit.row(rv, 0)
        row.click(R.id.iv_zk)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.item_desc).visibility)
        (rv.adapter as HelpAdapter).onBindViewHolder(rv.getChildViewHolder(row), 1)
        assertEquals(View.GONE, row.findViewById<View>(R.id.item_desc).visibility)
        help.click(R.id.ll_tab1)
        val page = Kit.next(help, MineWebActivity::class.java)
        waitFor { page.text(R.id.top_title) == "隐私政策" }
        help.click(R.id.ll_tab3)
        Kit.next(help, FeedBackActivity::class.java)
    }

    @Test fun feedbackWithImages() {
        Kit.login()
        val a = Kit.start(FeedBackActivity::class.java)
        val n = stub.requests().size
        a.click(R.id.add_btn)
        assertEquals("请输入反馈内容", Kit.toast()); assertTrue(Kit.since(n).isEmpty())
        // A picture as the gallery picker returns it.
        val pic = File.createTempFile("feedback", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        a.list.add(Uri.fromFile(pic))
        a.type(R.id.edit_feed, "分享页打不开"); a.click(R.id.add_btn)
        waitFor { a.isFinishing }
        assertEquals("反馈成功", Kit.toast())
        val f = Kit.all("feedbacks").last().also { Kit.forget("feedbacks", it) }
        assertEquals("分享页打不开", f["content"].asString); assertEquals("10001", f["createId"].asString)
        // The uploaded picture is stored as a link under the stub's base URL followed by "file/".
        assertTrue(f["feedbackPic"].asString.startsWith(stub.baseUrl() + "file/"))
    }

    @Test fun ordersAndPaymentEvidence() {
        // isAuth 2 lets the orders entry open MineOrderActivity instead of the register dialog.
        Kit.set(Kit.user("10001"), "isAuth", 2); Kit.login()
        // An old order without products: a row reused for it shows no product name.
        Kit.add("orders", Kit.copyOf(Kit.all("orders")[0], "orderId" to "19801", "createTime" to "2020-01-01 00:00:00", "productList" to emptyList<Any>()))
        val (main, v) = mineTab()
        waitFor { UserUtis.getIsAuth() == 2 }
        v.click(R.id.ll_dd)
        val list = Kit.next(main, MineOrderActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.order_list)
        // At least this steward's orders, including the added 2020 order, must be loaded before
        // the rows are used.
        waitFor { Kit.count(rv) >= orders().size }
        val reused = rv.getChildViewHolder(Kit.row(rv, 1))
        (rv.adapter as MineOrderAdpater).onBindView(reused, Kit.count(rv) - 1)
        assertEquals("", reused.itemView.text(R.id.item_title))
        // createTime strings use a year-first format, so the string maximum is the newest order.
        // That order is expected in row 0, which is tapped next.
        val order = orders().maxByOrNull { it["createTime"].asString }!!
        // Its contents are a plan: a centre whose follow-up is type 5 is labelled 中医检测.
        Kit.set(order, "manifest", mapOf("totalPrice" to 0, "medicalPlanOrderDtos" to listOf(mapOf("medicalCenterId" to "9", "medicalCenterName" to "中医馆", "subsequentType" to 5, "types" to emptyList<Any>()))))
        Kit.row(rv, 0).performClick()
        val detail = Kit.next(list, OrderDetailActivity::class.java)
        waitFor { detail.text(R.id.tv_name) == order["customerName"].asString }
        // The detail holds several OrderListFragments told apart by their type argument. Type 3
        // lists plans, and type 1 further down lists payments.
        val plans = detail.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.requireArguments().getInt("type") == 3 }.requireView().findViewById<RecyclerView>(R.id.order_list)
        waitFor { Kit.count(plans) == 1 }
        assertEquals("中医检测", Kit.row(plans, 0).text(R.id.item_plan))
        // Payment records: the evidence opens full size.
        val pay = detail.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.requireArguments().getInt("type") == 1 }
        val records = pay.requireView().findViewById<RecyclerView>(R.id.order_list)
        waitFor { Kit.count(records) == 1 }
        val evidence = Kit.row(records, 0).findViewById<RecyclerView>(R.id.item_pz_list)
        Kit.row(evidence, 0).performClick()
        val pz = shadowOf(detail).nextStartedActivity
        assertEquals(WebPzActivity::class.java.name, pz.component!!.className)
        // Tapping the first evidence image passes the first payment's evidenceLink to
        // WebPzActivity as its url extra.
        assertEquals(order["payments"].asJsonArray[0].asJsonObject["evidenceLink"].asString, pz.getStringExtra("url"))
    }

    @Test fun achievement() {
        Kit.login()
        // An older, smaller deal, so that rising amounts differ from the newest-first order.
        Kit.add("achievements", Kit.copyOf(Kit.all("achievements")[0], "id" to "7509", "name" to "吴先生", "amount" to 50, "createTime" to "2024-02-01 10:00:00"))
        val a = Kit.start(MineAchievementActivity::class.java)
        // Only outside deals owned by 10001 are expected in the list.
        val mine = Kit.all("achievements").filter { it["ownerId"].asString == "10001" && it["kind"].asString == "outside" }
        val rv = a.findViewById<RecyclerView>(R.id.list_yj)
        waitFor { Kit.count(rv) == mine.size }
        a.click(R.id.tv_sx_money)   // the first tap: rising amounts
        waitFor { (0 until Kit.count(rv)).map { Kit.row(rv, it).text(R.id.tv_name) } == mine.sortedBy { it["amount"].asDouble }.map { it["name"].asString } }
        // The header's amount begins with "¥" and the integer part of the total; toInt truncates,
        // so 349.5 would give ¥349. startsWith allows any formatting after it.
        assertTrue(a.findViewById<View>(R.id.news_head).text(R.id.tv_money).startsWith("¥" + mine.sumOf { it["amount"].asDouble }.toInt()))
        a.click(R.id.tv_type2)
        // tv_type2 filters the list down to deals of type 1.
        waitFor { Kit.count(rv) == mine.count { it["type"].asInt == 1 } }
    }

    @Test fun teamPartnerAndOrders() {
        Kit.login()
        // A second-level sale of 5000: the team total shows in k, the first level's 299 as is.
        Kit.add("users", Kit.copyOf(Kit.user("10003"), "id" to "19699", "unionId" to "u19699", "inviterId" to "10002", "partnerGrade" to 2))
        Kit.add("orders", Kit.copyOf(Kit.all("orders")[0], "orderId" to "19698", "employeeId" to "19699", "receTotal" to 5000))
        val team = Kit.start(MineTeamActivity::class.java)
        val invited = Kit.all("users").filter { it["inviterId"]?.asString == "10001" }
        val rv = team.findViewById<RecyclerView>(R.id.list_yj)
        waitFor { Kit.count(rv) == invited.size }
        val head = team.findViewById<View>(R.id.team_head)
        // The team head counts the direct invitees. The unit label reads k once the team total
        // includes the 5000 sale, while the first level's unit label stays empty.
        waitFor { head.text(R.id.tv_num_zk) == "${invited.size}" && head.text(R.id.tv_dw) == "k" }
        assertEquals("", head.text(R.id.tv_dw1))
        // Row order is not assumed; the partner is found by the name shown.
        val pos = (0 until invited.size).first { Kit.row(rv, it).text(R.id.tv_name) == "李华" }
        Kit.row(rv, pos).performClick()
        val partner = Kit.next(team, MinePartnerActivity::class.java)
        val deals = partner.findViewById<RecyclerView>(R.id.list_yj)
        waitFor { partner.text(R.id.tv_names) == "李华" && Kit.count(deals) == 1 }
        Kit.row(deals, 0).click(R.id.tv_num2)
        val orders = Kit.next(partner, MineOederPopuActivity::class.java)
        waitFor { Kit.count(orders.findViewById(R.id.list_order)) == 1 }
        // A full page of invitations asks for the next one.
        repeat(20) { Kit.add("users", Kit.copyOf(Kit.user("10003"), "id" to "1960$it", "unionId" to "union-1960$it", "inviterId" to "10002", "partnerGrade" to 2)) }
        partner.click(R.id.tv_tab2)
        waitFor { Kit.count(deals) >= 20 }
        val n = stub.requests().size
        Kit.settle(deals)
        waitFor { Kit.since(n).any { it.path().endsWith("/invite/list") && it.query().contains("pageNum=2") } }
    }

    @Test fun approvals() {
        Kit.login()
        val a = Kit.start(MineApprovalActivity::class.java)
        // The approvals page loads myAudit with the current token as its query parameter.
        assertTrue(webUrl(a.findViewById(R.id.mine_web)).endsWith("myAudit?token=" + UserUtis.getToken()))
        // bid 3001 with sp 1 must open ProgrammeWebActivity with type 1 and that bid; goBack("1")
        // closes the screen.
        a.navpageTo("{\"bid\":\"3001\",\"sp\":1,\"basicNo\":8}")
        val plan = shadowOf(a).nextStartedActivity
        assertEquals(ProgrammeWebActivity::class.java.name, plan.component!!.className)
        assertEquals(1, plan.getIntExtra("type", 0)); assertEquals("3001", plan.getStringExtra("bid"))
        a.goBack("1"); assertTrue(a.isFinishing)
    }

    /**
     * Native graphics mode makes bitmaps hold drawn pixels, so the QR code on screen and in the
     * saved file can actually be decoded.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun invitePartnersWithQrPoster() {
        Kit.set(Kit.user("10001"), "isAuth", 2); Kit.login()
        val (main, v) = mineTab()
        waitFor { UserUtis.getIsAuth() == 2 && UserUtis.getStewardGrade() == 2 }
        v.click(R.id.item_mineshare)
        val a = Kit.next(main, SharepartherhuioActivity::class.java)
        // Copies the bitmap's pixels into an RGB luminance source, binarises it and reads the QR
        // text. If no code is found, ZXing throws and the test fails.
        fun link(b: Bitmap) = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
            .let { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, it)))).text }
        val text = link((a.findViewById<ImageView>(R.id.iv_ewm).drawable as BitmapDrawable).bitmap)
        // The invitation link carries the steward's unionId as suid and its id as scid.
        assertTrue(text.endsWith("entrance?suid=union-10001&scid=10001"))
        // The poster saved (and shared) is the picture of share_layout: it holds the QR.
        a.findViewById<View>(R.id.tv_file).performClick()
        // The newest file in the app's external Pictures directory is taken as the saved poster.
        // It must decode to the same link as the on-screen QR code.
        val saved = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
        assertEquals(text, link(saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }))
    }

    @Test fun mySharesAndStatistics() {
        Kit.login()
        // Twenty extra NEWS shares push the news list past one page of 20.
        repeat(20) { Kit.add("shares", Kit.copyOf(mine("shares").first { it["shareSource"].asString == "NEWS" }, "id" to "1970$it")) }
        // Two shared products, the older one's label unreadable.
        Kit.add("shares", Kit.copyOf(mine("shares")[0], "id" to "19901", "shareSource" to "PRODUCT", "contentId" to "2001", "createTime" to "2030-01-02 00:00:00"))
        Kit.add("shares", Kit.copyOf(mine("shares")[0], "id" to "19902", "shareSource" to "PRODUCT", "contentId" to "2003", "createTime" to "2030-01-01 00:00:00"))
        // Setting product 2003's label to JSON null makes that share's tag list empty.
        Kit.set(Kit.all("goods").first { it["id"].asString == "2003" }, "label", JsonNull.INSTANCE)
        val a = Kit.start(MineShareActivity::class.java)
        val news = a.supportFragmentManager.fragments.filterIsInstance<MineShareFragment>().single { it.requireArguments().getInt("type") == 3 }.requireView()
        val total = mine("shares").count { it["shareSource"].asString == "NEWS" }
        val rv = news.findViewById<RecyclerView>(R.id.list_share)
        // The news fragment is type 3, and its header shows the total count of NEWS shares.
        waitFor { news.text(R.id.tv_shareNum) == "素材分享总数:$total" && Kit.count(rv) >= 20 }
        val n = stub.requests().size
        Kit.settle(rv)
        waitFor { Kit.since(n).any { it.path() == "/mds/interaction/shared/source/share/list" && it.body().contains("\"pageNum\":2") } }
        // Loading page 2 must not trigger a statistics request.
        assertTrue(Kit.since(n).none { it.path().endsWith("/base/statistics") })
        Kit.row(rv, 0).click(R.id.ll_num)
        val stats = Kit.next(a, MineStatisticsActivity::class.java)
        // The statistics page loads articledoc with the share's content id and the steward id
        // 10001.
        assertTrue(webUrl(stats.findViewById(R.id.web_layout)).contains("articledoc?app=1&id=1101&cid=10001"))
        // The first product's row, bound again to the second, drops the first one's tags.
        val products = a.supportFragmentManager.fragments.filterIsInstance<MineShareFragment>().single { it.requireArguments().getInt("type") == 6 }.requireView().findViewById<RecyclerView>(R.id.list_share)
        waitFor { Kit.count(products) == 2 }
        val row = products.getChildViewHolder(Kit.row(products, 0))
        // Row 0 is the newer share of product 2001 with one tag. Rebinding it to product 2003 must
        // leave no tags; a missing adapter counts as zero.
        assertEquals(1, row.itemView.findViewById<RecyclerView>(R.id.list_bq).adapter!!.itemCount)
        (products.adapter as MineShareProductAdpater).onBindView(row, 1)
        assertEquals(0, row.itemView.findViewById<RecyclerView>(R.id.list_bq).adapter?.itemCount ?: 0)
    }

    @Test fun myCollections() {
        Kit.login()
        val a = Kit.start(MineCollectionActivity::class.java)
        val news = a.supportFragmentManager.fragments.filterIsInstance<MineCollectionFragment>().single { it.requireArguments().getInt("type") == 2 }.requireView()
        val mineNews = mine("collections").filter { it["shareSourceEnum"].asString == "NEWS" }
        val rv = news.findViewById<RecyclerView>(R.id.list_share)
        // The collections fragment of type 2 lists this steward's NEWS collections. Its first row
        // opens WebActivity with that record's contentId as the id extra.
        waitFor { Kit.count(rv) == mineNews.size }
        Kit.row(rv, 0).performClick()
        assertEquals(mineNews[0]["contentId"].asString, Kit.next(a, WebActivity::class.java).intent.getStringExtra("id"))
    }
}

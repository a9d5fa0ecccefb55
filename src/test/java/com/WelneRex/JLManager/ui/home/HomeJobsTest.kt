/*
 * Drives the home dashboard, business-card, plan-library and plan-detail screens under Robolectric
 * and checks them against TestBackend.stub. The stub's JSON data supplies the expected values, and
 * its request log shows what each screen sent. A test first calls login to fill the UserUtis
 * session and the matching user record. It then builds screens with open or home, taps views, and
 * follows each started Intent through next into the screen it names. Stub data carries over
 * between tests, so tearDown puts back the user's isAuth and keepingCards puts back the cards
 * array, while every screen built by open is unregistered from EventBus afterwards.
 */
package com.WelneRex.JLManager.ui.home

import android.Manifest.permission.*
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.*
import android.os.Parcel
import android.view.View
import android.webkit.WebView
import android.widget.*
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.*
import com.WelneRex.JLManager.ui.mine.*
import com.WelneRex.JLManager.ui.share.ProductDetailActivity
import com.WelneRex.JLManager.ui.visitor.H5WebActivity
import com.braletro.network.*
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File

/**
 * Each test gets a new instance, so savedAuth and opened start empty per test while the stub's
 * data carries over.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * data() holds the JSON arrays the screens read and change; requests() lists the calls they
     * made, in order.
     */
    private val stub = TestBackend.stub
    /**
     * A getter, so the application is looked up when used rather than when the instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Returns the live objects of the named array, so addProperty on them changes what the screens
     * get next.
     */
    private fun all(name: String) = stub.data().getAsJsonArray(name).map { it.asJsonObject }
    private val user get() = all("users").first { it["id"].asString == "10001" }
    /**
     * Re-read on each call so it sees whatever cards array is in place at that moment.
     */
    private fun myCard() = all("cards").first { it["employeeId"].asString == "10001" }
    /**
     * -1 means login has not run in this test; any other value is the user's isAuth from before
     * the first login.
     */
    private var savedAuth = -1

    private val opened = mutableListOf<Activity>()

    /**
     * Runs after every test, failed ones included.
     */
    @After
    fun tearDown() {
        // Sticky events posted in this test would otherwise reach the next test's screens as soon
        // as they register.
        EventBus.getDefault().removeAllStickyEvents()
        // Screens are not destroyed between tests: they must not hear the next test's events.
        opened.filter { EventBus.getDefault().isRegistered(it) }.forEach { EventBus.getDefault().unregister(it) }
        // Only when login ran; aFirstCardNeedsAnAvatarThenUploadsIt sets its session by hand and
        // leaves this record alone.
        if (savedAuth >= 0) user.addProperty("isAuth", savedAuth)
    }

    /** The seeded steward, verified ([isAuth] 2) unless said otherwise, here and in the stand-in. */
    private fun login(isAuth: Int = 2) {
        // Saved only at the first call, so a second login (isAuth 1, then 2) still restores the
        // original level.
        if (savedAuth < 0) savedAuth = user["isAuth"].asInt
        // Writing the level into the record makes the user fetch return the level the cache holds,
        // since that fetch sets the cached level.
        user.addProperty("isAuth", isAuth)
        // These are the values the URL checks below expect, e.g.
        // token=token-10001&cid=10001&suid=union-10001 on the add-plan page.
        UserUtis.setToken("token-10001"); UserUtis.setUserId("union-10001"); UserUtis.setId("10001")
        UserUtis.setName("张明"); UserUtis.setIsAuth(isAuth); UserUtis.setStewardGrade(2)
        // Location for the route to an address and storage for the picture picker.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

    /** The main screen as the splash opens it; its first tab is the home dashboard. */
    private fun home(): Pair<MainActivity, HomeFragment> {
        // Both flags are stored before MainActivity is built, so it finds them during setup.
        PreferencesHelper.saveData("isConfirm", "1")
        UserUtis.setIsYd(true)
        val main = open(MainActivity::class.java)
        val home = main.fragmentList[0] as HomeFragment
        // The fragment's view may not exist yet when setup returns, and v and click need it.
        waitFor { home.view != null }
        return main to home
    }

    /** Runs [block], then puts the cards back as they were for the tests after it. */
    private fun keepingCards(block: () -> Unit) {
        // deepCopy keeps the saved cards apart from the live objects the test changes.
        val saved = all("cards").map { it.deepCopy() }
        // In finally so a failed assertion still restores; adding under an existing name replaces
        // the whole cards array.
        try { block() } finally { stub.data().add("cards", com.google.gson.JsonArray().apply { saved.forEach { add(it) } }) }
    }

    /**
     * setup() takes the activity through create, start and resume before returning it.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T = Robolectric.buildActivity(cls, intent).setup().get().also { opened += it }

    /** The Intent [from] started, checked to open [cls], copied through a Parcel as the system does. */
    private fun next(from: Activity, cls: Class<*>): Intent {
        // Takes the oldest launch not yet taken, so successive calls check launches in order; with
        // none, the component check fails.
        val i = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        // Writing and reading back through a Parcel fails for extras a real launch could not
        // carry, and hands the next screen a copy rather than the sender's objects.
        val p = Parcel.obtain()
        // Rewinds so createFromParcel reads from the first byte written.
        i.writeToParcel(p, 0); p.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(p).also { p.recycle() }
    }

    private fun paths() = stub.requests().map { it.path() }
    private fun Intent.id() = getStringExtra("id")
    /**
     * Empty when no such call exists, so contains checks fail plainly instead of throwing.
     */
    private fun last(path: String) = stub.requests().lastOrNull { it.path() == path }?.body() ?: ""
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)
    /**
     * requireView throws if the fragment has no view yet.
     */
    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)
    private fun Activity.rv(id: Int) = v<RecyclerView>(id)
    private fun Fragment.rv(id: Int) = v<RecyclerView>(id)
    private fun Activity.txt(id: Int) = v<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = v<View>(id).performClick()
    private fun Fragment.click(id: Int) = v<View>(id).performClick()
    /**
     * The dialog may appear after the tap returns, so the latest dialog is awaited until it holds
     * the view.
     */
    private fun dialogTap(id: Int) {
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(id) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    /** Taps row [i] of a list once the list holds it. */
    private fun RecyclerView.tap(i: Int) = row(i).performClick()

    /** Row [i] of a list, laid out or bound, once the list holds it. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.row(i: Int): View {
        // Waits until row i exists in the adapter.
        waitFor { adapter != null && adapter!!.itemCount > i }
        // A fixed 1080 by 20000 size gives the list room to lay out many rows at once.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A position without a laid-out holder gets a new holder, bound at i but not attached to
        // the list.
        return (findViewHolderForAdapterPosition(i) ?: a.createViewHolder(this, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }).itemView
    }

    /** Rows of a list, without the load-more footer (view type 20) some lists add. */
    private val RecyclerView.rows get() = adapter?.let { a -> (0 until a.itemCount).count { a.getItemViewType(it) != 20 } } ?: 0

    /** Plays the gallery: [ask] makes the screen ask for a picture, then a file is handed back. */
    private fun pick(ask: () -> Unit) {
        // Only the file's path reaches the screen, so any content will do.
        val f = File.createTempFile("pick", ".png").apply { writeText("picture") }
        // Cleared first so the wait below sees the listener set for this request, not one left
        // from an earlier pick.
        PictureSelectionConfig.listener = null
        ask()
        waitFor { PictureSelectionConfig.listener != null }
        // path and compressPath both name the temp file and isCompressed is set, so either path
        // the screen reads leads to it.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = f.path; compressPath = f.path; isCompressed = true }))
    }

    /**
     * Logged out, the header offers sign-in and the avatar opens LoginPhoneActivity; logged in, a
     * rebuilt dashboard shows the count of status-1 plans, and the user fetch caches card 501 and
     * the card and share flags.
     */
    @Test
    fun dashboardShowsCountsAndTheHeaderOffersLogin() {
        var (main, home) = home()
        waitFor { home.v<TextView>(R.id.tv_top_title).text == "注册/登录" }
        home.click(R.id.iv_user)
        next(main, LoginPhoneActivity::class.java)

        login()
        // A new MainActivity, so its fetches run with the session now set.
        home = home().second
        // Computed from the stub: three plans with status 1 would make tv_num_cp read "3".
        val plans = all("plans").count { it["status"].asInt == 1 }
        // The three values come from separate fetches, so the test waits for all of them together.
        waitFor { home.v<TextView>(R.id.tv_num_cp).text == "$plans" && UserUtis.getCardId() == "501" && home.v<TextView>(R.id.tv_share_num).text.isNotEmpty() }
        assertEquals("你好 ，欢迎来到示例！", home.v<TextView>(R.id.tv_top_title).text)
        assertTrue(UserUtis.getCheckCard() && UserUtis.getShareGrade())
    }

    /**
     * Banner item 0 opens its web link in H5WebActivity, and item 1 opens the detail of plan 3001.
     */
    @Test
    fun bannerTapsOpenTheirTargets() {
        login()
        val (main, home) = home()
        val banner = home.v<Banner<Any, *>>(R.id.banner)
        waitFor { banner.adapter != null && banner.realCount == 2 }
        @Suppress("UNCHECKED_CAST")
        val a = banner.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // When the adapter holds more items than real ones, an extra item leads the loop; with
        // realCount 2 and itemCount 4, real item 0 sits at position 1.
        val first = if (a.itemCount > banner.realCount) 1 else 0
        // Holders are built and bound directly, so no paging is needed to reach item 1.
        fun tap(i: Int) = a.createViewHolder(banner.viewPager2, a.getItemViewType(first + i)).also { a.bindViewHolder(it, first + i) }.itemView.performClick()
        tap(0)
        assertEquals("https://h5.health-app.example/lecture", next(main, H5WebActivity::class.java).getStringExtra("url"))
        tap(1)
        assertEquals("3001", next(main, ProgrammeDetailActivity::class.java).id())
    }

    /**
     * Grid item 7 sends a logged-out user to login; item 5 starts nothing at isAuth 1 and opens
     * CardActivity with type 0 at isAuth 2; item 8 opens H5WebActivity.
     */
    @Test
    fun functionGridGatesByLoginAndVerification() {
        var (main, home) = home()
        home.rv(R.id.list_hk).tap(7)
        next(main, LoginPhoneActivity::class.java)

        login(isAuth = 1)
        home().let { main = it.first; home = it.second }
        home.rv(R.id.list_hk).tap(5)
        // An unverified steward stays on the dashboard.
        assertNull(shadowOf(main).nextStartedActivity)

        // Verified once the screens' own fetches are in, since the user's fetch sets the cached level.
        waitFor { UserUtis.getCheckCard() }
        // Lets the rebuilt screens' fetches, which still see isAuth 1, finish before the level is
        // raised, so a late answer cannot set the cache back.
        Thread.sleep(300); waitFor { true }
        // Raises both cache and record to 2 without rebuilding the screen.
        login(isAuth = 2)
        home.rv(R.id.list_hk).tap(5)
        assertEquals(0, next(main, CardActivity::class.java).getIntExtra("type", -1))
        home.rv(R.id.list_hk).tap(8)
        next(main, H5WebActivity::class.java)
    }

    /**
     * The statistics button opens StatisticsActivity on its second page, and the first two pages
     * each load a report with the steward's ids.
     */
    @Test
    fun statisticsPagesLoadTheStewardsReports() {
        login()
        val (main, home) = home()
        home.click(R.id.ex_btn2)
        val stats = open(StatisticsActivity::class.java, next(main, StatisticsActivity::class.java))
        assertEquals(1, stats.v<androidx.viewpager.widget.ViewPager>(R.id.tab_viewpager).currentItem)
        assertEquals(2, stats.v<androidx.viewpager.widget.ViewPager>(R.id.tab_viewpager).adapter!!.count)
        // Each page's view may come later; lastLoadedUrl is the address its WebView was given.
        val urls = stats.fragmentList.take(2).map { f -> waitFor { f.view != null }; shadowOf(f.v<WebView>(R.id.weblayout)).lastLoadedUrl }
        assertTrue(urls[0], urls[0].contains("stats/customerdoc?app=1&cid=10001"))
        assertTrue(urls[1], urls[1].contains("stats/contentdoc?app=1") && urls[1].contains("uid=union-10001"))
    }

    /**
     * Opens my card from the dashboard, checks its name, visit count and recommendations, follows
     * the cases and plans pages to their details, then asks for a route to the card address.
     */
    @Test
    fun myCardItsCasesAndPlansAndTheWayThere() {
        login()
        val (main, home) = home()
        // The card entry is tapped only once the user fetch has cached the card flag.
        waitFor { UserUtis.getCheckCard() }
        home.click(R.id.tv_card)
        val card = open(CardActivity::class.java, next(main, CardActivity::class.java))
        val c = myCard()
        waitFor { card.txt(R.id.tv_name) == c["name"].asString }
        assertEquals("${c["visitNum"].asInt}人看过我", card.txt(R.id.tv_see))
        val recs = c["planRecommend"].asJsonArray.map { it.asJsonObject }
        // One row per recommendation; rows leaves out the load-more footer.
        assertEquals(recs.size, card.rv(R.id.list_probuct).rows)
        // recommendType 0 rows open ProductDetailActivity, and recommendType 1 rows open
        // ProgrammeDetailActivity.
        val goods = recs.indexOfFirst { it["recommendType"].asInt == 0 }
        card.rv(R.id.list_probuct).tap(goods)
        assertEquals(recs[goods]["recommendPlanId"].asString, next(card, ProductDetailActivity::class.java).id())

        // My cases and my recommended plans, each opening its detail.
        card.click(R.id.iv_more2)
        val cases = open(CaseActivity::class.java, next(card, CaseActivity::class.java))
        // serviceCase is a comma-separated id list: "701,702" would give two rows, with the last
        // tap opening 702.
        val ids = myCard()["serviceCase"].asString.split(",")
        waitFor { cases.rv(R.id.list_case).rows == ids.size }
        cases.rv(R.id.list_case).tap(ids.size - 1)
        assertEquals(ids.last(), next(cases, MineWebActivity::class.java).id())

        card.click(R.id.iv_more1)
        val plans = open(GoodsActivity::class.java, next(card, GoodsActivity::class.java))
        waitFor { plans.rv(R.id.list_product).rows == recs.size }
        val plan = recs.indexOfFirst { it["recommendType"].asInt == 1 }
        plans.rv(R.id.list_product).tap(plan)
        assertEquals(recs[plan]["recommendPlanId"].asString, next(plans, ProgrammeDetailActivity::class.java).id())


        // The way to the card address: GPS on and a position known; no map app yet, then Gaode installed.
        val lm = app.getSystemService(LocationManager::class.java)
        // GPS is reported on while the position comes from the network provider.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location("network").apply { latitude = 31.0; longitude = 121.0 })
        card.click(R.id.rl_address)
        // With no map package installed, the tap only shows this toast.
        assertEquals("无地图软件，请下载地图软件（高德，百度，腾讯等）后再次尝试", ShadowToast.getTextOfLatestToast())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        card.click(R.id.rl_address)
        // The first option of the chooser launches the newly installed package.
        dialogTap(R.id.tv_type1)
        val nav = shadowOf(card).nextStartedActivity
        assertEquals("com.autonavi.minimap", nav.`package`)
        // The route runs from the simulated 31.0,121.0 position to the card's stored coordinates.
        assertTrue(nav.dataString!!, nav.dataString!!.contains("slat=31.0&slon=121.0") && nav.dataString!!.contains("dlat=31.2339&dlon=121.5265"))
    }

    /**
     * Sharing the card records source BUSINESS_CARD, card 501 and the screen's shareId; sharing
     * from the card's cases page is recorded too.
     */
    @Test
    fun sharingMyCardToWeChatRecordsTheShare() {
        login()
        val card = open(CardActivity::class.java)
        waitFor { card.txt(R.id.tv_name) == myCard()["name"].asString }
        card.click(R.id.ll_share)
        dialogTap(R.id.tv_wx)
        // The record is posted after the dialog tap, so the test waits for the one carrying this
        // screen's shareId.
        waitFor { last("/mds/interaction/shared/add").contains("\"id\":\"${card.shareId}\"") }
        val body = last("/mds/interaction/shared/add")
        assertTrue(body, body.contains("\"shareSource\":\"BUSINESS_CARD\"") && body.contains("\"contentId\":\"501\""))
        // The card's cases page shares with detailContentId and no contentId; the share is kept all the same.
        card.click(R.id.iv_more2)
        val cases = open(CaseActivity::class.java, next(card, CaseActivity::class.java))
        cases.click(R.id.tv_share)
        // The cases page gets its share id from a request, so the dialog is tapped only after it
        // is set.
        waitFor { cases.shareId.isNotEmpty() }
        dialogTap(R.id.tv_wx)
        // Checked in the stored shares rather than a request body, since this share has no
        // contentId.
        waitFor { all("shares").any { it["id"].asString == cases.shareId } }
    }

    /**
     * Edits the card: unticks case 701, swaps goods 2001 out so only plan 3001 remains, renames,
     * previews, then saves and checks the saved body.
     */
    @Test
    fun editMyCardWithCasesPlansAndPreview() = keepingCards {
        login()
        UserUtis.setCheckCard(true); UserUtis.setCardId("501")
        val card = open(CardActivity::class.java)
        card.click(R.id.rl_bj)
        val edit = open(BusinesscardAddActivity::class.java, next(card, BusinesscardAddActivity::class.java))
        // Waits for the form to be filled from the stored card, with its two service contents.
        waitFor { edit.txt(R.id.edit_name) == "张明" && edit.rv(R.id.list_service).rows == 2 }

        // Cases: filter by a label, untick case 701 (chosen on the card).
        edit.click(R.id.tv_add_anli)
        val cases = open(DialogCaseActivity::class.java, next(edit, DialogCaseActivity::class.java))
        cases.rv(R.id.list_bq).tap(1)
        waitFor { stub.requests().last { it.path() == "/mds/electronic/app/case" }.query().contains("labelId=75") }
        assertEquals("58岁  教师", cases.rv(R.id.list_product).row(0).findViewById<TextView>(R.id.item_bq).text.toString())
        // Row 0 is case 701, ticked on the card, so this tap unticks it.
        cases.rv(R.id.list_product).tap(0)
        cases.click(R.id.tv_add)
        waitFor { edit.serviceCase.map { it.id } == listOf("702") }

        // Plans: goods 2001 unticked and picked again; reopened, the picker shows it ticked.
        fun picker() = edit.click(R.id.tv_add_product).let { open(DialogGoodsActivity::class.java, next(edit, DialogGoodsActivity::class.java)) }
        // Two taps on row 0 untick and re-tick goods 2001, leaving the selection unchanged.
        picker().apply { rv(R.id.list_product).tap(0); rv(R.id.list_product).tap(0); click(R.id.tv_add) }
        val goods = picker()
        // Row 0 starts ticked in the reopened picker; this tap unticks it, dropping the count to
        // 1.
        goods.rv(R.id.list_product).tap(0)
        assertEquals("确定(已选1)", goods.txt(R.id.tv_add))
        goods.click(R.id.tv_add)
        waitFor { edit.CaseGoods.map { it.recommendPlanId } == listOf("3001") }

        edit.v<EditText>(R.id.edit_name).setText("张明明")
        edit.click(R.id.tv_yl)
        val preview = open(CardActivity::class.java, next(edit, CardActivity::class.java))
        // The preview shows the unsaved name and the one remaining case.
        assertEquals("张明明" to 1, preview.txt(R.id.tv_name) to preview.rv(R.id.list_case).rows)
        // The preview gets no share id: its share button must not leave the loading cover up.
        preview.click(R.id.ll_share)
        assertEquals(View.GONE, preview.v<View>(R.id.ll_loading).visibility)

        // The screen finishes once the save has gone through.
        edit.click(R.id.tv_add)
        waitFor { edit.isFinishing }
        val body = last("/mds/electronic/app/info")
        assertTrue(body, body.contains("\"name\":\"张明明\"") && body.contains("\"serviceCase\":\"702\"") && body.contains("\"serviceContent\":\"801,802\""))
        // The removed goods id appears nowhere in the body.
        assertTrue(body, body.contains("\"recommendPlanId\":\"3001\"") && !body.contains("\"2001\""))
    }

    /**
     * Closing the search twice must not add the same goods again: both counts must be equal and
     * above zero.
     */
    @Test
    fun theSameGoodsSearchTwiceShowsItsGoodsOnce() {
        login()
        val goods = open(DialogGoodsActivity::class.java, Intent(app, DialogGoodsActivity::class.java).putExtra("Check_info", ArrayList<PlanRecommendInfo>()))
        goods.v<EditText>(R.id.edit_search).setText("血压")
        waitFor { goods.rv(R.id.list_product3).adapter != null }
        // Each round waits for a new adapter before counting, since the screen replaces it after
        // searching.
        val rows = (1..2).map { val a = goods.rv(R.id.list_product2).adapter; goods.click(R.id.search_close2); waitFor { goods.rv(R.id.list_product2).adapter !== a }; goods.rv(R.id.list_product2).rows }
        assertTrue("$rows", rows[0] > 0 && rows[0] == rows[1])
    }

    @Test
    fun sharingMyCasesToMomentsKeepsTheScreen() {
        login()
        val cases = open(CaseActivity::class.java)
        cases.click(R.id.tv_share)
        waitFor { cases.shareId.isNotEmpty() }
        dialogTap(R.id.tv_pyq)
        // One more pass so work posted by the dialog tap runs before the check.
        waitFor { true }
        assertEquals(View.GONE, cases.v<View>(R.id.ll_loading).visibility)
    }

    /**
     * A new steward 10002 must pick an avatar before the first card is saved; the saved body
     * carries the uploaded avatar.
     */
    @Test
    fun aFirstCardNeedsAnAvatarThenUploadsIt() = keepingCards {
        // Set by hand, not by login, so savedAuth stays -1 and tearDown leaves user 10001's record
        // alone.
        UserUtis.setToken("token-10002"); UserUtis.setId("10002"); UserUtis.setIsAuth(2)
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val edit = open(BusinesscardAddActivity::class.java, Intent(app, BusinesscardAddActivity::class.java).putExtra("type", 1))
        // Every service content in the stub is offered as a row.
        waitFor { edit.rv(R.id.list_service2).rows == all("serviceContents").size }
        for ((id, v) in listOf(R.id.edit_name to "李华", R.id.edit_phone to "13800000002", R.id.edit_wx to "lh_wx",
                R.id.edit_introduction to "贴心服务", R.id.edit_introduction2 to "五年经验")) edit.v<EditText>(id).setText(v)
        edit.rv(R.id.list_service2).tap(0)
        edit.click(R.id.tv_add)
        // Everything but the avatar is filled, so this is the refusal shown.
        assertEquals("请选择您的头像", ShadowToast.getTextOfLatestToast())

        // The avatar tap opens a chooser whose first option asks the gallery, which pick answers.
        pick { edit.click(R.id.iv_img); dialogTap(R.id.tv_type1) }
        edit.click(R.id.tv_add)
        waitFor { edit.isFinishing }
        val body = last("/mds/electronic/app/info")
        // The avatar is a URL under the stub's file path, so the picture was uploaded before
        // saving.
        assertTrue(body, body.contains("\"avatar\":\"${stub.baseUrl()}file/") && body.contains("\"serviceContent\":\"801\""))
        assertTrue(all("cards").any { it["employeeId"].asString == "10002" } && UserUtis.getCheckCard())
    }

    /**
     * The library shows one plan, refetches with classifyId 2902 when tab 1 is tapped and opens
     * plan 3002; its search sends planName and pageNum 1 and opens plan 3001.
     */
    @Test
    fun planLibraryFiltersByClassifyAndSearchesByName() {
        login()
        val (main, home) = home()
        home.click(R.id.rl_cp2)
        val lib = open(ProgrammeActivity::class.java, next(main, ProgrammeActivity::class.java))
        val f = lib.fragmentList[0]
        waitFor { f.view != null && f.rv(R.id.list_product).rows == 1 }
        val before = f.rv(R.id.list_product).adapter
        f.rv(R.id.list_tab).tap(1)
        waitFor { f.rv(R.id.list_product).adapter !== before }
        assertTrue(last("/mds/productPlan/stewardPlanPageList").contains("\"classifyId\":\"2902\""))
        f.rv(R.id.list_product).tap(0)
        assertEquals("3002", next(lib, ProgrammeDetailActivity::class.java).id())

        f.click(R.id.rl_search)
        val search = open(SearchProgrammeActivity::class.java, next(lib, SearchProgrammeActivity::class.java))
        search.v<EditText>(R.id.edit_v).setText("高血压")
        // This button runs the search with the typed name.
        search.click(R.id.tv_cancle)
        waitFor { search.rv(R.id.list_product).rows == 1 }
        assertTrue(last("/mds/productPlan/stewardPlanPageList").let { it.contains("\"planName\":\"高血压\"") && it.contains("\"pageNum\":1") })
        search.rv(R.id.list_product).tap(0)
        assertEquals("3001", next(search, ProgrammeDetailActivity::class.java).id())
    }

    /**
     * The second page lists plans created by 10001 with source 1, and a row opens detail 3004 with
     * ShareType 1.
     */
    @Test
    fun myPlansListsOnlyMyApprovedPlans() {
        login()
        val lib = open(ProgrammeActivity::class.java)
        lib.click(R.id.top_bq2)
        val f = lib.fragmentList[1]
        waitFor { f.view != null && f.rv(R.id.list_orogramme).rows == 1 }
        assertTrue(stub.requests().any { it.body().contains("\"createId\":\"10001\"") && it.body().contains("\"source\":1") })
        f.rv(R.id.list_orogramme).tap(0)
        val i = next(lib, ProgrammeDetailActivity::class.java)
        assertEquals("3004" to 1, i.id() to i.getIntExtra("ShareType", 0))
    }

    /**
     * On plan 3002: collect and uncollect, recommend to and remove from the card, toggle the price
     * and card switches, share, then share without a user id.
     */
    @Test
    fun planDetailCollectsRecommendsSwitchesAndShares() {
        login()
        UserUtis.setCheckCard(true); UserUtis.setCardId("501"); UserUtis.setShareCard(true)
        val d = open(ProgrammeDetailActivity::class.java, Intent(app, ProgrammeDetailActivity::class.java).putExtra("id", "3002"))
        // The taps below act on the page, the card check for 3002 and the collection state, so all
        // three are awaited.
        waitFor { shadowOf(d.v<WebView>(R.id.web_layout)).lastLoadedUrl?.contains("scid=3002") == true && paths().contains("/mds/electronic/app/plan/exist/3002") && d.viewModel.translateCollectionResult.value != null }
        // Waits for the exact toast text, leading space included.
        fun tapFor(id: Int, toast: String) { d.click(id); waitFor { ShadowToast.getTextOfLatestToast() == toast } }
        tapFor(R.id.ll_Collection, " 添加收藏成功")
        tapFor(R.id.ll_Collection, " 取消收藏成功")
        tapFor(R.id.ll_Recomment, "已成功推荐至我的名片")
        assertTrue(myCard()["planRecommend"].toString().contains("\"recommendPlanId\":\"3002\",\"recommendType\":1"))
        tapFor(R.id.ll_Recomment, "已从我的名片推荐中移除")
        assertFalse(myCard()["planRecommend"].toString().contains("3002"))

        // Marks the log so only requests after the switch taps are searched.
        val sent = stub.requests().size
        d.click(R.id.ll_money)
        // ll_money turns price showing on and ll_card turns card showing off, as the cached flags
        // below confirm.
        d.click(R.id.ll_card)
        // The two switches send at once, so the card's request may reach the stand-in first.
        waitFor { stub.requests().drop(sent).any { it.path() == "/upms/employee/partner/editShow" && it.body().contains("\"showPrice\":1") && it.body().contains("\"showCard\":0") } }
        assertTrue(UserUtis.getMoneyOpen() && !UserUtis.getShareCard())

        d.click(R.id.tv_share)
        // The share fetches the plan code URL, then shows its dialog.
        waitFor { paths().contains("/mds/productPlan/getPlanCodeUrl") && ShadowDialog.getLatestDialog()?.isShowing == true }

        // Without a user id the sign-in prompt shows and the tap-absorbing overlay stays hidden.
        waitFor { d.v<View>(R.id.ll_loading).visibility == View.GONE }
        UserUtis.RemoveUserId()
        d.click(R.id.tv_share)
        // Put back at once so later steps keep the union id.
        UserUtis.setUserId("union-10001")
        assertEquals(View.GONE, d.v<View>(R.id.ll_loading).visibility)
    }

    /**
     * With a session, grid item 7 opens the add-plan page; picked pictures return through a
     * JavaScript call, and after a storage refusal the granted result opens the gallery for 3.
     */
    @Test
    fun addPlanPageGetsTheImagesItAsksFor() {
        login()
        val (main, home) = home()
        home.rv(R.id.list_hk).tap(7)
        val page = open(ProgrammeWebActivity::class.java, next(main, ProgrammeWebActivity::class.java))
        // The page's WebView wraps a platform WebView, whose shadow records loaded URLs.
        val web = shadowOf(page.v<com.tencent.smtt.sdk.WebView>(R.id.web_layout).view as WebView)
        assertTrue(web.lastLoadedUrl.contains("scheme/addstepone?app=1&token=token-10001&cid=10001&suid=union-10001"))
        pick { page.chooseImages("planImg", 2) }
        // The uploaded file's URL goes to getimgList, with the field name as its last argument.
        waitFor { web.lastLoadedUrl.startsWith("javascript:getimgList('${stub.baseUrl()}file/") }
        assertTrue(web.lastLoadedUrl.endsWith("','planImg')"))

        // Storage not yet allowed: once granted, the gallery opens for the 3 pictures asked for.
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // Storage denied, so this request waits for a permission result.
        page.chooseImages("planImg", 3)
        // Grants storage again before the result arrives.
        login()
        page.onRequestPermissionsResult(page.CHECK_OERMISSION, arrayOf(READ_EXTERNAL_STORAGE), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        // The gallery is set up for the 3 pictures of the pending request.
        assertEquals(3, PictureSelectionConfig.getInstance().maxSelectNum)
    }
}

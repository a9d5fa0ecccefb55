/*
 * Robolectric tests of MainActivity: the first-run guide, the link between the bottom tabs and the
 * pager, and the consent dialog, accepted or refused. They also cover the version check that
 * downloads an update and hands it to the installer, and the message hub's unread counts. Each
 * test starts with freshBackend so the server data is back at its seed. Session and consent flags
 * are set through UserUtis and PreferencesHelper before the activity is built. Background requests
 * are awaited with waitFor, which idles the main looper between checks.
 */
package com.WelneRex.JLManager

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager
import com.WelneRex.JLManager.ui.message.MessageListActivity
import com.WelneRex.JLManager.views.FragmentTabHost
import com.braletro.network.PreferencesHelper
import com.braletro.network.UserUtis
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTabHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainTest {
    /**
     * The token is sent on every request by the token interceptor.
     */
    private fun logIn() {
        UserUtis.setToken("token-10001")
        UserUtis.setId("10001")
        UserUtis.setUserId("union-10001")
    }

    /**
     * Paths of all requests the backend has recorded, in order.
     */
    private fun paths() = TestBackend.stub.requests().map { it.path() }

    @Test
    fun tabsFollowThePagerAndTheGuideShowsUntilSteppedThrough() {
        freshBackend()
        // Consent is stored beforehand, so no consent dialog covers the guide.
        PreferencesHelper.saveData("isConfirm", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val guide = main.findViewById<View>(R.id.rl_yd)
        assertEquals(View.VISIBLE, guide.visibility)
        // The order matters: each click moves the guide to the next step, and ex_btn closes it.
        for (id in listOf(R.id.iv_yd1, R.id.ic_yd2, R.id.ic_yd3, R.id.ic_yd4, R.id.ic_yd5, R.id.ex_btn)) {
            // Each step shows, the pictures with a picture to tap.
            main.findViewById<View>(id).let { assertTrue(it.isShown && (it !is ImageView || it.drawable != null)); it.performClick() }
        }
        assertEquals(View.GONE, guide.visibility)

        val pager = main.findViewById<ViewPager>(R.id.main_viewpager)
        val tabs = main.findViewById<FragmentTabHost>(R.id.tabhost)
        // Both directions are checked: the tab moves the pager, and the pager moves the tab.
        tabs.currentTab = 2
        assertEquals(2, pager.currentItem)
        pager.currentItem = 3
        assertEquals(3, tabs.currentTab)

        // A second activity in the same test reads the same preferences, so the guide completed
        // above stays hidden.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, again.findViewById<View>(R.id.rl_yd).visibility)
    }

    @Test
    fun startUpAsksConsentThenChecksVersionAndPopUps() {
        val stub = freshBackend()
        logIn()
        // The apk path points at the backend's own server, so the download is served locally.
        stub.data().getAsJsonArray("versions").add(JsonParser.parseString(
            """{"id":"8399","appType":0,"currentVersion":"9.9.9","versionInfo":"new","apkPath":"${stub.baseUrl()}img/a.apk","forceUpdateFlag":0,"createTime":"2030-01-01 00:00:00"}"""))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val consent = ShadowDialog.getShownDialogs()[0]
        // tv_btn1 accepts consent, which saves isConfirm as "1".
        consent.findViewById<View>(R.id.tv_btn1).performClick()
        assertEquals("1", PreferencesHelper.getData("isConfirm"))
        assertTrue(!main.isFinishing)

        // containsAll ignores the order in which the startup requests were sent.
        waitFor { paths().containsAll(listOf("/upms/appVersion/list", "/mds/msg/productPop", "/mds/msg/findAllNotReadMsg")) }
        waitFor { ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.tv_name)?.text == "9.9.9版本来啦" } }
        waitFor { tabsBadge(main).visibility == View.VISIBLE }
        // The update downloads into the app's own files, and the installer is handed that file.
        ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<View>(R.id.tv_btn) }.performClick()
        // peekNextStartedActivity does not consume the intent, so nextStartedActivity below still
        // returns it.
        waitFor { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val apk = File(main.filesDir, "9.9.9.apk")
        assertTrue(apk.length() > 0)
        assertEquals(FileProvider.getUriForFile(main, "com.WelneRex.JLManager.fileprovider", apk), shadowOf(main).nextStartedActivity.data)
    }

    @Test
    fun refusingConsentClosesTheApp() {
        freshBackend()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // tv_btn2 refuses consent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_btn2).performClick()
        assertTrue(main.isFinishing)
        assertEquals(null, PreferencesHelper.getData("isConfirm"))
    }

    @Test
    fun messageHubShowsUnreadCountsAndOpensEachList() {
        val stub = freshBackend()
        logIn()
        PreferencesHelper.saveData("isConfirm", "1")
        UserUtis.setIsYd(true)
        // The controller is kept so the hub can be paused and resumed later.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        main.findViewById<ViewPager>(R.id.main_viewpager).currentItem = 2
        // toIntOrNull keeps waiting until the count view exists and shows a number.
        waitFor { main.findViewById<TextView>(R.id.tv_num)?.text?.toString()?.toIntOrNull() != null }
        val signed = main.findViewById<TextView>(R.id.tv_num).text.toString()
        assertTrue(signed.toInt() > 0)

        main.findViewById<View>(R.id.rl_item1).performClick()
        // nextStartedActivity consumes the intent.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MessageListActivity::class.java.name, opened.component!!.className)
        // The default of -9 makes a missing extra fail instead of matching 0.
        assertEquals(0, opened.getIntExtra("type", -9))
        waitFor { stub.data().getAsJsonArray("msgs")[0].asJsonObject["msgStatus"].asInt == 1 }  // the signing, read
        screen.pause().resume()  // back on the hub: its count has fallen
        waitFor { main.findViewById<TextView>(R.id.tv_num).text == "0" }

        // tv_msg marks everything read; the wait covers both the request and the badge hiding.
        main.findViewById<View>(R.id.tv_msg).performClick()
        waitFor { paths().contains("/mds/msg/allRead") && tabsBadge(main).visibility == View.GONE }
    }

    /** The red dot of the message tab (Robolectric keeps the tab indicators out of the window). */
    private fun tabsBadge(main: MainActivity): View {
        // The tab is found by its tag, and Shadow.extract reaches the indicator view Robolectric
        // built for it.
        val spec = shadowOf(main.findViewById<FragmentTabHost>(R.id.tabhost)).getSpecByTag("消息")
        return Shadow.extract<ShadowTabHost.ShadowTabSpec>(spec).indicatorAsView.findViewById(R.id.bottom_bq)
    }
}

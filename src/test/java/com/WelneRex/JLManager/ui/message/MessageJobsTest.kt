/*
 * Drives the notifications hub fragment and MessageListActivity against the shared TestBackend
 * stub, whose JSON arrays msgs, productMsgs and pushMsgs some tests extend. Each test instance
 * snapshots those arrays and puts them back afterwards, so additions do not leak into other tests.
 * Tests tap rows or header items, follow the intent the hub started into a freshly built list
 * activity, and use waitFor to poll row counts until asynchronous loads settle. Requests recorded
 * by the stub prove which endpoints and message types were called.
 */
package com.WelneRex.JLManager.ui.message

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.TestBackend
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.notifications.MsgNewFragment
import com.WelneRex.JLManager.ui.notifications.NotificationsFragment
import com.WelneRex.JLManager.ui.visitor.drag
import com.WelneRex.JLManager.ui.visitor.lay
import com.WelneRex.JLManager.ui.visitor.row
import com.WelneRex.JLManager.ui.visitor.rows
import com.WelneRex.JLManager.ui.visitor.tap
import com.WelneRex.JLManager.waitFor
import com.braletro.network.UserUtis
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MessageEvent

@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    private val stub = TestBackend.stub
    /**
     * JUnit builds a new instance for every test, so this snapshot is taken before that test's
     * changes. deepCopy keeps later additions to the live arrays out of the saved copies.
     */
    private val saved = listOf("msgs", "productMsgs", "pushMsgs").associateWith { stub.data().getAsJsonArray(it).deepCopy() }

    @Before fun login() { UserUtis.setToken("token-10001"); UserUtis.setUserId("union-10001"); UserUtis.setId("10001") }
    /**
     * JsonObject.add replaces an existing member, so each array is swapped back to its snapshot,
     * including the twenty-row additions made by the paging tests.
     */
    @After fun restore() = saved.forEach { (k, v) -> stub.data().add(k, v) }

    /**
     * Hosts the fragment in a bare AppCompatActivity's content view. commitNow makes requireView
     * usable immediately after the transaction.
     */
    private fun hub() = NotificationsFragment().also {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        it.requireView().lay()
    }
    /**
     * Launches MessageListActivity with the given intent and returns it paired with its msg_list
     * RecyclerView, so callers can both read the title and count rows.
     */
    private fun list(i: Intent) = Robolectric.buildActivity(MessageListActivity::class.java, i).setup().get().let { it to it.findViewById<RecyclerView>(R.id.msg_list) }

    @Test fun hubOpensEachListByType() {
        val hub = hub()
        val rv = hub.childFragmentManager.fragments.first { it is MsgNewFragment }.requireView().findViewById<RecyclerView>(R.id.msg_list)
        // The hub is ready once it has four rows and the first row's tv_num3 counter reads 1.
        // Tapping earlier could hit an empty list.
        waitFor { rv.rows() == 4 && rv.row(0).findViewById<TextView>(R.id.tv_num3).text == "1" }
        // the header's three rows, then a push of type 2 and one of type 7
        val taps = listOf(R.id.rl_item1, R.id.rl_item2, R.id.rl_item3, 1, 2)
        // Each Triple holds the type extra expected in the started intent, the list screen's title
        // and the number of rows that list should load; the order matches taps.
        val want = listOf(Triple(0, "客户签约提醒", 1), Triple(1, "产品变更提醒", 1), Triple(-1, "审批消息提醒", 2), Triple(2, "版本更新提醒", 2), Triple(3, "推送通知", 2))
        for ((tap, w) in taps.zip(want)) {
            // Values above 2 are resource ids, which are large positive ints, so they are clicked
            // inside the header row 0. The values 1 and 2 are adapter positions tapped directly.
            if (tap > 2) rv.row(0).findViewById<View>(tap).performClick() else rv.tap(tap)
            val i = shadowOf(hub.requireActivity()).nextStartedActivity
            // Using 9 as the default makes a missing extra fail, instead of passing silently as 0
            // would.
            assertEquals(w.first, i.getIntExtra("type", 9))
            val (a, l) = list(i)
            waitFor { l.rows() == w.third }
            assertEquals(w.second, a.findViewById<TextView>(R.id.top_title).text)
        }
        // Visiting the lists must have sent a readByMsgType request for message type 4.
        assertTrue(stub.requests().any { it.path() == "/mds/msg/readByMsgType" && it.body().contains("\"msgType\":4") })
    }

    /**
     * Twenty copies with distinct ids and dates make both lists exceed a first page of 20 rows. A
     * drag then has to load page two.
     */
    @Test fun listsLoadTheNextPageOfEveryTypeAndOpenApprovals() {
        val msgs = stub.data().getAsJsonArray("msgs")
        val goods = stub.data().getAsJsonArray("productMsgs")
        for (d in 10..29) {
            msgs.add(msgs[2].asJsonObject.deepCopy().apply { addProperty("id", "95$d"); addProperty("createTime", "2024-04-$d 10:00:00") })
            goods.add(goods[0].asJsonObject.deepCopy().apply { addProperty("id", "96$d"); addProperty("pushDay", "2024-04-$d") })
        }
        // For type 1, the expected total is 21 after page two. For type -1 (approvals), it is 22.
        // Both start at exactly 20.
        for ((type, total) in listOf(1 to 21, -1 to 22)) {
            val (a, l) = list(Intent().putExtra("type", type))
            waitFor { l.rows() == 20 }
            l.drag()
            waitFor { l.rows() == total }
            if (type == -1) {
                // the last row came with page 2: a plan approval
                l.tap(21)
                // Row 21 is the last row of the second page, and tapping it must pass that
                // approval's id to the started activity.
                assertEquals("3501", shadowOf(a).nextStartedActivity.getStringExtra("id"))
            }
        }
    }

    /**
     * Twenty extra copies of msgs[0] give the interaction list 20 rows on page one and 21 after a
     * drag. The refresh must drop back to 20.
     */
    @Test fun interactionRefreshStartsAgainFromTheFirstPage() {
        val msgs = stub.data().getAsJsonArray("msgs")
        for (d in 10..29) msgs.add(msgs[0].asJsonObject.deepCopy().apply { addProperty("id", "97$d"); addProperty("createTime", "2024-04-$d 10:00:00") })
        val hub = hub()
        hub.requireView().findViewById<View>(R.id.top_bq2).performClick()
        val f = hub.childFragmentManager.fragments.first { it is MsgInteractionFragment }
        val l = f.requireView().findViewById<RecyclerView>(R.id.msg_list)
        waitFor { l.rows() == 20 }
        l.lay(); l.drag()
        waitFor { l.rows() == 21 }
        // Reads the HomeViewModel scoped to the interaction fragment. Comparing its result by
        // identity below detects a new emission even if the content is equal.
        val vm = ViewModelProvider(f)[HomeViewModel::class.java]
        val old = vm.translateMsgInfoResult.value
        // the messages tab is selected again
        EventBus.getDefault().post(MessageEvent(2, ""))
        // The refresh has finished only once a different result object arrives. Only then is the
        // row count checked against a single first page.
        waitFor { vm.translateMsgInfoResult.value !== old }
        assertEquals(20, l.rows())
    }

    /**
     * With the unmodified data, the interaction tab shows one row and hides the rl_wk view. Its
     * request asks dayMsgList for types 1 and 7. Tapping tv_msg hides bottom_bq2 and the tv_num2
     * counter.
     */
    @Test fun interactionMessages() {
        val hub = hub()
        hub.requireView().findViewById<View>(R.id.top_bq2).performClick()
        val f = hub.childFragmentManager.fragments.first { it is MsgInteractionFragment }.requireView()
        waitFor { f.findViewById<RecyclerView>(R.id.msg_list).rows() == 1 }
        assertEquals(View.GONE, f.findViewById<View>(R.id.rl_wk).visibility)
        assertTrue(stub.requests().any { it.path() == "/mds/msg/dayMsgList" && it.body().contains("\"msgType\":[1,7]") })
        waitFor { hub.requireView().findViewById<View>(R.id.bottom_bq2).visibility == View.VISIBLE }
        hub.requireView().findViewById<View>(R.id.tv_msg).performClick()
        waitFor { hub.requireView().findViewById<View>(R.id.bottom_bq2).visibility == View.GONE }
        assertEquals(View.GONE, f.findViewById<View>(R.id.tv_num2).visibility)
    }
}

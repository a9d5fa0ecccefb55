/*
 * Helpers for Robolectric tests of the mine screens. Kit starts activities through
 * ActivityController and records every controller it builds, so close and reset can tear them down
 * later. It also edits the JSON collections held by TestBackend.stub and queues an undo action for
 * each edit. A test usually calls login to store a session in UserUtis, starts a screen with start
 * or follows a launch with next, and drives views with the text, click and type extensions. reset
 * then destroys the live screens before the undo actions put the data back, newest first.
 */
package com.WelneRex.JLManager.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.TestBackend
import com.WelneRex.JLManager.base.BaseLoadMoreAdapter
import com.WelneRex.JLManager.wxapi.WXEntryActivity
import com.braletro.network.UserUtis
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.channel.a.a as WxChecksum
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Screens built as the app starts them; stand-in data changed for one test only. */
internal object Kit {
    val stub get() = TestBackend.stub
    /**
     * Holds every controller that start creates, in order; close skips those already destroyed,
     * and reset empties the list.
     */
    private val built = mutableListOf<ActivityController<*>>()
    /**
     * Restore actions queued by keep, add and forget; reset runs them in reverse, so a key kept
     * twice ends with the value saved first.
     */
    private val undo = mutableListOf<() -> Unit>()

    /**
     * setup takes the controller through create, start and resume before the activity is returned.
     */
    fun <T : Activity> start(c: Class<T>, i: Intent = Intent()): T = Robolectric.buildActivity(c, i).also { built += it }.setup().get()

    /** Builds the screen [from] opened last, checking it is [c]; finished screens are destroyed (they leave EventBus). */
    fun <T : Activity> next(from: Activity, c: Class<T>): T {
        // Reading nextStartedActivity takes that Intent off the shadow's queue, so a second read
        // sees a later launch or null.
        val i = shadowOf(from).nextStartedActivity
        assertEquals(c.name, i?.component?.className)
        // Screens that called finish are torn down before the new one is built.
        close { it.isFinishing }
        return start(c, i)
    }

    /**
     * Each teardown runs inside runCatching, so a screen whose pause, stop or destroy throws does
     * not stop the others closing, and its error is dropped.
     */
    fun close(which: (Activity) -> Boolean = { true }) =
        built.filter { which(it.get()) && !it.get().isDestroyed }.forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * Screens close before the data reverts, so no live screen acts on restored values during
     * teardown.
     */
    fun reset() { close(); built.clear(); undo.asReversed().forEach { it() }; undo.clear() }

    /**
     * Returns the objects held in the backend's array, so editing one changes what later requests
     * see.
     */
    fun all(coll: String) = stub.data().getAsJsonArray(coll).map { it.asJsonObject }
    /**
     * first throws NoSuchElementException when no user has that id.
     */
    fun user(id: String) = all("users").first { it["id"].asString == id }
    /**
     * keep runs before add, so the saved value is the one before this change; Gson turns v into a
     * tree, so 5 becomes a JSON number and a list becomes a JSON array.
     */
    fun set(o: JsonObject, k: String, v: Any) { keep(o, k); o.add(k, Gson().toJsonTree(v)) }
    /** Restores [ks] of [o] when the test ends. */
    fun keep(o: JsonObject, vararg ks: String) = ks.forEach { k -> val old = o[k]?.deepCopy(); undo += { o.add(k, old) } }
    /**
     * The object is appended to the live array and a removal is queued, so the addition lasts only
     * until reset.
     */
    fun add(coll: String, o: JsonObject) = o.also { stub.data().getAsJsonArray(coll).add(it); forget(coll, it) }
    /** Removes [o] from [coll] when the test ends. */
    fun forget(coll: String, o: JsonObject) { undo += { stub.data().getAsJsonArray(coll).remove(o) } }
    /**
     * Copies deeply before overriding, so the source object stays as it was; copyOf(u, "name" to
     * "A") keeps every field of u except name.
     */
    fun copyOf(o: JsonObject, vararg kv: Pair<String, Any>) = o.deepCopy().also { c -> kv.forEach { c.add(it.first, Gson().toJsonTree(it.second)) } }

    /** A session as the app's login stores it. */
    fun login(id: String = "10001") {
        // Token, id, unionId and name all come from the same users entry, so the session matches
        // one row of the backend data.
        UserUtis.setToken(user(id)["token"].asString); UserUtis.setId(id)
        UserUtis.setUserId(user(id)["unionId"].asString); UserUtis.setUserName(user(id)["name"].asString)
    }

    /**
     * Takes a request count before an action and returns only what came after, so a test can read
     * just what that action sent.
     */
    fun since(n: Int) = stub.requests().drop(n)
    fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * check fails the test when performClick returns false, which happens when the view has no
     * click listener.
     */
    fun View.click(id: Int) = check(findViewById<View>(id).performClick())
    fun Activity.click(id: Int) = check(findViewById<View>(id).performClick())
    fun Activity.type(id: Int, s: String) = findViewById<TextView>(id).setText(s)
    /** Rows without a load-more footer. */
    fun count(rv: RecyclerView) = rv.adapter.let { (it as? BaseLoadMoreAdapter)?.listCount ?: it?.itemCount ?: 0 }

    fun row(rv: RecyclerView, pos: Int): View {
        // A fixed 1080 by 4000 pixel measure and layout makes the list bind holders for the rows
        // that fit; a row outside that height has no holder, and the !! below throws.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY)); rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The list comes to rest after a scroll. */
    fun settle(rv: RecyclerView) = RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java).run {
        isAccessible = true; invoke(rv, RecyclerView.SCROLL_STATE_DRAGGING); invoke(rv, RecyclerView.SCROLL_STATE_IDLE)
    }

    /** The Intent WeChat starts WXEntryActivity with: the response's bundle plus what IWXAPI.handleIntent checks. */
    fun fromWeChat(resp: BaseResp): Intent {
        // The checksum extra is WxChecksum.a applied to the same content, sdk and pkg values that
        // are sent beside it, so the four must change together.
        val content = "weixin://sendresp"; val sdk = 0x28000000; val pkg = "com.tencent.mm"
        return Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", pkg)
            .putExtra("_mmessage_checksum", WxChecksum.a(content, sdk, pkg))
    }
}

package com.WelneRex.JLManager.ui.share

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.TestBackend
import com.WelneRex.JLManager.waitFor
import com.braletro.network.UserUtis
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/** Steps of the reading jobs' tests: a logged-in steward with a card, screens, rows, share sheets. */
object ShareJobs {
    val stub get() = TestBackend.stub
    private val started = ArrayList<ActivityController<*>>()

    fun login() {
        TestBackend.stub
        UserUtis.setToken("token-10001"); UserUtis.setUserId("union-10001"); UserUtis.setId("10001")
        UserUtis.setIsAuth(2); UserUtis.setStewardGrade(2); UserUtis.setCheckCard(true); UserUtis.setShareCard(true)
    }

    /** Builds [cls] with the Intent the previous screen's tap started (Home's taps carry no extras). */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().also { started += it }.get()

    fun done(a: Activity) = started.first { it.get() === a }.let { started.remove(it); it.pause().stop().destroy() }
    fun close() { started.forEach { runCatching { it.pause().stop().destroy() } }; started.clear() }

    fun shows(a: Activity, text: String) = ArrayList<View>().also { a.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    fun requests(path: String) = stub.requests().filter { it.path() == path }
    fun starred(a: Activity) = shadowOf(a.findViewById<ImageView>(R.id.iv_Collection).drawable).createdFromResId == R.mipmap.shouchang
    fun url(a: Activity) = shadowOf(a.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_layout).view as android.webkit.WebView).lastLoadedUrl

    /** Opens a detail screen, collects it, sees it collected on reopening and un-collects it there. */
    fun <T : Activity> collects(cls: Class<T>, intent: Intent): T {
        val a = opened(cls, intent)
        a.findViewById<View>(R.id.ll_Collection).performClick()
        waitFor { starred(a) }
        val again = opened(cls, intent)
        waitFor { starred(again) }
        again.findViewById<View>(R.id.ll_Collection).performClick()
        waitFor { !starred(again) }
        done(again)
        return a
    }

    private fun <T : Activity> opened(cls: Class<T>, intent: Intent): T {
        val n = requests("/mds/collection/list").size
        return open(cls, intent).also { waitFor { requests("/mds/collection/list").size > n }; Thread.sleep(300); waitFor { true } }
    }

    /** Taps [button], then [pick] on the share sheet that opens; returns what the stand-in recorded. */
    fun share(button: View, contentId: String, pick: Int = R.id.tv_wx, previous: Dialog? = null): String {
        val n = requests("/mds/interaction/shared/add").size
        button.performClick()
        sheet(previous).findViewById<View>(pick).performClick()
        return shareOf(contentId, n)
    }

    /** The record of [contentId] among the share records after the first [from]. */
    fun shareOf(contentId: String, from: Int = 0): String {
        waitFor { requests("/mds/interaction/shared/add").drop(from).any { it.body().contains("\"$contentId\"") } }
        return requests("/mds/interaction/shared/add").drop(from).last { it.body().contains("\"$contentId\"") }.body()
    }

    fun sheet(previous: Dialog? = null): Dialog {
        waitFor { ShadowDialog.getLatestDialog().let { it != null && it !== previous && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    /** Lays the list out tall enough and returns row [i]. */
    fun RecyclerView.row(i: Int): View {
        waitFor { adapter != null && adapter!!.itemCount > i }
        scrollToPosition(i)
        measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 20000, 20000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** A user's fling that comes to rest: the list's scroll listeners see DRAGGING then IDLE. */
    fun RecyclerView.settle() {
        val m = RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.javaPrimitiveType).apply { isAccessible = true }
        m.invoke(this, RecyclerView.SCROLL_STATE_DRAGGING); m.invoke(this, RecyclerView.SCROLL_STATE_IDLE)
    }

    /** The device's media store, which the app's picture snapshots go into: files with a path. */
    class Gallery : ContentProvider() {
        private val file get() = File(context!!.cacheDir, "gallery.jpg")
        override fun onCreate() = true.also {
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(Uri.parse("content://media/external/images/media/1")) { FileOutputStream(file) }
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1")
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(file.path)) }
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 1
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri) = "image/jpeg"
    }
}

package com.WelneRex.JLManager

import android.app.Instrumentation
import android.content.Intent
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The backend stand-in for the tests of this JVM, with the app pointed at it. */
object TestBackend {
    val stub: BackendStub = BackendStub.start(0).also {
        System.setProperty("jlmanager.baseUrl", it.baseUrl())
        // The geocoder's absolute http:// URL reaches the stand-in as through a proxy.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", it.port().toString())
    }
}

/** The stand-in with its data back at the seed, for a test that must not see another's changes. */
fun freshBackend(): BackendStub = TestBackend.stub.also { it.reset() }

/** Runs the main looper until [done] holds; fails after [timeoutMs]. */
fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/**
 * Records the activities the app starts from now on, from any thread (Robolectric's own list
 * misses starts made off the main thread); they are not launched.
 */
fun watchStarts(): List<Intent> {
    val started = java.util.Collections.synchronizedList(ArrayList<Intent>())
    InstrumentationRegistry.getInstrumentation().addMonitor(object : Instrumentation.ActivityMonitor() {
        override fun onStartActivity(intent: Intent): Instrumentation.ActivityResult {
            started += intent
            return Instrumentation.ActivityResult(0, null)
        }
    })
    return started
}

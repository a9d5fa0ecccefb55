package com.WelneRex.JLManager

import android.app.Instrumentation
import com.WelneRex.JLManager.ui.home.SplashActivity
import com.braletro.network.UserUtis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** Launches the manifest's launcher activity and waits for the screen it opens. */
    private fun launchAndWaitForMain(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        // The splash opens the main screen from a background thread; a monitor sees that start.
        val monitor = Instrumentation.ActivityMonitor(MainActivity::class.java.name, null, true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val field = android.app.Activity::class.java.getDeclaredField("mInstrumentation")
        field.isAccessible = true
        (field.get(splash) as Instrumentation).addMonitor(monitor)
        waitFor { monitor.hits == 1 && splash.isFinishing }
        return splash
    }

    @Test
    fun splashRefreshesTheSessionAndOpensTheMainScreen() {
        val stub = TestBackend.stub
        UserUtis.setRefreshToken("refresh-10001")
        launchAndWaitForMain()
        assertTrue(stub.requests().any { it.path() == "/upms/steward/refreshToken" })
        assertNotEquals("refresh-10001", UserUtis.getRefreshToken())
        assertTrue(UserUtis.getToken().isNotEmpty())
    }

    @Test
    fun splashWithoutSessionOpensTheMainScreen() {
        TestBackend.stub
        launchAndWaitForMain()
        assertEquals("", UserUtis.getToken())
    }
}

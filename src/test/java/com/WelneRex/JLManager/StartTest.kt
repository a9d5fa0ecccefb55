/*
 * Checks that the launcher is SplashActivity and that it opens MainActivity, both with a saved
 * refresh token and without one. launchAndWaitForNext installs watchStarts before building the
 * splash. It then waits until the splash has started something and is finishing, and returns the
 * one recorded intent; single() fails if none or several were started.
 */
package com.WelneRex.JLManager

import android.content.Intent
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
    /** Launches the manifest's launcher activity and returns the screen it opens. */
    private fun launchAndWaitForNext(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val next = watchStarts()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        waitFor { next.isNotEmpty() && splash.isFinishing }
        return next.single()
    }

    @Test
    fun splashRefreshesTheSessionAndOpensTheMainScreen() {
        // Reading stub starts the server before the splash runs.
        val stub = TestBackend.stub
        UserUtis.setRefreshToken("refresh-10001")
        assertEquals(MainActivity::class.java.name, launchAndWaitForNext().component!!.className)
        assertTrue(stub.requests().any { it.path() == "/upms/steward/refreshToken" })
        // The refresh token was replaced by one from the backend's reply.
        assertNotEquals("refresh-10001", UserUtis.getRefreshToken())
        assertTrue(UserUtis.getToken().isNotEmpty())
    }

    @Test
    fun splashWithoutSessionOpensTheMainScreen() {
        // The bare reference starts the server and points the app at it.
        TestBackend.stub
        assertEquals(MainActivity::class.java.name, launchAndWaitForNext().component!!.className)
        // With no refresh token saved, no token is stored.
        assertEquals("", UserUtis.getToken())
    }
}

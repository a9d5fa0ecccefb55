/*
 * Drives the app in one JUnit method under Robolectric, with native graphics and a fixed 360x640dp
 * xhdpi screen so the picture has a set size. watchStarts catches the launcher's start intent
 * without launching it. The method then builds that next activity itself, lets it load, walks its
 * visible views for texts and draws its decor view into a PNG.
 */
package com.WelneRex.JLManager

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: Robolectric, as the app's host, launches the manifest's launcher
 * activity against the backend stand-in, follows the splash to the screen it opens, prints that
 * screen's texts and saves a picture of it. Not a test; run with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        // Touching TestBackend.stub starts the server and sets the base URL properties before the
        // launcher activity exists.
        println("backend stand-in: ${TestBackend.stub.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the run if the manifest declares no launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // Installed before the launcher is built, so starts made during setup are caught.
        val starts = watchStarts()
        Robolectric.buildActivity(launcher, launch).setup().get()
        println("started ${launcher.simpleName}")
        waitFor { starts.isNotEmpty() }
        val next = starts[0]
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, next).setup().get()
        // The sleep lets background work finish; waitFor { true } then idles the main looper once
        // to deliver its results.
        Thread.sleep(1000)
        waitFor { true }
        println("showing ${screen.simpleName}")
        val texts = ArrayList<String>()
        collectTexts(activity.window.decorView, texts)
        println("texts: " + texts.joinToString(" | "))
        val root = activity.window.decorView
        // coerceAtLeast(1) avoids createBitmap throwing on a zero size when the decor view has not
        // been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Uses the build.dir property, defaulting to target under the working directory.
        val file = File(System.getProperty("build.dir", "target"), "screen.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: $file")
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // A hidden view's whole subtree is skipped.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}

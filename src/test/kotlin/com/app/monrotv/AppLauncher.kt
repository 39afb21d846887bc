/*
 * Runs the app once under Robolectric from a plain main method and records the result. main makes
 * sure monrotv.api.url is set, starting a stub server when it is missing, then runs LaunchApp
 * through JUnitCore. LaunchApp builds HomeActivity, advances the looper past the splash, prints
 * the visible view tree and saves the window as a PNG.
 */
package com.app.monrotv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.app.monrotv.stub.StubServer
import com.app.monrotv.ui.home.HomeActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

/**
 * Starts the app outside the test run, with Robolectric as its host:
 * `mvn -q test-compile exec:exec@launch`. Without -Dmonrotv.api.url it starts the stub API server
 * on this machine first.
 */
object AppLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        // Set before the run starts, so the app picks up the stub server's address.
        if (System.getProperty("monrotv.api.url") == null)
            System.setProperty("monrotv.api.url", StubServer.start(0).baseUrl())
        val result = JUnitCore.runClasses(LaunchApp::class.java)
        result.failures.forEach { println(it.trace) }
        // Exit status is 0 only when LaunchApp passed; any failure traces are printed first.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** The host's part: start the launcher activity, let the splash run, show what the screen holds. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Moves the paused looper's clock 3.5 s ahead, running the delayed tasks due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(3500, TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        printTree(root, "")
        // Sized to the decor view, on a screen of 411 by 731 dp at xhdpi, which is 822 by 1462
        // pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("launch.screenshot", "target/launch.png"))
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to $out")
    }

    private fun printTree(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName throws for ids without a resource entry; runCatching turns that
        // into no name.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}

/*
 * Reproduces a home-screen start. launch() finds the single launcher activity for the app's
 * package and builds it with Robolectric. It then keeps building whatever activity the current one
 * started, stopping when one starts nothing, and returns that last activity. The test checks that
 * a fresh install ends on the language screen, prints its visible text and saves a screenshot. The
 * companion's helpers for waiting, tapping, text collection and screenshots are shared with other
 * tests, and each of them drives the main looper explicitly.
 */
package com.landatro.applock

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landatro.applock.ui.set_language.SetLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the manifest's launcher intent, as the home screen sends it, opens the screen the
 * app's routing gives. Also the README's start command: it prints that screen's text and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun launcherOnFreshInstallOpensTheFirstRunLanguageScreen() {
        val screen = launch()
        val text = visibleText(screen.window.decorView)
        println("Start screen: ${screen.javaClass.name}\n" + text.joinToString("\n"))
        // Native graphics mode lets draw() render real pixels into the bitmap, so the PNG shows
        // the screen rather than a blank image.
        screenshot(screen, File("target/start-screen.png"))
        assertEquals(SetLanguageActivity::class.java, screen.javaClass)
        assertTrue(text.isNotEmpty())
    }

    companion object {
        /** Starts the enabled launcher entry and follows the activities each screen starts. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // single() throws unless exactly one launcher activity matches the package, so zero or
            // two enabled entries fail here.
            val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
            intent.setClassName(app, info.name)
            // For an activity-alias, targetActivity names the real class; the alias name itself is
            // not a class that Class.forName could load.
            var activity = start(info.targetActivity ?: info.name, intent)
            while (true) {
                // Each started intent is taken from the shadow's queue once. When the current
                // activity started nothing, it is the screen the user sees, so a chain A to B to C
                // returns C.
                val next = shadowOf(activity).nextStartedActivity ?: return activity
                // The started intent must carry an explicit component; its class name picks the
                // next activity to build.
                activity = start(next.component!!.className, next)
            }
        }

        /** Runs the main looper until [condition] holds (at most 10 s). */
        fun idleUntil(condition: () -> Boolean) {
            // Unlike NotifTestKit.waitFor, this throws an AssertionError on timeout instead of
            // returning.
            val deadline = System.currentTimeMillis() + 10_000
            while (!condition()) {
                if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        private fun start(className: String, intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(className) as Class<out Activity>
            // setup() runs the activity through create, start, post-create, resume and visible;
            // the idle then runs whatever those callbacks posted.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** A finger's tap at the centre of [view] where it is drawn, sent through its window's root. */
        fun tap(view: View) {
            // The location in the window plus half the size gives the centre in window
            // coordinates, which the root view expects. For example, a 100×40 view at (20, 300) is
            // tapped at (70, 320).
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // A down and an up at the same point, both with time 0, read as a click with no
                // movement.
                view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun visibleText(view: View): List<String> {
            // Hidden or gone views drop their whole subtree. Blank TextViews give nothing, as do
            // views that are neither TextViews nor ViewGroups. Children are visited in index
            // order.
            if (view.visibility != View.VISIBLE) return emptyList()
            if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
            if (view !is ViewGroup) return emptyList()
            return (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        }

        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            // coerceAtLeast(1) keeps createBitmap from throwing on a window with zero width or
            // height.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Creates the target directory if it is missing, so the first run can write the file.
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}

/*
 * Walks a language change from the settings hub. The extra list's third row opens the language
 * sheet, and its third row is picked and confirmed in a dialog. The test then checks the stored
 * code, the restart into the splash screen and the splash's locale. It also checks for a Spanish
 * line on whatever screen the splash opens next. Each tap is followed by idling the main looper,
 * so posted work runs before the next lookup.
 */
package com.landatro.applock.ui.schedule

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.ui.settings.SettingsActivity
import com.landatro.applock.ui.splash.SplashActivity
import com.landatro.applock.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings hub → language → a confirmed choice is stored and the app restarts in it, its own text too. */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageTest {

    @Test
    fun changingTheLanguageRestartsTheAppInIt() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE)
        // Written with commit, which is synchronous, so the value is stored before the hub is
        // built.
        prefs.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).commit()
        val hub = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val extra = hub.binding.getRoot().requireViewById<RecyclerView>(R.id.settings_extra_list)
        // The list must be measured and laid out before it creates view holders that
        // findViewHolderForAdapterPosition can return.
        extra.measure(0, 0); extra.layout(0, 0, 1080, 4000)
        extra.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = hub.supportFragmentManager.findFragmentByTag("SelectAppLanguageBottomSheet") as SelectAppLanguageBottomSheet
        val list = sheet.binding!!.list
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // 3. Español
        shadowOf(Looper.getMainLooper()).idle()
        // The most recently shown dialog is the confirmation that the row tap raised.
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("es", prefs.getString("APP_LANGUAGE", null))
        val restart = shadowOf(hub).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        assertEquals("es", splash.resources.configuration.locales[0].language)
        // The class the splash starts next is read from its recorded intent and built by
        // reflection, so the test does not fix which screen follows.
        val next = Robolectric.buildActivity(Class.forName(shadowOf(splash).nextStartedActivity.component!!.className)
            as Class<out android.app.Activity>).setup().get()
        assertTrue(StartTest.visibleText(next.window.decorView).contains("Te damos la bienvenida"))
    }
}

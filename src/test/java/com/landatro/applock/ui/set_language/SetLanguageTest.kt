/*
 * Runs the first-run language screen twice, once for Spanish and once for German, and checks each
 * choice end to end. It checks the stored language, the cleared first-run flag, the restart into
 * the splash, the splash's locale, and a welcome line in that language on the intro screen the
 * splash opens.
 */
package com.landatro.applock.ui.set_language

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.landatro.applock.StartTest
import com.landatro.applock.R
import com.landatro.applock.ui.intro.IntroActivity
import com.landatro.applock.ui.splash.SplashActivity
import com.landatro.applock.utils.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first run's language choice is kept and the app restarts in that language, its own text too. */
@RunWith(RobolectricTestRunner::class)
class SetLanguageTest {

    @Test
    fun choosingALanguageSavesItAndRestartsTheAppInIt() {
        // Row 3 is "es" (Español), row 5 "de" (Deutsch); each run starts from the first-run screen.
        for ((row, language, welcome) in listOf(Triple(2, "es", "Te damos la bienvenida"), Triple(4, "de", "Willkommen"))) {
            // The launch is expected to land on this screen because the first-run flag is set; the
            // last step of each pass sets it again.
            val screen = StartTest.launch() as SetLanguageActivity
            val list = screen.findViewById<RecyclerView>(R.id.id_7f0a0235)!!
            // Laying out the list creates the rows that are clicked by adapter position.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            screen.findViewById<android.view.View>(R.id.id_7f0a0353)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val prefs = AppPrefs(screen)
            assertEquals(language, prefs.appLanguage)
            assertFalse(prefs.preferences!!.getBoolean("SHOW_INITIAL_APP_LANGUAGE", true))
            val restart = shadowOf(screen).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, restart.component!!.className)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
            // The splash is built from the restart intent, so its resources carry the locale that
            // the choice applied.
            assertEquals(language, splash.resources.configuration.locales[0].language)
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(IntroActivity::class.java.name, next.component!!.className)
            val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
            assertTrue(StartTest.visibleText(intro.window.decorView).contains(welcome))
            // Restores the first-run flag so the next pass is again sent to the language screen.
            prefs.preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", true).commit()
        }
    }
}

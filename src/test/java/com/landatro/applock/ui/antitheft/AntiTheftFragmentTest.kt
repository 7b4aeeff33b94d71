/*
 * Opens the anti-theft promo page through the dashboard's navigation controller and checks what it
 * lists and where its button leads. The page is found as the current child of the nav host, its
 * card list is counted and the first card's text read, then the button's click is captured as a
 * VIEW intent recorded by the dashboard's shadow.
 */
package com.landatro.applock.ui.antitheft

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The anti-theft promo page: its feature cards, and its button opening the promoted app's store page. */
@RunWith(RobolectricTestRunner::class)
class AntiTheftFragmentTest {

    @Test
    fun promoPageShowsTheFeatureCardsAndItsButtonOpensTheStorePage() {
        val app = RuntimeEnvironment.getApplication()
        AppPrefs(app).preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        ShadowSettings.setCanDrawOverlays(true)
        val dashboard = StartTest.launch() as DashboardActivity
        // The destination registered as settingsFragment is the one that shows AntiTheftFragment,
        // as the cast below checks.
        dashboard.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The nav host is the activity's primary navigation fragment, and the page on screen is
        // the primary navigation fragment of its child manager.
        val host = dashboard.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as AntiTheftFragment
        // The card list holds nine entries; only the first card's text is checked.
        assertEquals(9, page.binding.recyclerView.adapter!!.itemCount)
        val card = page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Don't Touch My Phone"), StartTest.visibleText(card))

        page.binding.textView.performClick()
        // The page starts the store intent through its host activity, so it is read from the
        // dashboard's shadow rather than the application's.
        val store = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=app.alert24.antitheft.dont.touch.phone", store.dataString)
    }
}

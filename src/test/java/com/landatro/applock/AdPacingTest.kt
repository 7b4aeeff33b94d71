/*
 * Runs on Robolectric against the real MyApplication and a ThemesActivity. opened counts actions
 * that ran, count reads the stored load counter, and readyAd installs a test interstitial whose
 * shows and callback can be checked.
 */
package com.landatro.applock

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.landatro.applock.ui.themes.ThemesActivity
import com.landatro.applock.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MyApplication.loadAd, as the screens reach it through BaseActivity.loadAd: pacing and the pending action. */
@RunWith(RobolectricTestRunner::class)
class AdPacingTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private val count get() = app.getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE).getInt("INERTIAL_ADS_LOAD_COUNT", 0)
    private var opened = 0
    private lateinit var screen: ThemesActivity

    @Before
    fun start() {
        // These fields are static and outlive each test, so every test resets them to mode 1,
        // frequency 0, nothing loading or loaded.
        MyApplication.adMode = 1
        MyApplication.adFrequency = 0
        MyApplication.adLoading = false
        MyApplication.adLoaded = false
        // setup moves the activity through create, start and resume, so it can host the loading
        // dialog.
        screen = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
    }

    /** An interstitial the ad stand-in never yields, so the show path can be seen. */
    private inner class ShownAd : c2.a_2() {
        var shows = 0
        var callback: R1.k_2? = null
        override fun setFullScreenContentCallback(callback: R1.k_2) { this.callback = callback }
        override fun show(activity: Activity) { shows++ }
    }

    private fun readyAd(): ShownAd {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // any running load ends (no ads here)
        return ShownAd().also { app.interstitialAd = it }
    }

    @Test
    fun mode1OpensAtOnceBelowTheFrequencyAndMode2OnItsMultiplesElseTheInterstitialShows() {
        MyApplication.adFrequency = 2
        var ad = readyAd()
        screen.loadAd { opened++ }
        screen.loadAd { opened++ }
        // Calls below the frequency run the action at once, each raising the stored count: 0, then
        // 1, then 2.
        assertEquals(2, opened); assertEquals(2, count); assertEquals(0, ad.shows)
        // Count 2 has reached the frequency, so mode 1 shows the ready interstitial and holds the
        // action.
        screen.loadAd { opened++ }
        assertEquals(2, opened); assertEquals(1, ad.shows)
        // The action waits for the callback the ad was given, not for show.
        ad.callback!!.b() // the ad is closed: the action runs
        assertEquals(3, opened)

        MyApplication.adMode = 2
        ad = readyAd()
        screen.loadAd { opened++ } // count 2, a multiple of 2: at once
        assertEquals(4, opened); assertEquals(3, count); assertEquals(0, ad.shows)
        // Count 3 is not a multiple of 2, so this call shows the new ad and the action waits.
        screen.loadAd { opened++ }
        assertEquals(4, opened); assertEquals(1, ad.shows)
    }

    @Test
    fun aCallWhileTheAdLoadsWaitsInTheLoadingDialogAndGoesAheadWhenTheLoadFails() {
        // A load is started first, so the call below finds one still running.
        app.loadInterstitialAd()
        shadowOf(Looper.getMainLooper()).idle()
        screen.loadAd { opened++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, opened)
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("LoadingDialog"))
        // After two seconds the load has failed; the held action runs exactly once and the dialog
        // is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, opened)
        assertNull(screen.supportFragmentManager.findFragmentByTag("LoadingDialog"))
    }
}

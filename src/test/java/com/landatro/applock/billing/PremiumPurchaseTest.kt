/*
 * Goes from the dashboard toolbar to settings and taps the premium card. With billing
 * disconnected, that tap buys nothing: no IS_PREMIUM key appears, and both the card and the themes
 * banner box stay visible. A purchase is then passed to the client's purchase handler and the test
 * waits for the card to hide. After that IS_PREMIUM is true and a new themes screen hides its
 * banner box. loadAd then runs its callback without touching a ready interstitial.
 */
package com.landatro.applock.billing

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import com.android.billingclient.api.Purchase
import com.landatro.applock.MyApplication
import com.landatro.applock.StartTest
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.ui.dashboard.DashboardClickListener2
import com.landatro.applock.ui.settings.SettingsActivity
import com.landatro.applock.ui.themes.ThemesActivity
import com.landatro.applock.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings hub → premium card → purchase flow on the billing stand-in (unpaid), then a purchase the client reports. */
@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {

    @Test
    fun premiumCardEndsUnpaidAndOnlyAReportedPurchaseMakesThePremiumThatHidesTheBanner() {
        val app = RuntimeEnvironment.getApplication()
        val store = app.getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE)
        // commit() stores the first-run flags synchronously so the launch routes straight to the
        // dashboard.
        store.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        val dashboard = StartTest.launch() as DashboardActivity
        // The click only queues the settings intent; the next line builds that activity from it by
        // hand.
        DashboardClickListener2(dashboard, 11).onClick(dashboard.binding.toolbarBinding.toolbar)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        settings.binding.content.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A disconnected client and no IS_PREMIUM key show that the card tap bought nothing.
        assertFalse(PlayBillingHelper.isConnected)
        assertFalse(store.contains("IS_PREMIUM"))
        assertEquals(View.VISIBLE, settings.binding.content.visibility)
        // The themes screen puts the shared banner in its ad box.
        Robolectric.buildActivity(ThemesActivity::class.java).setup()
        // The banner view is shared application-wide, and its parent is the themes screen's ad
        // box; that box's id finds the same box on a later themes screen.
        val adBox = MyApplication.bannerAd!!.parent as View
        assertEquals(View.VISIBLE, adBox.visibility)

        // The test's own purchase, reported by the billing client to its purchases listener.
        R0.b_2.testPurchases.add(Purchase("""{"productId":"yearly_1","purchaseState":0,"purchaseToken":"t"}""", ""))
        (PlayBillingHelper.billingClient!!.d as PurchaseHandler).handlePurchases(R0.x_2.i, R0.b_2.testPurchases)
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds until the premium change hides the card, idling the main
        // looper each round.
        while (settings.binding.content.visibility == View.VISIBLE && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(store.getBoolean("IS_PREMIUM", false))
        assertEquals(View.GONE, settings.binding.content.visibility)
        val themes = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        // A themes screen built after the purchase must hide the box that held the banner before.
        assertEquals(View.GONE, themes.findViewById<View>(adBox.id)!!.visibility)
        // With premium, loadAd skips even a ready interstitial.
        (app as MyApplication).interstitialAd = object : c2.a_2() {
            override fun setFullScreenContentCallback(callback: R1.k_2) { fail() }
            override fun show(activity: Activity) { fail() }
        }
        var opened = false
        themes.loadAd { opened = true }
        assertTrue(opened)
    }
}

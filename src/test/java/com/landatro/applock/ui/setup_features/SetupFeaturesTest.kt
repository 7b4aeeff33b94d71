/*
 * Runs the set-up features wizard, a six-page ViewPager2, with the biometric state fixed through
 * ShadowBiometricManager before launch. The enable helper moves to a page, finds that page's row
 * in the pager's inner RecyclerView, and clicks its Enable button. The first test checks what
 * pages 0, 4 and 5 store or open, and that the count view clears SETUP_FEATURES and opens
 * SecuritySettingsActivity. The second test has no biometrics and walks all six pages with Next
 * until the activity finishes.
 */
package com.landatro.applock.ui.setup_features

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailBaseBinding
import com.landatro.applock.StartTest.Companion.tap
import com.landatro.applock.ui.settings.SecuritySettingsActivity
import com.landatro.applock.ui.unlocksetting.adaptiveFingerprint
import com.landatro.applock.ui.unlocksetting.btnEnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.time.Duration

/** The set-up features wizard stores what each page turns on, and "done" ends the set-up for good. */
@RunWith(RobolectricTestRunner::class)
class SetupFeaturesTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun enable(screen: SetupFeaturesActivity, position: Int) {
        // The pager jumps without smooth scrolling. The 400 ms idle lets posted page changes
        // settle before the row is looked up.
        screen.binding.pager.setCurrentItem(position, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // ViewPager2 holds its pages in a single RecyclerView child, so each page is the view
        // holder at the same adapter position.
        val list = screen.binding.pager.getChildAt(0) as RecyclerView
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val button = DataBindingUtil.getBinding<DetailBaseBinding>(row)!!.btnEnable
        // The check fails early if the page hides Enable, as page 0 does when biometrics are
        // unavailable.
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun finishingTheWizardClearsSetupFeaturesAndKeepsEachChoice() {
        // This must be set before the activity starts: page 0 offers Enable only when
        // authentication is possible, and the second test checks the opposite case.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Notification access granted in the system: the wizard stores it on resume.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/x.Listener")
        val screen = Robolectric.buildActivity(SetupFeaturesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Both flags are already true right after start, with no click, because of the listener
        // entry written above.
        assertTrue(screen.mPrefs.privateNotif && screen.mPrefs.saveAllNotifications)
        assertEquals(6, screen.binding.pager.adapter!!.itemCount)
        enable(screen, 0)
        assertTrue(screen.mPrefs.fingerprintAllowed == true && screen.mPrefs.adaptiveFingerprint == true)
        // Enable on page 0 also moves the pager on to page 1.
        assertEquals(1, screen.binding.pager.currentItem)
        enable(screen, 4)
        // Page 4's Enable shows a dialog rather than storing a flag, so the check is that the
        // fragment is added.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("BatteryOptimisationDialog")!!.isAdded)
        enable(screen, 5)
        assertTrue(screen.mPrefs.lockRecentAppMenu)
        assertEquals(View.VISIBLE, screen.binding.countView.visibility)
        screen.binding.countView.performClick()
        // The default is true, so this passes only if the key was written as false, not merely
        // left out.
        assertFalse(screen.mPrefs.preferences!!.getBoolean("SETUP_FEATURES", true))
        assertTrue(screen.isFinishing)
        assertEquals(SecuritySettingsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun withoutBiometricsNextWalksTheSixPagesAndClosesOnTheLast() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val screen = Robolectric.buildActivity(SetupFeaturesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(6, screen.binding.pager.adapter!!.itemCount)
        // Page 1 says no fingerprint is saved and offers no Enable.
        val list = screen.binding.pager.getChildAt(0) as RecyclerView
        val page1 = DataBindingUtil.getBinding<DetailBaseBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(View.GONE, page1.btnEnable.visibility)
        // Before each Next the current page must equal the loop index, 0 to 5. The sixth tap, made
        // on the last page, finishes the activity.
        repeat(6) { page ->
            assertEquals(page, screen.binding.pager.currentItem)
            tap(screen.binding.subtitleView) // Next
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
        assertTrue(screen.isFinishing)
    }
}

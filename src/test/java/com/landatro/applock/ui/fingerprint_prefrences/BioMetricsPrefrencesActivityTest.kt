/*
 * Drives the biometric preferences screen under Robolectric and checks two things: what its two
 * switches store, and what the lock screen then does with them. Each test flips a switch with
 * performClick on the activity's binding and reads the result back through AppPreferences over the
 * same application. The lock tests first run switchOnWithAPin. They then start the lock service
 * through AppCheckServiceTest and launch the app through StartTest, so LockActivity is what comes
 * up. Every test that starts the service destroys it at its end.
 */
package com.landatro.applock.ui.fingerprint_prefrences

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.service.AppCheckServiceTest
import com.landatro.applock.ui.applock.LockActivity
import com.landatro.applock.ui.applock.icnFingerTouch
import com.landatro.applock.ui.bottomsheets.AlertBottomSheet
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.ui.unlocksetting.isFingerPrintOn
import com.landatro.applock.ui.unlocksetting.isPatternOn
import com.landatro.applock.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowFingerprintManager
import java.security.Security

/**
 * The two biometric switches exclude each other, and with no biometric enrolled a switch goes
 * back off and the user is offered enrolment. With the fingerprint switch on, the lock checks the
 * finger (Robolectric's fingerprint manager as the sensor, the key-store stand-in as the device's).
 */
@RunWith(RobolectricTestRunner::class)
class BioMetricsPrefrencesActivityTest {

    /**
     * Robolectric's application for this test; the settings activity writes the flags that prefs
     * reads back from it.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app)
    /**
     * The shadow behind the platform BiometricManager; what it is told to answer decides whether
     * the screen treats a biometric as available or unenrolled.
     */
    private val biometrics: ShadowBiometricManager = Shadow.extract(app.getSystemService(BiometricManager::class.java))

    /**
     * setup() takes a new activity through create, start, resume and visible on every call, so
     * each call returns a fresh screen.
     */
    private fun open() = Robolectric.buildActivity(BioMetricsPrefrencesActivity::class.java).setup().get()

    /** A biometric enrolled, [switch] turned on in the settings screen, past the first run, a PIN set. */
    private fun switchOnWithAPin(switch: (BioMetricsPrefrencesActivity) -> View) {
        // Set before the click, because the last test shows the switch going back off when the
        // manager reports nothing enrolled.
        biometrics.setCanAuthenticate(true)
        switch(open()).performClick()
        // Written after the click so the launched app skips the language and intro screens; commit
        // writes synchronously, so the values are stored before StartTest launches.
        prefs.preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        prefs.setPasscode("1234")
        // A passcode and password type 1 are stored alongside the switch, so the lock has a
        // credential to fall back on.
        prefs.setPasswordType(1)
    }

    @Test
    fun switchesStoreExclusiveStates() {
        biometrics.setCanAuthenticate(true)
        val activity = open()
        // The second switch writes isFingerPrintOn and the first writes isPatternOn.
        activity.binding.secondSwitch.performClick()
        assertEquals(true, prefs.isFingerPrintOn)

        // Turning the first switch on unchecks the second and writes false for it, so after this
        // step only one of the two flags is true.
        activity.binding.firstSwitch.performClick()
        assertEquals(true, prefs.isPatternOn)
        assertFalse(activity.binding.secondSwitch.isChecked)
        assertEquals(false, prefs.isFingerPrintOn)
    }

    @Test
    fun withTheFingerprintAndPatternSwitchOnTheLockOffersTheFingerprint() {
        switchOnWithAPin { it.binding.firstSwitch }
        // The service must be running before launch for the launched activity to be the lock
        // rather than the dashboard.
        val service = AppCheckServiceTest.startLockService()
        val lock = StartTest.launch() as LockActivity
        // With the first switch on, the lock still shows the fingerprint icon.
        assertEquals(View.VISIBLE, lock.binding.icnFingerTouch.visibility)
        service.destroy()
    }

    @Test
    fun withTheFingerprintSwitchOnAnUnknownFingerKeepsTheHomeLockAndAnEnrolledOneOpensIt() {
        switchOnWithAPin { it.binding.secondSwitch }
        // The sensor, and the device's key store that the fingerprint check keys its cipher in.
        val sensor: ShadowFingerprintManager = Shadow.extract(app.getSystemService(FingerprintManager::class.java))
        // Both flags are set, hardware present and a finger enrolled, before the lock opens, so
        // its fingerprint check can start.
        sensor.setIsHardwareDetected(true)
        sensor.setHasEnrolledFingerprints(true)
        // Added before the lock opens because the check creates its cipher key in this provider,
        // and removed by name in finally so it does not stay registered for later tests.
        Security.addProvider(keystore.AndroidKeyStoreProvider())
        val service = AppCheckServiceTest.startLockService()
        try {
            val lock = StartTest.launch() as LockActivity
            lock.binding.icnFingerTouch.performClick()
            // The failure is delivered through the main looper, so idle runs it before the status
            // text is read.
            sensor.authenticationFails()
            shadowOf(Looper.getMainLooper()).idle()
            // After a failure the status shows fingerprint_not_recognized, the lock stays open and
            // no activity is started.
            assertEquals(lock.getString(R.string.fingerprint_not_recognized), lock.fingerprintHandler!!.statusText.text.toString())
            assertFalse(lock.isFinishing)
            assertNull(shadowOf(lock).nextStartedActivity)

            // An unknown finger ends the check (LockActivityCallbacks.onFailed); a touch on the icon starts another.
            lock.binding.icnFingerTouch.performClick()
            // A successful match starts the dashboard directly from the lock.
            sensor.authenticationSucceeds()
            assertEquals(DashboardActivity::class.java.name, shadowOf(lock).nextStartedActivity?.component?.className)
        } finally {
            // Runs whether or not an assertion failed, so the provider and the service never
            // outlive this test.
            Security.removeProvider("AndroidKeyStore")
            service.destroy()
        }
    }

    @Test
    fun withNoEnrolmentTheSwitchGoesOffAndEnrolmentIsOffered() {
        // The stand-in BiometricManager answers the type it is given: hardware, nothing enrolled.
        biometrics.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        // The system settings app with its enrolment screen.
        val enrolScreen = ComponentName("com.android.settings", "com.android.settings.Enrol")
        // The activity is registered with a filter for ACTION_BIOMETRIC_ENROLL so the enrolment
        // intent resolves; the filter needs CATEGORY_DEFAULT because implicit startActivity calls
        // only match filters that declare it.
        shadowOf(app.packageManager).addActivityIfNotPresent(enrolScreen)
        shadowOf(app.packageManager).addIntentFilterForActivity(enrolScreen, IntentFilter(Settings.ACTION_BIOMETRIC_ENROLL).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val activity = open()
        activity.binding.secondSwitch.performClick()
        // Idle drains the main looper, so work posted by the click has run before the switch and
        // the sheet are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.binding.secondSwitch.isChecked)
        assertEquals(false, prefs.isFingerPrintOn)

        // The sheet is looked up by its tag; the cast throws if no AlertBottomSheet was added
        // under that tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("AlertBottomSheet") as AlertBottomSheet
        // The click on the sheet's valueView is what starts the enrolment intent.
        sheet.binding.valueView.performClick()
        val enrol = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, enrol.action)
        // A default of 0 would show the extra as missing; the screen asks for BIOMETRIC_WEAK.
        assertEquals(BIOMETRIC_WEAK, enrol.getIntExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, 0))
    }
}

/*
 * A transparent fullscreen activity that runs fingerprint authentication for LockDialog and
 * finishes whenever that dialog is not showing. When prefs report fingerprintAllowed as true, it
 * drives a FingerprintAuthenticator. Otherwise it shows a BiometricPrompt and keeps the prompt in
 * fragmentHolder so FingerprintActionListener can cancel it. Listeners are shared through
 * companion fields: fingerprintActionListener and dismissListener both read fallbackHandler, and
 * pinViewListener reads lockCover, so every name reaches the same object. The activity registers
 * its own listener in initListeners, and on destroy it clears the shared field only if that field
 * still holds this activity's listener.
 */
package com.landatro.applock.ui.applock

import com.landatro.applock.R
import app.analytics.AnalyticsLogger
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.landatro.applock.extensions.FingerprintAuthenticator
import com.landatro.applock.ui.base.BaseActivity
import com.landatro.applock.utils.AppPrefs
import java.util.concurrent.Executor

class FingerPrintActivity : BaseActivity() {
    companion object {
        var fingerprintActionListener: FingerprintActionListener? get() = fallbackHandler; set(value) { fallbackHandler = value }
        var pinViewListener: PinViewListener?
            get() = lockCover
            set(value) { lockCover = value }

        /** The same listener under the names the receivers and the lock overlay use. */
        @JvmField
        var fallbackHandler: FingerprintActionListener? = null

        val dismissListener: FingerprintActionListener?
            get() = fingerprintActionListener

        /** The lock overlay's link, read by FingerprintActionListener. */
        @JvmField
        var lockCover: PinViewListener? = null
    }

    //region Variables
    @JvmField val tag = "FingerPrintActivity"
    /**
     * Built on the first initViews call and reused after that, so a later call restarts
     * authentication on the same authenticator.
     */
    @JvmField var fingerprintAuth: FingerprintAuthenticator? = null
    private var ownActionListener: FingerprintActionListener? = null
    private lateinit var mainExecutor: Executor
    private lateinit var biometricPrompt: BiometricPrompt

    /** The prompt shown, if any; FingerprintActionListener cancels it. */
    @JvmField var fragmentHolder: BiometricPrompt? = null
    //endregion

    //region Initialize Views
    override fun initViews() {
        AnalyticsLogger.logScreenView(
            "screen_view",
            localClassName
        )
        if (prefs.fingerprintAllowed == true) {
            try {
                if (fingerprintAuth == null) {
                    // A separate FingerprintActionListener from the one registered in
                    // initListeners. This one is only handed to the authenticator.
                    val actionListener = FingerprintActionListener(this)
                    fingerprintAuth = FingerprintAuthenticator(
                        getSystemService(FingerprintManager::class.java),
                        TextView(this), actionListener
                    )
                }
                fingerprintAuth?.startAuthentication(null)
            } catch (ex: Exception) {
                // Any failure while building or starting fingerprint authentication is reported
                // through the shared listener, if one is registered at that moment.
                fingerprintActionListener?.dismissWithError()
            }
        } else {
            mainExecutor = ContextCompat.getMainExecutor(this)
            biometricPrompt = BiometricPrompt(
                this,
                mainExecutor,
                BiometricCallback(
                    this,
                    0
                )
            )
            // BIOMETRIC_WEAK without device credential means the prompt requires negative button
            // text, so the cancel label is set here.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.lock_title))
                .setSubtitle(getString(R.string.enter_pin_unlock))
                .setDescription(getString(R.string.fallback_setup))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .setNegativeButtonText(getString(R.string.cancel))
                .build()
            biometricPrompt.authenticate(promptInfo)
            // Kept after authenticate is called, so FingerprintActionListener can cancel the
            // prompt that is currently shown.
            fragmentHolder = biometricPrompt

        }
    }
    //endregion

    //region Initialize Observers
    override fun initObservers() {

    }
    //endregion

    //region Initialize Listeners
    override fun initListeners() {
        // The same instance is kept in ownActionListener, so onDestroy can tell whether another
        // instance has replaced the shared listener since.
        fingerprintActionListener = FingerprintActionListener(this).also { ownActionListener = it }
    }
    //endregion

    //region Initialize Data
    override fun initData() {

    }
    //endregion

    //region on Resume
    override fun onResume() {
        super.onResume()
        // Checked in both onStart and onResume, so the activity closes as soon as it comes to the
        // front with no lock dialog to authenticate for.
        if (!LockDialog.isShowing) {
            finish()
        }
    }
    //endregion

    //region on Start
    override fun onStart() {
        super.onStart()
        if (!LockDialog.isShowing) {
            finish()
        }
    }
    //endregion

    //region on Create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(
            this,
            android.R.color.transparent)
        // FLAG_FULLSCREEN is used as both the value and the mask, so only that one window flag
        // changes.
        WindowManager.LayoutParams.FLAG_FULLSCREEN.apply {
            window.setFlags(this, this)
        }
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setupScreen()
    }
    //endregion

    //region on Destroy
    override fun onDestroy() {
        // Identity comparison: a listener registered later by another instance stays in place.
        if (fallbackHandler === ownActionListener) fallbackHandler = null
        super.onDestroy()
    }
    //endregion

    //region on Pause
    override fun onPause() {
        super.onPause()

    }
    //endregion

    //region on Stop
    override fun onStop() {
        super.onStop()

    }
    //endregion

    //region on Window Focus Has Changed
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
    //endregion

}

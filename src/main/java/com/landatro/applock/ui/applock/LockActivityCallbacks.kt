/*
 * Turns fingerprint and PIN pad events into unlocking, a failed attempt, stopping the alarm or
 * hiding the fingerprint UI. Every fingerprint outcome except onIdle also cancels the activity's
 * fingerprint authentication.
 */
package com.landatro.applock.ui.applock

import android.view.View
import android.widget.Toast
import com.landatro.applock.R
import com.landatro.applock.extensions.FingerprintCallbacks
import pinlock.PinEntryListener

internal class LockActivityCallbacks(private val activity: LockActivity) : PinEntryListener, FingerprintCallbacks {

    /**
     * Unlocking runs before authentication is cancelled.
     */
    override fun onSucceeded() {
        activity.onUnlocked()
        activity.fingerprintHandler?.cancelAuthentication()
    }

    /**
     * Errors and lockouts both hide the fingerprint icon and title, so only the PIN pad is left.
     */
    override fun onErrorHandled() {
        activity.binding.icnFingerTouch.visibility = View.GONE
        activity.binding.tvFingerPrintTitle.visibility = View.GONE
        activity.fingerprintHandler?.cancelAuthentication()
    }

    override fun onFailed() {
        activity.onIncorrectPass()
        activity.fingerprintHandler?.cancelAuthentication()
    }

    override fun onLockout() {
        activity.binding.icnFingerTouch.visibility = View.GONE
        activity.binding.tvFingerPrintTitle.visibility = View.GONE
        activity.fingerprintHandler?.cancelAuthentication()
    }

    override fun onCancelled() {
        activity.fingerprintHandler?.cancelAuthentication()
        activity.binding.tvFingerPrintTitle.visibility = View.GONE
    }

    override fun onIdle() {
    }

    /**
     * Vibrates on every submit, before the PIN is checked.
     */
    override fun onPinSubmitted(pin: String?) {
        LockActivity.vibrateDevice(activity)
        // The entry is compared with the stored PIN, ignoring case.
        if (pin.equals(activity.appPreferences.savedPin, true)) {
            activity.binding.pinView.j0()
            // During an anti-theft alert, a correct PIN only stops the alarm and does not unlock.
            if (activity.isAntiTheftAlert) {
                activity.stopAlarm()
            } else {
                activity.onUnlocked()
            }
        } else {
            // A wrong PIN during the alert is not reported as an incorrect attempt, but the pad is
            // cleared and the toast still shows.
            if (!activity.isAntiTheftAlert) {
                activity.onIncorrectPass()
            } else activity.binding.pinView.j0()
            Toast.makeText(activity, activity.getString(R.string.incorrect_pin), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Vibrates once for each digit entered.
     */
    override fun onPinEntered(length: Int, intermediatePin: String) {
        LockActivity.vibrateDevice(activity)

    }
}

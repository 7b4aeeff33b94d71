/*
 * Routes BiometricPrompt outcomes to one of two hosts, chosen by kind. For 0 the owner is cast to
 * FingerPrintActivity and results act on the overlay held in FingerPrintActivity.lockCover. For
 * any other kind the owner is cast to LockActivity. A mismatched owner throws ClassCastException
 * on the first callback.
 */
package com.landatro.applock.ui.applock

import android.view.View
import androidx.biometric.BiometricPrompt

/**
 * BiometricPrompt results. A kind of 0 requires a FingerPrintActivity owner (the overlay's
 * fingerprint host) and any other kind a LockActivity.
 */
class BiometricCallback(private val owner: Any, private val kind: Int) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        when (kind) {
            0 -> {
                val dialog = FingerPrintActivity.lockCover?.dialog
                if (dialog != null) {
                    // In anti-theft mode skipRating is set, so a match silences the alarm instead
                    // of unlocking.
                    if (dialog.skipRating) dialog.stopAlerts() else dialog.onUnlocked()
                }
                (owner as FingerPrintActivity).finish()
            }
            else -> {
                val activity = owner as LockActivity
                if (activity.isAntiTheftAlert()) activity.stopAlarm() else activity.onUnlocked()
            }
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        when (kind) {
            0 -> {
                // Errors such as a cancelled prompt take the overlay back from fingerprint and
                // close the host.
                FingerPrintActivity.lockCover?.hideFingerprint()
                (owner as FingerPrintActivity).finish()
            }
            else -> (owner as LockActivity).binding.tvFingerPrintTitle.visibility = View.GONE
        }
    }

    override fun onAuthenticationFailed() {
        when (kind) {
            0 -> FingerPrintActivity.lockCover?.resetFingerprint()
            else -> {
                val activity = owner as LockActivity
                // Failed attempts during an anti-theft alert are not counted as wrong passes.
                if (!activity.isAntiTheftAlert()) activity.onIncorrectPass()
            }
        }
    }
}

package com.landatro.applock.ui.applock

import android.view.View

/**
 * Connects the fingerprint screen (FingerPrintActivity) and the lock service with the lock overlay
 * [dialog]: hides or resets its fingerprint hint, or takes the overlay away.
 */
class PinViewListener(@JvmField val dialog: LockDialog) {

    /** Fingerprint can't be used now (error or lockout): the hint goes, the PIN/pattern stays. */
    fun hideFingerprint() {
        dialog.binding.tvFingerPrintTitle.visibility = View.GONE
    }

    /** A failed or cancelled fingerprint: the hint shows again for the next try. */
    fun resetFingerprint() {
        dialog.binding.tvFingerPrintTitle.visibility = View.VISIBLE
    }

    /** The app no longer needs the lock (delay, schedule, home key): the overlay goes without unlocking. */
    fun onCancel() {
        if (LockDialog.isShowing) {
            dialog.dismiss()
        }
    }
}

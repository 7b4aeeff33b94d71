/*
 * Closes any open FingerPrintActivity, LockBgActivity and LockBgCamActivity, skipping each one
 * whose listener or holder is null.
 */
package com.landatro.applock.ui.applock

class LockDialogDismissBgActivities {
    suspend fun run() {
        FingerPrintActivity.dismissListener?.dismiss()
        LockBgActivity.instanceHolder?.let {
            (it.activity as LockBgActivity).finish()
        }
        LockBgCamActivity.instanceHolder?.let {
            (it.activity as LockBgCamActivity).finish()
        }
    }
}

package com.landatro.applock.ui.applock

import com.landatro.applock.service.AppCheckService
import kotlinx.coroutines.delay

class LockDialogDismiss {
    suspend fun run() {
        // lockedPackage stays readable for one second after dismissal before it is cleared, unless a
        // new lock has shown by then: lockedPackage is that lock's app.
        delay(1000L)
        if (!LockDialog.isShowing) AppCheckService.lockedPackage = ""
    }
}

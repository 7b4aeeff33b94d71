package com.landatro.applock.ui.applock

import com.landatro.applock.service.AppCheckService
import kotlinx.coroutines.delay

class LockDialogDismiss {
    suspend fun run() {
        // lockedPackage stays readable for one second after dismissal before it is cleared.
        delay(1000L)
        AppCheckService.lockedPackage = ""
    }
}

package com.landatro.applock.ui.applock

import kotlinx.coroutines.delay

// Removes the overlay after a short delay; failures are ignored.
suspend fun AllowPermissionAlertDialog.removeOverlayAfterDelay() {
// Waits 500 ms before removing the overlay view.
delay(500)
try {
    windowManager.removeView(binding.root)
    // Skipped when removeView throws.
    FingerPrintActivity.fallbackHandler
        ?.dismissWithError()
} catch (e: Exception) {
}
}

/*
 * Suspends to show an OverlayPermissionView, waits one second, then opens the usage access
 * settings screen with request code 13, which UnlockSettingsActivity.onActivityResult handles.
 */
package com.landatro.applock.ui.unlocksetting

import android.content.Intent
import android.provider.Settings
import com.landatro.applock.ui.applock.OverlayPermissionView
import kotlinx.coroutines.delay

internal class UsageAccessGrant(private val activity: UnlockSettingsActivity) {
    suspend operator fun invoke() {
        OverlayPermissionView(activity).show()
        delay(1000L)
        activity.startActivityForResult(
            Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
            13
        )
    }
}

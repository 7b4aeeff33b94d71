/*
 * Opens this app's system settings page from an alert sheet, then dismisses that sheet.
 */
package com.landatro.applock.ui.intruder_images

import android.content.ContextWrapper
import com.landatro.applock.ui.bottomsheets.AlertBottomSheet
import com.landatro.applock.utils.openAppSettings

/**
 * Opens the app settings page and dismisses the sheet.
 */
class PermissionRationaleShownAction(private val fragment: IntruderImagesFragment) : (AlertBottomSheet) -> Unit {
    /**
     * A null context becomes a null ContextWrapper rather than failing, because the cast targets a
     * nullable type.
     */
    override fun invoke(sheet: AlertBottomSheet) {
        (fragment.context as ContextWrapper?).openAppSettings()
        sheet.dismiss()
    }
}

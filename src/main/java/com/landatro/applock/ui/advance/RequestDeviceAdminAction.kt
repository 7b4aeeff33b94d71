/*
 * Handles an alert sheet's button by clearing intruderAlert, requesting device-admin rights for
 * the fragment's mDeviceAdmin through deviceAdminLauncher, and then dismissing the sheet. This is
 * the same sequence as the Allow button in checkAdminPrivilege; a failed launch is printed, and
 * the sheet is still dismissed.
 */
package com.landatro.applock.ui.advance

import android.app.admin.DevicePolicyManager
import android.content.Intent
import com.landatro.applock.ui.bottomsheets.AlertBottomSheet

class RequestDeviceAdminAction(
    private val fragment: AdvanceFragment,
) : (AlertBottomSheet) -> Unit {

    override fun invoke(arg1: AlertBottomSheet) {
        try {

            fragment.prefs.intruderAlert = false
            val intent: Intent =
                Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, fragment.mDeviceAdmin)
            fragment.deviceAdminLauncher.launch(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        arg1.dismiss()
    }
}

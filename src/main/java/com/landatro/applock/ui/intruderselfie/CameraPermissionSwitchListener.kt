/*
 * Handles the intruder switch. When it is turned on without camera permission, it requests that
 * permission. In every case it saves the switch state as the intruder setting.
 */
package com.landatro.applock.ui.intruderselfie

import android.Manifest
import android.content.pm.PackageManager
import android.widget.CompoundButton
import content.ContextPermissions
import permissions.PermissionRequests

class CameraPermissionSwitchListener(
    private val activity: IntruderActivity,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged (
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        val permission: Int = ContextPermissions.checkSelfPermission(activity.applicationContext, Manifest.permission.CAMERA)
        if (permission == PackageManager.PERMISSION_DENIED) {
            if (isChecked) {
                PermissionRequests.requestPermissions(
                    activity,
                    arrayOf<String>(Manifest.permission.CAMERA),
                    activity.requestCode,
                )
            }
        }
        // This runs even while the request is still pending, so the setting can be stored as on
        // before the camera is granted.
        activity.prefs.setIntruderEnabled(isChecked)
    }
}

/*
 * Receives Dexter single-permission results for the dashboard and reacts according to the
 * actionType given at construction. Code 0 stores the camera outcome in intruderAlertAllowed and
 * shows or hides clAllowPermissionIntruder. Any other code keeps the activity's permission chain
 * going by calling requestMissingPermissions, whether the permission was granted or denied.
 */
package com.landatro.applock.ui.dashboard

import android.view.View
import com.landatro.applock.R
import com.landatro.applock.ui.bottomsheets.showAlertSheetInActivity
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Single multiplexed PermissionListener used across the Dashboard class.
 * actionType:
 *  - 0 : camera / intruder-alert flow
 *  - any other value : continue with the remaining permissions
 */
class DashboardPermissionListener(
    private val activity: DashboardActivity,
    private val actionType: Int
) : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        when (actionType) {
            0 -> { // camera / intruder alert
                activity.prefs.intruderAlertAllowed = true
                // The panel is visible only while intruderAlertShown is false. The deny branch
                // applies the same rule, so the panel's visibility does not depend on the outcome;
                // only the stored flag does.
                activity.binding.clAllowPermissionIntruder.visibility =
                    if (!activity.prefs.intruderAlertShown) View.VISIBLE else View.GONE
            }
            else -> {
                // after grant, request other missing permissions
                activity.requestMissingPermissions()
            }
        }
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        when (actionType) {
            0 -> { // camera denial flow
                activity.prefs.intruderAlertAllowed = false
                activity.binding.clAllowPermissionIntruder.visibility =
                    if (activity.prefs.intruderAlertShown) View.GONE else View.VISIBLE
            }
            else -> {
                // A denial does not stop the chain; the next missing permission is still
                // requested.
                activity.requestMissingPermissions()
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        request: PermissionRequest,
        token: PermissionToken?
    ) {
        when (actionType) {
            0 -> {
                // The request is continued before the sheet appears, so the system dialog goes
                // ahead regardless of the sheet, whose positive action is empty.
                token?.continuePermissionRequest()
                activity.showAlertSheetInActivity(
                    activity.getString(R.string.sheet_header_permission),
                    activity.getString(R.string.sheet_permission_info),
                    activity.getString(R.string.i_got_it),
                    activity.getString(R.string.cancel_),
                    onPositiveClicked = {
                    }
                )
            }

            else -> {
                token?.continuePermissionRequest()
            }
        }
    }
}

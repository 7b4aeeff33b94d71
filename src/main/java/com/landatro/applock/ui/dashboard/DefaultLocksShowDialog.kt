/*
 * Shows the default-locks dialog listing the apps DefaultLocksTask has just locked. Cancelling the
 * dialog runs DefaultLocksShowSetup, which starts the services and records DEFAULT_APPS_LOCKED.
 */
package com.landatro.applock.ui.dashboard

import android.os.Bundle
import com.landatro.applock.ui.applock.DefaultAppLocksDialog
import com.landatro.applock.utils.AppInfo
import com.landatro.applock.utils.CommonUtils

class DefaultLocksShowDialog(
    private val activity: DashboardActivity,
    private val list: List<AppInfo>
) {

    operator fun invoke() {
        // Showing a fragment after its state is saved, or once its manager is destroyed, would
        // throw, so the dialog is skipped then. In that case DEFAULT_APPS_LOCKED stays unset.
        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved && !activity.supportFragmentManager.isDestroyed) {
            val list = CommonUtils.toArrayList(list) as ArrayList<AppInfo>
            val setup = DefaultLocksShowSetup(activity)

            // The static instance holds one dialog at a time, so an older one is dismissed before
            // it is replaced.
            if (DefaultAppLocksDialog.instance != null) {
                DefaultAppLocksDialog.instance?.dismiss()
            }
            DefaultAppLocksDialog.instance = DefaultAppLocksDialog()

            val bundle2 = Bundle()
            bundle2.putParcelableArrayList("ARG_LIST", list)

            DefaultAppLocksDialog.instance?.onCancelCallback = {
                setup()
            }
            DefaultAppLocksDialog.instance?.arguments = bundle2
            DefaultAppLocksDialog.instance?.show(activity.supportFragmentManager, "DefaultAppLocksDialog")
        }
    }
}

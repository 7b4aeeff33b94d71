/*
 * Handles a tap on an app row's lock icon. A locked app is unlocked at once. An unlocked app is
 * locked only after the dashboard reports that the needed permissions are in place and a password
 * type exists. Either change updates the view model, flips the model's flag, syncs the icon's
 * selected state and removes the row from the fragment's list.
 */
package com.landatro.applock.ui.apps

import android.widget.ImageView
import com.landatro.applock.service.ServiceStarter
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.ui.unlocksetting.SetPasswordActivity
import com.landatro.applock.utils.toStringSafe
import app.listeners.AppClickListener
import app.model.AppsModel

class AppItemClickListener(private val fragment: AppsFragment) : AppClickListener {
    override fun onAppClick(view: ImageView, model: AppsModel) {
        if (model.isLocked) {
            fragment.viewModel.setAppLocked(model.packageName.toStringSafe(), false, false)
            model.isLocked = !model.isLocked
            view.isSelected = model.isLocked
            fragment.removeApp(model)
        } else {
            // This does nothing if the host is not a DashboardActivity or if the permission
            // request returns false.
            if ((fragment.activity as? DashboardActivity)?.requestMissingPermissions() == true) {
                // A passwordType of -1 opens the set-password screen instead, and the app stays
                // unlocked.
                if (fragment.prefs.passwordType == -1) {
                    SetPasswordActivity.startSetPasswordActivity(fragment.context, false)
                } else {
                    fragment.viewModel.setAppLocked(model.packageName.toStringSafe(), true, true)
                    // The flag is flipped before the next line, so the icon's selected state shows
                    // the new lock state.
                    model.isLocked = !model.isLocked
                    view.isSelected = model.isLocked
                    fragment.removeApp(model)
                    // Services are started only on the locking path, after the app is marked
                    // locked.
                    fragment.context?.let { ServiceStarter.startServices(it) }
                }
            }
        }
    }
}

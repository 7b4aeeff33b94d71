/*
 * Handles taps on an app icon for three callers, chosen by kind. Kinds 0 and 1 forward the
 * captured app to the listener of AppListAdapter or AppListWithHeadersAdapter. Any other kind
 * treats owner as AppGroupsActivity and app as the row binding. It then locks or unlocks the
 * tapped app and toggles that app's selection in the activity.
 */
package app.adapters

import android.widget.ImageView
import app.databinding.CheckableImageItemBinding
import app.launcher.SetPasswordLauncher
import app.listeners.AppClickListener
import app.model.AppsModel
import com.landatro.applock.ui.groups.AppGroupsActivity
import com.landatro.applock.utils.AppPrefs
import com.landatro.applock.utils.CommonUtils

class AppSelectListener(
    val kind: Int,
    val owner: Any,
    val app: Any,
) : AppClickListener {

    override fun onAppClick(view: ImageView, clickedApp: AppsModel) {
        when (kind) {
            0 -> {
                val adapter = owner as AppListAdapter
                // Kinds 0 and 1 pass the app captured at bind time, not clickedApp.
                val holder = app as AppsModel
                adapter.listener.onAppClick(view, holder)
            }

            1 -> {
                val adapter = owner as AppListWithHeadersAdapter
                val holder = app as AppsModel
                adapter.listener.onAppClick(view, holder)
            }

            else -> {
                val b = app as CheckableImageItemBinding
                val activity = owner as AppGroupsActivity
                val model = clickedApp

                // An unselected icon must pass the permission and password checks first; a
                // selected one skips them.
                if (!view.isSelected) {
                    if (!activity.showMultiplePermission()) return
                    if (AppPrefs(activity).passwordType == -1) {
                        // No password set yet: open the password setup instead
                        SetPasswordLauncher.start(activity, false)
                        return
                    }
                    // The new lock state is the opposite of model.isLocked, not of the view's
                    // selection; locking also sets imageView to the inverse of the rounded image's
                    // selection.
                    if (model.isLocked) {
                        activity.viewModel.setAppLocked(CommonUtils.toStringSafe(model.packageName), false, false)
                    } else {
                        b.imageView.isSelected = !b.roundedImage.isSelected
                        activity.viewModel
                            .setAppLocked(CommonUtils.toStringSafe(model.packageName), true, true)
                    }
                } else {
                    view.isSelected = !view.isSelected
                    if (model.isLocked) {
                        activity.viewModel.setAppLocked(CommonUtils.toStringSafe(model.packageName), false, false)
                    } else {
                        b.imageView.isSelected = !b.roundedImage.isSelected
                        activity.viewModel
                            .setAppLocked(CommonUtils.toStringSafe(model.packageName), true, true)
                    }
                }
                // This runs after either branch makes its lock call, but not when a check above
                // has returned early.
                activity.toggleAppSelection(CommonUtils.toStringSafe(model.packageName))

            }
        }
    }
}

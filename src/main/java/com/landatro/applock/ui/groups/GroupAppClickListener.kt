/*
 * Handles a tap on an app in the groups list. A locked app is unlocked through the view model and
 * then passed to the fragment's lockAppInBackground on the IO dispatcher. An unlocked app is
 * locked only when the host is a DashboardActivity whose missing permissions are granted and a
 * password type is set; otherwise the set-password screen may open. The list is refreshed once on
 * every path.
 */
package com.landatro.applock.ui.groups

import app.listeners.AppClickListener
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.model.AppsModel
import navigation.SetPasswordNavigator
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.service.ServiceStarter
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.CommonUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupAppClickListener(val fragment: GroupsFragment) : AppClickListener {
    override fun onAppClick(view: ImageView, app: AppsModel) {

        if (app.isLocked) {

            //unlock app
            fragment.appsViewModel.setAppLocked(
                CommonUtils.toStringSafe(app.packageName),
                isLock = false,
                isNotificationLocked = false
            )
            // The unlock is recorded in the view model first, and the background routine runs
            // afterwards off the main thread.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.lockAppInBackground(app)
            }
        }
        else{
           //Lock app
            val activity = fragment.activity as? DashboardActivity
            // A non-dashboard host or a false result from requestMissingPermissions skips locking
            // and falls through to the final refresh.
            if (activity != null && activity.requestMissingPermissions()) {
                // A passwordType of -1 leads to the set-password screen instead of locking.
                if (fragment.prefs.passwordType != -1) {
                    val prefs = fragment.prefs
                    val packageName = app.packageName
                    val context = fragment.context
                    // stored list of locked packages, extended by the newly locked one
                    var lockedApps: MutableList<String> = if (context != null) {
                        // The database gives the current locked package names, and nulls are
                        // dropped. If it holds [a, b] and c is tapped, LOCKED_APPS becomes the
                        // JSON ["a","b","c"]. Without a context the list starts empty.
                        AppsDataBase.getInstance().getFirstDao().getLockedPackageNames().filterNotNull().toMutableList()
                    } else {
                        ArrayList()
                    }
                    if (lockedApps.isEmpty()) {
                        lockedApps = ArrayList()
                    }
                    // With a null package name nothing is stored, but the services still start and
                    // the list still refreshes.
                    if (packageName != null) {
                        lockedApps.add(packageName)
                        val json = Gson().toJson(lockedApps)
                        prefs.editor?.putString("LOCKED_APPS", json)
                        prefs.editor?.apply()
                    }
                    if (context != null) {
                        ServiceStarter.startServices(context)
                    }
                    fragment.appsViewModel.refreshList();
                    // Returning here stops the refresh at the end from running a second time.
                    return

                }else{
                    SetPasswordNavigator.startSetPasswordActivity(fragment.context, false)
                }
            }
        }

        fragment.appsViewModel.refreshList();
    }

}

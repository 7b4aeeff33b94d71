/*
 * Handles the dashboard activity's UI actions: permission rows picked in a bottom sheet, that
 * sheet being dismissed, and the slide-to-act lock toggle. bindApp routes on the model's
 * permission string. Usage access runs the activity's onPermissionGranted in a coroutine,
 * notification-listener and overlay settings open for a result, and "AutoStart" goes to a
 * brand-specific settings screen. Sliding flips the slider's reversed flag, saves it as
 * APPLOCK_ENABLED, refreshes the toggle and starts the services. The handler keeps no state of its
 * own; everything it reads or writes belongs to the activity and its prefs.
 */
package com.landatro.applock.ui.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.model.PermissionModel
import com.landatro.applock.service.ServiceStarter
import com.landatro.applock.ui.apps.AppsCallbacks
import com.landatro.applock.ui.apps.MultiplePermissionBottomSheet
import com.landatro.applock.utils.AppPrefs
import com.landatro.applock.utils.isPackageInstalled
import com.landatro.applock.utils.launchComponent
import com.ncorti.slidetoact.SlideToActView
import java.util.Locale
import kotlinx.coroutines.launch

class DashboardActionHandler(private val activity: DashboardActivity) :
    AppsCallbacks,
    SlideToActView.OnSlideCompleteListener {

    override fun bindApp(
        bottomSheet : MultiplePermissionBottomSheet,
        model: PermissionModel?,
    ) {
        // Keys are compared as exact strings. A null model or an unmatched string falls through
        // the when, which has no else, so nothing happens.
        when (model?.permission) {
            "android.settings.USAGE_ACCESS_SETTINGS" -> activity.lifecycleScope.launch {
                activity.onPermissionGranted(activity)
            }
            "AutoStart"   -> handleAutoStart(activity)
            "NOTIFICATION_PERIMISSION" -> activity.startActivityForResult(
                Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 10
            )
            "android.settings.action.MANAGE_OVERLAY_PERMISSION" -> activity.startActivityForResult(
                Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + activity.packageName)
                ), 1234
            )
        }
    }

    override fun unbindApp(
        bottomSheet: MultiplePermissionBottomSheet?,
    ) {
        // The sheet argument is ignored; dismissing it always falls back to applying the
        // activity's default locks.
        activity.applyDefaultLocks()
    }

    override fun onSlideComplete(view: SlideToActView) {
        // Puts the thumb back at the start so the slider can be used again; the on/off meaning
        // lives in isReversed.
        view.resetSlider()
        // isReversed doubles as the lock-enabled flag, so flipping false to true means enabled,
        // and that new value is what gets persisted below.
        activity.binding.slideAction.isReversed = !activity.binding.slideAction.isReversed
        // If editor is null, neither the put nor the commit runs and the toggle is not saved.
        activity.prefs.editor?.putBoolean("APPLOCK_ENABLED", activity.binding.slideAction.isReversed)
        // commit writes synchronously, so the value is stored before refreshToggleState and
        // startServices run.
        activity.prefs.editor?.commit()
        DashboardActivity.refreshToggleState(activity)
        // Services are started on every slide, whether the lock was just turned on or off.
        ServiceStarter.startServices(activity)
    }

    // Opens the vendor's auto-start settings screen for the device brand;
    // the preference is marked again whenever no screen could be opened.
    private fun handleAutoStart(context: Context) {
        // Brands are matched in lowercase, e.g. "Xiaomi" becomes "xiaomi". A brand not listed
        // below gets no screen and no preference mark.
        val brand = Build.BRAND.lowercase(Locale.getDefault())
        when (brand) {
            "asus" -> {
                if (isPackageInstalled(context, "com.asus.mobilemanager")) {
                    try {
                        // The preference is marked before launching, so it stays marked even when
                        // the launch throws. The empty catch then falls through to the mark after
                        // the if.
                        AppPrefs(context).markAutoStartHandled()
                        launchComponent(context, "com.asus.mobilemanager",
                            "com.asus.mobilemanager.powersaver.PowerSaverSettings")
                        return
                    } catch (e: Exception) {
                    }
                }
                // Reached when the package is missing or its launch threw.
                AppPrefs(context).markAutoStartHandled()
            }
            "redmi", "xiaomi" -> {
                if (isPackageInstalled(context, "com.miui.securitycenter")) {
                    try {
                        AppPrefs(context).markAutoStartHandled()
                        launchComponent(context, "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity")
                        return
                    } catch (e: Exception) {
                    }
                }
                AppPrefs(context).markAutoStartHandled()
            }
            "letv" -> {
                if (isPackageInstalled(context, "com.letv.android.letvsafe")) {
                    try {
                        AppPrefs(context).markAutoStartHandled()
                        launchComponent(context, "com.letv.android.letvsafe",
                            "com.letv.android.letvsafe.AutobootManageActivity")
                        return
                    } catch (e: Exception) {
                    }
                }
                AppPrefs(context).markAutoStartHandled()
            }
            "honor" -> {
                if (isPackageInstalled(context, "com.huawei.systemmanager")) {
                    try {
                        AppPrefs(context).markAutoStartHandled()
                        launchComponent(context, "com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.process.ProtectActivity")
                        return
                    } catch (e: Exception) {
                    }
                }
                AppPrefs(context).markAutoStartHandled()
            }
            "oppo" -> {
                // Either package enables the branch. Then three components are tried in order,
                // each failure moving to the next nested catch, and the first launch that succeeds
                // returns.
                if (isPackageInstalled(context, "com.coloros.safecenter")
                    || isPackageInstalled(context, "com.oppo.safe")) {
                    try {
                        AppPrefs(context).markAutoStartHandled()
                        launchComponent(context, "com.coloros.safecenter",
                            "com.coloros.safecenter.permission.startup.StartupAppListActivity")
                        return
                    } catch (e: Exception) {
                        try {
                            AppPrefs(context).markAutoStartHandled()
                            launchComponent(context, "com.oppo.safe",
                                "com.oppo.safe.permission.startup.StartupAppListActivity")
                            return
                        } catch (e1: Exception) {
                            try {
                                AppPrefs(context).markAutoStartHandled()
                                launchComponent(context, "com.coloros.safecenter",
                                    "com.coloros.safecenter.startupapp.StartupAppListActivity")
                                return
                            } catch (e2: Exception) {
                            }
                        }
                    }
                }
                AppPrefs(context).markAutoStartHandled()
            }
            "vivo" -> {
                // Same cascade as oppo: either package enables it, and the three activities are
                // tried in turn until one launches without throwing.
                if (isPackageInstalled(context, "com.iqoo.secure")
                    || isPackageInstalled(context, "com.vivo.permissionmanager")) {
                    try {
                        AppPrefs(context).markAutoStartHandled()
                        launchComponent(context, "com.iqoo.secure",
                            "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")
                        return
                    } catch (e: Exception) {
                        try {
                            AppPrefs(context).markAutoStartHandled()
                            launchComponent(context, "com.vivo.permissionmanager",
                                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")
                            return
                        } catch (e1: Exception) {
                            try {
                                AppPrefs(context).markAutoStartHandled()
                                launchComponent(context, "com.iqoo.secure",
                                    "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")
                                return
                            } catch (e2: Exception) {
                            }
                        }
                    }
                }
                AppPrefs(context).markAutoStartHandled()
            }
            "nokia" -> {
                // Single-candidate case like asus: one component, with the mark after the if
                // covering a missing package or a failed launch.
                if (isPackageInstalled(context, "com.evenwell.powersaving.g3")) {
                    try {
                        AppPrefs(context).markAutoStartHandled()
                        launchComponent(context, "com.evenwell.powersaving.g3",
                            "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity")
                        return
                    } catch (e: Exception) {
                    }
                }
                AppPrefs(context).markAutoStartHandled()
            }
        }
    }
}

/*
 * Handles clicks on dashboard controls, picking the action from the clickAction code fixed at
 * construction. Turning on anti-theft or anti-motion uses one shared promptCount preference.
 * Whenever that count is a nonzero multiple of three, loadAd runs before the
 * TimerBottomSheetFactory sheet. The sheet's callback stores the flag, refreshes the UI and starts
 * services. Turning a feature off only clears its flag and refreshes the UI. The other codes
 * toggle or hide the clParentControlSettings panel, request the camera permission through
 * DashboardPermissionListener, open system or app settings, or navigate and then click the panel.
 */
package com.landatro.applock.ui.dashboard

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.R
import com.landatro.applock.service.AntiTheftService
import com.landatro.applock.service.ServiceStarter
import com.landatro.applock.ui.settings.SettingsActivity
import com.landatro.applock.utils.AppConstants
import com.karumi.dexter.Dexter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timer.TimerBottomSheetFactory

class DashboardClickListener2(
    private val activity: DashboardActivity,
    private val clickAction: Int // 0 = anti theft, 1 = anti motion, 2 = toggle side settings, 3 = camera permission
) : View.OnClickListener {
    override fun onClick(v: View) {
        val dashboard = activity
        when (clickAction) {
            0 -> {
                // anti theft
                if (!dashboard.prefs.antiTheftEnabled) {
                    // promptCount is incremented before the ad or sheet appears, so counts 3, 6, 9
                    // take the ad path and 0, 1, 2, 4, 5 do not; for example, a first-ever enable
                    // sees 0 and goes straight to the sheet.
                    if (dashboard.prefs.promptCount % 3 == 0 && dashboard.prefs.promptCount != 0) {
                        dashboard.prefs.promptCount++
                        dashboard.loadAd(onLoadAction = {
                            TimerBottomSheetFactory.newInstance(3) {
                                // Nothing is stored until the sheet invokes this callback;
                                // isAntiTheftInitialized is set together with the enabled flag and
                                // is never cleared by this listener.
                                dashboard.prefs.antiTheftEnabled = true
                                dashboard.prefs.isAntiTheftInitialized = true
                                dashboard.updateAntiTheftUi()
                                val intent =
                                    Intent(dashboard, AntiTheftService::class.java).apply {
                                        action =
                                            AntiTheftService.ACTION_ACTIVATE_ANTI_THEFT
                                    }
                                // Starts AntiTheftService with the activate action; the disable
                                // branch below sends no intent and only clears the preference.
                                ContextCompat.startForegroundService(dashboard, intent)
                            }.show(dashboard.supportFragmentManager, "TimerDialogSheet")
                        })
                    } else {
                        dashboard.prefs.promptCount++
                        TimerBottomSheetFactory.newInstance(3) {
                            dashboard.prefs.antiTheftEnabled = true
                            dashboard.prefs.isAntiTheftInitialized = true
                            dashboard.updateAntiTheftUi()
                            val intent =
                                Intent(dashboard, AntiTheftService::class.java).apply {
                                    action = AntiTheftService.ACTION_ACTIVATE_ANTI_THEFT
                                }
                            ContextCompat.startForegroundService(dashboard, intent)
                        }.show(dashboard.supportFragmentManager, "TimerDialogSheet")
                    }
                } else {
                    dashboard.prefs.antiTheftEnabled = false
                    dashboard.updateAntiTheftUi()
                }
            }
            1 -> {
                // anti motion
                if (!dashboard.prefs.antiMotionEnabled) {
                    // Uses the same every-third gate and the same counter as anti-theft, so
                    // turning on either feature advances the ad schedule for both.
                    if (dashboard.prefs.promptCount % 3 == 0 && dashboard.prefs.promptCount != 0) {
                        dashboard.prefs.promptCount++
                        dashboard.loadAd(onLoadAction = {
                            TimerBottomSheetFactory.newInstance(5) {
                                dashboard.prefs.antiMotionEnabled = true
                                dashboard.updateAntiMotionUi()
                                ServiceStarter.startServices(dashboard)
                            }.show(dashboard.supportFragmentManager, "TimerDialogSheet")
                        })
                    } else {
                        dashboard.prefs.promptCount++
                        TimerBottomSheetFactory.newInstance(5) {
                            dashboard.prefs.antiMotionEnabled = true
                            dashboard.updateAntiMotionUi()
                            ServiceStarter.startServices(dashboard)
                        }.show(dashboard.supportFragmentManager, "TimerDialogSheet")
                    }
                } else {
                    dashboard.prefs.antiMotionEnabled = false
                    dashboard.updateAntiMotionUi()
                }
            }
            2 -> {
                // toggle side settings
                if (dashboard.pendingLoad) return
                if (dashboard.binding.clParentControlSettings.visibility == View.VISIBLE) {
                    dashboard.binding.clParentControlSettings.visibility = View.GONE
                } else {
                    // Showing the panel is posted through runOnUiThread from an IO coroutine in
                    // lifecycleScope, so the panel becomes visible after this click returns rather
                    // than immediately.
                    dashboard.lifecycleScope.launch(Dispatchers.IO) {
                        dashboard.runOnUiThread {
                            dashboard.binding.clParentControlSettings.visibility = View.VISIBLE
                        }
                    }
                }

            }
            3 -> {
                // actionType 0 routes the result to the camera and intruder-alert branch of
                // DashboardPermissionListener.
                Dexter.withContext(dashboard)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(DashboardPermissionListener(dashboard, 0))
                    .check()
            }
            // Opens the notification listener settings screen by its action string; the activity
            // gets request code 10 back in onActivityResult.
            4 -> dashboard.startActivityForResult(
                Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                10
            )
            5 -> {

                // Codes 5, 6, 7 and 10 differ only in destination and in the navigateToKey value
                // (1 or 2); each then clicks the panel so the panel's own listener runs after
                // navigating.
                val bundle = Bundle().apply {
                    putInt(AppConstants.navigateToKey, 1)
                }
                dashboard.navController.navigate(R.id.antiTheftSettingFragment, bundle, null)
                dashboard.binding.clParentControlSettings.performClick()
            }
            6 -> {
                val bundle = Bundle().apply {
                    putInt(AppConstants.navigateToKey, 2)
                }
                dashboard.navController.navigate(R.id.antiTheftSettingFragment, bundle, null)
                dashboard.binding.clParentControlSettings.performClick()
            }
            7 -> {
                val bundle = Bundle().apply {
                    putInt(AppConstants.navigateToKey, 1)
                }
                dashboard.navController.navigate(R.id.homeFragment, bundle, null)
                dashboard.binding.clParentControlSettings.performClick()
            }
            8 -> {
                val destination = dashboard.navController.currentDestination
                // Navigating only when not already on homeTabsFragment avoids pushing a second
                // copy of it onto the back stack.
                if (destination?.id != R.id.homeTabsFragment) {
                    dashboard.navController.navigate(R.id.homeTabsFragment, null, null)
                }
                dashboard.binding.clParentControlSettings.performClick()
            }
            9 -> {
                // Hands off to whatever click listener fabSettings has.
                dashboard.binding.fabSettings.performClick()
            }
            10 -> {
                val bundle = Bundle().apply {
                    putInt(AppConstants.navigateToKey, 2)
                }
                dashboard.navController.navigate(R.id.homeFragment, bundle, null)
                dashboard.binding.clParentControlSettings.performClick()
            }
            11 -> {
                val destination = dashboard.navController.currentDestination
                // Works as a toggle: on settingsFragment it goes back, and anywhere else it opens
                // SettingsActivity.
                if(destination?.id == R.id.settingsFragment){
                    dashboard.onBackPressed()
                }else{
                    val intent = Intent(dashboard,SettingsActivity::class.java)
                    dashboard.startActivity(intent)
                }
            }
            else -> {
                // Any unhandled code just hides the panel.
                dashboard.binding.clParentControlSettings.visibility = View.GONE
            }
        }
    }
}

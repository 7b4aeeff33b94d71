/*
 * Reloads the dashboard from the database. Five queries run in the caller's coroutine context,
 * then two Main-thread blocks push the counts, the intruder preview list, the permission banners
 * and the toggle states into the views. Views are touched only inside the withContext blocks.
 */
package com.landatro.applock.ui.dashboard

import android.view.View
import androidx.core.content.ContextCompat
import com.landatro.applock.data.AppsDataBase
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import permissions.NotificationPermissionUtils

suspend fun DashboardActivity.refreshDashboardData() {
    // Both app counts shown later are the sizes of these lists, not separate count queries.
    val currentLockedAppsCount = AppsDataBase.getInstance().appDao().getLockedPackageNames()
    val currentSchedulesAppsCount = AppsDataBase.getInstance().scheduleDao().getScheduledPackages()
    val allTodayNotificationMessages = AppsDataBase.getInstance().notificationDao().getTodayNotificationsCount()
    val allUnReadNotificationCount = AppsDataBase.getInstance().notificationDao().getUnreadNotificationsCount()
    val intruderImagesList = AppsDataBase.getInstance().intruderImagesDao().getAppLockImages()
    withContext(Dispatchers.Main) {
        refreshToggleState()
        // Only the five most recent intruder images are previewed
        (intrudersAdapter.value as j_2)
            .c(
                B_2.h(
                    if (intruderImagesList.size > 5) intruderImagesList.subList(0, 5)
                    else intruderImagesList.toList()
                )
            )
        // The placeholder appears only when there are no images; otherwise the capped list is
        // shown, so 8 images give 5 and 3 images give all 3.
        binding.tvIntruderImagesPlaceHolder.setVisibility(if (intruderImagesList.isNotEmpty()) View.GONE else View.VISIBLE)
        binding.countText.setText(currentLockedAppsCount.size.toString())
        // countText carries the locked-app count and dateText the scheduled-package count.
        binding.dateText.setText(currentSchedulesAppsCount.size.toString())
    }
    withContext(Dispatchers.Main) {
        // The notification banner shows whenever notification permission is missing.
        binding.clAllowPermissionNotif.visibility =
            if (!NotificationPermissionUtils.hasPermission(this@refreshDashboardData)) View.VISIBLE else View.GONE
        // The camera banner needs both conditions: the user has not skipped it, and
        // checkSelfPermission returns -1, which is PERMISSION_DENIED.
        binding.clAllowPermissionIntruder.visibility =
            if (!prefs.isIntruderPermissionSkipped() && ContextCompat.checkSelfPermission(
                    applicationContext, "android.permission.CAMERA"
                ) == -1
            ) View.VISIBLE else View.GONE
        updateAntiTheftUi()
        updateAntiMotionUi()
        // timeText shows unread notifications and noteText today's total, despite the view names.
        binding.timeText.setText(allUnReadNotificationCount.toString())
        binding.noteText.setText(allTodayNotificationMessages.toString())
        // The parental control section is made visible on every refresh.
        binding.clParentControlSettings.visibility = View.VISIBLE
    }
}

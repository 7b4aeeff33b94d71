/*
 * Keeps the app database and the user in step with package broadcasts. The package name is parsed
 * from the intent's data. If the package manager still resolves it, a background coroutine saves
 * its metadata and category group, and then, on the main thread, an overlay dialog is shown when
 * the preference and overlay permission allow it. Install or add actions also post a lock
 * suggestion unless it was dismissed less than a month ago. A removal that is not a replacement,
 * or any full removal, deletes the package's row. The packageName field carries the parsed name
 * into the deletion coroutine.
 */
package com.landatro.applock.broadcast_receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.applock.CenteredDialog
import com.landatro.applock.ui.applock.DialogClickListener
import com.landatro.applock.ui.applock.ItemClickListener
import com.landatro.applock.ui.splash.SplashActivity
import com.landatro.applock.utils.AppConstants
import com.landatro.applock.utils.AppPreferences
import com.landatro.applock.utils.CommonUtils
import analytics.Analytics
import app.model2.GroupAppsData
import app.model.AppsModel
import helpers.NotificationHelper
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewAppInstalledReceiver : BroadcastReceiver() {

    /**
     * Overwritten on every onReceive from the intent data and read later by the deletion
     * coroutine.
     */
    var packageName = ""

    override fun onReceive(context: Context?, intent: Intent?) {

        if (context == null) return
        if (intent == null) return
        intent.dataString
        val action = intent.action
        context.packageName
        val dataString = CommonUtils.toStringSafe(intent.dataString)
        // A data string like "package:com.example.app" splits into an empty piece and
        // "com.example.app". dropLastWhile only trims trailing empty pieces, so the name stays at
        // index 1.
        packageName = dataString.split("package:".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[1]
        var appName = ""
        // getApplicationInfo throws NameNotFoundException for a package that is no longer
        // installed, as on removal. That skips the database and dialog work, swallows the error
        // below, and leaves appName empty.
        try {
            val packageManager = context.packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(packageName, 0)
            appName = packageManager.getApplicationLabel(applicationInfo).toString()

            // onReceive returns before this coroutine finishes, because it is launched on a new IO
            // scope that nothing cancels or awaits.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val newApp = withContext(Dispatchers.IO) {
                        val db = AppsDataBase.getInstance()
                        val packageManager = context.packageManager
                        val packageInfo = packageManager.getPackageInfo(
                            applicationInfo.packageName,
                            PackageManager.GET_ACTIVITIES
                        )
                        val launchIntent =
                            packageManager.getLaunchIntentForPackage(applicationInfo.packageName)
                        val dao = db.appsDao()
                        val appsData1 = dao.getAppByPackageName(applicationInfo.packageName)
                        // An existing row is updated in place, so its earlier groupIds are kept.
                        // An unknown package starts from a fresh model.
                        val appsData = appsData1 ?: AppsModel()
                        appsData.appName = packageManager.getApplicationLabel(applicationInfo).toString()
                        appsData.packageName = applicationInfo.packageName
                        appsData.filePath = applicationInfo.sourceDir
                        appsData.versionName = packageInfo?.versionName
                        // longVersionCode exists from API 28, and older devices read the int
                        // versionCode. A null packageInfo would turn into the string "null".
                        appsData.versionCode =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo?.longVersionCode.toString() else packageInfo?.versionCode.toString()
                        appsData.firstInstallTime = packageInfo?.firstInstallTime
                        appsData.lastUpdateTime = packageInfo?.lastUpdateTime
                        appsData.isEnable = applicationInfo.enabled
                        appsData.isSystemApp =
                            applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
                        appsData.isDeleted = false
                        // True only when the launch intent is ACTION_MAIN with the LAUNCHER or
                        // INFO category. A package without a launch intent gets false.
                        appsData.isLauncherApp =
                            launchIntent?.let { Intent.ACTION_MAIN == it.action && (it.hasCategory(Intent.CATEGORY_LAUNCHER) || it.hasCategory(Intent.CATEGORY_INFO)) }
                                ?: false
                        appsData.installationSource =
                            packageManager.getInstallerPackageName(applicationInfo.packageName) ?: ""
                        // ApplicationInfo.category is only available from API 26, so older devices
                        // look up -1. When no pair in getCategories matches, firstOrNull gives
                        // null, which toStringSafe converts.
                        val category: Int? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            -1
                        } else {
                            applicationInfo.category
                        }
                        appsData.appCategory =
                            CommonUtils.toStringSafe(AppConstants.getCategories()
                                .firstOrNull { it.first == category }?.second)

                        var groupId: Int? = null
                        val categoryInfo = db.groupAppsDao()
                            .getGroupByCategory(CommonUtils.toStringSafe(appsData.appCategory))

                        groupId = categoryInfo?.id

                        // A package whose category equals the last entry of getCategories joins no
                        // group. Otherwise the group for that category is reused, or inserted when
                        // missing, and its id is added to groupIds only once.
                        if (appsData.appCategory != AppConstants.getCategories().last().second) {
                            if (categoryInfo == null) {
                                val categoryId = db.groupAppsDao().insert(
                                    GroupAppsData(
                                        category = CommonUtils.toStringSafe(appsData.appCategory)
                                    )
                                )
                                // The row id returned by insert becomes the new group's id.
                                groupId = CommonUtils.toInt(categoryId)
                            }
                            if (!appsData.groupIds.contains(groupId.toString())) {
                                appsData.groupIds.add(groupId.toString())
                            }
                        }
                        val appName = packageManager.getApplicationLabel(applicationInfo).toString()

                        // The row is written only when the package name is non-empty, and the
                        // model is returned either way for the dialog.
                        if (appsData.packageName.isNotEmpty()) {
                            db.appsDao().insert3(appsData)
                        }
                        appsData
                    }

                    // The dialog's views are touched here, so this step switches to the main
                    // thread after the database work.
                    withContext(Dispatchers.Main) {
                        val alertPreferences =
                            AppPreferences(context = context).showNewAppAlert
                        if (alertPreferences) {
                            val dialog = CenteredDialog(context)
                            // Without permission to draw overlays, no dialog is shown at all.
                            if (Settings.canDrawOverlays(context)) {
                                Analytics.logScreenView("New App Installed Screen", "NewAppAlertDialog")
                                val binding = dialog.binding
                                binding.executePendingBindings()
                                val avatarImageView=binding.avatarImage
                                dialog.dialog?.show()

                               // If the icon lookup fails, a drawable resource fills the avatar
                               // instead.
                               try {
                                                               avatarImageView.setImageDrawable(context?.packageManager?.getApplicationIcon(CommonUtils.toStringSafe(newApp.packageName)))
                                                           } catch (e: Exception) {
                                                               binding.avatarImage.setImageResource(R.drawable.button_bg)

                                                           }

                                binding.titleText.text = newApp.appName
                                binding.subtitleText.text = context.getString(R.string.app_installed_success, newApp.appName)
                                binding.footerText.setOnClickListener(
                                    DialogClickListener(
                                        dialog,
                                        4
                                    )
                                )

                                binding.bodyText.setOnClickListener(
                                    ItemClickListener(
                                        1,
                                        newApp,
                                        dialog
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

        // appName comes from the first lookup outside the coroutine, so it is empty if that lookup
        // failed and the message then starts with " Installed".
        if (action == Intent.ACTION_PACKAGE_INSTALL || action == Intent.ACTION_PACKAGE_ADDED) {
            val lastDissmisalTime =
                CommonUtils.toLong(
                    AppPreferences(context = context).preferences?.getLong(
                        "LAST_APPLOCK_NOTIF_DISMISS",
                        0
                    )
                )
            // Notify only if never dismissed or dismissed at least a month ago
            val lastDissmisalCalender = Calendar.getInstance()
            // Calendar.add moves the time forward one calendar month. A dismissal on the 31st
            // therefore becomes the last day of the next month, and the notification returns once
            // the current time reaches that point. A stored 0 means it was never dismissed.
            lastDissmisalCalender.timeInMillis = lastDissmisalTime
            lastDissmisalCalender.add(Calendar.MONTH, 1)
            val currentCalendar = Calendar.getInstance()
            if (lastDissmisalTime == 0L || currentCalendar.timeInMillis >= lastDissmisalCalender.timeInMillis) {
                val notificationIntent = Intent(context, SplashActivity::class.java)
                // When the notification is deleted, this immutable broadcast PendingIntent,
                // request code 7, is sent to NotificationDismissReceiver.
                val resultIntent = Intent(context, NotificationDismissReceiver::class.java)
                val resultPendingIntent =
                    PendingIntent.getBroadcast(context, 7, resultIntent, PendingIntent.FLAG_IMMUTABLE)
                NotificationHelper(context).showNotification(
                    "Lock App",
                    "$appName Installed, click to lock",
                    intent = notificationIntent,
                    notificationId = 999,
                    deleteIntent = resultPendingIntent
                )
            }
        } else if ((action == Intent.ACTION_PACKAGE_REMOVED && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) || action == Intent.ACTION_PACKAGE_FULLY_REMOVED) {
            // A removal marked EXTRA_REPLACING, as during an update, is skipped so the row
            // survives the upgrade. ACTION_PACKAGE_FULLY_REMOVED always deletes the row.
            CoroutineScope(Dispatchers.IO).launch {
                AppsDataBase.getInstance().appsDao().deleteByPackageName(packageName)
            }
        }
    }

    companion object {
        const val BASE_ID = 0
    }
}

/*
 * Chooses the first-run default locks. It gathers launchable apps other than this one and keeps
 * those whose package is in a fixed list. With fewer than five matches it only finishes setup;
 * otherwise it locks each match and shows a dialog listing them. applyDefaultLocks runs it on
 * Dispatchers.IO, where the package queries stay, and each step that touches the view model or the
 * UI switches to Main.
 */
package com.landatro.applock.ui.dashboard

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.landatro.applock.utils.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class DefaultLocksTask(
    private val activity: DashboardActivity
) {

    suspend fun run() {
        val list = ArrayList<AppInfo>()
        val packageManager: PackageManager = activity.packageManager

        val launchIntent = Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)

        // An app with several launcher activities appears once per activity, so distinctBy keeps
        // one entry per package. For example, two launcher entries for one package become one app.
        val activitiesInfo =
            packageManager.queryIntentActivities(launchIntent, 0)
                .filter { it.activityInfo.packageName != activity.packageName }
                .distinctBy { it.activityInfo.packageName }

        val intentApps = activitiesInfo.map { packageManager.getApplicationInfo(it.activityInfo.packageName, 0) }

        // Apps are locked and listed in label order. String.compareTo is case-sensitive, so labels
        // starting with uppercase letters sort before lowercase ones.
        val apps = intentApps
            .sortedWith { first, second ->
                first.loadLabel(packageManager).toString().compareTo(second.loadLabel(packageManager).toString())
            }

        for (app in apps) {
            val likelySocial = listOf(
                "com.whatsapp",
                "com.facebook.orca",
                "org.telegram.messenger",
                "org.thoughtcrime.securesms",
                "com.google.android.gm",
                "com.microsoft.office.outlook",
                "com.yahoo.mobile.client.android.mail",
                "com.facebook.katana",
                "com.instagram.android",
                "com.twitter.android",
                "com.snapchat.android",
                "com.google.android.apps.photos",
                "com.evernote",
                "com.google.android.keep",
                "com.microsoft.office.onenote",
                "com.tinder",
                "com.bumble.app",
                "com.google.android.apps.fitness",
                "com.lastpass.lpandroid",
                "com.agilebits.onepassword",
                "com.android.chrome",
                "org.mozilla.firefox",
                "org.mozilla.firefox",
                "com.android.settings",
            )
            if (likelySocial.contains(app.packageName)) {
                val tempAppInfo = AppInfo(
                    app.packageName,
                    app.loadLabel(packageManager).toString(),
                    category = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) app.category.toString() else null
                )
                list.add(
                    tempAppInfo
                )
            }
        }

        val avgUse = list.map { it.usageTime }.average()
        val avgTime = TimeUnit.MILLISECONDS.toMinutes(avgUse.toLong())

        val appStrings = list.map { it.name }

        val filtered = list.filter { it.packageName != activity.packageName }

        // With only a few matching apps, skip the default-locks dialog
        if (filtered.size < 5) {
            // For example, four matching apps lead to setup only, with nothing locked; five or
            // more are all locked before the dialog opens.
            withContext(Dispatchers.Main) {
                DefaultLocksSetupOnly(activity)()
            }
        } else {
            for (appInfo in filtered) {
                // The locks run on Main one after another, so the dialog below opens only after
                // every setAppLocked call has returned.
                withContext(Dispatchers.Main) {
                    DefaultLocksAppLock(activity, appInfo).run()
                }
            }

            withContext(Dispatchers.Main) {
                DefaultLocksShowDialog(activity, filtered)()
            }
        }
    }
}

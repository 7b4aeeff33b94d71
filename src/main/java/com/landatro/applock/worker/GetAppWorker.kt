/*
 * Keeps the app table in step with the packages that have a launcher activity on the device.
 * doWork asks the package manager for these packages and finds two groups: installed packages that
 * are missing from the table, and stored packages that are no longer installed. It builds a
 * filled-in AppsModel for each missing package and creates a category group through the third DAO
 * when one is needed. It then deletes the rows for the removed packages and inserts the new models
 * in one batch.
 */
package com.landatro.applock.worker

import com.landatro.applock.R
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.antitheft.AppInfoComparator
import app.model.AppsModel
import app.model2.GroupAppsData
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.repository.GetAppDetailRepo
import com.landatro.applock.utils.AppConstants
import com.landatro.applock.utils.CommonUtils
import com.landatro.applock.utils.toArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class GetAppWorker(
    context: Context,
    workerParameters: WorkerParameters,
    getAppDetailRepo: GetAppDetailRepo
) : Worker(context, workerParameters) {
    /**
     * Kept as a field so the lambdas below can read the package manager and this app's own package
     * name.
     */
    private val appContext = context
    override fun doWork(): Result {
        // Syncs the installed launcher apps with the database in the background. The worker reports
        // success once the sync has run; any exception ends the whole sync, and it asks for a retry.
        return runBlocking(Dispatchers.IO) {
            try {
                withContext(Dispatchers.IO) {
                    val appsDataBase = AppsDataBase.getInstance()
                    val packageManager = appContext.packageManager
                    val newApps = if (packageManager != null) {
                        packageManager.queryIntentActivities(
                            Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER),
                            0
                        ).filter {
                            // Leaves this app out of its own list.
                            it.activityInfo.packageName != appContext.packageName
                        }.distinctBy {
                            // One package can declare several launcher activities, so only one
                            // entry per package is kept; this prevents repeated getApplicationInfo
                            // calls and duplicate rows.
                            it.activityInfo.packageName
                        }.map {
                            packageManager.getApplicationInfo(it.activityInfo.packageName, 0)
                        }.sortedWith(
                            AppInfoComparator(packageManager, 1)
                        )
                    } else {
                        null
                    }
                    val appsDB = appsDataBase.getFirstDao().getAllApps()
                    // When the package manager was null, newApps and newPkgs stay null, and the
                    // safe calls below then build no models.
                    val newPkgs = newApps?.map { it.packageName }
                    val appsDBPkgs = appsDB.map { it.packageName }
                    val newPkgList = newPkgs.toArrayList()
                    // Installed apps that are not in the database yet
                    val newPkgSet = newPkgList.subtract(appsDBPkgs.toSet())
                    val newAppsFiltered = newApps?.filter {
                        newPkgSet.contains(it.packageName)
                    }

                    // Apps in the database that are no longer installed
                    val appsDBPkgSet = appsDBPkgs.subtract(newPkgList.toSet())

                    val modelListToInsert = arrayListOf<AppsModel>()
                    newAppsFiltered?.forEach {
                        try {
                            val appPackageInfo =
                                packageManager.getPackageInfo(it.packageName, PackageManager.GET_ACTIVITIES)
                            val launchIntent = packageManager.getLaunchIntentForPackage(it.packageName)
                            // Reuses the stored row for the package if the DAO returns one,
                            // otherwise starts from a blank model; the fields set below overwrite
                            // either one.
                            val appsModel = appsDataBase.getFirstDao().getAppByPackageName(it.packageName)
                                ?: AppsModel()
                            appsModel.apply {
                                appName = packageManager.getApplicationLabel(it).toString()
                                packageName = it.packageName
                                filePath = it.sourceDir
                                versionName = appPackageInfo?.versionName
                                versionCode =
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        appPackageInfo?.longVersionCode.toString()
                                    } else {
                                        appPackageInfo?.versionCode.toString()
                                    }
                                firstInstallTime = appPackageInfo?.firstInstallTime
                                lastUpdateTime = appPackageInfo?.lastUpdateTime
                                isEnable = it.enabled
                                isSystemApp = (it.flags and ApplicationInfo.FLAG_SYSTEM) != 0
                                isDeleted = false
                                // The app counts as a launcher app only when its launch intent is
                                // a MAIN intent in the LAUNCHER or INFO category.
                                isLauncherApp = launchIntent?.action == Intent.ACTION_MAIN &&
                                        (launchIntent.hasCategory(Intent.CATEGORY_LAUNCHER) || launchIntent.hasCategory(
                                            Intent.CATEGORY_INFO
                                        ))
                                installationSource = packageManager.getInstallerPackageName(it.packageName) ?: ""
                                appCategory = CommonUtils.toStringSafe(
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        AppConstants.getCategories().find { a -> a.first == it.category }?.second
                                    } else {
                                        AppConstants.getCategories().find { a -> a.first == -1 }?.second
                                    }
                                )
                                // Looks up the group stored for this category name; a null result
                                // means no group exists yet.
                                val groupAppsData = appsDataBase.getThirdDao()
                                    .getGroupByCategory(CommonUtils.toStringSafe(appCategory))
                                groupAppsData?.groupId.also {
                                    // Apps in the first category of the list get no group. For any
                                    // other category, the existing group's id is used, or a new
                                    // group is inserted and the row id it returns is converted to
                                    // an Int.
                                    if (appCategory != AppConstants.getCategories().first().second) {
                                        var groupId = it
                                        if (groupAppsData == null) {
                                            groupId = CommonUtils.toInt(appsDataBase.getThirdDao()
                                                .insertGroup(
                                                    GroupAppsData(
                                                        null,
                                                        R.drawable.common_google_signin_btn_icon_light_focused,
                                                        R.drawable.mtrl_ic_arrow_drop_up,
                                                        addedBy = CommonUtils.toStringSafe(appCategory)
                                                    )
                                                ))
                                        }
                                        // Each id is recorded once as a string, so several apps in
                                        // one category add it only once.
                                        if (!groupIds.contains(groupId.toString())) {
                                            groupIds.add(groupId.toString())
                                        }
                                    }
                                }
                            }
                            // Models left with an empty package name are not added to the insert
                            // batch.
                            if (appsModel.packageName.isNotEmpty()) {
                                modelListToInsert.add(appsModel)
                            }
                        } catch (exc: Exception) {
                            // Skip apps whose package info can't be read
                        }
                    }
                    // Reads the rows again and deletes those whose package is no longer installed;
                    // this happens before the new models are inserted.
                    val appsFilter = appsDataBase.getFirstDao().getAllApps()
                    val selectedAppsFilter = arrayListOf<AppsModel>()
                    appsFilter.forEach {
                        if (appsDBPkgSet.contains(it.packageName)) {
                            selectedAppsFilter.add(it)
                        }
                    }
                    selectedAppsFilter.forEach { apps ->
                        appsDataBase.getFirstDao().deleteByPackageName(apps.packageName)
                    }
                    // Inserts all the new models in one batch after the deletions.
                    appsDataBase.getFirstDao().insertAll(modelListToInsert)
                    // Deletes the removed packages by name again, skipping any null names.
                    appsDBPkgSet.forEach {
                        it?.apply {
                            appsDataBase.getFirstDao().deleteByPackageName(it)
                        }
                    }
                }
                Result.success()
            } catch (exception: Exception) {
                Result.retry()
            }
        }
    }
}

/*
 * Fills one intruder preview row for data[pos]. It looks up the app name in the database, falls
 * back to a label for launcher packages, then on Main sets the title, visibility and icon. pos
 * must be a valid index into data.
 */
package com.landatro.applock.ui.dashboard

import android.view.View
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.utils.toNonNullString
import app.databinding.ProfileItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.IntruderImagesModel

suspend fun DashboardActivity.updatePreviewData(
    binding: ProfileItemBinding,
    data: List<IntruderImagesModel>,
    pos: Int
) {
    var lastAppName =
        AppsDataBase.getInstance().appDao().getAppByPackageName(
            data[pos].packageName
        )?.appName.toNonNullString()
    // Apps without a stored name fall back to a label only when they are launcher packages
    lastAppName =
        if (lastAppName.isEmpty()) if (appLockHelper.isLauncherPackage(data[pos].packageName)
        ) getString(R.string.unknown_device) else lastAppName else lastAppName
    withContext(Dispatchers.Main) {

        // A non-launcher package with no stored name keeps an empty title, so the whole row is
        // hidden.
        binding.container.visibility = if (lastAppName.isNotEmpty()) View.VISIBLE else View.GONE
        binding.titleText.text = lastAppName

        // Any failure to load the icon, such as a package that is no longer installed, shows the
        // wrench drawable instead.
        try {
            val drawable =
                packageManager?.getApplicationIcon(data[pos].packageName.toNonNullString())
            binding.avatar.setImageDrawable(drawable)
        } catch (e: Exception) {
            binding.avatar.setImageResource(R.drawable.ic_wrench)
        }
    }

}

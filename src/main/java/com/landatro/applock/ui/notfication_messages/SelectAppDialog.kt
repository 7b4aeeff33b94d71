/*
 * Builds the app list once, in onCreateDialog, from the package manager's launcher query; the
 * default onAppSelected does nothing.
 */
package com.landatro.applock.ui.notfication_messages

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.landatro.applock.utils.AppInfo

/**
 * Lists the installed launcher apps by name; picking one hands it to onAppSelected and closes the
 * dialog.
 */
class SelectAppDialog(private val onAppSelected: (AppInfo) -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val packageManager = requireContext().packageManager
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // An app with several launcher activities comes back once per activity; distinctBy keeps
        // the first entry per package, and sorting on the lowercased name puts "apple" before
        // "Banana".
        val apps = packageManager.queryIntentActivities(launcherIntent, 0)
            .map { AppInfo(it.activityInfo.packageName, it.loadLabel(packageManager).toString()) }
            .distinctBy { it.packageName }
            .sortedBy { it.appName.lowercase() }
        // The names array is built from apps in the same order, so the tapped index which picks
        // the matching AppInfo.
        return AlertDialog.Builder(requireContext())
            .setItems(apps.map { it.appName }.toTypedArray()) { _, which ->
                onAppSelected(apps[which])
            }
            .create()
    }
}

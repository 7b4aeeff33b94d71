package com.landatro.applock.ui.apps

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.model.PermissionModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.landatro.applock.R

/**
 * Lists the permissions the lock needs (overlay, usage access) with the missing ones marked;
 * "Allow" hands on to onPermissionListener, which opens the settings.
 */
class PermissionsDialog : DialogFragment() {

    interface OnPermissionListener {
        fun onPermissionGranted()
    }

    var permissionList: List<PermissionModel> = emptyList()

    var onPermissionListener: OnPermissionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = permissionList.joinToString("\n\n") { permission ->
            (if (permission.isGranted) "\u2713 " else "\u2022 ") + permission.title + "\n" + permission.description
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.permission_needed)
            .setMessage(message)
            .setPositiveButton(R.string.allow) { _, _ -> onPermissionListener?.onPermissionGranted() }
            .create()
    }

    companion object {
        /** The one dialog shown at a time (AppGroupsActivity replaces it). */
        var instance: PermissionsDialog? = null
    }
}

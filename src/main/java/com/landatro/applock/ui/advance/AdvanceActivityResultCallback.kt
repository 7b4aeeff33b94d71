/*
 * Handles activity results for AdvanceFragment, with kind choosing the path: 0 for the sign-in
 * intent, 1 for a launch that only needs a refresh on success, and any other value for a return
 * from a permission settings screen. The sign-in path builds a credential from the returned
 * account's ID token and passes it to fragment.auth.e, then waits on
 * AdvanceSignInCompleteListener. The permission path rebuilds the overlay and usage-access rows.
 * If any row is still missing, it replaces the shared MultiplePermissionBottomSheet with a new one
 * whose row clicks go to AdvanceActionHandler.
 */
package com.landatro.applock.ui.advance

import android.app.Activity
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.landatro.applock.R
import com.landatro.applock.ui.apps.MultiplePermissionBottomSheet
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import credential.IdTokenCredential
import device.DeviceChecker
import firebase.FirebaseUtils
import app.model.PermissionModel

class AdvanceActivityResultCallback(
    private val fragment: AdvanceFragment,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                try {
                    val task = FirebaseUtils.getSignedInAccountFromIntent(result.data)
                    // An ApiException from getResult lands in the catch, which only refreshes the
                    // view.
                    val account = task.getResult(ApiException::class.java)
                    // The completion listener is registered with the activity, so its callback is
                    // scoped to that activity's lifecycle.
                    IdTokenCredential((account!! as GoogleSignInAccount).idToken, null)
                        .let { fragment.auth.e(it) }
                        .addOnCompleteListener(
                            fragment.requireActivity(),
                            AdvanceSignInCompleteListener(fragment)
                        )
                } catch (e: ApiException) {
                    fragment.updateViewState()
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) fragment.updateViewState()
            }
            else -> {
                val resultCode = result.resultCode
                // Both result codes are accepted because the permission state is read again from
                // the system rather than taken from the result code.
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                    var permissions: ArrayList<PermissionModel> = ArrayList()
                    var permissionText = fragment.getString(R.string.text_draw_over_other_app)
                    var permissionBooleanValue = Settings.canDrawOverlays(fragment.context)
                    var description = fragment.getString(R.string.text_override_permission_description)
                    permissions.add(
                        PermissionModel(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            permissionText,
                            permissionBooleanValue,
                            description,
                            false
                        )
                    )
                    // With no context, booleanRef is null and the usage-access row counts as not
                    // granted.
                    val booleanRef = fragment.context?.let { DeviceChecker.isUsageAccessGranted(it) }
                    permissions.add(
                        PermissionModel(
                            Settings.ACTION_USAGE_ACCESS_SETTINGS,
                            fragment.getString(R.string.text_usage_access),
                            booleanRef == true,
                            fragment.getString(R.string.text_permission_usage_access),
                            false
                        )
                    )
                    // Only the overlay and usage-access rows are built above, so this CAMERA
                    // filter keeps both of them.
                    val filteredList: ArrayList<PermissionModel> = permissions.filterNot { it.permission == "android.permission.CAMERA" } as ArrayList<PermissionModel>
                    val requiredNotGrantedList = filteredList.filterNot { it.isGranted } as ArrayList<PermissionModel>
                    // Example: overlay granted and usage access missing gives one row here, so the
                    // sheet is shown. When both are granted, the list is empty and no sheet
                    // appears.
                    if (requiredNotGrantedList.isNotEmpty()) {
                        try {
                            // Any earlier sheet is dismissed first so a single instance stays
                            // tracked in instance; a failing dismiss is ignored.
                            MultiplePermissionBottomSheet.instance?.dismiss()
                        } catch (e: Exception) {
                        }

                        MultiplePermissionBottomSheet().also {
                            MultiplePermissionBottomSheet.instance = it
                            // Since the sheet is not cancelable, the user cannot swipe or tap it
                            // away.
                            it.isCancelable = false
                            // The sheet receives the full list, granted rows included, not only
                            // the missing ones.
                            it.permissions = permissions
                            it.listener = AdvanceActionHandler(fragment)
                        }.showSafely(fragment.childFragmentManager)
                    }
                }
            }
        }
    }
}

/*
 * Serves two screens through one host. Permission sheet callbacks cast the host to
 * UnlockSettingsActivity and passcode callbacks cast it to SetPasswordActivity, so a host of the
 * other type throws ClassCastException. Passcode entry follows the pattern flow: a four-character
 * code is stored on step 1, and step 2 needs an exact match before Save shows.
 */
package com.landatro.applock.ui.unlocksetting

import app.model.PermissionModel
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.R
import com.landatro.applock.ui.apps.AppsCallbacks
import com.landatro.applock.ui.apps.MultiplePermissionBottomSheet
import com.landatro.applock.ui.base.BaseActivity
import com.landatro.applock.utils.CommonUtils
import f1.PasscodeListener
import kotlinx.coroutines.launch

class SetPasswordSheetListener(private val host: BaseActivity) : AppsCallbacks, PasscodeListener {

    override fun unbindApp(sheet: MultiplePermissionBottomSheet?) {}

    override fun bindApp(sheet: MultiplePermissionBottomSheet, permission: PermissionModel?) {
        val action = permission?.permission
        val activity = host as UnlockSettingsActivity
        // The overlay permission is requested from the settings screen for this package, with
        // request code 1234 marking the result.
        if (action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION) {
            activity.startActivityForResult(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)),
                1234
            )
        } else if (action == Settings.ACTION_USAGE_ACCESS_SETTINGS) {
            // Usage access is handled by UsageAccessGrant in a coroutine bound to the activity's
            // lifecycle.
            activity.lifecycleScope.launch { UsageAccessGrant(activity)() }
        }
    }

    /**
     * Next shows once the count reaches 4; a count of 3 hides it, and 4 or more shows it.
     */
    override fun onPatternCountChanged(count: Int, pattern: String?) {
        (host as SetPasswordActivity).binding.btnNext.visibility = if (count < 4) View.INVISIBLE else View.VISIBLE
    }

    override fun onPasscodeCleared() {
        (host as SetPasswordActivity).binding.btnNext.visibility = View.INVISIBLE
    }

    override fun onPasscodeEntered(passcode: String?) {
        val activity = host as SetPasswordActivity
        // Only a code of exactly four characters is accepted; null or any other length hides Next.
        if (passcode != null && passcode.length == 4) {
            if (activity.step == 1) {
                activity.passwordBuffer = passcode
                activity.binding.btnNext.visibility = View.VISIBLE
                activity.binding.btnNext.text = activity.getString(R.string.next)
            } else {
                // A mismatch on step 2 discards the first code and restarts at step 1.
                if (activity.passwordBuffer != passcode) {
                    CommonUtils.showToast(activity, activity.getString(R.string.passcode_not_match))
                    activity.binding.btnNext.visibility = View.INVISIBLE
                    activity.passwordBuffer = ""
                    activity.step = 1
                    activity.updateUi()
                } else {
                    activity.binding.btnNext.visibility = View.VISIBLE
                    activity.binding.btnNext.text = activity.getString(R.string.save)
                }
            }
        } else {
            activity.binding.btnNext.visibility = View.INVISIBLE
        }
    }
}

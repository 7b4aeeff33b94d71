/*
 * Routes taps on lock screen views to LockActivity, with each listener bound to one action code at
 * construction. Most codes add a digit to the knock sequence, codes 2 to 4 dismiss the lock, code
 * 5 starts fingerprint or biometric unlock, and code 6 opens the settings popup menu.
 */
package com.landatro.applock.ui.applock

import android.view.View
import android.widget.PopupMenu
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.landatro.applock.R

class LockActivityClickListener(private val activity: LockActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Codes 0 and 1 add digits 3 and 4, code 7 adds 1, and every unlisted code, negatives
        // included, adds 2.
        when (action) {
            0 -> activity.addKnockDigit(3)
            1 -> activity.addKnockDigit(4)
            2 -> activity.handleLockDismiss()
            3 -> activity.handleLockDismiss()
            4 -> activity.handleLockDismiss()
            5 -> {
                // The title shows before the fingerprint handler starts and is hidden again if
                // startAuthentication throws.
                activity.binding.tvFingerPrintTitle.visibility = View.VISIBLE
                if (activity.prefs.fingerprintEnabled == true) {
                    try {
                        activity.fingerprintHandler?.startAuthentication(null)
                    } catch (e: Exception) {
                        activity.binding.tvFingerPrintTitle.visibility = View.GONE
                    }
                } else {
                    // When fingerprintEnabled is false or null, a new BiometricPrompt is built on
                    // the main executor and replaces any earlier one stored on the activity.
                    activity.executor = ContextCompat.getMainExecutor(activity)
                    activity.biometricPrompt = BiometricPrompt(activity, activity.executor, BiometricCallback(activity, 1))

                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(activity.getString(R.string.lock_title))
                        .setSubtitle(activity.getString(R.string.enter_pin_unlock))
                        .setDescription(activity.getString(R.string.fallback_setup))
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                        .setNegativeButtonText(activity.getString(R.string.cancel))
                        .build()

                    activity.biometricPrompt.authenticate(promptInfo)
                }
            }
            6 -> {
                val popup = PopupMenu(activity, view)
                popup.menuInflater.inflate(R.menu.menu_lock, popup.menu)
                // Settings menu taps go to SettingsMenuItemListener.
                popup.setOnMenuItemClickListener(SettingsMenuItemListener(activity))
                popup.show()
            }
            7 -> activity.addKnockDigit(1)
            else -> activity.addKnockDigit(2)
        }
    }
}

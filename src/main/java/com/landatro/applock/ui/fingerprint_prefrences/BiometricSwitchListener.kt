/*
 * Handles both switches on the biometrics preferences screen. Mode 0 drives the second switch, the
 * fingerprint flag and a weak-class check; any other mode drives the first switch, the pattern
 * flag and a strong-class check. Switching one on first unchecks the other, which fires that
 * switch's own listener and stores its flag false, so switch taps leave at most one flag on. Only
 * BIOMETRIC_SUCCESS stores true and shows a toast. Every other result stores false and unchecks
 * the switch again, and the none-enrolled case also offers an alert sheet that opens enrolment
 * settings.
 */
package com.landatro.applock.ui.fingerprint_prefrences

import android.widget.CompoundButton
import com.landatro.applock.ui.unlocksetting.setFingerPrintON
import com.landatro.applock.ui.unlocksetting.setPatternON

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK

import com.landatro.applock.R
import com.landatro.applock.ui.bottomsheets.AlertBottomSheet
import com.landatro.applock.ui.bottomsheets.showAlertSheetInActivity
import com.landatro.applock.utils.CommonUtils

import android.content.Intent
import android.os.Build
import android.provider.Settings

/**
 * mode is compared only with 0; every other value takes the pattern branch.
 */
class BiometricSwitchListener(private val activity: BioMetricsPrefrencesActivity,val mode:Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // The let receiver is unused; the block only groups the switch handling.
                BioMetricsPrefrencesActivity.DEFAULT_VALUE.let {
                    if (isChecked) {
                        // turning one option on turns the other one off
                        activity.binding.firstSwitch.isChecked = false
                        // The fingerprint option accepts weak-class biometrics, so only that class
                        // is required here.
                        when (BiometricManager.from(activity).canAuthenticate(BIOMETRIC_WEAK)) {
                            // The device can authenticate at this class, so the option is stored
                            // as on.
                            BiometricManager.BIOMETRIC_SUCCESS -> {
                                (activity.prefs).setFingerPrintON(true)
                                CommonUtils.showToast(
                                    activity,
                                    activity.getString(R.string.fingerprint_on_msg)
                                )

                            }

                            // Without biometric hardware the option cannot work, so the flag is
                            // cleared and the switch flips back; that flip re-enters this listener
                            // with isChecked false, which stores false again.
                            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                                (activity.prefs).setFingerPrintON(false)
                                activity.binding.secondSwitch.isChecked =
                                    false

                            }

                            // Hardware is present but nothing is enrolled, so the switch is reset
                            // and the user is offered a shortcut to enrolment.
                            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                                (activity.prefs).setFingerPrintON(false)
                                activity.binding.secondSwitch.isChecked =
                                    false
                                var alertTitle = activity.getString(
                                    R.string.no_fingerprint_saved
                                )
                                val alertContent = activity.getString(
                                    R.string.no_fingerprint_added_finger
                                )
                                var buttonText = activity.getString(R.string.open_settings)

                                // The listener receives the sheet, closes it and then picks the
                                // enrolment screen the running API level supports.
                                showAlertSheetInActivity(
                                    activity,
                                    alertTitle =
                                    alertTitle, alertContent =
                                    alertContent, buttonText =
                                    buttonText,
                                    listener = { sheet: AlertBottomSheet ->
                                        sheet.dismiss()
                                        val enrollIntent: Intent
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            // API 30 and later can enrol directly, and the extra
                                            // asks for the same weak class that was checked.
                                            enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                                                .putExtra(
                                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                                    BIOMETRIC_WEAK
                                                )

                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            // API 28 and 29 fall back to the fingerprint enrolment
                                            // screen.
                                            enrollIntent =
                                                Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                                        } else {
                                            // Older releases only offer the general security
                                            // settings.
                                            enrollIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                                        }

                                        if (enrollIntent.resolveActivity(activity.packageManager) != null) {
                                            activity.startActivity(enrollIntent)
                                        } else {
                                            // resolveActivity returns null when no installed
                                            // activity handles the intent; starting it would throw
                                            // ActivityNotFoundException, so the main settings
                                            // screen opens instead.
                                            activity.startActivity(
                                                Intent(Settings.ACTION_SETTINGS)
                                            )
                                        }


                                    }

                                )


                            }

                            // Hardware is busy or unavailable for now; the option is refused
                            // rather than stored and retried later.
                            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                                (activity.prefs).setFingerPrintON(false)
                                activity.binding.secondSwitch.isChecked =
                                    false
                            }

                            else -> {
                                (activity.prefs).setFingerPrintON(false)
                                // Any other status, such as a security update being required, is
                                // treated as unusable.
                                activity.binding.secondSwitch.isChecked =
                                    false
                            }
                        }

                    } else {
                        (activity.prefs).setFingerPrintON(false)
                    }
                }
            }
            else -> {
                // Mirror of mode 0 for the first switch and the pattern flag. Example: with the
                // fingerprint option on, turning the pattern switch on unchecks the second switch
                // (fingerprint stored false), then stores pattern true only if the strong check
                // succeeds.
                BioMetricsPrefrencesActivity.DEFAULT_VALUE.let {
                    if (isChecked) {
                        // turning one option on turns the other one off
                        activity.binding.secondSwitch.isChecked =
                            false
                        // The pattern option requires strong-class biometrics, a stricter check
                        // than the fingerprint branch.
                        when (BiometricManager.from(activity).canAuthenticate(BIOMETRIC_STRONG)) {
                            BiometricManager.BIOMETRIC_SUCCESS -> {
                                (activity.prefs).setPatternON(true)
                                CommonUtils.showToast(
                                    activity,
                                    activity.getString(R.string.fingerprint_pattern_on_msg)
                                )

                            }

                            // As in mode 0, unchecking re-enters this listener with isChecked
                            // false and stores false once more.
                            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                                (activity.prefs).setPatternON(false)
                                activity.binding.firstSwitch.isChecked =
                                    false

                            }

                            // Same enrolment prompt as mode 0, but enrolment on newer releases
                            // asks for the strong class.
                            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                                (activity.prefs).setPatternON(false)
                                activity.binding.firstSwitch.isChecked =
                                    false
                                var alertTitle = activity.getString(
                                    R.string.no_fingerprint_saved
                                )
                                val alertContent = activity.getString(
                                    R.string.no_fingerprint_added_finger
                                )
                                var buttonText = activity.getString(R.string.open_settings)

                                showAlertSheetInActivity(
                                    activity,
                                    alertTitle =
                                    alertTitle, alertContent =
                                    alertContent, buttonText =
                                    buttonText,
                                    listener = { sheet: AlertBottomSheet ->
                                        sheet.dismiss()
                                        val enrollIntent: Intent
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            // Passing BIOMETRIC_STRONG keeps enrolment consistent
                                            // with the strong-class check above.
                                            enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                                                .putExtra(
                                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                                    BIOMETRIC_STRONG
                                                )

                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            enrollIntent =
                                                Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                                        } else {
                                            enrollIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                                        }

                                        if (enrollIntent.resolveActivity(activity.packageManager) != null) {
                                            // Otherwise the main settings screen opens, as in mode
                                            // 0.
                                            activity.startActivity(enrollIntent)
                                        } else {
                                            activity.startActivity(
                                                Intent(Settings.ACTION_SETTINGS)
                                            )
                                        }


                                    }

                                )


                            }

                            // Temporarily unavailable hardware also refuses the pattern option.
                            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                                (activity.prefs).setPatternON(false)
                                activity.binding.firstSwitch.isChecked =
                                    false
                            }

                            else -> {
                                (activity.prefs).setPatternON(false)
                                // Every remaining status clears the pattern flag and resets the
                                // first switch.
                                activity.binding.firstSwitch.isChecked =
                                    false
                            }
                        }

                    } else {
                        (activity.prefs).setPatternON(false)
                    }
                }
            }
        }
    }
}

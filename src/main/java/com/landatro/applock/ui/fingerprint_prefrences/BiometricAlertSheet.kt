package com.landatro.applock.ui.fingerprint_prefrences

import androidx.appcompat.app.AppCompatActivity
import com.landatro.applock.ui.bottomsheets.AlertBottomSheet
import com.landatro.applock.ui.bottomsheets.showAlertSheetInActivity

/**
 * The biometric screen's alert: a title, a message and one button, buttonText, whose click runs
 * listener with the sheet.
 */
internal fun showAlertSheetInActivity(
    activity: AppCompatActivity,
    alertTitle: String,
    alertContent: String,
    buttonText: String,
    listener: (AlertBottomSheet) -> Unit,
) = activity.showAlertSheetInActivity(
    title = alertTitle,
    message = alertContent,
    positiveBtn = buttonText,
    onPositiveClicked = listener,
)

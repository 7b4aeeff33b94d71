package com.landatro.applock.ui.notification_old

import androidx.appcompat.app.AppCompatActivity
import com.landatro.applock.ui.bottomsheets.AlertBottomSheet
import com.landatro.applock.ui.bottomsheets.showAlertSheetInActivity

/**
 * The alert sheet in the form the notification list calls: title, text and the label of the
 * button that runs listener (positiveMessage when given, else buttonText).
 */
internal fun showAlertSheetInActivity(
    activity: AppCompatActivity,
    alertTitle: String,
    alertContent: String,
    buttonText: String,
    positiveMessage: String? = null,
    listener: (AlertBottomSheet) -> Unit,
) = activity.showAlertSheetInActivity(
    title = alertTitle,
    message = alertContent,
    positiveBtn = positiveMessage ?: buttonText,
    onPositiveClicked = listener,
)

package com.landatro.applock.ui.base

import android.content.DialogInterface
import com.landatro.applock.R

/**
 * A two-button alert on the activity with the given title; the positive button runs
 * onPositiveButtonPressed, the negative one only closes the alert.
 */
fun showAlertDialog(
    activity: BaseActivity,
    title: String?,
    message: String?,
    positiveText: String,
    negativeText: String,
    onPositiveButtonPressed: (DialogInterface) -> Unit,
) = activity.showAlertDialog(message, title ?: "", positiveText, negativeText, positiveClick = onPositiveButtonPressed)

/** The same alert titled with the app's name. */
fun BaseActivity.showAlertDialogWithDefaultTitle(
    message: String?,
    positiveButtonText: String,
    negativeButtonText: String,
    positiveAction: (DialogInterface) -> Unit,
) = showAlertDialog(message, getString(R.string.app_name), positiveButtonText, negativeButtonText, positiveClick = positiveAction)

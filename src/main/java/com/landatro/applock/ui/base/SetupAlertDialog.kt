package com.landatro.applock.ui.base

import android.content.DialogInterface

/**
 * The activity's alert dialog ([BaseActivity.showAlertDialog]) with content as its title over
 * message. The negative button only closes the dialog; the positive one runs
 * onPositiveButtonClick, which closes it itself.
 */
fun showAlertDialogWithDefaultTitle(
    activity: BaseActivity,
    message: String?,
    content: String,
    negativeTitle: String,
    positiveTitle: String,
    onPositiveButtonClick: (DialogInterface) -> Unit,
) = activity.showAlertDialog(
    message = message,
    title = content,
    positiveBtn = positiveTitle,
    negativeBtn = negativeTitle,
    positiveClick = onPositiveButtonClick,
)

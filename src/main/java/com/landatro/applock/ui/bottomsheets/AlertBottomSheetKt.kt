/*
 * Builds and shows an AlertBottomSheet from a fragment, from an activity, or from any
 * FragmentManager. The two host extensions only choose which manager owns the sheet and pass their
 * arguments on to showAlertSheet. showAlertSheet puts the texts into an argument Bundle, attaches
 * the click callbacks and the cancel setting to a new sheet, and shows it under one fixed tag.
 */
package com.landatro.applock.ui.bottomsheets

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.showAlertSheetInFragment(
    title: String? = null,
    message: String,
    positiveBtn: String,
    negativeBtn: String,
    onNegativeClicked: (AlertBottomSheet) -> Unit = {},
    onPositiveClicked: (AlertBottomSheet) -> Unit,
) {
    // Using the child manager ties the sheet to this fragment's lifecycle rather than to the
    // hosting activity's.
    childFragmentManager.showAlertSheet(
        title = title, message = message,
        positiveBtn = positiveBtn,
        negativeBtn = negativeBtn,
        onNegativeClick = onNegativeClicked,
        onPositiveClick = onPositiveClicked
    )
}

fun AppCompatActivity.showAlertSheetInActivity(
    title: String? = null,
    message: String,
    positiveBtn: String? = null,
    negativeBtn: String = "",
    onNegativeClicked: (AlertBottomSheet) -> Unit = {},
    onPositiveClicked: (AlertBottomSheet) -> Unit,
) {
    supportFragmentManager.showAlertSheet(
        title = title, message = message,
        positiveBtn = positiveBtn,
        negativeBtn = negativeBtn,
        onNegativeClick = onNegativeClicked,
        onPositiveClick = onPositiveClicked
    )
}


fun FragmentManager.showAlertSheet(
    title: String? = null,
    message: String,
    positiveBtn: String? = null,
    negativeBtn: String,
    isDismissOnTouchOutside: Boolean = true,
    onNegativeClick: (AlertBottomSheet) -> Unit,
    onPositiveClick: (AlertBottomSheet) -> Unit,
) {
    // The sheet reads its texts back from these keys, so they must match what AlertBottomSheet
    // expects; a null title or positive label is stored as null.
    val sheet = Bundle().apply {
        putString("ARG_TITLE", title)
        putString("ARG_MESSAGE", message)
        putString("ARG_POSITIVE_BTN", positiveBtn)
        putString("ARG_NEGATIVE_BTN", negativeBtn)
    }.let { args ->
        AlertBottomSheet().apply {
            arguments = args
            // For a DialogFragment, false blocks both the back press and an outside touch from
            // closing the sheet.
            isCancelable = isDismissOnTouchOutside
            this.onPositiveClick = onPositiveClick
            this.onNegativeClick = onNegativeClick
        }
    }
    // A failing show, for example after the host has saved its state, is caught, and the message
    // is read and discarded, so nothing is shown and no error surfaces.
    try {
        sheet.show(
            this,
            "AlertBottomSheet"
        )
    } catch (e: Exception) {
        e.message
    }
}

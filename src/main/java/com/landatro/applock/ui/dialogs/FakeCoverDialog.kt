package com.landatro.applock.ui.dialogs

/**
 * The fake cover is the CancelableDialog (its touch and click listeners take it under this name):
 * one class, two names.
 */
typealias FakeCoverDialog = CancelableDialog

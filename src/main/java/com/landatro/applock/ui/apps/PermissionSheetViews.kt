package com.landatro.applock.ui.apps

import app.databinding.ListFooterBinding2
import com.google.android.material.textview.MaterialTextView

// The permissions sheet's names for the views of its binding (layout_multiple_permission).

// Closes the app while a required permission is missing
val ListFooterBinding2.txtExit: MaterialTextView
    get() = countView

// Closes the sheet once the required permissions are granted
val ListFooterBinding2.txtDoLater: MaterialTextView
    get() = emptyView

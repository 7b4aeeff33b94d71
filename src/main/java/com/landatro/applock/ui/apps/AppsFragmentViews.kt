package com.landatro.applock.ui.apps

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AddEntryBindingBase
import com.google.android.material.textfield.TextInputEditText

// The apps screen's names for the views of its binding (apps_fragment).

// The battery optimisation banner
val AddEntryBindingBase.constBattery: ConstraintLayout
    get() = rootLayout

val AddEntryBindingBase.etSearch: TextInputEditText
    get() = inputField

// Shown when the list is empty
val AddEntryBindingBase.llNoApps: LinearLayout
    get() = leftLayout

// Hidden once the list scrolls down
val AddEntryBindingBase.hideOnScrollView: LinearLayout
    get() = rightLayout

// The bar under the selected tab
val AddEntryBindingBase.viewSelector: View
    get() = divider

// The tab a tap on which shows the locked apps (setTabMode(2)), and its button
val AddEntryBindingBase.tabLaunchable: TextView
    get() = firstText

val AddEntryBindingBase.btnAddApp: TextView
    get() = firstText

// The tab a tap on which shows the launchable apps (setTabMode(1))
val AddEntryBindingBase.tabLocked: TextView
    get() = secondText

val AddEntryBindingBase.tvLockedCount: TextView
    get() = thirdText

// The empty state's title
val AddEntryBindingBase.tvTitle: TextView
    get() = fourthText

val AddEntryBindingBase.appTitle: TextView
    get() = fourthText

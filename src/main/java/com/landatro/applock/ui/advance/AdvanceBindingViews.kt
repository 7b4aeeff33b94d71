package com.landatro.applock.ui.advance

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AppAdvanceBinding
import app.databinding.CardBaseBinding
import app.databinding.MainScreenBinding
import com.google.android.material.textview.MaterialTextView
import com.ncorti.slidetoact.SlideToActView

// The views of advance_fragment, item_advanced and card_base under the names this screen's code
// gives them; the binding classes keep the mapper's names.

/** The charge-alarm section (opens the battery optimisation settings). */
val MainScreenBinding.constBattery: ConstraintLayout get() = rootLayout

/** The intruder-alert slider. */
val MainScreenBinding.controlSliderActivation: SlideToActView get() = slideButton

/** Shown while device admin or a permission is missing. */
val MainScreenBinding.btnPermission: TextView get() = footerText

/** The sign-in hint under the slider. */
val MainScreenBinding.tvSliderDesc: MaterialTextView get() = emptyText

val AppAdvanceBinding.titleStatus: TextView get() = statusText

val AppAdvanceBinding.itemSwitch: SwitchCompat get() = toggleSwitch

val CardBaseBinding.indicatorView: CardView get() = card

package com.landatro.applock.ui.selectApp

import app.databinding.BaseCardBinding
import com.google.android.material.card.MaterialCardView
import com.makeramen.roundedimageview.RoundedImageView

// The app-select row's names for the views of its binding (BaseCardBinding).
val BaseCardBinding.appIcon: RoundedImageView
    get() = iconView

// The whole row, a tap on which ticks or unticks the app
val BaseCardBinding.itemRoot: MaterialCardView
    get() = card

// The fragment's name for the same row
val BaseCardBinding.itemLayout: MaterialCardView
    get() = card

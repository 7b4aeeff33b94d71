package com.landatro.applock.ui.set_language

import android.widget.TextView
import app.databinding.TwoTextBinding

// A language row's name for its marker of the selected language (item_language_select).
val TwoTextBinding.tvDefault: TextView
    get() = firstText

package com.landatro.applock.ui.anti_theft_settings

import android.widget.FrameLayout
import app.databinding.SettingsBinding2
import com.google.android.material.textfield.MaterialAutoCompleteTextView

// The views of activity_anti_theft_settings under the names this screen's code gives them; the
// binding class keeps the mapper's names.

/** The attempts-count dropdown (1 to 3). */
val SettingsBinding2.etAttemptsCount: MaterialAutoCompleteTextView get() = autoCompleteView

/** The banner ad container. */
val SettingsBinding2.adManagerAdView: FrameLayout get() = layout

package app.adapters

import android.widget.TextView
import app.databinding.TextGroupBinding

// A selectable row's names for the views of its binding (TextGroupBinding).

// The select / unselect button
internal val TextGroupBinding.tvSelect: TextView
    get() = countView

internal val TextGroupBinding.tvTitle: TextView
    get() = titleView

internal val TextGroupBinding.tvDescription: TextView
    get() = subtitleView

// The mandatory marker
internal val TextGroupBinding.ivMandatory: TextView
    get() = detailView

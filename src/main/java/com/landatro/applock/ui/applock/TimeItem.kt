package com.landatro.applock.ui.applock

import android.view.View
import android.widget.TextView
import app.databinding.CardItemBinding2

/**
 * A row of the lock screen's "pause lock" list: the delay option of [DelayTime] under the name the
 * lock dialog uses. Its title is the time text ("2 mins").
 */
typealias TimeItem = DelayTime

val DelayTime.title: String get() = time

// The views of an item_delay_time row (databinding.ItemTimeBinding) under the names the list
// binder uses.
val CardItemBinding2.tvTime: TextView get() = titleText
val CardItemBinding2.ivCheck: View get() = card
val CardItemBinding2.llItem: View get() = rootLayout

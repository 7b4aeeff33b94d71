package databinding

import app.databinding.CardItemBinding2

/**
 * The binding of item_delay_time (one row of the lock screen's "pause lock" list) under the name the
 * lock dialog uses; the data-binding mapper builds it as [CardItemBinding2]. Its views' names are in
 * com.landatro.applock.ui.applock.TimeItem.
 */
typealias ItemTimeBinding = CardItemBinding2

package databinding

import android.view.View
import android.widget.TextView
import app.databinding.CardItemBinding2

/**
 * The binding of item_delay_time (one row of the lock screen's "pause lock" list) under the name the
 * lock dialog uses; the data-binding mapper builds it as [CardItemBinding2].
 */
typealias ItemTimeBinding = CardItemBinding2

val CardItemBinding2.tvTime: TextView get() = titleText
val CardItemBinding2.ivCheck: View get() = card
val CardItemBinding2.llItem: View get() = rootLayout

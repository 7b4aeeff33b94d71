package app.calendar

import android.view.View
import app.recycler.ItemHolder

/**
 * A day cell of the date row.
 */
class DateViewHolder(itemView: View) : ItemHolder(itemView)

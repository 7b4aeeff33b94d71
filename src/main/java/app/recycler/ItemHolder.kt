package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a RecyclerAdapter.
 */
open class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

package app.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter of ItemHolder rows whose rows are created for the RecyclerView itself.
 */
abstract class RecyclerAdapter : RecyclerView.Adapter<ItemHolder>() {

    abstract fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ItemHolder

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        onCreateViewHolder(parent as RecyclerView, viewType)
}

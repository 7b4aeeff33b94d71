/*
 * Holds an ItemImageBaseBinding row for AppListWithHeadersAdapter, with that adapter and the row's
 * context for string and icon lookups.
 */
package app.adapters

import android.content.Context
import app.databinding.ItemImageBaseBinding

class AppHeaderViewHolder(val adapter: AppListWithHeadersAdapter, val binding: ItemImageBaseBinding) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context
}

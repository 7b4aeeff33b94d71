package app.adapters

import android.content.Context
import app.databinding.ItemImageBaseBinding

/**
 * Keeps its adapter so the bind step reads items through the holder.
 */
class AppHeaderViewHolder(val adapter: AppListWithHeadersAdapter, val binding: ItemImageBaseBinding) :
    r0.j0_2(binding.d) {

    val context: Context = binding.d.context
}

package app.adapters

import android.content.Context
import app.databinding.AppItemBinding

/**
 * Keeps its adapter so the bind step reads items through the holder.
 */
class AppViewHolder(val adapter: AppListAdapter, val binding: AppItemBinding) :
    r0.j0_2(binding.d) {

    val context: Context = binding.d.context
}

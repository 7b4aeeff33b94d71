/*
 * Holds an AppItemBinding for AppListAdapter rows, plus that adapter and the row's context.
 */
package app.adapters

import android.content.Context
import app.databinding.AppItemBinding

class AppViewHolder(val adapter: AppListAdapter, val binding: AppItemBinding) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context
}

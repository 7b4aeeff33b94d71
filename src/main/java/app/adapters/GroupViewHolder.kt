package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SwitchRowBinding2

/**
 * A group row: keeps its adapter so the row's click listeners reach the adapter's listener.
 */
class GroupViewHolder(val adapter: GroupsAdapter, val binding: SwitchRowBinding2) :
    RecyclerView.ViewHolder(binding.root)

// Stand-in for universal_adapter's UniversalRecyclerAdapter as the code names it (j_2): a is the
// RecyclerView adapter to attach, c(state) shows a new list state, d is the state shown.
package com.yogeshpaliyal.universal_adapter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.yogeshpaliyal.universal_adapter.utils.Status
import state.SelectionState

class j_2<T>(val builder: h_2<T>) {

    @JvmField
    val a = RowsAdapter()

    @JvmField
    var d: SelectionState<List<T>?>? = null

    init {
        builder.data?.let { c(it) }
    }

    fun c(state: SelectionState<List<T>?>) {
        d = state
        a.submitList(state.b)
    }

    inner class RowsAdapter : RecyclerView.Adapter<RowsAdapter.Holder>() {
        private var items: List<T> = emptyList()

        fun submitList(list: List<T>?) {
            items = if (list == null) emptyList() else ArrayList(list)
            notifyDataSetChanged()
        }

        // A successful load with no items shows the single no-data row, if there is one.
        private fun showsNoData() =
            items.isEmpty() && d?.a == Status.SUCCESS && builder.noData?.noDataLayout != null

        override fun getItemCount(): Int = if (showsNoData()) 1 else items.size

        override fun getItemViewType(position: Int): Int =
            if (showsNoData()) builder.noData!!.noDataLayout!! else builder.content!!.resource

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.lifecycleOwner = builder.lifecycleOwner
            if (showsNoData()) {
                builder.noData?.customBindingMapping?.invoke(holder.binding, d?.c)
            } else if (builder.content?.customBindingMapping == null) {
                // As the library binds a row without its own mapping: the item and the listener
                // go to the binding's variables (6 the row's item, 2 its listener, as the app's
                // bindings number them).
                holder.binding.setVariable(6, items[position])
                builder.content?.listener?.let { holder.binding.setVariable(2, it) }
            } else {
                builder.content?.customBindingMapping?.invoke(holder.binding, items[position], position)
            }
            holder.binding.executePendingBindings()
        }

        inner class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

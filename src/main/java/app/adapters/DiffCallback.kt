/*
 * Provides the two item comparisons passed to the adapters' async differs, chosen by kind: 0 is
 * used by AppListAdapter, 1 by AppListWithHeadersAdapter, and 2 compares Diffable items or plain
 * hash codes.
 */
package app.adapters

import app.diff.Diffable
import app.model.AppsModel

class DiffCallback(val kind: Int) : r0.b_2() {
    /**
     * a counts kinds 0 and 1 as matching when the whole toString text matches (kind 1 through its
     * hash), and kind 2 by itemKey.
     */
    override fun a(oldItem: Any, newItem: Any): Boolean {
        when (kind) {
            0 -> {
                val oi = oldItem as AppsModel
                val ni = newItem as AppsModel
                return oi.toString().toString() == ni.toString().toString()
            }
            1 -> {
                val oi = oldItem as AppsModel
                val ni = newItem as AppsModel
                return oi.toString().hashCode() == ni.toString().hashCode()
            }
            2 -> {
                // Items that are not both Diffable fall back to hashCode equality.
                return if (oldItem is Diffable && newItem is Diffable) {
                    oldItem.itemKey() == newItem.itemKey()
                } else oldItem.hashCode() == newItem.hashCode()
            }
        }
        return false
    }

    /**
     * b matches kinds 0 and 1 by package name alone and kind 2 by contentString; any other kind
     * returns false from both methods.
     */
    override fun b(oldItem: Any, newItem: Any): Boolean {
        when (kind) {
            0 -> {
                val oi = oldItem as AppsModel
                val ni = newItem as AppsModel
                return oi.packageName == ni.packageName
            }
            1 -> {
                val oi = oldItem as AppsModel
                val ni = newItem as AppsModel
                return oi.packageName == ni.packageName
            }
            2 -> {
                return if (oldItem is Diffable && newItem is Diffable) {
                    oldItem.contentString() == newItem.contentString()
                } else oldItem.hashCode() == newItem.hashCode()
            }
        }
        return false
    }
}

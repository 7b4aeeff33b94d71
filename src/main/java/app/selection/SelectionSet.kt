package app.selection

/**
 * The keys (row positions) that are selected.
 */
class SelectionSet(private val keys: MutableSet<Long> = LinkedHashSet()) {
    fun contains(key: Long): Boolean = keys.contains(key)
}

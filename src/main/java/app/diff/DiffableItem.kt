package app.diff

/**
 * A list entry that list diffing matches by itemKey and compares by contentString.
 */
interface DiffableItem {
    fun itemKey(): Any

    fun contentString(): String
}

/** The name DiffCallback uses for [DiffableItem]. */
typealias Diffable = DiffableItem

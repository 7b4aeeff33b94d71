package app.selection

/**
 * Keeps the selection of a list of rows; b is the selected keys.
 */
class SelectionTracker {
    @JvmField
    val b: Any = SelectionSet()
}

package app.components

/**
 * A kind-selected helper; AppsDataBase keeps the kind 7 instance as its migrations holder.
 */
class CompositeAdapter(val kind: Int)

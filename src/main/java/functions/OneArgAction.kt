package functions

/**
 * A callback taking one value (a LiveData value, a picked permission, a billing result).
 */
typealias OneArgAction = (Any?) -> Unit

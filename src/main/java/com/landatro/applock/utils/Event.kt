package com.landatro.applock.utils

/**
 * Wrapper for data that represents an event which should be handled only once.
 */
class Event<out T>(private val content: T) {

    /**
     * Set once by the first content read and never reset.
     */
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // A nullable T returns null when handled and when the content itself is null, so the two
        // cannot be told apart.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * The handled flag takes part in equality, so hashCode changes after the first read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event<*>

        if (content != other.content) return false
        if (hasBeenHandled != other.hasBeenHandled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + hasBeenHandled.hashCode()
        return result
    }
}

package com.landatro.applock.utils

/**
 * The id of a user's document in the users collection.
 */
object UserIdUtils {
    /** The account's uid itself ("" for none). */
    @JvmStatic
    fun toDocumentId(uid: String?): String = uid ?: ""
}

// Stand-in for Firebase Crashlytics' IdManager: hands out the installation id and token.
package com.google.firebase.crashlytics.internal.common

import java.util.UUID

class w_2 {
    /** Installation id (a) and installation token (b). */
    class Ids(@JvmField val a: String?, @JvmField val b: String?)

    private var ids: Ids? = null

    fun b(refresh: Boolean): Ids {
        if (refresh || ids == null) {
            ids = Ids(UUID.randomUUID().toString(), null)
        }
        return ids!!
    }
}

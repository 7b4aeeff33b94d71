package com.landatro.applock.utils

import android.content.Context

/**
 * The name some callers use for the Context helpers of AppUtilsKt.
 */
object AppUtils {
    fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()
}

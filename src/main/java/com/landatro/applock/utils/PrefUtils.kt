package com.landatro.applock.utils

import android.content.Context

/**
 * The name some callers use for the preference helpers of AppUtilsKt (getPrefInt,
 * getPrefObject, putPrefObject): same file, same keys.
 */
object PrefUtils {
    fun getInt(context: Context?, key: String, default: Int): Int = context.getPrefInt(key, default)

    fun <T> getObject(context: Context?, clazz: Class<T>, key: String): T? = context.getPrefObject(clazz, key)

    fun putObject(context: Context?, key: String, value: Any?) = context.putPrefObject(key, value)
}

package com.landatro.applock.utils

/**
 * Never null: null, or a toString() that throws or returns null, gives "".
 */
fun Any?.toStringSafe(): String = CommonUtils.toStringSafe(this)

/** The same, called with the value as its argument. */
@JvmName("toStringSafeOf")
fun toStringSafe(value: Any?): String = CommonUtils.toStringSafe(value)

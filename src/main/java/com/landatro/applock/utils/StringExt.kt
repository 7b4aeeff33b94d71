package com.landatro.applock.utils

/**
 * Never null: null, or a toString() that throws or returns null, gives "".
 */
fun Any?.toStringSafe(): String = CommonUtils.toStringSafe(this)

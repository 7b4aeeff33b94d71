package com.landatro.applock.utils

import android.content.Context
import android.content.SharedPreferences

/*
 * The call form (context first) that the receivers and services use for the Context helpers of
 * AppUtilsKt: same preferences file, same keys.
 */

fun getPrefInt(context: Context?, key: String, default: Int): Int = context.getPrefInt(key, default)

fun putPrefInt(context: Context?, key: String, value: Int?) = context.putPrefInt(key, value)

fun getPrefs(context: Context): SharedPreferences? = context.getPrefs()

fun <T> getPrefObject(context: Context?, clazz: Class<T>, key: String): T? = context.getPrefObject(clazz, key)

fun putPrefObject(context: Context?, key: String, value: Any?) = context.putPrefObject(key, value)

fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

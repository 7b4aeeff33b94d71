package com.landatro.applock.utils

import android.content.Context

/*
 * The Kotlin names callers import for the CommonUtils helpers, and the small null-defaults they
 * use with them.
 */

/** A new list, empty for null. */
@Suppress("UNCHECKED_CAST")
fun <T> List<T>?.toArrayList(): ArrayList<T> = CommonUtils.toArrayList(this) as ArrayList<T>

/** 0 for null or text that is not an int. */
fun Any?.toInt(): Int = CommonUtils.toInt(this)

fun toIntSafe(obj: Any?): Int = CommonUtils.toInt(obj)

/** 0 for null. */
fun Long?.toLongSafe(): Long = CommonUtils.toLong(this)

fun showToast(context: Context, message: String) = CommonUtils.showToast(context, message)

fun String?.orEmptyString(): String = this ?: ""

fun String?.toNonNullString(): String = this ?: ""

fun nonNullString(value: String?): String = value ?: ""

fun Int?.orZero(): Int = this ?: 0

fun <T> List<T>?.orEmptyList(): List<T> = this ?: emptyList()

fun <T> nonNullList(list: List<T>?): List<T> = list ?: emptyList()

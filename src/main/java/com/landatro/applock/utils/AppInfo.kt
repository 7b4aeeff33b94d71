package com.landatro.applock.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One installed app as the default-locks offer and the app pickers pass it around: package, label,
 * Play category and time in use.
 */
@Parcelize
data class AppInfo(
    val packageName: String,
    val name: String,
    val category: String? = null,
    val usageTime: Long = 0L
) : Parcelable {
    /** The label under the name the app pickers use. */
    val appName: String
        get() = name
}

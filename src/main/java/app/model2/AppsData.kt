/*
 * Holds an app's name, lock flag, icon drawable, schedule text and package name.
 */
package app.model2

import androidx.annotation.DrawableRes

data class AppsData(
    val id: Int?,
    val appName: String? = null,
    val isLocked: Boolean? = null,
    @DrawableRes val appIcon: Int,
    val scheduleTime: String? = null,
    val packageName: String = ""
)

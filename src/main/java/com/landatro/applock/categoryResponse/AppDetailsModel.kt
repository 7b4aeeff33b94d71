/*
 * Per-app detail record. @Keep stops code shrinking from removing or renaming these properties,
 * which matters when fields are matched by name. InappProducts and modify_date are typed Any, so
 * their shape is unchecked.
 */
package com.landatro.applock.categoryResponse

import androidx.annotation.Keep

@Keep
data class AppDetailsModel(
    val ContentRating: String,
    val CurrentVersion: String,
    val Developer: String,
    val InappProducts: Any,
    val Installs: String,
    val InteractiveElements: String,
    val OfferedBy: String,
    val Permissions: String,
    val Report: String,
    val RequiresAndroid: String,
    val Size: String,
    val Updated: String,
    val appCategory: String,
    val appCompany: String,
    val appId: String,
    val appTitle: String,
    val create_date: String,
    val id: String,
    val modify_date: Any,
    val whatsNew: String
)

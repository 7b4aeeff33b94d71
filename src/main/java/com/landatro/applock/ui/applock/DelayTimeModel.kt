/*
 * A chosen delay label and whether it targets the current app.
 */
package com.landatro.applock.ui.applock

data class DelayTimeModel(
    val time: String,
    val isCurrentApp: Boolean
)

/*
 * A delay option label with a mutable flag for the chosen entry.
 */
package com.landatro.applock.ui.applock

data class DelayTime(val time: String, var isSelected: Boolean = false)

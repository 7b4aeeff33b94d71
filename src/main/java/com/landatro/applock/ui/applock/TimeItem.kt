package com.landatro.applock.ui.applock

/**
 * A row of the lock screen's "pause lock" list: the delay option of [DelayTime] under the name the
 * lock dialog uses. Its title is the time text ("2 mins").
 */
typealias TimeItem = DelayTime

val DelayTime.title: String get() = time

@file:JvmName("UnlockPreferences")

package com.landatro.applock.ui.unlocksetting

import com.landatro.applock.ui.base.BaseActivity
import com.landatro.applock.utils.AppPreferences

/*
 * The preference reads and writes of the unlock, setup, biometric and intruder screens under the
 * names these screens call them by. Each one hands on to the AppPreferences member or key of the
 * same meaning.
 */

/** The activity's AppPreferences, as Java reaches the BaseActivity.prefs property. */
fun BaseActivity.getPrefs(): AppPreferences = prefs

fun AppPreferences.getPasswordHint(): String? = passwordHint

fun AppPreferences.getPasswordType(): Int = passwordType

fun AppPreferences.getRandomPassword(): Boolean? = isRandomPassword

@JvmName("fingerprintAllowedOf")
fun AppPreferences.getFingerprintAllowed(): Boolean? = isFingerprintAllowed

fun AppPreferences.getMakePasswordVisible(): Boolean? = makePasswordVisible

fun AppPreferences.getTouchVibrate(): Boolean? = isTouchVibrate

fun AppPreferences.getKnockCodeVisible(): Boolean? = knockCodeVisible

fun AppPreferences.getPremium(): Boolean? = isPremium

@JvmName("intruderEnabledOf")
fun AppPreferences.getIntruderEnabled(): Boolean = isIntruderEnabled

/** Fingerprint unlock; the same stored flag as [AppPreferences.isFingerprintAllowed]. */
var AppPreferences.fingerprintAllowed: Boolean?
    get() = isFingerprintAllowed
    set(value) = setFingerprintAllowed(value)

val AppPreferences.adaptiveFingerprint: Boolean?
    get() = isAdaptiveFingerprint

var AppPreferences.intruderEnabled: Boolean
    get() = isIntruderEnabled
    set(value) = setIntruderEnabled(value)

var AppPreferences.lockCoverEnabled: Boolean
    get() = isLockCoverEnabled
    set(value) = setLockCoverEnabled(value)

var AppPreferences.privateNotif: Boolean
    get() = isPrivateNotif
    set(value) = setPrivateNotif(value)

var AppPreferences.saveAllNotifications: Boolean
    get() = isSaveAllNotifications
    set(value) = setSaveAllNotifications(value)

val AppPreferences.chatsNotifications: Boolean
    get() = isChatsNotification

val AppPreferences.powerSavingAllowed: Boolean?
    get() = isPowerSavingAllowed

val AppPreferences.lockRecentAppMenu: Boolean
    get() = isLockRecentAppMenu()

/** The biometric screen's fingerprint switch: the app-wide fingerprint flag. */
val AppPreferences.isFingerPrintOn: Boolean?
    get() = isFingerprintAllowed

fun AppPreferences.setFingerPrintON(value: Boolean) = setFingerprintAllowed(value)

/** The biometric screen's "fingerprint and pattern" switch, stored under PATTERN_ON. */
val AppPreferences.isPatternOn: Boolean?
    get() = preferences?.getBoolean("PATTERN_ON", false)

fun AppPreferences.setPatternON(value: Boolean) {
    editor?.putBoolean("PATTERN_ON", value)
    editor?.commit()
}

/** The intruder images screen asks for camera access while the intruder feature is off. */
fun AppPreferences.isLocked(): Boolean = isIntruderEnabled

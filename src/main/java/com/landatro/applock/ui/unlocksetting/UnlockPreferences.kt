@file:JvmName("UnlockPreferences")

package com.landatro.applock.ui.unlocksetting

import com.landatro.applock.ui.base.BaseActivity
import com.landatro.applock.utils.AppPreferences

/*
 * The preference reads and writes of the unlock, setup, biometric and intruder screens under the
 * names these screens call them by. Each one hands on to the AppPreferences member or key of the
 * same meaning.
 */

/**
 * BaseActivity's getPrefs() for the screens that reach BaseActivity through the Java
 * InjectableActivity, where Kotlin does not see that member.
 */
fun BaseActivity.getPrefs(): AppPreferences = prefs

fun AppPreferences.getPasswordHint(): String? = passwordHint

fun AppPreferences.getRandomPassword(): Boolean? = isRandomPassword

fun AppPreferences.getFingerprintAllowed(): Boolean? = isFingerprintAllowed

fun AppPreferences.getMakePasswordVisible(): Boolean? = makePasswordVisible

fun AppPreferences.getTouchVibrate(): Boolean? = isTouchVibrate

fun AppPreferences.getKnockCodeVisible(): Boolean? = knockCodeVisible

val AppPreferences.adaptiveFingerprint: Boolean?
    get() = isAdaptiveFingerprint

var AppPreferences.lockCoverEnabled: Boolean
    get() = isLockCoverEnabled
    set(value) = setLockCoverEnabled(value)

val AppPreferences.powerSavingAllowed: Boolean?
    get() = isPowerSavingAllowed

/** The biometric screen's fingerprint switch: the app-wide fingerprint flag. */
val AppPreferences.isFingerPrintOn: Boolean?
    get() = isFingerprintAllowed

fun AppPreferences.setFingerPrintON(value: Boolean) = setFingerprintAllowed(value)

/** The biometric screen's "fingerprint and pattern" switch: the flag the lock reads (IS_FACE_ID_ALLOWED). */
val AppPreferences.isPatternOn: Boolean?
    get() = isFaceIdAllowed

fun AppPreferences.setPatternON(value: Boolean) = setFaceIdAllowed(value)

/**
 * The intruder images screen asks for camera access until the intruder alert is allowed (the flag
 * the camera permission answer sets, as on the dashboard).
 */
fun AppPreferences.isLocked(): Boolean = intruderAlertAllowed

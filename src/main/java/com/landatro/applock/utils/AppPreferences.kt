package com.landatro.applock.utils

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.model2.AntiTheftSettings
import com.google.firebase.auth.FirebaseAuth
import com.landatro.applock.data.AppsDataBase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class AppPreferences(private val context: Context) {

    /**
     * Lazily opened private-mode file shared by every getter and setter here; nullable, so each
     * access below has to cope with null.
     */
    val preferences: SharedPreferences? by lazy {
        context.getSharedPreferences(
            CommonUtils.PREFS_NAME, Context.MODE_PRIVATE
        )
    }
    /**
     * One editor is reused by all setters; each setter puts and then calls commit(), which writes
     * synchronously and ignores the returned success flag.
     */
    val editor: SharedPreferences.Editor? by lazy { preferences?.edit() }


    fun setFaceIdAllowed(value: Boolean?) {
        // The parameter is nullable but value!! throws NullPointerException on null, so callers
        // must pass a real Boolean.
        editor?.putBoolean("IS_FACE_ID_ALLOWED", value!!)
        editor?.commit()
    }

    fun setFingerprintAllowed(value: Boolean?) {
        // Same as above: a null value throws before anything is written.
        editor?.putBoolean("IS_FINGERPRINT_ALLOWED", value!!)
        editor?.commit()
    }
    fun setAntiTheftEnableCount(value: Int) {
        editor?.putInt("ANTI_THEFT_ENABLE_COUNT", value)
        editor?.commit()
    }
    fun setPasswordType(value: Int) {
        editor?.putInt("PASSWORD_TYPE", value)
        editor?.commit()
    }
    fun setLockDelay(value: Boolean) {
        editor?.putBoolean("LOCK_DELAY", value)
        editor?.commit()
    }
    fun setIntruderAlert(value: Boolean) {
        editor?.putBoolean("INTRUDER_ALERT", value)
        editor?.commit()
    }
    fun setIntruderEnabled(value: Boolean) {
        editor?.putBoolean("IS_INTRUDER_ENABLED", value)
        editor?.commit()
    }
    fun setLockCoverEnabled(value: Boolean) {
        editor?.putBoolean("IS_LOCK_COVER_ENABLED", value)
        editor?.commit()
    }
    fun setAntiMotion(value: Boolean) {
        editor?.putBoolean("ANTI_MOTION", value)
        editor?.commit()
    }
    fun setAntiPickPocket(value: Boolean) {
        editor?.putBoolean("ANTI_PICK_POCKET", value)
        editor?.commit()
    }

    fun enableAppAutoStart() {
        editor?.putBoolean("PREF_KEY_APP_AUTO_START", true)
        editor?.commit()
    }

    /**
     * A null passcode leaves the stored one unchanged; an empty string is stored as given.
     */
    fun setPasscode(passcode: String?) {
        if (passcode == null) {
            return
        }
        editor?.putString(PrefKey.PASSWORD_PATTERN.toString(), passcode)
        editor?.commit()
    }

    fun setPrivateNotif(value: Boolean) {
        editor?.putBoolean("AL_PRIVATE_NOTIF", value)
        editor?.commit()
    }


    fun isNotificationLocked(packageName:String): Boolean {
        val list: ArrayList<String?> = if (context != null) {
            // Packages whose notifications are locked, read straight from the apps table
            val database = AppsDataBase.getInstance()
            val query = RoomSQLiteQuery.acquire("SELECT packageName FROM AppsModel where isNotificationLocked=1", 0)
            database.assertNotSuspendingTransaction()
            // The cursor is always closed in the finally block, even if reading a row throws.
            val cursor: Cursor = DBUtil.query(database, query, false, null)
            try {
                val packages = ArrayList<String?>(cursor.count)
                while (cursor.moveToNext()) {
                    // Rows with a null packageName are kept as null entries, and they never equal
                    // the requested name.
                    packages.add(if (cursor.isNull(0)) null else cursor.getString(0))
                }
                packages
            } finally {
                cursor.close()
                query.release()
            }
        } else {
            arrayListOf()
        }
        // An empty table means no package is locked, so this returns false.
        return if (list.isNotEmpty()){
           list.any{it == packageName}
        }else{
            return false
        }
    }

    fun setSaveAllNotifications(value: Boolean) {
        editor?.putBoolean("SAVE_ALL_NOTIFICATIONS", value)
        editor?.commit()
    }
    fun setSecurityEmail(email: String?) {
        if (email == null) {
            return
        }
        editor?.putString("SECURITY_EMAIL", email)
        editor?.commit()
    }
    fun setIconCamouflage(imageRes: Int) {
        editor?.putInt("ICON_CAMOFLAGE", imageRes)
        editor?.commit()
    }
    fun setShowIntrudersFoundAlert(value: Boolean) {
        editor?.putBoolean("SHOW_INTRUDERS_FOUND_ALERT", value)
        editor?.commit()
    }
    fun setShowNewAppAlert(value: Boolean) {
        editor?.putBoolean("SHOW_NEW_APP_ALERT", value)
        editor?.commit()
    }

    val isAdaptiveFingerprint: Boolean?
        get() = preferences?.getBoolean("IS_ADAPTIVE_FINGERPRINT", false)
    val isFingerprintAllowed: Boolean?
        get() = preferences?.getBoolean("IS_FINGERPRINT_ALLOWED", false)

    val isFaceIdAllowed: Boolean?
        get() = preferences?.getBoolean("IS_FACE_ID_ALLOWED", false)

    val isPowerSavingAllowed: Boolean?
        get() = preferences?.getBoolean("POWER_SAVING_ALLOWED", false)

    val isAutoSync: Boolean?
        get() = preferences?.getBoolean("AL_AUTO_SYNC", false)

    val isChatsNotification: Boolean
        get() = preferences?.getBoolean("CHATS_NOTIFICATIONS", false) ?: false

    val isLockDelay: Boolean
        get() = preferences?.getBoolean("LOCK_DELAY", false) ?: false

    val isIntruderAlert: Boolean
        get() = preferences?.getBoolean("INTRUDER_ALERT", false) ?: false

    val isIntruderEnabled: Boolean
        get() = preferences?.getBoolean("IS_INTRUDER_ENABLED", false) ?: false

    val isLockCoverEnabled: Boolean
        get() = preferences?.getBoolean("IS_LOCK_COVER_ENABLED", false) ?: false

    val isPremium: Boolean?
        get() = preferences?.getBoolean("IS_PREMIUM", false)

    val isRandomPassword: Boolean?
        get() = preferences?.getBoolean("RANDOM_PASSWORD", false)

    val knockCodeVisible: Boolean?
        get() = preferences?.getBoolean("KNOCK_CODE_VISIBLE", true)

    val makePasswordVisible: Boolean?
        get() = preferences?.getBoolean("MAKE_PASSWORD_VISIBLE", true)

    val isPrivateNotif: Boolean
        get() = preferences?.getBoolean("AL_PRIVATE_NOTIF", false) ?: false

    /**
     * Returns "" when no passcode has been saved.
     */
    val passcode: String?
        get() = preferences?.getString(PrefKey.PASSWORD_PATTERN.toString(), "")

    val antiTheftEnableCount: Int
        get() = preferences?.getInt("ANTI_THEFT_ENABLE_COUNT", 0) ?: 0


    val appLanguage: String?
        get() = preferences?.getString("APP_LANGUAGE", "en") ?: "en"

    val securityEmail: String?
        get() = preferences?.getString("SECURITY_EMAIL", "")
    val securityQuestion: String?
        get() = preferences?.getString("SECURITY_QUESTION", "")
    val passwordHint: String?
        get() = preferences?.getString("PASSWORD_HINT", "")
    /**
     * -1 means no password type has been chosen yet.
     */
    val passwordType: Int
        get() = preferences?.getInt("PASSWORD_TYPE", -1) ?: -1
    val isApplockEnabled: Boolean
        get() = preferences?.getBoolean("APPLOCK_ENABLED", true) ?: true

    val isAntiMotion: Boolean
        get() = preferences?.getBoolean("ANTI_MOTION", false) ?: false
    val isAntiPickPocket: Boolean
        get() = preferences?.getBoolean("ANTI_PICK_POCKET", false) ?: false
    val isTouchVibrate: Boolean?
        get() = preferences?.getBoolean("TOUCH_VIBRATE", true)


    /**
     * The key keeps the spelling "ICON_CAMOFLAGE" and must match setIconCamouflage exactly. The
     * value is -1 when unset.
     */
    val iconCamouflage: Int
        get() = preferences?.getInt("ICON_CAMOFLAGE", -1) ?: -1
    val showIntro: Boolean?
        get() = preferences?.getBoolean("SHOW_INTRO", true)
    val showNewAppAlert: Boolean
        get() = preferences?.getBoolean("SHOW_NEW_APP_ALERT", false) ?: false

    /**
     * With no preferences file this is false; with a file but no stored key it reads true.
     */
    val isHideNotificationSelectedApps: Boolean
        get() = preferences?.getBoolean("HIDE_NOTIFICATION_SELECTED_APPS", true) ?: false

    companion object {
        // Both times are "hh:mm a" strings taken as today's times; the range is inclusive
        fun isWithinTimeRange(startTime: String, endTime: String): Boolean {
            // An empty start or end time means no window is set, so this returns false.
            if (startTime.isEmpty() || endTime.isEmpty()) return false

            val currentTime = System.currentTimeMillis()
            val startTimeMillis = parseTimeToMillis(startTime)
            val endTimeMillis = parseTimeToMillis(endTime)

            // An end before the start runs past midnight: "10:00 PM" to "06:00 AM" holds 11 PM and 5 AM.
            if (endTimeMillis < startTimeMillis) return currentTime >= startTimeMillis || currentTime <= endTimeMillis
            return currentTime in startTimeMillis..endTimeMillis
        }

        private fun parseTimeToMillis(time: String): Long {
            // A fresh formatter per call, because SimpleDateFormat keeps mutable state. It reads
            // the stored English AM/PM in any app language and throws ParseException on text
            // that does not match.
            val dateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val date = dateFormat.parse(time)
            val calendar = Calendar.getInstance()
            val timeCalendar = Calendar.getInstance()

            timeCalendar.time = date
            // Only hour and minute are copied onto today. HOUR_OF_DAY is 0–23, so "12:15 AM"
            // becomes 00:15.
            calendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY))
            calendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE))
            // Seconds are zeroed, so an end of "05:30 PM" stops at 17:30:00.000. At 17:30:20 the
            // time is already outside.
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            return calendar.timeInMillis
        }
    }

    val isSaveAllNotifications: Boolean
        get() = preferences?.getBoolean("SAVE_ALL_NOTIFICATIONS", false) ?: false

    fun getAppUnlockCount(): Int = preferences?.getInt("APP_UNLOCK_COUNT", 0) ?: 0

    fun getInertialAdsLoadCount(): Int =
        preferences?.getInt("INERTIAL_ADS_LOAD_COUNT", 0) ?: 0

    fun isLockRecentAppMenu(): Boolean =
        preferences?.getBoolean("LOCK_RECENT_APP_MENU", false) ?: false

    // The names the lock screens read these preferences by (LockActivity, LockDialog,
    // FingerPrintActivity). A function beside a property of the same name takes another JVM name.
    /** The fake lock cover over the lock screen (IS_LOCK_COVER_ENABLED). */
    val isDeviceLockEnabled: Boolean get() = isLockCoverEnabled

    fun isUnlockCoverEnabled(): Boolean = isLockCoverEnabled

    /** 1 PIN, 2 pattern, 3 knock code, -1 none. */
    fun lockType(): Int = passwordType

    fun pinHint(): String? = passwordHint

    /** A random keypad order for the PIN (RANDOM_PASSWORD). */
    fun shouldResetPin(): Boolean? = isRandomPassword

    /** The pattern is drawn visibly unless this is false (MAKE_PASSWORD_VISIBLE). */
    fun patternVisible(): Boolean? = makePasswordVisible

    fun isTactileFeedback(): Boolean? = isTouchVibrate

    fun isKnockCodeLocked(): Boolean? = knockCodeVisible

    /** The PIN, pattern or knock code saved for the lock (all under PASSWORD_PATTERN). */
    fun knockCode(): String? = passcode

    val savedPin: String? get() = passcode

    /** Fingerprint through FingerprintManager (IS_FINGERPRINT_ALLOWED); otherwise BiometricPrompt. */
    val fingerprintEnabled: Boolean? get() = isFingerprintAllowed

    val fingerprintAllowed: Boolean? get() = isFingerprintAllowed

    @JvmName("fingerprintAllowedNow")
    fun isFingerprintAllowed(): Boolean? = isFingerprintAllowed

    /** The biometric (face) unlock switch. */
    fun isFingerprintEnabled(): Boolean? = isFaceIdAllowed

    /** Fingerprint listening starts with the lock screen, without the keypad (HIDE_KEYBOARD_FINGERPRINT). */
    fun isFingerprintTouchEnabled(): Boolean? = preferences?.getBoolean("HIDE_KEYBOARD_FINGERPRINT", false)

    /** The security question and the recovery email: either one offers the reset menu. */
    fun getTitle(): String? = securityQuestion

    fun getSubtitle(): String? = securityEmail

    /** Onboarding (the intro) has not been finished yet. */
    fun isFirstLaunch(): Boolean? = showIntro

    /** A wrong attempt takes an intruder selfie (IS_INTRUDER_ENABLED). */
    fun isCountingIncorrectPass(): Boolean = isIntruderEnabled

    @JvmName("premiumNow")
    fun isPremium(): Boolean? = isPremium

    // Call-style names the services, receivers and MyApplication use for the members above. The
    // JVM names differ so they don't clash with the property getters.
    @JvmName("editorOrNull")
    fun getEditor(): SharedPreferences.Editor? = editor

    @JvmName("preferencesOrNull")
    fun getPreferences(): SharedPreferences? = preferences

    @JvmName("premiumOrNull")
    fun getPremium(): Boolean? = isPremium

    /** No ads for a premium user. */
    fun isAdFree(): Boolean? = isPremium

    @JvmName("appLanguageOrDefault")
    fun getAppLanguage(): String = appLanguage ?: "en"

    @JvmName("applockEnabledNow")
    fun isApplockEnabled(): Boolean = isApplockEnabled

    /** The whole app lock is on, so its service must keep running. */
    fun isProtectionEnabled(): Boolean = isApplockEnabled

    /** Read when the phone is unlocked: whether the app lock is (still) switched on. */
    fun isAppLockChanged(): Boolean = isApplockEnabled

    /** The camouflage icon chosen (1..4), -1 for the app's own icon. */
    fun getAppIconType(): Int = iconCamouflage

    fun getLockDelay(): Boolean = isLockDelay

    fun getLockRecentAppMenu(): Boolean = isLockRecentAppMenu()

    fun getPrivateNotif(): Boolean = isPrivateNotif

    fun getHideNotificationSelectedApps(): Boolean = isHideNotificationSelectedApps

    fun getChatsNotifications(): Boolean = isChatsNotification

    fun getSaveAllNotifications(): Boolean = isSaveAllNotifications

    /** See the companion's isWithinTimeRange; the lock checks call it on an instance. */
    fun isWithinTimeRange(startTime: String, endTime: String): Boolean =
        AppPreferences.isWithinTimeRange(startTime, endTime)

    // Dashboard (h3): side-panel toggles, the ad counter they share, the camera card and auto-start.
    var promptCount: Int
        get() = preferences?.getInt("PROMPT_COUNT", 0) ?: 0
        set(value) { editor?.putInt("PROMPT_COUNT", value); editor?.commit() }

    var antiTheftEnabled: Boolean
        get() = preferences?.getBoolean("ANTI_THEFT_ENABLED", false) ?: false
        @JvmName("putAntiTheftEnabled")
        set(value) { editor?.putBoolean("ANTI_THEFT_ENABLED", value); editor?.commit() }

    fun setAntiTheftEnabled(value: Boolean) { antiTheftEnabled = value }

    var isAntiTheftInitialized: Boolean
        get() = preferences?.getBoolean("ANTI_THEFT_INITIALIZED", false) ?: false
        set(value) { editor?.putBoolean("ANTI_THEFT_INITIALIZED", value); editor?.commit() }

    /** Anti-motion as the anti-theft settings screen stores it (ANTI_THEFT's antiMotion). */
    var antiMotionEnabled: Boolean
        get() = context.getPrefObject(AntiTheftSettings::class.java, "ANTI_THEFT")?.antiMotion == true
        set(value) = context.putPrefObject("ANTI_THEFT",
            (context.getPrefObject(AntiTheftSettings::class.java, "ANTI_THEFT") ?: AntiTheftSettings()).apply { antiMotion = value })

    var intruderAlertAllowed: Boolean
        get() = preferences?.getBoolean("INTRUDER_ALERT_ALLOWED", false) ?: false
        set(value) { editor?.putBoolean("INTRUDER_ALERT_ALLOWED", value); editor?.commit() }

    var intruderAlertShown: Boolean
        get() = preferences?.getBoolean("INTRUDER_ALERT_SHOWN", false) ?: false
        set(value) { editor?.putBoolean("INTRUDER_ALERT_SHOWN", value); editor?.commit() }

    fun isIntruderPermissionSkipped(): Boolean = intruderAlertShown

    fun markAutoStartHandled() = enableAppAutoStart()

    fun isAutoStartHandled(): Boolean =
        preferences?.getBoolean("PREF_KEY_APP_AUTO_START", false) ?: false

    // The forms Java-born callers use (settings screens).

    // The forms Java-born callers use (settings screens); getPreferences and isAdFree are above.
    fun getPhoneNumber(): String? = securityQuestion

    fun getPhone(): String? = securityQuestion

    fun getEmail(): String? = securityEmail

    /** The signed-in account's name and id (its uid keys the user document); "" and null when nobody is signed in. */
    fun getName(): String? = FirebaseAuth.getInstance().currentUser?.displayName ?: ""

    fun getUserId(): String? = FirebaseAuth.getInstance().currentUser?.uid

    fun getPowerSavingAllowed(): Boolean? = isPowerSavingAllowed
    // The names the screens read and write these preferences by. A setter that stands beside a
    // set* function of the same name takes another JVM name.
    var intruderAlert: Boolean
        get() = isIntruderAlert
        @JvmName("putIntruderAlert") set(value) = setIntruderAlert(value)
    var intruderEnabled: Boolean
        get() = isIntruderEnabled
        @JvmName("putIntruderEnabled") set(value) = setIntruderEnabled(value)
    var lockDelay: Boolean
        @JvmName("lockDelayValue") get() = isLockDelay
        @JvmName("putLockDelay") set(value) = setLockDelay(value)
    val autoSync: Boolean? get() = isAutoSync
    val lockRecentAppMenu: Boolean @JvmName("lockRecentAppMenuValue") get() = isLockRecentAppMenu()

    /** The signed-in account's email; "" when nobody has signed in. */
    var userEmail: String?
        get() = preferences?.getString("USER_EMAIL", "")
        set(value) {
            editor?.putString("USER_EMAIL", value)
            editor?.commit()
        }
    // Property-style names the notification screens read and write (Kotlin callers). The JVM names
    // differ so they don't clash with the setters and getters above.
    var privateNotif: Boolean
        @JvmName("privateNotifValue") get() = isPrivateNotif
        @JvmName("privateNotifStore") set(value) = setPrivateNotif(value)

    val isPrivateNotifEnabled: Boolean
        get() = isPrivateNotif

    var saveAllNotifications: Boolean
        @JvmName("saveAllNotificationsValue") get() = isSaveAllNotifications
        @JvmName("saveAllNotificationsStore") set(value) = setSaveAllNotifications(value)

    val hideNotificationSelectedApps: Boolean
        @JvmName("hideNotificationSelectedAppsValue") get() = isHideNotificationSelectedApps

    val chatsNotifications: Boolean
        @JvmName("chatsNotificationsValue") get() = isChatsNotification

    /** The chats notification lock (the "CHATS_NOTIFICATIONS" switch) is on. */
    fun isNotificationLockEnabled(): Boolean = isChatsNotification

    @JvmName("passwordTypeValue")
    fun getPasswordType(): Int = passwordType

    /** The lock delay switch (LOCK_DELAY) under the advanced screen's name. */
    fun setDelayedLock(value: Boolean) = setLockDelay(value)

    /** isPremium under the name the theme and anti-theft screens read. */
    val premium: Boolean?
        get() = isPremium
}

package app.model2

/**
 * The anti-theft settings, stored as JSON under "ANTI_THEFT" (AntiTheftSettingsActivity writes it;
 * LockActivity and AdminReceiver read it to sound the alarm). The stored fields are the plain
 * [JvmField]s; the rest are the names each screen reads them by.
 *
 * The tone is a title and a file: the file is a bundled raw tone's name (e.g. "anti_theft_alarm_1"),
 * a device ringtone's uri, or the path of a tone copied from the phone.
 */
class AntiTheftSettings {
    @JvmField var title: String? = null
    @JvmField var file: String? = null
    /** The file names a bundled raw tone (not a uri or a path). */
    @JvmField var bundled: Boolean = false
    @JvmField var antiMotion: Boolean = false
    @JvmField var antiPickPocket: Boolean = false
    @JvmField var intruderAlert: Boolean = false
    @JvmField var intruderPhoto: Boolean = false
    @JvmField var loopAlarm: Boolean = true
    @JvmField var vibration: Boolean = true
    @JvmField var flash: Boolean = true

    fun toneName(): String? = title
    fun tone(): String? = file

    /** The tone is a file copied from the phone (a path, not a bundled name or a content uri). */
    fun fromPhone(): Boolean = !bundled && file?.startsWith("/") == true

    fun setToneTitle(value: String?) {
        title = value
    }

    /** A file without '/' or ':' is a bundled raw tone's name. */
    fun setToneFile(value: String?) {
        file = value
        bundled = value != null && !value.contains('/') && !value.contains(':')
    }

    fun setSirenEnabled(value: Boolean) {
        bundled = value
    }

    fun setAntiMotion(value: Boolean) {
        antiMotion = value
    }

    fun setAntiPickPocket(value: Boolean) {
        antiPickPocket = value
    }

    fun setIntruderAlert(value: Boolean) {
        intruderAlert = value
    }

    fun setIntruderPhoto(value: Boolean) {
        intruderPhoto = value
    }

    // The settings screen's check boxes (activity_anti_theft_settings): first is intruder photo,
    // second anti-motion, third anti-pickpocket, fourth intruder alert; the label is the tone.
    val labelText: String? get() = title
    val isFirstEnabled: Boolean get() = intruderPhoto
    val isSecondEnabled: Boolean get() = antiMotion
    val isThirdEnabled: Boolean get() = antiPickPocket
    val isFourthEnabled: Boolean get() = intruderAlert

    // The names LockActivity reads.
    var sirenName: String?
        get() = title
        set(value) { title = value }
    var alarmSoundName: String?
        get() = file
        set(value) = setToneFile(value)
    val alarmUri: String? get() = file
    var isDefaultAlarm: Boolean
        get() = bundled
        set(value) { bundled = value }
    val isFlashEnabled: Boolean get() = flash
    val isVibrationEnabled: Boolean get() = vibration

    // The names AdminReceiver reads: isAlarmOn is the intruder alert, isCustomSound a bundled tone.
    var sound: String?
        get() = title
        set(value) { title = value }
    var soundResource: String?
        get() = file
        set(value) = setToneFile(value)
    val soundUri: String? get() = file
    var isAlarmOn: Boolean
        get() = intruderAlert
        set(value) { intruderAlert = value }
    val isCustomSound: Boolean get() = bundled
    val isLoopAlarm: Boolean get() = loopAlarm
    val isVibrationOn: Boolean get() = vibration
}

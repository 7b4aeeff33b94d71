package antitheft

import app.model2.AntiTheftSettings

/**
 * The anti-theft settings stored under "ANTI_THEFT", under the name and field names the lock
 * overlay (LockDialogShow) uses; one class with [AntiTheftSettings].
 */
typealias AntiTheftModel = AntiTheftSettings

/** The chosen siren's title ("siren 1"). */
var AntiTheftSettings.soundName: String?
    get() = sirenName
    set(value) {
        sirenName = value
    }

/** The tone file: a bundled raw tone's name ("anti_theft_alarm_1"), a uri or a path. */
var AntiTheftSettings.soundKey: String?
    get() = alarmSoundName
    set(value) {
        alarmSoundName = value
    }

/** The tone is one of the bundled sirens. */
var AntiTheftSettings.isDefaultSound: Boolean
    get() = isDefaultAlarm
    set(value) {
        isDefaultAlarm = value
    }

/*
 * Responds to screen-unlock results reported to this device admin receiver. When app lock and
 * intruder alert are both on, each failed attempt raises a stored counter. Once the counter
 * reaches the configured limit, the failure starts the anti-theft alarm and may post a
 * notification. A successful attempt resets the counter, dismisses the fingerprint fallback,
 * finishes the lock camera screen and calls stopAlarm. startAlert reads the ANTI_THEFT settings,
 * saves a default siren if none is set, and keeps the player and jobs on MyApplication.instance,
 * so they outlive this receiver.
 */
package com.landatro.applock.service

import helpers.VibrationUtils
import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.UserHandle
import app.model2.AntiTheftSettings
import com.landatro.applock.MyApplication
import com.landatro.applock.extensions.periodicLaunch
import com.landatro.applock.ui.applock.FingerPrintActivity
import com.landatro.applock.ui.applock.LockBgCamActivity
import com.landatro.applock.ui.splash.SplashActivity
import com.landatro.applock.utils.AppPrefs
import com.landatro.applock.utils.CommonUtils
import com.landatro.applock.utils.getPrefInt
import com.landatro.applock.utils.getPrefObject
import com.landatro.applock.utils.getPrefs
import com.landatro.applock.utils.putPrefInt
import com.landatro.applock.utils.putPrefObject
import device.DeviceChecker
import helpers.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdminReceiver : DeviceAdminReceiver() {

    /**
     * startAlert uses this application instance wherever it says context, not the Context passed
     * into the callbacks.
     */
    val context: MyApplication by lazy { MyApplication.instance }
    /**
     * Holds the settings most recently read by startAlert; it is reloaded from prefs on every
     * alert.
     */
    private var antiTheftSettings: AntiTheftSettings? = null

    override fun onPasswordFailed(
        context: Context,
        intent: Intent
    ) {
        super.onPasswordFailed(context, intent)

        // With app lock off, failures are not counted at all.
        if (!AppPrefs(context).isApplockEnabled()) return

        // The limit defaults to 3 when no INTRUDER_ATTEMPTS_COUNT has been stored.
        val attemptCount = CommonUtils.toInt(getPrefInt(context, "INTRUDER_ATTEMPTS_COUNT", 3))
        var intruderAttempts = getPrefInt(context, "INTRUDER_ATTEMPTS", 0)

        // If getPrefs returns null, the comparison with true fails, so nothing is counted.
        if (getPrefs(context)?.getBoolean("INTRUDER_ALERT", false) == true) {
            intruderAttempts++
            putPrefInt(context, "INTRUDER_ATTEMPTS", intruderAttempts)
            // Example with limit 3 from a count of 0: the first two failures store 1 and 2. The
            // third reaches 3, and the extra increment stores 4. A fourth failure stores 5 and
            // then 6 and alerts again, so every failure past the limit re-triggers the alarm.
            if (intruderAttempts >= attemptCount) {
                intruderAttempts++

                putPrefInt(context, "INTRUDER_ATTEMPTS", intruderAttempts)


                // Invoked only when AppCheckService has set a timerAction.
                AppCheckService.timerAction?.invoke()

                startAlert()

                // The notification is posted only when isAlertEnabled returns true; the alarm has
                // already started either way.
                if (DeviceChecker.isAlertEnabled(context) == true) {
                    sendNotification(context)
                }
            }
        }
    }

    override fun onPasswordSucceeded(context: Context, intent: Intent) {
        super.onPasswordSucceeded(context, intent)

        // Resetting to 0 means the next failure starts counting again from 1.
        putPrefInt(context, "INTRUDER_ATTEMPTS", 0)



        FingerPrintActivity.fallbackHandler?.dismissWithError()

        // Finishes the lock camera screen only when its holder is set.
        LockBgCamActivity.activityHolder?.let { (it.baseActivity as LockBgCamActivity).finish() }

        // Stops whatever startAlert started on the shared application instance.
        MyApplication.instance.stopAlarm()

    }

    /**
     * Repeats the counting and alert steps of the two-argument overload for the variant that also
     * gets a UserHandle; unlike that one, it does not call super first.
     */
    override fun onPasswordFailed(
        context: Context,
        intent: Intent,
        userHandle: UserHandle
    ) {

        if (!AppPrefs(context).isApplockEnabled()) return

        val attemptCount = CommonUtils.toInt(getPrefInt(context, "INTRUDER_ATTEMPTS_COUNT", 3))
        var intruderAttempts = getPrefInt(context, "INTRUDER_ATTEMPTS", 0)

        if (getPrefs(context)?.getBoolean("INTRUDER_ALERT", false) == true) {
            intruderAttempts++
            putPrefInt(context, "INTRUDER_ATTEMPTS", intruderAttempts)
            if (intruderAttempts >= attemptCount) {
                intruderAttempts++

                putPrefInt(context, "INTRUDER_ATTEMPTS", intruderAttempts)


                AppCheckService.timerAction?.invoke()

                startAlert()

                if (DeviceChecker.isAlertEnabled(context) == true) {
                    sendNotification(context)
                }
            }
        }
    }

    /**
     * Same reset steps as the two-argument success callback, after calling super with the user.
     */
    override fun onPasswordSucceeded(context: Context, intent: Intent, user: UserHandle) {
        super.onPasswordSucceeded(context, intent, user)

        putPrefInt(context, "INTRUDER_ATTEMPTS", 0)



        FingerPrintActivity.fallbackHandler?.dismissWithError()

        LockBgCamActivity.activityHolder?.let { (it.baseActivity as LockBgCamActivity).finish() }

        MyApplication.instance.stopAlarm()

    }

    private fun startAlert() {
        // Stopping first keeps a repeated alert from stacking a second player or job on top of the
        // running one.
        MyApplication.instance.stopAlarm()
        antiTheftSettings = getPrefObject(
            context, AntiTheftSettings::class.java, "ANTI_THEFT"
        )
        // When no settings are stored yet, a fresh default object is used.
        if (antiTheftSettings == null) {
            antiTheftSettings = AntiTheftSettings()
        }
        antiTheftSettings?.let { anti: AntiTheftSettings ->

            if (CommonUtils.toStringSafe(anti.sound).isEmpty()) {
                anti.apply {
                    sound = "siren 1"
                    soundResource = "anti_theft_alarm_1"
                    isAlarmOn = true
                    putPrefObject(context, "ANTI_THEFT", antiTheftSettings)

                    antiTheftSettings = getPrefObject(
                        context, AntiTheftSettings::class.java, "ANTI_THEFT"
                    )
                }
            }
            // Nothing plays or vibrates unless the alarm flag is on.
            if (anti.isAlarmOn) {
                val audioManager =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Sets the music stream to its maximum volume; flags 0 means no volume UI is
                // shown.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                    0
                )
                // Releases the previous player before a new one replaces it.
                MyApplication.instance.alarmPlayer?.release()
                MyApplication.instance.alarmPlayer = null
                // When isCustomSound is true, the sound name picks one of five bundled sirens, and
                // any other name falls back to the first. When it is false, the player is built
                // from soundUri.
                MyApplication.instance.alarmPlayer = if (anti.isCustomSound)
                    when (anti.sound) {
                        "siren 1" -> {
                            MediaPlayer.create(
                                context,
                                com.landatro.applock.R.raw.anti_theft_alarm_1
                            )
                        }

                        "siren 2" -> {
                            MediaPlayer.create(
                                context,
                                com.landatro.applock.R.raw.anti_theft_alarm_2
                            )
                        }

                        "siren 3" -> {
                            MediaPlayer.create(
                                context,
                                com.landatro.applock.R.raw.anti_theft_alarm_3
                            )
                        }

                        "siren 4" -> {
                            MediaPlayer.create(
                                context,
                                com.landatro.applock.R.raw.anti_theft_alarm_4
                            )
                        }

                        "siren 5" -> {
                            MediaPlayer.create(
                                context,
                                com.landatro.applock.R.raw.anti_theft_alarm_5
                            )
                        }

                        else -> {
                            MediaPlayer.create(
                                context,
                                com.landatro.applock.R.raw.anti_theft_alarm_1
                            )
                        }
                    } else {
                    MediaPlayer.create(context, Uri.parse(anti.soundUri))
                }
                // MediaPlayer.create returns null if the player cannot be created, in which case
                // nothing starts.
                MyApplication.instance.alarmPlayer?.let {
                    it.isLooping = true
                    it.start()
                }
                // Every 8 seconds calls start on the main thread until flashJob is cancelled.
                if (anti.isLoopAlarm) {
                    MyApplication.instance.flashJob = CoroutineScope(Dispatchers.IO).launch {
                        periodicLaunch({
                            launch(Dispatchers.Main) {
                                MyApplication.instance.alarmPlayer?.start()
                            }
                        }, 8000)
                    }
                }
                // Vibrates only when the setting is on and the device has a vibrator.
                if (anti.isVibrationOn && MyApplication.instance.getVibrator().hasVibrator()) {
                    MyApplication.instance.findMyDeviceJob =
                        CoroutineScope(Dispatchers.Main).launch {
                            // Loops until findMyDeviceJob is cancelled; delay is where the
                            // cancellation takes effect.
                            while (true) {
                                // API 26 and up uses the pattern from VibrationUtils; older
                                // versions vibrate for one 10-second span.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    MyApplication.instance.getVibrator()
                                        .vibrate(VibrationUtils.getVibrationPattern())
                                } else {
                                    MyApplication.instance.getVibrator().vibrate(10000L)
                                }
                                // The 10-second wait matches the legacy vibration length, so
                                // bursts follow one another.
                                delay(10000)
                            }
                        }
                }
            }
        }
    }

    companion object {
        /**
         * Does nothing when context is null.
         */
        private fun sendNotification(
            context: Context?
        ) {

            if (context != null) {
                val notificationHelper = NotificationHelper(context)


                val isNotificationClicked = SplashActivity.openedFromNotification

                notificationHelper.showNotification(

                    title = context.getString(com.landatro.applock.R.string.str_intruder_alert_noti),
                    description = context.getString(com.landatro.applock.R.string.str_new_attempt_find),
                    toActivity = Intent(context, SplashActivity::class.java).apply {
                        // Sets OPEN_NOTIFICATION_TYPE to true on the intent that opens
                        // SplashActivity when the notification is tapped.
                        putExtra("OPEN_NOTIFICATION_TYPE", true)
                    },
                    notificationId = 204,
                )
            }
        }

    }
}

/*
 * Shows the lock overlay. It re-adds the root view to the window, attaches the click, touch and
 * key listeners, and then shows either the unlock cover or the lock view at once. It then fills
 * the delay-time list and refreshes the ad for non-premium users. In anti-theft mode it also
 * starts the looping alarm sound, with optional flash and vibration jobs. LockDialogDismiss checks
 * the isShowing flag set here before it clears lockedPackage.
 */
package com.landatro.applock.ui.applock

import com.landatro.applock.R
import ads.AdHelper
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.work.WorkManager
import antitheft.AntiTheftModel
import antitheft.isDefaultSound
import antitheft.soundKey
import antitheft.soundName
import com.landatro.applock.MyApplication
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.utils.PrefUtils
import com.landatro.applock.utils.orEmptyString
import com.google.android.gms.measurement.internal.B_2
import imageloader.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.LockThemes

class LockDialogShow(private val lockDialog: LockDialog) {
    suspend fun run() {
        // Removing the view first keeps the same root from being added twice. When the root is not
        // attached, the thrown error is ignored, and the window is still shown below.
        try {
            lockDialog.dismissBgActivities()
            lockDialog.mWindowManager.removeView(lockDialog.binding.root)
        } catch (e: Exception) {
        }
        // The window params are rebuilt before every addView.
        lockDialog.initParams()
        lockDialog.mWindowManager.addView(lockDialog.binding.root, lockDialog.params)
        // LockDialogDismiss reads this flag a second after a dismissal, so setting it here stops
        // lockedPackage from being cleared under the lock that has just been shown.
        LockDialog.isShowing = true
        delay(10L)

        lockDialog.lockCallback = LockDialogCallback(lockDialog)
        lockDialog.binding.ivFingerprint.setOnClickListener(LockDialogClickListener(lockDialog, 9))
        lockDialog.binding.tvTitle.setOnClickListener(LockDialogClickListener(lockDialog, 10))
        lockDialog.binding.tvDone.setOnClickListener(LockDialogClickListener(lockDialog, 11))
        lockDialog.binding.radioGroup.setOnCheckedChangeListener(LockDialogCheckedChangeListener(lockDialog))
        // A new lock starts from no pause choice, its panel at the default "This app".
        lockDialog.pendingAuth = false
        lockDialog.unlockRequest = null
        lockDialog.binding.radioGroup.check(lockDialog.binding.radioOne.id)
        lockDialog.binding.tvCancel.setOnClickListener(LockDialogClickListener(lockDialog, 1))
        lockDialog.binding.unlockCover.ivLock.setOnTouchListener(UnlockCoverTouchListener(lockDialog))
        lockDialog.binding.root.setOnKeyListener(DismissKeyListener(lockDialog, 1))
        lockDialog.binding.unlockCover.ivClose.setOnClickListener(LockDialogClickListener(lockDialog, 3))
        lockDialog.binding.imgClose.setOnClickListener(LockDialogClickListener(lockDialog, 4))
        lockDialog.binding.imgBack.setOnClickListener(LockDialogClickListener(lockDialog, 5))
        lockDialog.binding.imgAction.setOnClickListener(LockDialogClickListener(lockDialog, 0))

        val preferences = lockDialog.preferences
        // The cover shows only for an app lock that is not anti-theft and only with the cover
        // preference on. For example, anti-theft always skips it.
        lockDialog.binding.unlockCover.root.visibility =
            if (preferences.isUnlockCoverEnabled() && !lockDialog.isAntiTheft && lockDialog.isAppLock) View.VISIBLE else View.GONE
        val context = lockDialog.context
        ImageLoader.load(lockDialog.binding.ivBg, LockThemes.backgroundFor(PrefUtils.getInt(context, "LOCK_THEME", 0)))
        lockDialog.binding.ivBgDesign.setImageResource(R.drawable.ic_lock_design_a)
        // Without the cover, fingerprint auth and the lock view start now. With the cover,
        // LockDialogCloseUnlockCover runs the same steps two seconds later.
        if (lockDialog.binding.unlockCover.root.visibility != View.VISIBLE) {
            if (lockDialog.isFingerprintEnabled) {
                lockDialog.startFingerprintAuth()
            }
            lockDialog.showLockView()
        }
        // The database read runs on IO, and LockDialogSetupData switches back to Main to set the
        // text.
        CoroutineScope(Dispatchers.IO).launch {
            LockDialogSetupData(lockDialog).run()
        }
        lockDialog.binding.tvTitle.visibility = if (!lockDialog.isAppLock) View.INVISIBLE else View.VISIBLE
        lockDialog.binding.rvTime.adapter = lockDialog.mAdapter.a
        // There are eight fixed options, and only the first, "2 mins", starts selected. The row
        // click handler from LockDialogAdapterFactory moves the selection by title.
        val list = ArrayList<TimeItem>()
        list.add(TimeItem("2 mins", true))
        list.add(TimeItem("5 mins"))
        list.add(TimeItem("10 mins"))
        list.add(TimeItem("15 mins"))
        list.add(TimeItem("20 mins"))
        list.add(TimeItem("30 mins"))
        list.add(TimeItem("45 mins"))
        list.add(TimeItem("60 mins"))
        lockDialog.mAdapter.c(B_2.h(list))
        if (preferences.isPremium() == false) {
            AppCheckService.nativeAd?.destroy()
            AdHelper.refresh(AppCheckService.nativeAd)
            AdHelper.show(AppCheckService.nativeAd, lockDialog.binding.adContainer)
        }
        lockDialog.binding.imgClose.visibility = View.GONE
        lockDialog.binding.ivMore.visibility = View.GONE
        lockDialog.binding.imgBack.visibility = View.GONE
        if (lockDialog.isAntiTheft) {
            lockDialog.binding.imgClose.visibility = View.GONE
            // A muted alarm is stopped. Otherwise the siren is rebuilt from the stored settings.
            if (lockDialog.isAlarmMuted) {
                MyApplication.getInstance().stopAlarm()
            } else {
                // Pending work tagged PICK_POCKET is cancelled before the alarm starts here.
                WorkManager.getInstance(context).cancelAllWorkByTag("PICK_POCKET")
                // When no settings are stored, a fresh AntiTheftModel is used.
                var antiTheft = PrefUtils.getObject(context, AntiTheftModel::class.java, "ANTI_THEFT") as AntiTheftModel?
                if (antiTheft == null) {
                    antiTheft = AntiTheftModel()
                }
                lockDialog.antiTheftModel = antiTheft
                // First use: store the default siren settings.
                if (antiTheft.soundName.orEmptyString() == "") {
                    antiTheft.soundName = "siren 1"
                    antiTheft.soundKey = "anti_theft_alarm_1"
                    antiTheft.isDefaultSound = true
                    PrefUtils.putObject(context, "ANTI_THEFT", lockDialog.antiTheftModel)
                    // lockDialog.antiTheftModel is reloaded from preferences, while the local
                    // antiTheft keeps the in-memory values that the code below reads.
                    lockDialog.antiTheftModel =
                        PrefUtils.getObject(context, AntiTheftModel::class.java, "ANTI_THEFT") as AntiTheftModel?
                }
                // The music stream is raised to its maximum with flags 0, so no volume UI is
                // shown.
                val audioManager = context.getSystemService("audio") as AudioManager
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                    0
                )
                // Any previous player is stopped, released and cleared before a new one is
                // created, so only one alarm player stays referenced.
                MyApplication.getInstance().mediaPlayer?.stop()
                MyApplication.getInstance().mediaPlayer?.release()
                MyApplication.getInstance().mediaPlayer = null
                val application = MyApplication.getInstance()
                // For default sounds the name picks the raw file: for example, "siren 3" plays
                // anti_theft_alarm_3, and "siren 1" or any unlisted name plays anti_theft_alarm_1.
                // Otherwise soundUri is parsed and played.
                application.mediaPlayer = if (antiTheft.isDefaultSound) {
                    when (antiTheft.soundName) {
                        "siren 2" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_2)
                        "siren 3" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_3)
                        "siren 4" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_4)
                        "siren 5" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_5)
                        else -> MediaPlayer.create(context, R.raw.anti_theft_alarm_1)
                    }
                } else {
                    MediaPlayer.create(context, Uri.parse(antiTheft.soundUri))
                }
                MyApplication.getInstance().mediaPlayer?.isLooping = true
                MyApplication.getInstance().mediaPlayer?.start()
                if (antiTheft.isFlashEnabled) {
                    // The job handle is kept on lockDialog. The flash loop ends on isAlertStopped
                    // or on cancellation.
                    lockDialog.flashJob = CoroutineScope(Dispatchers.IO).launch {
                        LockDialogFlashAlert(lockDialog).run()
                    }
                }
                if (antiTheft.isVibrationEnabled && lockDialog.vibrator.hasVibrator()) {
                    // The vibration loop has no exit of its own, so only cancelling vibrationJob
                    // stops it.
                    lockDialog.vibrationJob = CoroutineScope(Dispatchers.Main).launch {
                        LockDialogVibrationAlert(lockDialog).run()
                    }
                }
            }
        }
        // This sets the final visibility of the close button: it is shown only when this is not an
        // app lock, which overrides the earlier GONE settings.
        lockDialog.binding.imgClose.visibility = if (lockDialog.isAppLock) View.GONE else View.VISIBLE
        lockDialog.binding.clMain.post(TransitionRunnable(lockDialog, 1))
    }
}

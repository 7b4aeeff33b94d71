/*
 * Handles battery-change broadcasts while app lock is enabled. It computes the charge percentage
 * and compares it with the threshold in the saved ChargeBatteryModel. When the model is activated
 * and the percentage equals the threshold, it raises music volume to maximum and plays the chosen
 * tone, repeating it repeatCount more times. PLAY_CHARGER_ALERT stops replays at the same level
 * and is cleared while charging below the threshold. PREVIOUS_CHARGE_PERCENT carries the last
 * percentage between broadcasts, and the player lives on the shared application instance.
 */
package com.landatro.applock.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.BatteryManager

import app.model2.ChargeBatteryModel

import com.landatro.applock.MyApplication
import com.landatro.applock.R
import com.landatro.applock.utils.AppPreferences
import com.landatro.applock.utils.getPrefObject

class BatteryStateReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {
        val pref = AppPreferences(context)


        if (intent.action.equals(Intent.ACTION_BATTERY_CHANGED, ignoreCase = false)) {

        // Returning here also skips the PREVIOUS_CHARGE_PERCENT update at the end, so the stored
        // value goes stale while app lock is disabled.
        if (!pref.isApplockEnabled()) {
            return
        }

        //Battery level
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Integer division truncates: level 45 with scale 100 gives 45, level 2 with scale 3 gives
        // 66.
        val batteryPercentage = level * 100 / scale

        val chargeBatteryModel =
            getPrefObject(context, ChargeBatteryModel::class.java, "CHARGE_BATTERY_MODEL") as ChargeBatteryModel?
                ?: ChargeBatteryModel()


        // Rearms the alert: with threshold 80, previous 70 and now 71, the flag is cleared so
        // reaching 80 plays again; previous 75 and now 74 keeps it.
        if (batteryPercentage < chargeBatteryModel.percentage) {
        if ((pref.getPreferences()?.getInt("PREVIOUS_CHARGE_PERCENT", 0) ?: 0) < batteryPercentage) {

            pref.getEditor()?.putBoolean("PLAY_CHARGER_ALERT", false)
            pref.getEditor()?.commit()
        }
        }

        //Set Charger volume max & apply reminder
        if (chargeBatteryModel.isActivated && batteryPercentage == chargeBatteryModel.percentage) {

            val playerStatus =
                pref.getPreferences()?.getBoolean("PLAY_CHARGER_ALERT", false)

            // A null value, when preferences are unavailable, counts as not yet played.
            if (playerStatus != true) {

                // The flag is stored before playback so that another broadcast at the same
                // percentage does not start a second alarm.
                pref.getEditor()?.putBoolean("PLAY_CHARGER_ALERT", true)
                pref.getEditor()?.commit()

                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC, audioManager
                        .getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0
                )

                val holder = MyApplication.holder
                // Any earlier player on the shared instance is released and cleared first, so only
                // one alarm player exists at a time.
                holder.getInstance().alarmPlayer?.release()
                holder.getInstance().alarmPlayer = null

                //Ringtone
                holder.getInstance().alarmPlayer = if (chargeBatteryModel.isCustom) {
                    when (chargeBatteryModel.toneName) {
                        "siren 1" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_1)
                        "siren 2" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_2)
                        "siren 3" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_3)
                        "siren 4" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_4)
                        "siren 5" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_5)

                        "Battery Charged Robotic" -> MediaPlayer.create(
                            context,
                            R.raw.battery_charge_robotic
                        )
                        "Battery Charged Smooth" -> MediaPlayer.create(
                            context,
                            R.raw.battery_charged_smooth
                        )

                        else -> MediaPlayer.create(context, R.raw.anti_theft_alarm_1)
                    }

                } else {

                    MediaPlayer.create(context, Uri.parse(chargeBatteryModel.toneUri))

                }


                //Logic For Repeating Sound
                var malarmSoundCount = 0
                // Each completion while the counter is below repeatCount recreates the player,
                // increments the counter, reattaches this listener and restarts. With repeatCount
                // 2 the tone plays three times; with 0 it plays once.
                holder.getInstance().alarmPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer?) {

                    if (malarmSoundCount < chargeBatteryModel.repeatCount) {
                        holder.getInstance().alarmPlayer?.release()
                        holder.getInstance().alarmPlayer = null
                        holder.getInstance().alarmPlayer = if (chargeBatteryModel.isCustom) {
                            when (chargeBatteryModel.toneName) {
                                "siren 1" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_1)
                                "siren 2" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_2)
                                "siren 3" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_3)
                                "siren 4" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_4)
                                "siren 5" -> MediaPlayer.create(context, R.raw.anti_theft_alarm_5)

                                "Battery Charged Robotic" -> MediaPlayer.create(
                                    context,
                                    R.raw.battery_charge_robotic
                                )
                                "Battery Charged Smooth" -> MediaPlayer.create(
                                    context,
                                    R.raw.battery_charged_smooth
                                )

                                else -> MediaPlayer.create(context, R.raw.anti_theft_alarm_1)
                            }

                        } else {

                            MediaPlayer.create(context, Uri.parse(chargeBatteryModel.toneUri))

                        }

                        malarmSoundCount++
                        holder.getInstance().alarmPlayer?.setOnCompletionListener(this)
                        holder.getInstance().alarmPlayer?.start()
                    }
                    }
                })

                holder.getInstance().alarmPlayer?.start()
            }
        }


            // Saved on every handled broadcast, including ones that played the alarm, for the
            // comparison on the next broadcast.
            pref.getEditor()?.putInt("PREVIOUS_CHARGE_PERCENT", batteryPercentage)
            pref.getEditor()?.commit()

      }
    }

    companion object{
        val DEFAULT_VALUE = 0
    }
}

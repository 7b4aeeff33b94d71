/*
 * Replays the shared alarm player each time it finishes, using a counter the caller holds. Once
 * the counter reaches three, or for the smooth tone, it releases the player.
 */
package com.landatro.applock.broadcast_receiver

import android.media.MediaPlayer
import com.landatro.applock.MyApplication
import kotlin.jvm.internal.Ref
import app.model2.ChargeBatteryModel

class RepeatingSoundListener(
    val model: ChargeBatteryModel,
    val count: Ref.IntRef
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        // Every tone but the smooth one is replayed up to three more times
        if (model.toneName != "Battery Charged Smooth") {
            // Example: a counter starting at 0 goes 1, 2, 3 over three replays, and the next
            // completion releases.
            if (count.element < 3) {
                count.element = count.element + 1
                MyApplication.adLock.getInstance().alarmPlayer?.seekTo(0)
                MyApplication.adLock.getInstance().alarmPlayer?.start()
                return
            }
        }


        MyApplication.adLock.getInstance().alarmPlayer?.release()
        // Clearing the field makes later ?. calls skip the released player.
        MyApplication.adLock.getInstance().alarmPlayer = null as MediaPlayer?
    }


}

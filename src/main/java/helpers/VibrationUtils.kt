package helpers

import android.os.VibrationEffect
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Small helpers for the anti-theft alarm and the schedule lock.
 */
object VibrationUtils {

    /**
     * One 10 second buzz (API 26+), the same length as the alarm loop's delay.
     */
    fun getVibrationPattern(): VibrationEffect =
        VibrationEffect.createWaveform(longArrayOf(0L, 10000L), -1)

    /**
     * Short English day name ("Mon" … "Sun"), the form the schedule screens store in dayArr.
     */
    fun dayFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH)
}

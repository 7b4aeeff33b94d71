/*
 * Calls AdminReceiver.onReceive directly with password-failed and password-succeeded intents for
 * the current user. With INTRUDER_ALERT on and INTRUDER_ATTEMPTS_COUNT at 2, the first failure
 * only raises the count to 1. The second failure posts notification 204 and starts the alarm
 * player, and a success resets the count and clears the player. With the alert off, three failures
 * leave the count at 0 and post nothing.
 */
package com.landatro.applock.service

import android.app.NotificationManager
import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import android.os.Process
import com.landatro.applock.MyApplication
import com.landatro.applock.utils.getPrefInt
import com.landatro.applock.utils.getPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Wrong device unlocks up to the threshold raise the alarm and notification 204; a right one resets. */
@RunWith(RobolectricTestRunner::class)
class AdminReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun unlock(action: String) =
        AdminReceiver().onReceive(app, Intent(action).putExtra(Intent.EXTRA_USER, Process.myUserHandle()))

    private fun setUp(alert: Boolean) {
        // Gives every data source empty media info so the alarm's MediaPlayer can prepare and
        // play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // INTRUDER_ATTEMPTS_COUNT is the threshold: the second failed unlock is the one that
        // raises the alarm.
        getPrefs(app)!!.edit().putBoolean("INTRUDER_ALERT", alert).putInt("INTRUDER_ATTEMPTS_COUNT", 2).commit()
    }

    @Test
    fun failedUnlocksUpToTheThresholdAlarmAndNotifyThenASuccessResets() {
        setUp(true)
        unlock(DeviceAdminReceiver.ACTION_PASSWORD_FAILED)
        // One failure is below the threshold of 2, so it is counted but neither a notification nor
        // an alarm player exists.
        assertEquals(1, getPrefInt(app, "INTRUDER_ATTEMPTS", 0))
        assertNull(notifications.getNotification(204))
        assertNull(MyApplication.instance.alarmPlayer)

        // The second failure brings the count to 2, equal to the threshold, which starts the alarm
        // and posts notification 204.
        unlock(DeviceAdminReceiver.ACTION_PASSWORD_FAILED)
        assertNotNull(notifications.getNotification(204))
        assertTrue(MyApplication.instance.alarmPlayer!!.isPlaying)

        unlock(DeviceAdminReceiver.ACTION_PASSWORD_SUCCEEDED)
        // A successful unlock sets the count back to 0 and leaves no alarm player.
        assertEquals(0, getPrefInt(app, "INTRUDER_ATTEMPTS", 0))
        assertNull(MyApplication.instance.alarmPlayer)
    }

    @Test
    fun failedUnlocksAreNotCountedWhileTheAlertIsOff() {
        setUp(false)
        // Three failures would pass the threshold if counted, so a count of 0 shows the alert
        // setting stops counting entirely.
        repeat(3) { unlock(DeviceAdminReceiver.ACTION_PASSWORD_FAILED) }
        assertEquals(0, getPrefInt(app, "INTRUDER_ATTEMPTS", 0))
        assertNull(notifications.getNotification(204))
    }
}

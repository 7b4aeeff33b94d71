/*
 * Robolectric tests that arm the anti-theft service's detectors and check what each trigger does.
 * setUp grants usage access and the overlay and skips the first-run screens, so StartTest.launch
 * reaches the dashboard. arm starts the lock service, taps a side-panel switch, runs the clock
 * past the countdown and returns the AntiTheftService start it queued. Each test builds the
 * service from that intent and fires a trigger: an unplug broadcast, an accelerometer event or a
 * proximity reading. alarmScreen then takes the next started activity as the alarm screen.
 * lockService links arm to tearDown.
 */
package com.landatro.applock.service

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.Process
import com.landatro.applock.MyApplication
import com.landatro.applock.StartTest
import com.landatro.applock.ui.applock.LockActivity
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.AppPrefs
import com.landatro.applock.utils.putPrefObject
import app.model2.AntiTheftSettings
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** The dashboard's side-panel alarms: armed after the 10-second countdown, set off by the detectors. */
@RunWith(RobolectricTestRunner::class)
class AntiTheftServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(app)
    /**
     * Set by arm and destroyed after each test; it stays null in tests that never arm, so tearDown
     * skips it.
     */
    private var lockService: org.robolectric.android.controller.ServiceController<AppCheckService>? = null

    @org.junit.After
    fun tearDown() {
        lockService?.destroy()
    }

    @Before
    fun setUp() {
        // Gives every data source a default media info, so the shadow player behind the alarm
        // sound can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        prefs.preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
    }

    /** Taps a side-panel switch on the dashboard, waits out the countdown; returns the AntiTheftService start. */
    private fun arm(toggle: (DashboardActivity) -> android.view.View): Intent {
        // The lock service runs (app lock on); the alarm screen binds to it.
        lockService = AppCheckServiceTest.startLockService()
        val dashboard = StartTest.launch() as DashboardActivity
        // Each read pops one queued start, so the empty loop empties the queue; the search after
        // the tap then sees only starts that the tap caused.
        while (shadowOf(app).nextStartedService != null) { }
        toggle(dashboard).performClick()
        // Twelve seconds of looper time, two more than the countdown, so its end and the service
        // start it posts have both run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        // The sequence ends at the first null, so first throws NoSuchElementException when the tap
        // queued no AntiTheftService start.
        return generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == AntiTheftService::class.java.name }
    }

    private fun alarmScreen(): LockActivity {
        // Pops the start, so a second call needs a second alarm.
        val alarm = shadowOf(app).nextStartedActivity
        assertEquals(LockActivity::class.java.name, alarm.component!!.className)
        assertTrue(alarm.getBooleanExtra("is_anti_theft_alert", false))
        // Builds the alarm screen from the very intent the service sent, so it sees the anti-theft
        // extra.
        val lock = Robolectric.buildActivity(LockActivity::class.java, alarm).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return lock
    }

    @Test
    fun armingAntiTheftThenUnpluggingSoundsTheAlarmThatOnlyTheRightPinStops() {
        val start = arm { it.binding.antiTheftToggle }
        assertTrue(prefs.antiTheftEnabled && prefs.isAntiTheftInitialized)
        assertEquals(AntiTheftService.ACTION_ACTIVATE_ANTI_THEFT, start.action)
        // Start flags 0 and start id 1, as the system would pass them for a first start.
        Robolectric.buildService(AntiTheftService::class.java, start).create().startCommand(0, 1)
        // The PIN is stored after arming, with type 1 as in the lock service tests, so the alarm
        // screen shows the PIN pad.
        prefs.setPasscode("1234")
        prefs.setPasswordType(1)

        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        // Runs the main looper so the service's receiver handles the broadcast before the alarm
        // screen is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val lock = alarmScreen()
        assertTrue(MyApplication.instance.mediaPlayer!!.isPlaying)
        AppCheckServiceTest.tapPin(lock.binding.pinView, "4321")
        // A wrong PIN leaves the shared player playing.
        assertTrue(MyApplication.instance.mediaPlayer!!.isPlaying)
        AppCheckServiceTest.tapPin(lock.binding.pinView, "1234")
        // The right PIN stops the sound and clears the player from MyApplication.
        assertNull(MyApplication.instance.mediaPlayer)
        assertTrue(lock.isFinishing)
    }

    @Test
    fun armedAntiTheftRestartedByTheSystemWithoutItsIntentStillSoundsOnUnplug() {
        prefs.antiTheftEnabled = true
        // A null intent is what a restarted sticky service receives; the armed state must come
        // from antiTheftEnabled alone.
        Robolectric.buildService(AntiTheftService::class.java).create().get().onStartCommand(null, 0, 1)
        // Clears any activities started while the service was created, so the next read is the
        // alarm itself.
        while (shadowOf(app).nextStartedActivity != null) { }
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(app).nextStartedActivity!!.getBooleanExtra("is_anti_theft_alert", false))
    }

    @Test
    fun armedAntiMotionSoundsTheAlarmOnlyForAMovementBeyondTheSensitivity() {
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // The accelerometer is registered before arming, so the service finds one when it starts.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val start = arm { it.binding.antiMotionToggle }
        assertTrue(prefs.antiMotionEnabled)
        Robolectric.buildService(AntiTheftService::class.java, start).create().startCommand(0, 1)
        while (shadowOf(app).nextStartedActivity != null) { }

        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // Every reading is gravity plus push on the z axis, so push is the movement on top of
        // resting still.
        fun shake(push: Float) = sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, SensorManager.GRAVITY_EARTH + push)).build())
        // Sensitivity 3 (the default) lets 8 m/s² pass: 6 does nothing, 12 sets the alarm off.
        shake(6f)
        // No started activity means no alarm was raised.
        assertNull(shadowOf(app).nextStartedActivity)
        shake(12f)
        alarmScreen()
        assertTrue(MyApplication.instance.mediaPlayer!!.isPlaying)
    }

    @Test
    fun antiPickPocketQueuesThePickPocketWorkWhenThePhoneLeavesThePocket() {
        val proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY)
        // A maximum range of 5 makes a reading of 5 count as far and 0 as near.
        shadowOf(proximity).setMaximumRange(5f)
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        sensors.addSensor(proximity)
        // Turns on the pick-pocket detector through the stored settings object, not through the
        // dashboard.
        putPrefObject(app, "ANTI_THEFT", AntiTheftSettings().apply { antiPickPocket = true })
        ServiceStarter.startServices(app)
        val start = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == AntiTheftService::class.java.name }
        Robolectric.buildService(AntiTheftService::class.java, start).create().startCommand(0, 1)

        fun read(distance: Float) = sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(proximity).setValues(floatArrayOf(distance)).build())
        // Counts the entries under the unique work name PICK_POCKET.
        fun queued() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PICK_POCKET").get().size
        read(5f)
        assertEquals(0, queued())
        read(0f)
        read(5f)
        // Only the far, near, far sequence queues work: a far reading with no near reading before
        // it queues nothing.
        assertEquals(1, queued())
    }
}

/*
 * Runs the anti-theft settings flow under Robolectric as one ordered scenario. The dashboard is
 * launched with the first-run screens switched off, its menu opens the settings screen, and the
 * test picks a tone, an attempts count and a sensitivity, reading each stored value back from
 * preferences. Turning on the two checkboxes starts the detector service. That service is built
 * from its captured intent and fed one accelerometer reading, and the lock activity it starts is
 * the alarm being checked. Permissions and sensors must be set before launch, and the service
 * intent only exists after the checkboxes are clicked.
 */
package com.landatro.applock.ui.anti_theft_settings

import android.app.AppOpsManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.Process
import android.view.MotionEvent
import android.view.View
import android.widget.ListPopupWindow
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.StartTest.Companion.tap
import com.landatro.applock.service.AntiTheftService
import com.landatro.applock.ui.applock.LockActivity
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.AppPrefs
import com.landatro.applock.utils.getPrefObject
import app.model2.AntiTheftSettings
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The anti-theft settings, opened from the advanced screen's menu: each choice is stored and arms its detector. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class AntiTheftSettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun advancedMenuOpensTheSettingsWhoseChoicesAreStoredAndArmTheDetectors() {
        val prefs = AppPrefs(app)
        // The three first-run flags are set to false so StartTest.launch lands on the dashboard,
        // as the cast below requires; commit writes them synchronously before the launch reads
        // them.
        prefs.preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false)
            .putBoolean("SHOW_STARTING_PERMISSIONS", false).commit()
        val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        // The write-settings app-op and the overlay permission are granted before launch, so any
        // check the app makes on them finds them granted.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // The shadow sensor manager only reports sensors that were added to it, so both types are
        // registered before anything asks for them.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val dashboard = StartTest.launch() as DashboardActivity

        assertTrue(dashboard.binding.toolbarBinding.toolbar.menu.findItem(R.id.menu).isVisible)
        shadowOf(dashboard).clickMenuItem(R.id.menu)
        // Robolectric records the started intent but does not create the activity, so the settings
        // screen is built from that intent; setup() creates, starts and resumes it.
        val screen = Robolectric.buildActivity(AntiTheftSettingsActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // a tone from the sheet, two wrong attempts, one tap on the sensitivity bar at 6 (of 10)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Every MediaPlayer accepts any data source with default media info, and players emulate
        // real state errors instead of ignoring calls, so playing a tone preview does not fail.
        ShadowMediaPlayer.setCreateListener { _, player -> player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) }
        screen.binding.firstText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("TonesBottomSheet")!!.requireView()
        // Position 1 is the second row of the sheet's list; clicking it and then the sheet's other
        // view, followed by an idle, stores the choice checked below.
        sheet.requireViewById<RecyclerView>(R.id.id_7f0a023a).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.requireViewById<View>(R.id.id_7f0a009e).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("siren 2", getPrefObject(app, AntiTheftSettings::class.java, "ANTI_THEFT")!!.toneName())
        assertEquals("siren 2", screen.binding.secondText.text.toString())
        // a tap on the attempts field opens its choices; "2" is tapped
        tap(screen.binding.etAttemptsCount)
        // The dropdown keeps its popup in the private field mPopup, so it is read by reflection to
        // reach the list of choices.
        val choices = ReflectionHelpers.getField<ListPopupWindow>(screen.binding.etAttemptsCount, "mPopup").listView!!
        assertEquals(listOf("1", "2", "3"), StartTest.visibleText(choices))
        tap(choices.getChildAt(1))
        // Advancing the clock by one second runs anything the popup scheduled after the tap, such
        // as its dismissal and the store of the chosen value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        with(screen.binding.seekBar) {
            // The touch lands at 60 % of the track between the paddings: with paddingLeft 20,
            // paddingRight 20 and width 240, the track is 200 and x = 20 + 120 = 140, which maps
            // to 6 on the 0–10 bar.
            val x = paddingLeft + (width - paddingLeft - paddingRight) * 0.6f
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // A down and an up at the same point form a single tap; obtain takes downTime,
                // eventTime, action, x, y and metaState.
                dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, height / 2f, 0))
        }
        assertEquals(2, prefs.preferences!!.getInt("INTRUDER_ATTEMPTS_COUNT", 0))
        assertEquals(6, prefs.preferences!!.getInt("ANTI_MOTION_SENSITIVITY", 0))

        // pick-pocket and anti-motion on: stored, the detector service starts, the dashboard shows anti-motion on,
        // and a 5.5 m/s² shake, beyond sensitivity 6 (not the default 3), sounds the alarm
        screen.binding.checkBox3.performClick()
        screen.binding.checkBox2.performClick()
        assertTrue(getPrefObject(app, AntiTheftSettings::class.java, "ANTI_THEFT")!!.antiPickPocket)
        assertTrue(prefs.antiMotionEnabled)
        // Started service intents are pulled until the sequence ends with null; first() takes the
        // one naming AntiTheftService and throws if none was started.
        val detectors = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == AntiTheftService::class.java.name }
        // The dashboard is never resumed again in this test, so its anti-motion refresh is called
        // directly before the toggle is read.
        dashboard.updateAntiMotionUi()
        assertTrue(dashboard.binding.antiMotionToggle.isSelected)
        // The service is built from the captured intent; startCommand(0, 1) delivers it with flags
        // 0 and start id 1.
        Robolectric.buildService(AntiTheftService::class.java, detectors).create().startCommand(0, 1)
        // Activities started so far are drained, so the next read returns only what the sensor
        // event starts.
        while (shadowOf(app).nextStartedActivity != null) { }
        // x and y are 0 and z is gravity plus 5.5, so the reading exceeds gravity by exactly 5.5
        // m/s².
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
            .setValues(floatArrayOf(0f, 0f, SensorManager.GRAVITY_EARTH + 5.5f)).build())
        assertEquals(LockActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}

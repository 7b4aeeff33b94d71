package com.landatro.applock.ui.anti_theft_settings

import android.app.AppOpsManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.ListPopupWindow
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.service.AntiTheftService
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers

/** The anti-theft settings (J24), opened from the advanced screen's menu: each choice is stored and arms its detector. */
@RunWith(RobolectricTestRunner::class)
class AntiTheftSettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun advancedMenuOpensTheSettingsWhoseChoicesAreStoredAndArmTheDetectors() {
        val prefs = AppPrefs(app)
        prefs.preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false)
            .putBoolean("SHOW_STARTING_PERMISSIONS", false).commit()
        val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val dashboard = StartTest.launch() as DashboardActivity

        assertTrue(dashboard.binding.toolbarBinding.toolbar.menu.findItem(R.id.menu).isVisible)
        shadowOf(dashboard).clickMenuItem(R.id.menu)
        val screen = Robolectric.buildActivity(AntiTheftSettingsActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // a tone from the sheet, two wrong attempts, sensitivity dragged to 7
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, player -> player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) }
        screen.binding.firstText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("TonesBottomSheet")!!.requireView()
        sheet.requireViewById<RecyclerView>(R.id.id_7f0a023a).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.requireViewById<View>(R.id.id_7f0a009e).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("siren 2", getPrefObject(app, AntiTheftSettings::class.java, "ANTI_THEFT")!!.toneName())
        assertEquals("siren 2", screen.binding.secondText.text.toString())
        with(screen.binding.etAttemptsCount) {
            showDropDown()
            ReflectionHelpers.getField<ListPopupWindow>(this, "mPopup").performItemClick(1)
        }
        (4..7).forEach { screen.binding.seekBar.progress = it }
        assertEquals(2, prefs.preferences!!.getInt("INTRUDER_ATTEMPTS_COUNT", 0))
        assertEquals(7, prefs.preferences!!.getInt("ANTI_MOTION_SENSITIVITY", 0))

        // pick-pocket and anti-motion on: stored, the detector service starts, the dashboard shows anti-motion on
        screen.binding.checkBox3.performClick()
        screen.binding.checkBox2.performClick()
        assertTrue(getPrefObject(app, AntiTheftSettings::class.java, "ANTI_THEFT")!!.antiPickPocket)
        assertTrue(prefs.antiMotionEnabled)
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == AntiTheftService::class.java.name })
        dashboard.updateAntiMotionUi()
        assertTrue(dashboard.binding.antiMotionToggle.isSelected)
    }
}

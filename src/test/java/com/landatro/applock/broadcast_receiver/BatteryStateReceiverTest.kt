/*
 * Opens the dashboard past the first-run screens with overlay drawing and battery-optimization
 * permission granted. It clicks the second card in the advance fragment's charge list and checks
 * that the stored charge model holds 90 percent. Battery-changed broadcasts then test the
 * threshold: at 89 no alarm player exists, and at 90 one is playing.
 */
package com.landatro.applock.broadcast_receiver

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.CardBaseBinding
import app.model2.ChargeBatteryModel
import com.landatro.applock.MyApplication
import com.landatro.applock.StartTest
import com.landatro.applock.ui.advance.AdvanceFragment
import com.landatro.applock.utils.AppPrefs
import com.landatro.applock.utils.getPrefObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings

/** The battery-charged alarm: the level picked on the dashboard's first tab, then the charge reaching it. */
@RunWith(RobolectricTestRunner::class)
class BatteryStateReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun charge(level: Int) {
        // Scale is 100, so the level sent equals the percentage, e.g. 90 of 100 is 90%.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // Idling delivers the sticky broadcast to receivers on the main looper before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theChosenToneSoundsWhenTheChargeReachesTheChosenLevel() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        AppPrefs(app).preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        ShadowSettings.setCanDrawOverlays(true)
        // A normal permission the manifest asks for: granted at install on a device.
        shadowOf(app).grantPermissions(android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        val dashboard = StartTest.launch()
        // The nav host is the activity's primary navigation fragment, and the host's own primary
        // navigation fragment is the start destination, here AdvanceFragment.
        val host = (dashboard as androidx.fragment.app.FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val advance = host.childFragmentManager.primaryNavigationFragment as AdvanceFragment
        // 100 ms of looper time lets the RecyclerView lay out and bind its rows, so the view
        // holder lookup finds a bound row.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val list = advance.binding.secondList
        // Position 1 is the card that must store 90; the click goes to its binding's rootLayout.
        val ninety = list.findViewHolderForAdapterPosition(1)!!.itemView
        DataBindingUtil.getBinding<CardBaseBinding>(ninety)!!.rootLayout.performClick()
        assertEquals(90, app.getPrefObject(ChargeBatteryModel::class.java, "CHARGE_BATTERY_MODEL")!!.percentage)

        // 89 is below the chosen 90, so no player exists yet; the broadcast at 90 must start one.
        charge(89)
        assertNull(MyApplication.holder.getInstance().alarmPlayer)
        charge(90)
        assertTrue(MyApplication.holder.getInstance().alarmPlayer!!.isPlaying)
    }
}

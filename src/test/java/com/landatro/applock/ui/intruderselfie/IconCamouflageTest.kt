/*
 * Opens the settings hub, follows its item at position 4 to the icon camouflage screen and ticks
 * the icon at position 1. It then checks the package manager: the camouflage2 alias enabled, the
 * default alias disabled and ICON_CAMOFLAGE stored as 2. Finally it checks that the single
 * launcher entry shows that alias's label and icon.
 */
package com.landatro.applock.ui.intruderselfie

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.landatro.applock.R
import com.landatro.applock.ui.settings.SettingsActivity
import com.landatro.applock.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings hub → icon camouflage → a chosen icon enables its launcher alias and disables the default. */
@RunWith(RobolectricTestRunner::class)
class IconCamouflageTest {

    @Test
    fun choosingAnIconEnablesItsAliasAndDisablesTheDefault() {
        val app = RuntimeEnvironment.getApplication()
        val hub = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val security = hub.binding.gridList
        // measure(0, 0) passes unspecified specs, and the tall layout creates view holders down to
        // position 4, which findViewHolderForAdapterPosition would otherwise return as null.
        security.measure(0, 0); security.layout(0, 0, 1080, 4000)
        security.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // The hub's recorded intent is used to build the camouflage screen.
        val screen = Robolectric.buildActivity(IconCamouflageActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.requireViewById<RecyclerView>(R.id.id_7f0a023f)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // The first interstitial load (1 s, the stand-in fails it) ends before the tap; a tap during
        // a load waits for an ad that never comes (MyApplication.loadAd).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // Ticking position 1 leads to the camouflage2 alias and the stored value 2, as the checks
        // below show.
        list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<CheckBox>(R.id.checkBox).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val pm = app.packageManager
        // Reads the enabled setting of an activity alias named under the app's package.
        fun state(alias: String) = pm.getComponentEnabledSetting(ComponentName(app, "com.landatro.applock.$alias"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("camouflage2"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("default"))
        val prefs = app.getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE)
        assertEquals(2, prefs.getInt("ICON_CAMOFLAGE", -1))
        // The home screen's entry now shows the chosen icon and name.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single fails unless exactly one launcher activity of the app is still enabled after the
        // switch.
        val entry = pm.queryIntentActivities(launcher, 0).single().activityInfo
        // Label and icon come from the enabled alias's own attributes.
        assertEquals(app.getString(R.string.airtel), entry.loadLabel(pm).toString())
        assertEquals(R.drawable.ic_launcher_2, entry.iconResource)
    }
}

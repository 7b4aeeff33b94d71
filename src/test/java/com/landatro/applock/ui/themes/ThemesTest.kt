package com.landatro.applock.ui.themes

import android.content.Context
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.ui.settings.SettingsActivity
import com.landatro.applock.ui.splash.SplashActivity
import com.landatro.applock.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings hub → change theme → a lock theme tap stores it; an app theme tap stores it and the restarted app uses it. */
@RunWith(RobolectricTestRunner::class)
class ThemesTest {

    @Test
    fun choosingAThemeStoresItAndTheRestartedAppUsesIt() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false).putBoolean("SHOW_INTRO", false).commit()
        val hub = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val general = hub.binding.list
        general.measure(0, 0); general.layout(0, 0, 1080, 4000)
        general.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val themes = Robolectric.buildActivity(ThemesActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        // The first interstitial load (1 s, the stand-in fails it) ends before the tap; a tap during
        // a load waits for an ad that never comes (MyApplication.loadAd).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val lockThemes = themes.requireViewById<RecyclerView>(R.id.id_7f0a023f)
        lockThemes.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(4, prefs.getInt("LOCK_THEME", -1))
        // The tabs: the title shows the lock themes (the first shown), the subtitle the app themes.
        val tabs = themes.requireViewById<View>(R.id.container_main).parent as ViewGroup
        tabs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = themes.requireViewById<RecyclerView>(R.id.login_back)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, prefs.getInt("CURRENT_THEME", -1))
        val restart = shadowOf(themes).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)

        val screen = StartTest.launch()
        val primary = TypedValue().also { screen.theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        assertEquals(app.getColor(R.color.theme_pink), primary.data)
    }
}

package com.landatro.applock.ui.themes

import android.content.Context
import android.os.Looper
import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThemeItemBinding
import com.landatro.applock.R
import com.landatro.applock.ui.settings.SettingsActivity
import com.landatro.applock.ui.splash.SplashActivity
import com.landatro.applock.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J33: settings → change theme → app themes tab → a theme is stored, the app restarts in it. */
@RunWith(RobolectricTestRunner::class)
class ThemesTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun primaryColor(theme: android.content.res.Resources.Theme): Int {
        val value = TypedValue()
        theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return value.data
    }

    private fun firstList(view: android.view.View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstList(view.getChildAt(it)) }
        else -> null
    }

    // Unfinished: the theme rows bind a drawable by number (0x7f080184, SelectableRowBinding) that
    // no resource declares yet.
    @Ignore("theme row drawable 0x7f080184 not pinned yet")
    @Test
    fun choosingAnAppThemeStoresItAndTheRestartedScreenUsesIt() {
        val hub = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        val general = hub.binding.list
        general.measure(0, 0); general.layout(0, 0, 1080, 4000)
        general.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val themes = Robolectric.buildActivity(ThemesActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        idle()
        val content = themes.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        // The app-themes tab (the layout's subtitle) switches the screen from the lock themes.
        DataBindingUtil.getBinding<ThemeItemBinding>(content)!!.subtitleView.performClick()
        idle()
        val fragment = themes.supportFragmentManager.findFragmentById(R.id.container_main) as AppThemesFragment
        val list = firstList(fragment.requireView())
        list!!.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()

        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE)
        assertEquals(2, prefs.getInt("CURRENT_THEME", 0))
        assertTrue(themes.isFinishing)
        val restart = shadowOf(themes).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)

        val restarted = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val pink = RuntimeEnvironment.getApplication().resources.newTheme().apply { applyStyle(R.style.Theme_MyApplication_Pink, true) }
        assertEquals(primaryColor(pink), primaryColor(restarted.theme))
    }
}

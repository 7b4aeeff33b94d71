/*
 * Opens the settings hub on its own, with no dashboard, and clicks the first two rows of its extra
 * list. The share row must start a chooser that wraps an ACTION_SEND carrying the app_link string.
 * The second row must start an intent whose data is a fixed web address.
 */
package com.landatro.applock.ui.settings

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.landatro.applock.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings hub's share row sends the app link; the web row opens the portal. */
@RunWith(RobolectricTestRunner::class)
class ShareAppTest {

    @Test
    fun shareSendsTheAppLinkAndWebOpensThePortal() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val extra = settings.binding.getRoot().requireViewById<RecyclerView>(R.id.settings_extra_list)
        // Without this layout pass the list has no view holders, and the lookups below would
        // return null.
        extra.measure(0, 0); extra.layout(0, 0, 1080, 2000)
        extra.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The chooser carries the real send intent in EXTRA_INTENT, so the checks read that inner
        // intent.
        val send = shadowOf(settings).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(settings.getString(R.string.app_link), send.getStringExtra(Intent.EXTRA_TEXT))
        extra.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("https://web-portal.example", shadowOf(settings).nextStartedActivity.dataString)
    }
}

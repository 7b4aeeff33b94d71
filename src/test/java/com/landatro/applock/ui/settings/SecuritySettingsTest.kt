/*
 * Opens security settings the way a user does, from the hub's grid, and checks what its inputs
 * store in the preferences file named by CommonUtils.PREFS_NAME. The save button and the e-mail
 * button each store on click. The fingerprint switch stores when its checked state changes. A
 * question without an answer is refused with a toast, and nothing is stored.
 */
package com.landatro.applock.ui.settings

import android.content.Context
import android.os.Looper
import com.landatro.applock.R
import com.landatro.applock.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings hub → security settings; the question, answer, e-mail and fingerprint reset are stored. */
@RunWith(RobolectricTestRunner::class)
class SecuritySettingsTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE)

    private fun openFromHub(): SecuritySettingsActivity {
        val hub = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = hub.binding.gridList
        // Laying out the grid creates its rows so position 1 can be clicked. The click only
        // records the intent, which the test then builds into the activity.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(hub).nextStartedActivity
        return Robolectric.buildActivity(SecuritySettingsActivity::class.java, intent).setup().get()
    }

    @Test
    fun securitySettingsAreStored() {
        val screen = openFromHub()
        screen.binding.phoneInput.setText("First pet?")
        // The surrounding spaces are expected to be trimmed before the answer is stored.
        screen.binding.nameInput.setText(" Rex ")
        screen.binding.titleView.performClick()
        screen.binding.emailInput.setText("me@example.com")
        screen.binding.subtitleView.performClick()
        // Changing isChecked directly fires the switch's change listener, so no click is needed.
        screen.binding.switchView.isChecked = false
        assertEquals("First pet?", prefs.getString("SECURITY_QUESTION", null))
        assertEquals("Rex", prefs.getString("SECURITY_ANSWER", null))
        assertEquals("me@example.com", prefs.getString("SECURITY_EMAIL", null))
        assertFalse(prefs.getBoolean("IS_FINGERPRINT_ALLOWED_TO_RESET", true))
    }

    @Test
    fun aQuestionWithoutAnAnswerIsRefused() {
        val screen = openFromHub()
        screen.binding.phoneInput.setText("First pet?")
        screen.binding.nameInput.setText("")
        screen.binding.titleView.performClick()
        assertNull(prefs.getString("SECURITY_QUESTION", null))
        assertEquals(screen.getString(R.string.enter_security_ans_error), ShadowToast.getTextOfLatestToast())
    }
}

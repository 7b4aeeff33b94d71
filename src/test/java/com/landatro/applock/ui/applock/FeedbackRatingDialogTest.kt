/*
 * Shows the rating dialog over a bare activity, reports a star rating through the bar's own
 * listener, and checks what follows. Five stars store the feedback flag, start a VIEW intent for
 * the app's store page and close the dialog. Three stars close the dialog and start no activity.
 * Both cases share the rate helper, which advances the clock so the dialog's delayed steps run.
 */
package com.landatro.applock.ui.applock

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.landatro.applock.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rating dialog stores that feedback was given; four stars or more open the store page. */
@RunWith(RobolectricTestRunner::class)
class FeedbackRatingDialogTest {

    /**
     * Builds a plain activity, shows the dialog on it and reports the given rating; returns both,
     * so the caller can read what the activity started and whether the dialog still shows.
     */
    private fun rate(stars: Float): Pair<AppCompatActivity, FeedbackRatingDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the dialog is created, so views it inflates get a Material
        // Components theme.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val dialog = FeedbackRatingDialog(activity)
        dialog.show()
        val bar = dialog.binding.ratingBar
        // What the bar reports when the user taps a star.
        bar.onRatingBarChangeListener.onRatingChanged(bar, stars, true)
        // Three seconds of clock time let work the dialog scheduled after the rating run,
        // including starting the store page and dismissing itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return activity to dialog
    }

    @Test
    fun fiveStarsStoreTheFeedbackAndOpenTheStorePage() {
        val (activity, dialog) = rate(5f)
        // The flag is read straight from the file named by CommonUtils.PREFS_NAME, where the
        // dialog stores it.
        val prefs = activity.getSharedPreferences(CommonUtils.PREFS_NAME, Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("SHOW_RATING_FEEDBACK", false))
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", store.dataString)
        assertFalse(dialog.dialog!!.isShowing)
    }

    @Test
    fun threeStarsThankTheUserWithoutTheStore() {
        val (activity, dialog) = rate(3f)
        // A null next activity means nothing was started, so three stars open no store page.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.dialog!!.isShowing)
    }
}

/*
 * Starts the remote walkthrough screen and checks that its pager holds four pages. Clicking the
 * subtitle view moves from page 0 to page 1, and clicking the count view finishes the activity.
 */
package com.landatro.applock.ui.setup_features

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The remote "how it works" pages (no intro-only pages); Done closes it. */
@RunWith(RobolectricTestRunner::class)
class HIWRemoteTest {

    @Test
    fun pagesThroughTheRemoteSlidesAndCloses() {
        val screen = Robolectric.buildActivity(HIWRemoteActivity::class.java).setup().get()
        assertEquals(4, screen.binding.pager.adapter!!.itemCount)
        screen.binding.subtitleView.performClick()
        assertEquals(1, screen.binding.pager.currentItem)
        screen.binding.countView.performClick()
        assertTrue(screen.isFinishing)
    }
}

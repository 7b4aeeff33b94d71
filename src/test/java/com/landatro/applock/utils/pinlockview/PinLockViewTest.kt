/*
 * Drives PinLockView with synthetic taps and records every PinEntryListener call, checking the
 * order of entered, idle and submitted events for one PIN.
 */
package com.landatro.applock.utils.pinlockview

import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pinlock.PinEntryListener

@RunWith(RobolectricTestRunner::class)
class PinLockViewTest {
    /**
     * Sends a down and then an up at the same point, recycling each event after dispatch.
     */
    private fun View.tapAt(x: Float, y: Float) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0L, 0L, action, x, y, 0)
            dispatchTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun tappedDigitsReachTheListenerAsAPin() {
        val pinView = PinLockView(RuntimeEnvironment.getApplication())
        pinView.layout(0, 0, 300, 400)
        val events = mutableListOf<String>()
        pinView.setPinLockListener(object : PinEntryListener {
            override fun onPinSubmitted(pin: String?) { events += "submitted $pin" }
            override fun onIdle() { events += "idle" }
            override fun onPinEntered(length: Int, intermediatePin: String) { events += "entered $length $intermediatePin" }
        })
        // Keys are 100 x 100: 1 2 3 / 4 5 6 / 7 8 9 / - 0 delete.
        pinView.tapAt(50f, 50f)     // 1
        // Each key spans 100 px, so x / 100 is the column and y / 100 the row: (250, 350) is
        // column 2, row 3, the delete key.
        pinView.tapAt(250f, 350f)   // delete
        pinView.tapAt(150f, 350f)   // 0
        pinView.tapAt(250f, 250f)   // 9
        pinView.tapAt(150f, 150f)   // 5
        pinView.tapAt(20f, 380f)    // the empty key does nothing
        pinView.tapAt(150f, 50f)    // 2
        pinView.tapAt(50f, 50f)     // a fifth digit is not taken
        // Deleting the only digit reports idle, not entered 0; the fourth digit yields submitted
        // instead of entered 4; and after the submit, the fifth tap adds no event.
        assertEquals(
            listOf("entered 1 1", "idle", "entered 1 0", "entered 2 09", "entered 3 095", "submitted 0952"),
            events
        )
    }
}

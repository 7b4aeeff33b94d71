package com.landatro.applock.patternlockview

import S3.BackupHelper
import android.view.MotionEvent
import d1.PatternListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PatternLockViewTest {
    @Test
    fun fingerDrawnAcrossCellsReachesTheListenersAsAPattern() {
        val view = PatternLockView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 300, 300)
        val events = mutableListOf<String>()
        view.G.add(object : PatternListener {
            override fun onPatternCleared() { events += "cleared" }
            override fun onPatternCellAdded(pattern: ArrayList<*>?) { events += "added " + BackupHelper.patternToString(view, pattern) }
            override fun onPatternChanged(pattern: ArrayList<*>?) { events += "changed " + BackupHelper.patternToString(view, pattern) }
        })
        // Cell centres are at 50, 150 and 250. An "L" down the left side and along the bottom,
        // skipping the bottom middle cell, which the line crosses and so takes.
        val points = listOf(50f to 50f, 50f to 100f, 50f to 150f, 50f to 250f, 250f to 250f)
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(0L, i * 10L, action, x, y, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0L, 60L, MotionEvent.ACTION_UP, 250f, 250f, 0))
        // Clearing in code tells no one; a cancelled touch reports the clearing.
        view.clearPattern()
        view.dispatchTouchEvent(MotionEvent.obtain(0L, 70L, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        assertEquals(
            listOf("added 0", "added 03", "added 036", "added 0367", "added 03678", "changed 03678", "cleared"),
            events
        )
    }
}

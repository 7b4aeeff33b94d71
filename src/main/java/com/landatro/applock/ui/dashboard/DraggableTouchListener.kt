/*
 * Lets a view be dragged within its parent and records whether the gesture was a drag in the
 * activity's pendingLoad flag, which DashboardClickListener2 reads to ignore the click that ends a
 * drag. Returning false leaves the event to the view's own handling, so taps still produce clicks.
 */
package com.landatro.applock.ui.dashboard

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DraggableTouchListener(private val activity: DashboardActivity) : View.OnTouchListener {
    private var offsetX = 0f
    private var offsetY = 0f
    private var downRawX = 0f
    private var downRawY = 0f
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activity.pendingLoad = false
                // The offset runs from the finger to the view's origin. For example, v.x 100 with
                // rawX 150 gives -50, so a finger at rawX 400 places the view at 350.
                offsetX = v.x - event.rawX
                offsetY = v.y - event.rawY
                downRawX = event.rawX
                downRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                activity.pendingLoad = true
                val parent = v.parent as View
                // Compute boundaries relative to parent
                val minX = 0f
                val maxX = parent.width - v.width
                val minY = 0f
                val maxY = parent.height - v.height
                val newX =
                    event.rawX + offsetX
                val newY =
                    event.rawY + offsetY
                // x is clamped to 0..parent.width - v.width; if the view is wider than its parent,
                // the outer max wins and x stays at 0.
                v.x = max(minX, min(newX, maxX.toFloat()))
                v.y = max(minY, min(newY, maxY.toFloat()))
            }
            MotionEvent.ACTION_UP -> {
                val deltaX = abs(downRawX - event.rawX)
                val deltaY = abs(downRawY - event.rawY)
                // Movement under 10 raw pixels on both axes counts as a tap and clears the flag.
                if (deltaX < 10 && deltaY < 10) {
                    activity.pendingLoad = false
                }
            }
            else -> {
                activity.pendingLoad = false
            }
        }
        return false
    }
}

/*
 * Checks that IndicatorDots attached to a PinLockView mirror the entered PIN by reading rendered
 * pixels: two tapped digits paint the first two of four dots white, and a reset clears them all.
 */
package com.landatro.applock.utils.pinlockview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IndicatorDotsTest {
    @Test
    fun dotsFillAsDigitsAreTappedAndEmptyOnReset() {
        val context = RuntimeEnvironment.getApplication()
        val pinView = PinLockView(context)
        pinView.layout(0, 0, 300, 400)
        val dots = IndicatorDots(context)
        dots.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        dots.layout(0, 0, dots.measuredWidth, dots.measuredHeight)
        pinView.indicatorDots = dots
        // x 50 and 150 at y 50 land in the first two keys of the 300 x 400 keypad's top row, one
        // digit each.
        for (x in listOf(50f, 150f)) {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                pinView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, 50f, 0))
            }
        }
        // The centre of each of the 4 dots: filled dots are painted there, empty rings are not.
        fun centres(): List<Int> {
            val bitmap = Bitmap.createBitmap(dots.width, dots.height, Bitmap.Config.ARGB_8888)
            dots.draw(Canvas(bitmap))
            // Splits the width into four equal slots and samples each slot's middle; for example,
            // a width of 200 gives step 50 and samples at x 25, 75, 125 and 175.
            val step = dots.width / 4
            return (0 until 4).map { bitmap.getPixel(step / 2 + it * step, dots.height / 2) }
        }
        assertEquals(listOf(Color.WHITE, Color.WHITE, 0, 0), centres())
        pinView.resetPinLockView()
        assertEquals(listOf(0, 0, 0, 0), centres())
    }
}

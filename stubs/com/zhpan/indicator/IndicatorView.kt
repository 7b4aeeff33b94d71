// Stand-in for zhpan viewpager-indicator's IndicatorView (not served on Maven Central): draws one
// slider per page of the ViewPager2 it is set up with, the current page in the checked colour.
// Field a holds the options (see IndicatorOptions); d is the page count.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.option.IndicatorOptions

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    @JvmField
    val a = IndicatorOptions()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val dp = resources.displayMetrics.density
        a.g = 8 * dp
        a.h = 8 * dp
        a.i = 8 * dp
        a.j = 8 * dp
    }

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        a.e = normalColor
        a.f = checkedColor
    }

    fun setSliderWidth(width: Float) {
        a.i = width
        a.j = width
    }

    fun setSliderHeight(height: Float) {
        a.h = height
    }

    fun setSlideMode(mode: Int) {
        a.c = mode
    }

    fun setIndicatorStyle(style: Int) {
        a.b = style
    }

    fun setupWithViewPager(pager: ViewPager2) {
        a.d = pager.adapter?.itemCount ?: 0
        a.currentPosition = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                a.d = pager.adapter?.itemCount ?: 0
                a.currentPosition = position
                // Pages are selected during the pager's layout: the new width waits for the next pass.
                post { requestLayout(); invalidate() }
            }
        })
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = a.d
        val width = if (count == 0) 0f else a.i * (count - 1) + a.j + a.g * (count - 1)
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((a.h + paddingTop + paddingBottom).toInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        var left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        for (page in 0 until a.d) {
            val checked = page == a.currentPosition
            val width = if (checked) a.j else a.i
            paint.color = if (checked) a.f else a.e
            rect.set(left, top, left + width, top + a.h)
            // Style 0 draws circles (ovals), other styles rounded bars.
            val radius = if (a.b == 0) a.h / 2 else a.h / 4
            canvas.drawRoundRect(rect, radius, radius, paint)
            left += width + a.g
        }
    }
}

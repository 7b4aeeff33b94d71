/*
 * Draws a row of circular dots sized from the screen density, with the PIN length read from the
 * layout attributes and 4 when none is set. updateDot sets how many dots are filled, and
 * setIndicatorType chooses whether positions not yet entered are drawn; both redraw the view.
 * onMeasure asks for one diameter-plus-spacing cell per PIN digit, and onDraw centres the row and
 * fills the first filledCount dots.
 */
package com.landatro.applock.utils.pinlockview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.landatro.applock.R;

/**
 * A row of dots, one per digit of a PIN, filled for the digits PinLockView has taken so far.
 */
public class IndicatorDots extends View {
    /** Indicator types: FIXED shows every dot of the PIN length, the others only the entered ones. */
    private static final int FIXED = 0;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float diameter;
    private final float spacing;
    private int pinLength;
    private int indicatorType = FIXED;
    private int filledCount;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IndicatorDots);
        pinLength = array.getInt(R.styleable.IndicatorDots_pinLength, 4);
        array.recycle();
        float density = getResources().getDisplayMetrics().density;
        diameter = 14 * density;
        spacing = 12 * density;
        filledPaint.setColor(Color.WHITE);
        emptyPaint.setColor(Color.WHITE);
        // Empty dots are white rings with a 2 dp stroke, and filled dots are solid white discs.
        emptyPaint.setStyle(Paint.Style.STROKE);
        emptyPaint.setStrokeWidth(2 * density);
    }

    public void setIndicatorType(int type) {
        indicatorType = type;
        invalidate();
    }

    /** Fills the first length dots. */
    public void updateDot(int length) {
        filledCount = length;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 1 a PIN of 4 digits asks for 4 × (14 + 12) = 104 px plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + pinLength * (diameter + spacing));
        int height = (int) (getPaddingTop() + getPaddingBottom() + diameter + spacing);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = indicatorType == FIXED ? pinLength : filledCount;
        // The stroke width is subtracted so that a ring's outer edge stays within the diameter,
        // giving (14 − 2) / 2 = 6 dp; filled dots use the same radius.
        float radius = (diameter - emptyPaint.getStrokeWidth()) / 2;
        // The dots are centred as a row in the view.
        float x = (getWidth() - count * (diameter + spacing) + spacing + diameter) / 2;
        float y = getHeight() / 2f;
        // At width 200, density 1 and count 4, the centres fall at 61, 87, 113 and 139, leaving 54
        // px clear on each side.
        for (int i = 0; i < count; i++) {
            // In a non-FIXED mode count equals filledCount, so every dot drawn is filled.
            canvas.drawCircle(x, y, radius, i < filledCount ? filledPaint : emptyPaint);
            x += diameter + spacing;
        }
    }
}

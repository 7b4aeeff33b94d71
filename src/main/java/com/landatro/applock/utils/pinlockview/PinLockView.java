package com.landatro.applock.utils.pinlockview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.landatro.applock.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import f1.PasscodeListener;
import pinlock.PinEntryListener;

/**
 * Numeric keypad drawn as a 4 x 3 grid: digits 1 to 9, then an empty key, 0 and delete. Each key
 * tapped changes the PIN, which goes to the listener and to the attached IndicatorDots.
 */
public class PinLockView extends View {
    private static final int EMPTY = -1;
    private static final int DELETE = -2;

    /** The key in each grid cell, row by row. */
    private final int[] keys = {1, 2, 3, 4, 5, 6, 7, 8, 9, EMPTY, 0, DELETE};
    private final Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int pinLength;
    private String pin = "";
    private PinEntryListener listener;
    /** The dots that show how many digits are entered; null when none are attached. */
    public IndicatorDots b1;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PinLockView);
        pinLength = array.getInt(R.styleable.PinLockView_pinLength, 4);
        array.recycle();
        keyPaint.setColor(0x33FFFFFF);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndicatorDots getIndicatorDots() {
        return b1;
    }

    public void setIndicatorDots(IndicatorDots indicatorDots) {
        b1 = indicatorDots;
    }

    public void setPinLockListener(PinEntryListener listener) {
        this.listener = listener;
    }

    /** The set-password screen takes the same three events under its passcode names. */
    public void setPinLockListener(final PasscodeListener passcodeListener) {
        listener = new PinEntryListener() {
            @Override
            public void onPinSubmitted(String pin) {
                passcodeListener.onPasscodeEntered(pin);
            }

            @Override
            public void onIdle() {
                passcodeListener.onPasscodeCleared();
            }

            @Override
            public void onPinEntered(int length, String intermediatePin) {
                passcodeListener.onPatternCountChanged(length, intermediatePin);
            }
        };
    }

    /** Puts the ten digits on the keypad in a random order; the empty and delete keys stay. */
    public void i0() {
        List<Integer> digits = new ArrayList<>();
        for (int digit = 0; digit <= 9; digit++) {
            digits.add(digit);
        }
        Collections.shuffle(digits);
        int next = 0;
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] >= 0) {
                keys[i] = digits.get(next++);
            }
        }
        invalidate();
    }

    /** Clears the PIN and the dots; the listener is not told. */
    public void resetPinLockView() {
        pin = "";
        if (b1 != null) {
            b1.updateDot(0);
        }
    }

    // The lock screen and the set-password screen call the same reset under these names.
    public void j0() {
        resetPinLockView();
    }

    public void resetPin() {
        resetPinLockView();
    }

    private void onKey(int key) {
        if (key == EMPTY || (key == DELETE && pin.isEmpty()) || (key >= 0 && pin.length() == pinLength)) {
            return;
        }
        pin = key == DELETE ? pin.substring(0, pin.length() - 1) : pin + key;
        if (b1 != null) {
            b1.updateDot(pin.length());
        }
        if (listener == null) {
            return;
        }
        if (pin.length() == pinLength) {
            listener.onPinSubmitted(pin);
        } else if (pin.isEmpty()) {
            listener.onIdle();
        } else {
            listener.onPinEntered(pin.length(), pin);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A key is taken when the finger is lifted over it.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int column = Math.min(2, Math.max(0, (int) (event.getX() * 3 / getWidth())));
            int row = Math.min(3, Math.max(0, (int) (event.getY() * 4 / getHeight())));
            onKey(keys[row * 3 + column]);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int key = (int) (72 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(3 * key, widthMeasureSpec), resolveSize(4 * key, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 4f;
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        textPaint.setTextSize(radius * 0.8f);
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == EMPTY) {
                continue;
            }
            float x = (i % 3 + 0.5f) * cellWidth;
            float y = (i / 3 + 0.5f) * cellHeight;
            if (keys[i] != DELETE) {
                canvas.drawCircle(x, y, radius, keyPaint);
            }
            String label = keys[i] == DELETE ? "\u232B" : String.valueOf(keys[i]);
            canvas.drawText(label, x, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}

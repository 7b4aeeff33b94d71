package com.landatro.applock.patternlockview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

import d1.PatternListener;
import patterndots.DotState;

/**
 * A 3 x 3 grid of dots. A finger drawn across it selects the dots it passes, joined by a line;
 * the listeners hear of each added cell and, when the finger is lifted, of the finished pattern.
 */
public class PatternLockView extends View {
    private static final int DOT_COUNT = 3;

    /** One cell of the grid, counted from 0 at the top left. */
    public static final class Dot {
        public final int row;
        public final int column;

        Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    /** Told of each added cell, each finished pattern and each cancelled drawing. */
    public final ArrayList<PatternListener> G = new ArrayList<>();
    /** A drawn dot pops to animationStart times its size and shrinks back to animationEnd. */
    public float animationStart = 1.6f;
    public float animationEnd = 1f;
    public int animationDuration = 190;
    public Interpolator animationInterpolator = new DecelerateInterpolator();

    private final DotState[][] dotStates = new DotState[DOT_COUNT][DOT_COUNT];
    private final boolean[][] selected = new boolean[DOT_COUNT][DOT_COUNT];
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean inStealthMode;
    private boolean tactileFeedbackEnabled = true;
    private boolean drawing;
    private float touchX;
    private float touchY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                dotStates[row][column] = new DotState();
            }
        }
        dotPaint.setColor(Color.WHITE);
        selectedPaint.setColor(0xFF4FC3F7);
        selectedPaint.setStrokeCap(Paint.Cap.ROUND);
        selectedPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public int getDotCount() {
        return DOT_COUNT;
    }

    /** In stealth mode neither the line nor the drawn dots are shown. */
    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    /** Whether each added cell gives a short vibration. */
    public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
        this.tactileFeedbackEnabled = tactileFeedbackEnabled;
    }

    /**
     * Empties the grid without telling the listeners: the screens call it from their own
     * onPatternChanged. Only a cancelled touch reports onPatternCleared.
     */
    public void clearPattern() {
        pattern.clear();
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                selected[row][column] = false;
                dotStates[row][column].scale = 1f;
            }
        }
        drawing = false;
        invalidate();
    }

    // The lock and set-password screens call clearPattern under this name.
    public void j() {
        clearPattern();
    }

    /** Animates the dot's size factor from start to end, then runs endRunnable if given. */
    public void startDotAnimation(float start, float end, long duration, Interpolator interpolator,
                                  final DotState state, final Runnable endRunnable) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(animation -> {
            state.scale = (float) animation.getAnimatedValue();
            invalidate();
        });
        if (endRunnable != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    endRunnable.run();
                }
            });
        }
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    private float centerX(int column) {
        return (column + 0.5f) * getWidth() / DOT_COUNT;
    }

    private float centerY(int row) {
        return (row + 0.5f) * getHeight() / DOT_COUNT;
    }

    private void addCell(int row, int column) {
        selected[row][column] = true;
        pattern.add(new Dot(row, column));
        if (tactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        startDotAnimation(animationStart, animationEnd, animationDuration, animationInterpolator, dotStates[row][column], null);
        for (PatternListener listener : G) {
            listener.onPatternCellAdded(new ArrayList<>(pattern));
        }
    }

    /** Selects the cell under (x, y), first taking a skipped cell halfway from the last one. */
    private void detectCell(float x, float y) {
        float hitRadius = Math.min(getWidth(), getHeight()) / (DOT_COUNT * 3f);
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                if (selected[row][column] || Math.hypot(x - centerX(column), y - centerY(row)) > hitRadius) {
                    continue;
                }
                if (!pattern.isEmpty()) {
                    Dot last = pattern.get(pattern.size() - 1);
                    if ((last.row + row) % 2 == 0 && (last.column + column) % 2 == 0
                            && !selected[(last.row + row) / 2][(last.column + column) / 2]) {
                        addCell((last.row + row) / 2, (last.column + column) / 2);
                    }
                }
                addCell(row, column);
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!pattern.isEmpty()) {
                    clearPattern();
                }
                drawing = true;
                // fall through: the first touch may already be on a dot
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    detectCell(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                detectCell(event.getX(), event.getY());
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                drawing = false;
                invalidate();
                if (!pattern.isEmpty()) {
                    for (PatternListener listener : G) {
                        listener.onPatternChanged(new ArrayList<>(pattern));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                for (PatternListener listener : G) {
                    listener.onPatternCleared();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / (DOT_COUNT * 10f);
        if (!inStealthMode) {
            for (int i = 1; i < pattern.size(); i++) {
                Dot from = pattern.get(i - 1);
                Dot to = pattern.get(i);
                canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), selectedPaint);
            }
            if (drawing && !pattern.isEmpty()) {
                Dot last = pattern.get(pattern.size() - 1);
                canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, selectedPaint);
            }
        }
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                boolean shown = selected[row][column] && !inStealthMode;
                canvas.drawCircle(centerX(column), centerY(row), shown ? radius * dotStates[row][column].scale : radius,
                        shown ? selectedPaint : dotPaint);
            }
        }
    }
}

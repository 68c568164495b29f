/*
 * Turns SeekBar's horizontal layout, drawing and touch handling on end, so the superclass still
 * works in its own horizontal terms while the view stands upright. Size and measure specs are
 * swapped on the way into the superclass. Drawing is rotated, and touches are turned into progress
 * from the y coordinate rather than passed to the superclass.
 */
package com.mirivex.app.pages.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar turned upright: the minimum is at the bottom, the maximum at the top.
 */
public class VerticalSeekBar extends SeekBar {
    /**
     * A copy of the listener also given to the superclass, kept so onTouchEvent can send the start
     * and stop tracking callbacks itself.
     */
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    /**
     * The superclass is told the swapped size, so it lays out its track along the view's height.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    /**
     * The superclass measures with width and height specs exchanged, and the result is exchanged
     * back, so the bar's length becomes the view's height.
     */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    /**
     * Rotating by -90 and then shifting by the height maps a horizontal point (x, y) to (y, height
     * - x). The bar's start at x 0 lands at the bottom, and its end at the top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The thumb is placed for the horizontal bar; lay it out again for the new value.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    /**
     * The superclass would read the touch's x, so every touch is handled here. A disabled bar
     * consumes nothing. An enabled one consumes the whole gesture, and a cancel ends tracking
     * without moving the value.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                setProgressFromY(event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                setProgressFromY(event.getY());
                break;
            case MotionEvent.ACTION_UP:
                setProgressFromY(event.getY());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        return true;
    }

    /**
     * With top padding 10 and 200 px between the paddings, a touch at y 60 gives 1 - 50 / 200 =
     * 0.75, which is 75 of a max of 100. Touches past either end are clamped, and a view with no
     * room left inside its padding is ignored.
     */
    private void setProgressFromY(float y) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // A touch at the top gives the maximum, one at the bottom 0.
        float fraction = 1f - (y - getPaddingTop()) / height;
        fraction = Math.max(0f, Math.min(1f, fraction));
        setProgress(Math.round(getMax() * fraction));
    }
}

package com.mirivex.app.view.imageViewTouch;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Pager of zoomable pictures: a drag moves a zoomed picture until its edge is reached, and only
 * then turns the page. The page selection is reported to one OnPageSelectedListener.
 */
public class ImageViewTouchViewPager extends ViewPager {

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    private OnPageSelectedListener onPageSelectedListener;

    private final OnPageChangeListener pageChangeListener = new SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (onPageSelectedListener != null) {
                onPageSelectedListener.onPageSelected(position);
            }
        }
    };

    public ImageViewTouchViewPager(Context context) {
        super(context);
        addOnPageChangeListener(pageChangeListener);
    }

    public ImageViewTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(pageChangeListener);
    }

    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        this.onPageSelectedListener = onPageSelectedListener;
    }

    public OnPageSelectedListener getOnPageSelectedListener() {
        return onPageSelectedListener;
    }

    /**
     * Drops every page change listener, the page selection listener included.
     */
    public void removeOnPageChangeListeners() {
        onPageSelectedListener = null;
        clearOnPageChangeListeners();
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ImageViewTouch) {
            return ((ImageViewTouch) v).canScroll(dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}

/*
 * Edit text that scrolls its own content while it sits inside a scrolling parent. While the field
 * has focus, every touch event asks the parent not to intercept, so drags move the text instead of
 * the page; it also always allows overscroll and draws its scrollbars inside the padding.
 */
package com.mirivex.app.googlepay;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 可在父布局中滚动的EditText.
 */
public class ScrollableEditText extends AppCompatEditText {

    public ScrollableEditText(Context context) {
        super(context);
        init();
    }

    public ScrollableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without focus the parent keeps normal interception; for an ACTION_SCROLL event
        // interception is allowed again and the event is consumed here.
        if (hasFocus() && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_SCROLL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

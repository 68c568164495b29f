package com.obnotro.npuitoolkit.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The count badge of a tab bar item. A count above 0 is shown, capped at "99+"; 0 or less hides
 * the badge.
 */
public class NPBadgeView extends TextView {

    public NPBadgeView(Context context) {
        super(context);
    }

    public NPBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NPBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBadgeCount(int count) {
        if (count <= 0) {
            setVisibility(View.GONE);
        } else {
            setText(count > 99 ? "99+" : String.valueOf(count));
            setVisibility(View.VISIBLE);
        }
    }
}

package com.mirivex.app.util.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll container of the post and article detail pages, holding the page's web view with the
 * parts around it.
 */
public class WebScrollView extends ScrollView {

    public WebScrollView(Context context) {
        super(context);
    }

    public WebScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * A ScrollView that adds no behaviour. Its three constructors pass straight to ScrollView's, so it
 * can be built in code or inflated from a layout, with or without a style attribute.
 */
package com.mirivex.app.pages.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the recognition result detail page.
 */
public class CommonScrollView extends ScrollView {

    public CommonScrollView(Context context) {
        super(context);
    }

    public CommonScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * A ViewPager subclass that adds no behaviour of its own; both constructors only pass their
 * arguments to ViewPager.
 */
package com.mirivex.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the recognition result pages.
 */
public class CommonViewpager extends ViewPager {

    public CommonViewpager(Context context) {
        super(context);
    }

    public CommonViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

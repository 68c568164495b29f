package com.mirivex.app.pages.common.commonViewPager;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Base of the pager transformers of this package: a subclass places each page for its position
 * (0 the current page, 1 the next, -1 the previous) in onTransform.
 */
public abstract class VerticalBaseTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }

    protected abstract void onTransform(View page, float position);
}

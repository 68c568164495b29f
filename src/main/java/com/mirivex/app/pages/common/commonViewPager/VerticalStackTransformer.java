/*
 * Lays out vertical pager pages as a stack: the current and earlier pages sit flat and clickable,
 * while up to three following pages shrink behind it, each shifted a little further right.
 */
package com.mirivex.app.pages.common.commonViewPager;

import android.content.Context;
import android.view.View;

import com.mirivex.app.util.ScreenUtils;

public class VerticalStackTransformer extends VerticalBaseTransformer {
    private Context context;

    public VerticalStackTransformer(Context context) {
        this.context = context;
    }

    private int spaceBetweenFirAndSecWith = 10;

    @Override
    protected void onTransform(View page, float position) {
        if (position <= 0f) {
            page.setAlpha(1f);
            page.setTranslationX(0);
            page.setClickable(true);
        } else if (position <= 3f) {
            // Each step back trims 10dp off the width; for example, with a width of 1000px and
            // 10dp equal to 30px, position 1 gives 0.97. Pages beyond position 3 are left as they
            // are.
            float scalefactor = (float) (page.getWidth() - ScreenUtils.dp2px(context, spaceBetweenFirAndSecWith * position)) / page.getWidth();
            page.setAlpha(1f);
            page.setClickable(false);
            page.setPivotX(page.getWidth() / 2.0f);
            page.setPivotY(page.getHeight() / 2.0f);
            page.setScaleX(scalefactor);
            page.setScaleY(scalefactor);
            // The first term moves the page back by its position times its width, the second lines
            // the right edges up after scaling about the centre, and the third adds 10dp per step;
            // with the numbers above this is -1000 + 15 + 30 = -955.
            page.setTranslationX(-page.getWidth() * position + page.getWidth() * 0.5f * (1 - scalefactor) + ScreenUtils.dp2px(context, spaceBetweenFirAndSecWith) * position);
        }
    }
}

/*
 * Tracks which share plan the pager shows. Only page selection is handled, and it is stored in the
 * dialog's selected position, which sharing and saving both read.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class FlowerShareDialog$26 implements ViewPager.OnPageChangeListener {
    final FlowerShareDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{10832, 10833, 10834});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$26(final FlowerShareDialog dialog) {
        this.dialog = dialog;
    }

    public void onPageScrollStateChanged (final int state) {
    }

    public void onPageScrolled (final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    /**
     * The position indexes the plan list: 0 is the first plan, 3 the custom plan, and 4 the face
     * plan when it exists.
     */
    public void onPageSelected (final int position) {
        FlowerShareDialog.access$1002(dialog, position);
    }
}

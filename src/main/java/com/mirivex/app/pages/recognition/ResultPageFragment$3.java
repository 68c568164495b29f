/*
 * Tracks which pager page is selected by writing its position into the fragment's mVerticalSelect,
 * which handleBackKey and nextPage use to move one page up or down.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

/**
 * Page-change listener. Its fragment field lets its callbacks reach the fragment's private state through the
 * static accessors.
 */
class ResultPageFragment$3 implements ViewPager.OnPageChangeListener {
    final ResultPageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4982, 4983, 4984});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultPageFragment$3(ResultPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scroll state and scroll progress are ignored; only a completed selection changes the stored
     * index.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ResultPageFragment.access$102(fragment, position);
    }
}

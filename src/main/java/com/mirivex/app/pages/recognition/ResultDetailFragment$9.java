/*
 * Keeps the selected index in step with the pager and moves view timing to the newly shown
 * candidate. Scroll callbacks are ignored.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class ResultDetailFragment$9 implements ViewPager.OnPageChangeListener {
    final ResultDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3740, 3741, 3742});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailFragment$9(ResultDetailFragment resultDetailFragment) {
        this.fragment = resultDetailFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stored before the timers move, so later taps on confirm or share use the page the user
        // swiped to.
        ResultDetailFragment.access$402(fragment, position);
        ResultDetailFragment.access$1100(fragment, position);
    }
}

/*
 * Feeds the fragment's page list to the vertical pager: the page count and each page come straight
 * from mFragmentList through access$000.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;

class ResultPageFragment$2 extends FragmentPagerAdapter {
    final ResultPageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4951, 4952});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultPageFragment$2(ResultPageFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The list is read on every call, so it must be set before the adapter is attached and
        // must not be null.
        return ResultPageFragment.access$000(fragment).size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) ResultPageFragment.access$000(fragment).get(position);
    }
}

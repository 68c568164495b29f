/*
 * Pager adapter over the fragment's page list. setAdapter creates the pages once, and this adapter
 * only hands them out by position.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;

class ResultDetailFragment$8 extends FragmentPagerAdapter {
    final ResultDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12049, 12050});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailFragment$8(ResultDetailFragment resultDetailFragment, FragmentManager fm) {
        super(fm);
        this.fragment = resultDetailFragment;
    }

    @Override
    public int getCount() {
        // The count comes from mTotal, which setAdapter sets to the size of the page list.
        // Positions 0 to mTotal-1 are therefore valid for getItem.
        return ResultDetailFragment.access$500(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) ResultDetailFragment.access$700(fragment).get(position);
    }
}

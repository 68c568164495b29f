/*
 * Opens the share dialog for the candidate index posted on the bus. The request is marked as
 * coming from the bus, so closing the dialog also moves the pager to that candidate.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.Subscriber;

class ResultDetailFragment$4 extends Subscriber {
    final ResultDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12052, 12053, 12054, 12055});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailFragment$4(ResultDetailFragment resultDetailFragment) {
        super();
        this.fragment = resultDetailFragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
    }

    public void onNext(Integer num) {
        // The Integer is unboxed here. It must be a valid candidate index, because showShareView
        // reads mFlowerNameInfos and mFragments at it.
        ResultDetailFragment.access$900(fragment, num, true);
    }

    @Override
    public void onNext(Object obj) {
        onNext((Integer) obj);
    }
}

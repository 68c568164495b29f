/*
 * Stores each share outcome posted on the bus in the fragment's share status, replacing the
 * previous one. Completion and errors are ignored.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.mirivex.app.util.serverdata.event.ShareResultAPIEvent;

import rx.Subscriber;

class ResultDetailFragment$3 extends Subscriber {
    final ResultDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12200, 12201, 12202, 12203});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailFragment$3(ResultDetailFragment resultDetailFragment) {
        super();
        this.fragment = resultDetailFragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
    }

    public void onNext(ShareResultAPIEvent.ShareStatus shareStatus) {
        ResultDetailFragment.access$802(fragment, shareStatus);
    }

    @Override
    public void onNext(Object obj) {
        // Passes the untyped callback on to the ShareStatus overload.
        onNext((ShareResultAPIEvent.ShareStatus) obj);
    }
}

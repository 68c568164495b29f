package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.Subscriber;

/**
 * This subscriber takes items of any type; the fragment is captured at construction.
 */
class ResultDetailFragment$1 extends Subscriber<Object> {
    final ResultDetailFragment this$0;

    static {
        // Binds the three native callbacks below before any instance is built.
        fixHelper.fixfunc(new int[]{12239, 12240, 12241});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailFragment$1(ResultDetailFragment resultDetailFragment) {
        super();
        this.this$0 = resultDetailFragment;
    }

    @Override
    public native void onCompleted();

    @Override
    public native void onError(Throwable th);

    @Override
    public native void onNext(Object obj);
}

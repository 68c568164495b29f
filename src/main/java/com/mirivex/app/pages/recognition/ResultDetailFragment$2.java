package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.Subscriber;

/**
 * This subscriber extends the raw Subscriber type. RxJava delivers every item through
 * onNext(Object).
 */
class ResultDetailFragment$2 extends Subscriber {
    final ResultDetailFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{12185, 12186, 12187, 12188});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailFragment$2(ResultDetailFragment resultDetailFragment) {
        super();
        this.this$0 = resultDetailFragment;
    }

    @Override
    public native void onCompleted();

    @Override
    public native void onError(Throwable th);

    /**
     * This overload overrides nothing. It runs only when it is called directly.
     */
    public native void onNext(AutoScanFragment.ResultSelect resultSelect);

    @Override
    public native void onNext(Object obj);
}

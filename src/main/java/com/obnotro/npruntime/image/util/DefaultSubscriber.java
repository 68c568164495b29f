package com.obnotro.npruntime.image.util;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber whose callbacks do nothing; callers override the ones they need. Errors are logged.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("DefaultSubscriber", "onError", e);
    }

    @Override
    public void onNext(T t) {
    }
}

package com.mirivex.app.util.handler;

import com.mirivex.app.util.LogUtils;

import rx.Subscriber;

/**
 * A subscriber that does nothing by default: replies are dropped and errors only logged.
 * Subclasses override what they need.
 */
public class EmptySubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("EmptySubscriber", e);
    }

    @Override
    public void onNext(T t) {
    }
}

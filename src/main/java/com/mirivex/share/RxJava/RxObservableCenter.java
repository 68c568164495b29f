/*
 * Enum singleton holding one Observable slot: add overwrites it, get returns it or null, and
 * remove empties it.
 */
package com.mirivex.share.RxJava;

import rx.Observable;

/**
 * 仅仅是个中转站，暂存被观察者，然后activity到一定的生命周期的时候取出来进行订阅
 */
public enum RxObservableCenter {

    INSTANCE;
    public Observable<?> backMainActivity;

    public void addBackMainActivity(Observable<?> observable) {
        this.backMainActivity = observable;
    }

    public Observable<?> getBackMainActivityObservable() {
        return backMainActivity;
    }

    public void removeBackMainActivityObservable() {
        backMainActivity = null;
    }
}

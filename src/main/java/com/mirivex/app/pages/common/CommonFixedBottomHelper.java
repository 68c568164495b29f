/*
 * Plays a frame animation once and stops it on the main thread 11 × 75 = 825 ms later, for callers
 * that hold the AnimationDrawable directly.
 */
package com.mirivex.app.pages.common;

import android.graphics.drawable.AnimationDrawable;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CommonFixedBottomHelper {


    public static void playUpvoteAnim(final AnimationDrawable animationDrawable) {
        // A call while the animation is already running is ignored, so repeated taps neither
        // restart it nor schedule a second stop.
        if (animationDrawable.isRunning()) {
            return;
        }
        animationDrawable.start();
        Observable.timer(11 * 75, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        animationDrawable.stop();
                    }
                });

    }

}

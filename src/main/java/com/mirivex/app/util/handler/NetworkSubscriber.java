/*
 * A base RxJava subscriber that turns errors into UI feedback for the activity it was given,
 * leaving onNext to subclasses.
 */
package com.mirivex.app.util.handler;

import android.app.Activity;

import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.share.exception.NetworkException;
import com.mirivex.share.utils.NetworkUtils;

import rx.Subscriber;

public abstract class NetworkSubscriber<T> extends Subscriber<T> {
    public NetworkSubscriber(Activity activity) {
        this.activity = activity;
    }

    Activity activity;

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // With a null activity, errors are silent. A NetworkException opens the network dialog on
        // the UI thread. Other errors go to reportError only when the activity is a
        // CommonFragmentActivity, and are otherwise dropped.
        if (activity != null) {
            if (e instanceof NetworkException) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetworkUtils.openNetworkErrorDialog(activity);
                    }
                });
            } else if(activity instanceof CommonFragmentActivity) {
                ((CommonFragmentActivity)activity).reportError(e.getMessage());
            }
        }
    }
}

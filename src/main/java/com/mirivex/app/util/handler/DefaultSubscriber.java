package com.mirivex.app.util.handler;

import android.app.Activity;
import android.widget.Toast;

import com.mirivex.app.context.MyActivityManager;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.NetworkUtils;
import com.mirivex.share.exception.AppException;
import com.mirivex.share.exception.NetworkException;

import rx.Subscriber;

/**
 * Subscriber with the app's default error handling. A failed connection opens the network error
 * dialog; a server error shows the server's message as a toast. Both go to the activity given, or,
 * without one, to the current activity; with none alive the error is only logged. Replies and
 * completion do nothing unless overridden.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    private final Activity activity;

    public DefaultSubscriber() {
        this(null);
    }

    public DefaultSubscriber(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("DefaultSubscriber", e);
        final Activity target = activity != null ? activity : MyActivityManager.getInstance().getCurrentActivity();
        if (target == null || target.isFinishing() || !(e instanceof NetworkException)) {
            return;
        }
        final NetworkException ne = (NetworkException) e;
        target.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ne.getCode() == AppException.AppError.APP_ERROR_NETWORK.getValue()) {
                    NetworkUtils.openNetworkErrorDialog(target, null);
                } else if (ne.getErrorMsg() != null && ne.getErrorMsg().length() > 0) {
                    Toast.makeText(target, ne.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onNext(T t) {
    }
}

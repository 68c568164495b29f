/*
 * Forwards messages to a listener only while the Activity it was created with is still reachable.
 * It holds the Activity through a WeakReference, so pending messages don't keep it in memory.
 */
package com.mirivex.app.util.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MyHandler extends Handler {
    private WeakReference<Activity> mActivityReference;
    private HandlerListener mListener;

    public MyHandler(Activity activity, HandlerListener mListener) {
        mActivityReference = new WeakReference<Activity>(activity);
        this.mListener = mListener;
    }

    @Override
    public void handleMessage(Message msg) {
        Activity activity = mActivityReference.get();
        if (activity != null && mListener != null) {
            mListener.handleMessage(msg);
        }
    }

    /**
     * Package-private, so only classes in this package can implement the listener.
     */
    interface HandlerListener {
        void handleMessage(Message msg);
    }
}

package com.mirivex.app.util;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log. Calls without a tag log under TAG; any message object is
 * logged through String.valueOf, so null prints "null".
 */
public class LogUtils {

    private static final String TAG = "XS";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        if (msg instanceof Throwable) {
            Log.e(tag, ((Throwable) msg).getMessage(), (Throwable) msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void v(Object msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void v(String tag, Object msg) {
        Log.v(tag, String.valueOf(msg));
    }
}

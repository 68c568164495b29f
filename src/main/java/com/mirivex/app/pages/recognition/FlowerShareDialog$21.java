package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.File;

import rx.functions.Action1;

/**
 * Consumes a File. call(Object) satisfies the raw Action1 interface, and call(File) takes the
 * typed value.
 */
class FlowerShareDialog$21 implements Action1 {
    final FlowerShareDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{11168, 11169});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$21(final FlowerShareDialog dialog) {
        this.this$0 = dialog;
    }

    public native void call (final File file);

    public native void call (final Object value);
}

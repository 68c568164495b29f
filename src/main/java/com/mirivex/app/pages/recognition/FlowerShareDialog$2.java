package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.ali.fixHelper;

/**
 * Layout listener on the dialog itself. It is called on each layout pass until it is removed from
 * the observer.
 */
class FlowerShareDialog$2 implements  ViewTreeObserver.OnGlobalLayoutListener {
    final FlowerShareDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{12198, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$2(final FlowerShareDialog dialog) {
        this.this$0 = dialog;
    }

    public native void onGlobalLayout ();
}

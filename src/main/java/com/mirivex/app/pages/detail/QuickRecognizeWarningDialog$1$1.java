package com.mirivex.app.pages.detail;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Runnable owned by the animator listener. Through its parent field it keeps both the listener and the
 * dialog reachable until it runs.
 */
class QuickRecognizeWarningDialog$1$1 implements Runnable {
    final QuickRecognizeWarningDialog$1 parent;

    static {
        fixHelper.fixfunc(new int[]{9351, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuickRecognizeWarningDialog$1$1(QuickRecognizeWarningDialog$1 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.animatorSet.start();
    }
}

/*
 * Turns a back-key release on the result pager's root view into
 * ResultPageFragment.handleBackKey(true) and consumes it. Every other key event, including the
 * back-key press-down, returns false and is left to other handlers.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class ResultPageFragment$1 implements View.OnKeyListener {
    final ResultPageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4798, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultPageFragment$1(ResultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.handleBackKey(true);
            return true;
        }
        return false;
    }
}

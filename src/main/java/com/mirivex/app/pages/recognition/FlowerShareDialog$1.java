/*
 * Passes each touch that reaches the share frame's listener on to the picture pager, so a swipe
 * beside the pager still turns its pages.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import cn.obnotro.xingseapp.databinding.DialogNewShareBinding;

import com.ali.fixHelper;

class FlowerShareDialog$1 implements View.OnTouchListener {
    final FlowerShareDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{12207, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$1 (final FlowerShareDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The pager's own answer is returned, so the frame counts a touch as handled exactly when the
     * pager does.
     */
    public boolean onTouch (final View view, final MotionEvent event) {
        return ((DialogNewShareBinding) FlowerShareDialog.access$000(dialog)).vpShare.dispatchTouchEvent(event);
    }
}

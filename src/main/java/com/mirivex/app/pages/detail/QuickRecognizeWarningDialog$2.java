/*
 * Runnable that the dialog posts onto its root view from setBindings, so that it runs on a later
 * pass of the main looper and makes the hand and arrow icons visible.
 */
package com.mirivex.app.pages.detail;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import cn.obnotro.xingseapp.databinding.DialogQuickRecognizeWarningBinding;

import com.ali.fixHelper;

class QuickRecognizeWarningDialog$2 implements Runnable {
    final QuickRecognizeWarningDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{10062, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuickRecognizeWarningDialog$2(QuickRecognizeWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Once laid out, the hand and arrow show from their start state.
        DialogQuickRecognizeWarningBinding binding = (DialogQuickRecognizeWarningBinding) QuickRecognizeWarningDialog.access$100(dialog);
        binding.iconQuickWarningHand.setVisibility(View.VISIBLE);
        binding.iconQuickWarningArrow.setVisibility(View.VISIBLE);
    }
}

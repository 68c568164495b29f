/*
 * Sets up the share pager once the share frame has its first layout, because the page margin
 * depends on the frame's measured width.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewTreeObserver;

import cn.obnotro.xingseapp.databinding.DialogNewShareBinding;

import com.ali.fixHelper;

class FlowerShareDialog$2 implements  ViewTreeObserver.OnGlobalLayoutListener {
    final FlowerShareDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{12198, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$2(final FlowerShareDialog dialog) {
        this.dialog = dialog;
    }

    public void onGlobalLayout () {
        DialogNewShareBinding binding = (DialogNewShareBinding) FlowerShareDialog.access$100(dialog);
        // Unregistered first, so later layouts, including any the margin change causes, leave
        // these settings alone.
        binding.frameShare.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Neighbouring plans stay loaded and show at the pager's sides.
        binding.vpShare.setOffscreenPageLimit(3);
        // The margin is one twentieth of the frame width in pixels, using integer division: a
        // width of 1080 gives 54, and a width of 19 gives 0.
        binding.vpShare.setPageMargin(binding.frameShare.getWidth() / 20);
    }
}

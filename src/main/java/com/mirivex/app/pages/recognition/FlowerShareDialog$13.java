/*
 * Makes the second share plan's flower photo square once that plan is first laid out. The listener
 * copies the photo's measured width into its layout height.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.obnotro.xingseapp.databinding.FlowerSharePlan2Binding;

import com.ali.fixHelper;

class FlowerShareDialog$13 implements  ViewTreeObserver.OnGlobalLayoutListener {
    final FlowerShareDialog dialog;
    final FlowerSharePlan2Binding plan2Binding;

    static {
        fixHelper.fixfunc(new int[]{5530, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$13(final FlowerShareDialog dialog, final FlowerSharePlan2Binding plan2Binding) {
        this.dialog = dialog;
        this.plan2Binding = plan2Binding;
    }

    public void onGlobalLayout () {
        // Removed first so the single resize runs only once; the setLayoutParams call below
        // triggers a new layout that would otherwise call back here.
        plan2Binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The photo is shown square, as wide as laid out.
        ViewGroup.LayoutParams params = plan2Binding.ivFlower.getLayoutParams();
        // A photo still 0 wide is left untouched and is not retried, since the listener is gone; a
        // width of 720 yields a height of 720.
        if (params != null && plan2Binding.ivFlower.getWidth() > 0) {
            params.height = plan2Binding.ivFlower.getWidth();
            plan2Binding.ivFlower.setLayoutParams(params);
        }
    }
}

/*
 * Makes the first share plan's flower photo square after the plan's first layout. The listener
 * reads the photo's laid-out width and copies it into the height of its layout params.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.obnotro.xingseapp.databinding.FlowerSharePlan1Binding;

import com.ali.fixHelper;

class FlowerShareDialog$10 implements  ViewTreeObserver.OnGlobalLayoutListener {
    final FlowerShareDialog dialog;
    final FlowerSharePlan1Binding plan1Binding;

    static {
        fixHelper.fixfunc(new int[]{5581, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$10(final FlowerShareDialog dialog, final FlowerSharePlan1Binding plan1Binding) {
        this.dialog = dialog;
        this.plan1Binding = plan1Binding;
    }

    public void onGlobalLayout () {
        // Unregistered before resizing so it runs once; setLayoutParams starts another layout pass
        // that would otherwise call it again.
        plan1Binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The photo is shown square, as wide as laid out.
        ViewGroup.LayoutParams params = plan1Binding.ivFlower.getLayoutParams();
        // With width 0 nothing changes, and because the listener is already removed the photo
        // keeps its layout height; a width of 900 gives a height of 900.
        if (params != null && plan1Binding.ivFlower.getWidth() > 0) {
            params.height = plan1Binding.ivFlower.getWidth();
            plan1Binding.ivFlower.setLayoutParams(params);
        }
    }
}

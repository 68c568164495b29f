package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.obnotro.xingseapp.databinding.FlowerSharePlan1Binding;

import com.ali.fixHelper;

/**
 * Layout listener bound to one plan1 binding. A global layout callback fires on every layout pass
 * until it is removed from the ViewTreeObserver.
 */
class FlowerShareDialog$10 implements  ViewTreeObserver.OnGlobalLayoutListener {
    final FlowerShareDialog this$0;
    final FlowerSharePlan1Binding val$plan1Binding;

    static {
        fixHelper.fixfunc(new int[]{5581, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$10(final FlowerShareDialog dialog, final FlowerSharePlan1Binding plan1Binding) {
        this.this$0 = dialog;
        this.val$plan1Binding = plan1Binding;
    }

    public void onGlobalLayout () {
        val$plan1Binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The photo is shown square, as wide as laid out.
        ViewGroup.LayoutParams params = val$plan1Binding.ivFlower.getLayoutParams();
        if (params != null && val$plan1Binding.ivFlower.getWidth() > 0) {
            params.height = val$plan1Binding.ivFlower.getWidth();
            val$plan1Binding.ivFlower.setLayoutParams(params);
        }
    }
}

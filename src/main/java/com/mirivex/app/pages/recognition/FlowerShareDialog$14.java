/*
 * Click listener for the cancel icon in the third share plan's fake share bar, which hides the
 * bar's root view. Class loading also creates an AspectJ static join point for the execution of
 * this class's onClick(View).
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import cn.obnotro.xingseapp.databinding.FlowerSharePlan3Binding;

import com.ali.fixHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FlowerShareDialog$14 implements View.OnClickListener {
    /**
     * Assigned in ajc$preClinit during static initialisation; it stays null before that.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final FlowerShareDialog dialog;
    final FlowerSharePlan3Binding plan3Binding;

    static {
        fixHelper.fixfunc(new int[]{5362, 1});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        FlowerShareDialog$14.ajc$preClinit();
    }

    /**
     * Builds, through AspectJ's Factory, a method-execution static part for the public void
     * onClick of this class, with one View parameter named v.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FlowerShareDialog.java", FlowerShareDialog$14.class);
        FlowerShareDialog$14.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.FlowerShareDialog$14", "android.view.View", "v", "", "void"), 380);
    }

    FlowerShareDialog$14(final FlowerShareDialog dialog, final FlowerSharePlan3Binding plan3Binding) {
        this.dialog = dialog;
        this.plan3Binding = plan3Binding;
    }

    /**
     * Setting GONE removes the bar from layout as well as from view, so the rest of the card takes
     * up its space.
     */
    public void onClick (final View view) {
        // The plan's fake share bar is taken off the picture.
        plan3Binding.llFakeShare.getRoot().setVisibility(View.GONE);
    }
}

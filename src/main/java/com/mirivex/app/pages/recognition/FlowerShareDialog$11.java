/*
 * Click listener for the cancel icon in the second share plan's fake share bar; a click hides that
 * bar's root view. When the class loads, its static block also builds an AspectJ static join point
 * that describes the execution of this listener's onClick.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import cn.obnotro.xingseapp.databinding.FlowerSharePlan2Binding;

import com.ali.fixHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FlowerShareDialog$11 implements View.OnClickListener {
    /**
     * Filled by ajc$preClinit while the class loads, and null until then.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final FlowerShareDialog dialog;
    final FlowerSharePlan2Binding plan2Binding;

    static {
        fixHelper.fixfunc(new int[]{5608, 1});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        FlowerShareDialog$11.ajc$preClinit();
    }

    /**
     * Uses AspectJ's runtime Factory to build a method-execution static part whose signature names
     * this class's public onClick, taking a View and returning void.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FlowerShareDialog.java", FlowerShareDialog$11.class);
        FlowerShareDialog$11.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.FlowerShareDialog$11", "android.view.View", "v", "", "void"), 332);
    }

    FlowerShareDialog$11(final FlowerShareDialog dialog, final FlowerSharePlan2Binding plan2Binding) {
        this.dialog = dialog;
        this.plan2Binding = plan2Binding;
    }

    /**
     * GONE, unlike INVISIBLE, also gives up the bar's space in the plan's layout.
     */
    public void onClick (final View view) {
        // The plan's fake share bar is taken off the picture.
        plan2Binding.llFakeShare.getRoot().setVisibility(View.GONE);
    }
}

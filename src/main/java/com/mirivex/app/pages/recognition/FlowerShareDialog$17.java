/*
 * Click listener on the custom plan's extra button. It opens the same text input as a tap on the
 * description, starting from the description's current text. Its static block sets up an AspectJ
 * static join point describing this onClick.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import cn.obnotro.xingseapp.databinding.FlowerSharePlanCustomBinding;

import com.ali.fixHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FlowerShareDialog$17 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final FlowerShareDialog dialog;
    final FlowerSharePlanCustomBinding planCustomBinding;

    static {
        fixHelper.fixfunc(new int[]{4751, 1});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        FlowerShareDialog$17.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FlowerShareDialog.java", FlowerShareDialog$17.class);
        // Creates, with AspectJ's Factory, a method-execution static part for the public void
        // onClick(View v) declared by this class.
        FlowerShareDialog$17.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.FlowerShareDialog$17", "android.view.View", "v", "", "void"), 419);
    }

    FlowerShareDialog$17(final FlowerShareDialog dialog, final FlowerSharePlanCustomBinding planCustomBinding) {
        this.dialog = dialog;
        this.planCustomBinding = planCustomBinding;
    }

    /**
     * Reads tvDesc, not the button's own text, so the button and the description both edit the
     * same field.
     */
    public void onClick (final View view) {
        FlowerShareDialog.access$600(dialog, planCustomBinding, planCustomBinding.tvDesc.getText().toString());
    }
}

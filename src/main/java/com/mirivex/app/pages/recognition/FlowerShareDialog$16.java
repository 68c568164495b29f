/*
 * Click listener on the custom plan's description text. A click opens the dialog's common text
 * input, prefilled with the description now shown, so the user can rewrite it. When the class is
 * loaded, an AspectJ static join point is prepared for this onClick.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import cn.obnotro.xingseapp.databinding.FlowerSharePlanCustomBinding;

import com.ali.fixHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FlowerShareDialog$16 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final FlowerShareDialog dialog;
    final FlowerSharePlanCustomBinding planCustomBinding;

    static {
        fixHelper.fixfunc(new int[]{4705, 1});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        FlowerShareDialog$16.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FlowerShareDialog.java", FlowerShareDialog$16.class);
        // The static part records a method-execution of this class's public onClick(View v) with a
        // void return, created by AspectJ's Factory.
        FlowerShareDialog$16.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.FlowerShareDialog$16", "android.view.View", "v", "", "void"), 413);
    }

    FlowerShareDialog$16(final FlowerShareDialog dialog, final FlowerSharePlanCustomBinding planCustomBinding) {
        this.dialog = dialog;
        this.planCustomBinding = planCustomBinding;
    }

    /**
     * The text is read at click time, so a description that was already edited is offered again
     * for further changes; the edited text returns through FlowerShareDialog$24.
     */
    public void onClick (final View view) {
        FlowerShareDialog.access$600(dialog, planCustomBinding, planCustomBinding.tvDesc.getText().toString());
    }
}

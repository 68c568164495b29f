/*
 * Handles a tap on the root view of the reason dialog. It records a cancel result on the dialog
 * through a static setter and then dismisses the dialog; no feedback id is put in the content map
 * on this path.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.mirivex.app.pages.XSPopupDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the dialog. It holds the dialog in its dialog field.
 */
class NoResultReasonDialog$1 implements View.OnClickListener {
    final NoResultReasonDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{4933, 1});
    }
    /**
     * AspectJ static join point that describes the execution of onClick; it is built once when the
     * class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        initJoinPoints();

        if(Build.VERSION.SDK_INT <= 0){
            Exists0.class.toString();
        }
    }

    static void initJoinPoints() {
        createJoinPoints();
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("NoResultReasonDialog.java", NoResultReasonDialog$1.class);
        // The signature names onClick with one View parameter named v and a void return.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.NoResultReasonDialog$1", "android.view.View", "v", "", "void"), 64);
    }
    NoResultReasonDialog$1(NoResultReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The result is written before dismiss, so the cancel value is already set when the dialog
        // closes.
        NoResultReasonDialog.access$002(dialog, XSPopupDialog.ResultCancel);
        dialog.dismiss();
    }
}

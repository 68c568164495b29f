/*
 * Handles the button under the list, which stands for the final entry of the feedback list. On a
 * tap it puts that entry's id under KeyFeedbackId, sets the result to OK and then dismisses the
 * dialog. With an empty list it only dismisses, and the result keeps whatever value it had.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.mirivex.generatedAPI.api.model.UserFeedback;
import com.mirivex.app.pages.XSPopupDialog;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NoResultReasonDialog$3 implements View.OnClickListener {
    final NoResultReasonDialog dialog;

    /**
     * The full list, last entry included. With three reasons, the rows show the first two and this
     * button stands for the third.
     */
    final ArrayList feedbacks;

    static {
        fixHelper.fixfunc(new int[]{5104, 1});
    }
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
        Factory factory = new Factory("NoResultReasonDialog.java", NoResultReasonDialog$3.class);
        // AspectJ static join point that describes the execution of this onClick.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.NoResultReasonDialog$3", "android.view.View", "v", "", "void"), 116);
    }

    NoResultReasonDialog$3(NoResultReasonDialog dialog, ArrayList feedbacks) {
        this.dialog = dialog;
        this.feedbacks = feedbacks;
    }

    @Override
    public void onClick(View v) {
        // The button stands for the last reason of the list.
        if (!feedbacks.isEmpty()) {
            UserFeedback feedback = (UserFeedback) feedbacks.get(feedbacks.size() - 1);
            NoResultReasonDialog.access$300(dialog).put(NoResultReasonDialog.KeyFeedbackId, feedback.getFeedbackId());
            NoResultReasonDialog.access$202(dialog, XSPopupDialog.ResultOk);
        }
        // Runs whether or not a reason was recorded.
        dialog.dismiss();
    }
}

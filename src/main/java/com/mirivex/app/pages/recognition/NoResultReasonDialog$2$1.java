/*
 * Click handler for one reason row. It marks the row image as selected, stores this row's feedback
 * id under KeyFeedbackId in the dialog content map, sets the result to OK and dismisses the
 * dialog. It reaches the dialog through the binder that created it.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ControlNoResultReasonItemBinding;

import com.ali.fixHelper;
import com.mirivex.generatedAPI.api.model.UserFeedback;
import com.mirivex.app.pages.XSPopupDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NoResultReasonDialog$2$1 implements View.OnClickListener {
    final NoResultReasonDialog$2 parent;
    /**
     * The row binding and its feedback item are captured per row in bind, so each listener acts on
     * its own item and not on whichever item a row view shows later.
     */
    final ControlNoResultReasonItemBinding controlNoResultReasonItemBinding;
    final UserFeedback userFeedback;

    static {
        fixHelper.fixfunc(new int[]{11859, 1});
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
        Factory factory = new Factory("NoResultReasonDialog.java", NoResultReasonDialog$2$1.class);
        // AspectJ static join point that describes the execution of this onClick.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.NoResultReasonDialog$2$1", "android.view.View", "v", "", "void"), 95);
    }
    NoResultReasonDialog$2$1(NoResultReasonDialog$2 parent, ControlNoResultReasonItemBinding binding, UserFeedback userFeedback) {
        this.parent = parent;
        this.controlNoResultReasonItemBinding = binding;
        this.userFeedback = userFeedback;
    }

    @Override
    public void onClick(View v) {
        // The selected state makes the chosen row look picked in the moment before the dialog
        // closes.
        controlNoResultReasonItemBinding.noResultImage.setSelected(true);
        // The id goes into the same map entry that the bottom button uses, so the two paths report
        // their result under one key.
        NoResultReasonDialog.access$100(parent.dialog).put(NoResultReasonDialog.KeyFeedbackId, userFeedback.getFeedbackId());
        NoResultReasonDialog.access$002(parent.dialog, XSPopupDialog.ResultOk);
        // Dismissal comes last, after both the content and the result are set.
        parent.dialog.dismiss();
    }
}

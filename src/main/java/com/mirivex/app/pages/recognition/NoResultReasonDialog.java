package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.databinding.DialogNoResultReasonBinding;

import com.ali.fixHelper;
import com.mirivex.generatedAPI.api.model.UserFeedback;
import com.mirivex.app.pages.XSPopupDialog;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Popup that lists feedback reasons. Its arguments carry the feedback list under ArgUserFeedback.
 */
public class NoResultReasonDialog extends XSPopupDialog<DialogNoResultReasonBinding> {
    public static final String ArgUserFeedback = "ArgUserFeedback";

    public static final String KeyFeedbackId = "KeyFeedbackId";

    static {
        fixHelper.fixfunc(new int[]{4333, 4334, 4335, 4336});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the click listener and binder classes
    static int access$002(NoResultReasonDialog dialog, int value) {
        dialog.result = value;
        return value;
    }

    /**
     * Returns the dialog's own content map, not a copy. Callers that change it change the dialog's
     * state.
     */
    static Map access$100(NoResultReasonDialog dialog) {
        return dialog.content;
    }

    static int access$202(NoResultReasonDialog dialog, int value) {
        dialog.result = value;
        return value;
    }

    static Map access$300(NoResultReasonDialog dialog) {
        return dialog.content;
    }

    /**
     * A null list throws NullPointerException at size(). An empty list leaves the arguments unset,
     * so getArguments() returns null and readers must allow for that.
     */
    public static NoResultReasonDialog newInstance(List<UserFeedback> feedbackList) {
        NoResultReasonDialog noResultReasonDialog = new NoResultReasonDialog();
        if (feedbackList.size() > 0) {
            Bundle args = new Bundle();
            // The cast throws ClassCastException unless the list implementation is Serializable.
            // ArrayList is.
            args.putSerializable(ArgUserFeedback, (Serializable) feedbackList);
            noResultReasonDialog.setArguments(args);
        }
        return noResultReasonDialog;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void setBindings();

    @Override
    public native Dialog onCreateDialog(Bundle savedInstanceState);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}

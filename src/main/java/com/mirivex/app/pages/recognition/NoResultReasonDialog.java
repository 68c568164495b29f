/*
 * A popup that lists the reasons a recognition can find nothing and records which one the user
 * picks. newInstance packs a list of UserFeedback into the arguments, setBindings splits it
 * between the list and the bottom button, and the click-handler classes write the choice back. A
 * picked reason puts its feedback id in the inherited content map under KeyFeedbackId and sets the
 * result to ResultOk; a tap on the background sets ResultCancel. Every one of these paths ends by
 * dismissing the dialog.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.app.Dialog;
import android.databinding.ObservableArrayList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.obnotro.xingseapp.BR;
import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogNoResultReasonBinding;

import com.ali.fixHelper;
import com.mirivex.generatedAPI.api.model.UserFeedback;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.XSPopupDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NoResultReasonDialog extends XSPopupDialog<DialogNoResultReasonBinding> {
    /**
     * Argument key that holds the serialized feedback list.
     */
    public static final String ArgUserFeedback = "ArgUserFeedback";

    /**
     * Key under which the id of the chosen feedback is stored in the content map.
     */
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

    public static NoResultReasonDialog newInstance(List<UserFeedback> feedbackList) {
        NoResultReasonDialog noResultReasonDialog = new NoResultReasonDialog();
        // An empty list leaves the arguments unset, and setBindings treats that the same as having
        // no list; a null list would throw on size().
        if (feedbackList.size() > 0) {
            Bundle args = new Bundle();
            // The cast needs a List that is also Serializable, such as ArrayList; a list that is
            // not Serializable fails here with a ClassCastException.
            args.putSerializable(ArgUserFeedback, (Serializable) feedbackList);
            noResultReasonDialog.setArguments(args);
        }
        return noResultReasonDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_no_result_reason;
    }

    /**
     * The last reason is the button under the list; the others are the rows.
     */
    @Override
    protected void setBindings() {
        ArrayList<UserFeedback> feedbacks = new ArrayList<>();
        // Both checks are needed because the arguments are absent when newInstance gets an empty
        // list.
        if (getArguments() != null && getArguments().getSerializable(ArgUserFeedback) != null) {
            feedbacks.addAll((List<UserFeedback>) getArguments().getSerializable(ArgUserFeedback));
        }
        ObservableArrayList<UserFeedback> rows = new ObservableArrayList<>();
        if (!feedbacks.isEmpty()) {
            // subList(0, size - 1) drops the final entry; with a single reason the rows stay empty
            // and only the button shows.
            rows.addAll(feedbacks.subList(0, feedbacks.size() - 1));
            binding.setUserFeedback(feedbacks.get(feedbacks.size() - 1));
        } else {
            // With no reasons there is no entry for the button to stand for, so the button is
            // hidden.
            binding.btnNoResult.setVisibility(View.GONE);
        }
        SimpleModelInfoProvider provider = new SimpleModelInfoProvider();
        // Each row inflates the item layout, gets its item through the userFeedback variable, and
        // is wired by the NoResultReasonDialog$2 binder.
        provider.register(UserFeedback.class, R.layout.control_no_result_reason_item, BR.userFeedback, new NoResultReasonDialog$2(this));
        binding.setUserFeedbacksModelProvider(provider);
        binding.setUserFeedbacks(rows);
        binding.getRoot().setOnClickListener(new NoResultReasonDialog$1(this));
        // The button handler gets the full list, not the shortened rows, so it can read the final
        // entry.
        binding.btnNoResult.setOnClickListener(new NoResultReasonDialog$3(this, feedbacks));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background keeps only the layout's own drawing visible around
            // the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Full-screen window, so a tap beside the list lands on the root view.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}

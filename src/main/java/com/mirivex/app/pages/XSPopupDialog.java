/*
 * Base popup dialog fragment. A subclass supplies a layout, binds its views, and sets result and
 * content while the popup is shown; the dismiss listener receives both once the dialog closes.
 * onCreateDialog inflates the binding first, then builds a dialog with a transparent background
 * around it, and calls setBindings last, so subclasses can use binding there. Like the other
 * screens, it registers its canonical class name with RunningClassManager between resume and
 * pause.
 */
package com.mirivex.app.pages;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.mirivex.app.context.RunningClassManager;
import com.mirivex.share.BaseApplication;
import com.mirivex.share.R;

import java.util.HashMap;
import java.util.Map;

public abstract class XSPopupDialog<B extends ViewDataBinding> extends DialogFragment {

    public static final int ResultCancel = 0;
    public static final int ResultOk = 1;
    public static final int ResultError = 2;

    protected B binding;

    /**
     * Stays ResultCancel unless a subclass changes it, so closing by back or by an outside touch
     * reports a cancel.
     */
    protected int result = ResultCancel;
    protected Map<String, Object> content = new HashMap<String, Object>();

    protected PopupDismissListener dismissListener;

    public interface PopupDismissListener {
        void onResult(int result, Map content);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), getLayoutId(), null, false);

        Dialog dialog = new Dialog(getActivity(), getDialogStyle());
        dialog.setTitle(null);
        dialog.setCanceledOnTouchOutside(true);
        // A color of 0 has alpha 0, so the window background is transparent and only the layout
        // draws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(binding.getRoot());
        // Clicks that reach the root view dismiss the popup; child views with their own click
        // listeners consume their clicks first.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setBindings();

        return dialog;

    }

    protected abstract int getLayoutId();

    protected abstract void setBindings();

    protected int getDialogStyle() {
        return R.style.dialog_floating_border;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal path and passes whatever result and content hold at that moment.
        if (dismissListener != null)
            dismissListener.onResult(result, content);
    }

    public XSPopupDialog setDismissListener(PopupDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public Resources getSafeResources() {
        // Uses the application's resources instead of the fragment's, so it works while the
        // fragment is detached; it throws when there is no BaseApplication instance.
        if (BaseApplication.getInstance() == null)
            throw new IllegalStateException("not BaseApplication.getInstance()");

        return BaseApplication.getInstance().getResources();
    }

    @Override
    public void onResume() {
        super.onResume();
        RunningClassManager.getInstance().addClassName(getScreenUrl());
    }

    @Override
    public void onPause() {
        super.onPause();
        RunningClassManager.getInstance().removeClassName(getScreenUrl());
    }

    public String getScreenUrl() {
        Class clazz = getClass();
        if (clazz != null) {
            return clazz.getCanonicalName();
        }
        return null;
    }

}

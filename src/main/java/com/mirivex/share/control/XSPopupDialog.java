/*
 * Base dialog fragment that inflates a subclass-chosen data-binding layout and, when dismissed,
 * passes a result code and a map of values to an optional listener. result starts as ResultCancel,
 * so a dismissal that nothing marks otherwise reports cancel; collaborators such as the click
 * listener set result and content before dismissing.
 */
package com.mirivex.share.control;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mirivex.share.R;

import java.util.HashMap;
import java.util.Map;

public abstract class XSPopupDialog<B extends ViewDataBinding> extends DialogFragment {

    public static final int ResultCancel = 0;
    public static final int ResultOk = 1;
    public static final int ResultError = 2;

    protected int result = ResultCancel;

    protected int getDialogStyle() {
        return STYLE_NORMAL;
    }

    protected B binding;

    protected abstract void setBindings();

    protected abstract int getLayoutId();

    protected PopupDismissListener dismissListener;

    public void setDismissListener(PopupDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Values handed to the dismiss listener together with result.
     */
    protected Map<String,Object> content = new HashMap<>();

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(dismissListener != null) {
            // The listener runs before the framework's own dismissal handling.
            dismissListener.onResult(result, content);
        }
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before getTheme is read on the next line, so the dialog is built with
        // this theme.
        setStyle(getDialogStyle(), R.style.XSPopupDialogStyle);
        Dialog dialog = new Dialog(getContext(), getTheme());
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        // Runs only after binding is assigned, so subclasses can use binding inside setBindings.
        setBindings();
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    public interface PopupDismissListener {
        void onResult(int result, Map dataMap);
    }


}

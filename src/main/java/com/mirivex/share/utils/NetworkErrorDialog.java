/*
 * A borderless popup shown full-screen on network errors, with an openNetwork button. When a
 * dismiss listener is set, tapping the button sets the inherited result to 1 and dismisses the
 * dialog. With no listener, the button is made invisible but still takes up its space in the
 * layout.
 */
package com.mirivex.share.utils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirivex.share.R;
import com.mirivex.share.control.XSPopupDialog;
import com.mirivex.share.databinding.NetworkErrorDialogBinding;

public class NetworkErrorDialog extends XSPopupDialog<NetworkErrorDialogBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.network_error_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog_no_border;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog window is stretched to the full screen before the parent class inflates the
        // layout.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setBindings() {
        // The listener must be set before setBindings runs, or the button stays hidden.
        if (dismissListener!=null) {
            binding.openNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    result = 1;
                    dismiss();
                }
            });
        }else {
            binding.openNetwork.setVisibility(View.INVISIBLE);
        }
    }

}

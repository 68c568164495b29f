/*
 * Full-screen popup reporting a network failure, with a single action that closes it with a
 * success result.
 */
package com.mirivex.app.pages.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.obnotro.xingseapp.databinding.NetworkErrorDialogBinding;

import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.share.R;

public class NetworkErrorDialog extends XSPopupDialog<NetworkErrorDialogBinding> {

    public NetworkErrorDialog() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setBindings() {
         // The action is wired only if a dismiss listener is already set when the bindings run.
         // Without one the button is hidden, but as INVISIBLE rather than GONE it still takes up
         // its space.
         if(dismissListener != null){
             binding.openNetWork.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // The result is set before dismiss so that the dismissal reports ResultOk.
                     result = ResultOk;
                     dismiss();
                 }
             });
         }
        else{
             binding.openNetWork.setVisibility(View.INVISIBLE);
         }
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog_no_border;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.network_error_dialog;
    }

}

/*
 * Shows a popup warning built from a user and an SNS type, with two buttons that record a choice
 * and close it. showForceBindingWarningDialog packs the user as a Serializable and the type as its
 * int value into the arguments. setBindings unpacks both and binds them to the layout. Each button
 * sets the inherited result field, to 0 for cancel or 1 for abandon, before dismissing.
 */
package com.mirivex.app.pages.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogForceBindingWarningBinding;

import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.generatedAPI.api.enums.SnsType;
import com.mirivex.generatedAPI.api.model.User;

public class ForceBindingWarningDialog extends XSPopupDialog<DialogForceBindingWarningBinding> {

    public static final String ArgUser = "ArgUser";
    public static final String ArgSnsType = "ArgSnsType";


    public static void showForceBindingWarningDialog(Activity activity, User user, SnsType snsType, XSPopupDialog.PopupDismissListener dismissListener) {
        ForceBindingWarningDialog dialog = new ForceBindingWarningDialog();
        Bundle args = new Bundle();
        args.putSerializable(ArgUser, user);
        // The enum travels as its int value and is rebuilt with SnsType.fromValue in setBindings.
        args.putInt(ArgSnsType, snsType.value);
        dialog.setArguments(args);
        // The dismiss listener is optional; a null listener is skipped.
        if (dismissListener != null)
            dialog.setDismissListener(dismissListener);
        dialog.show(activity.getFragmentManager(), "force bind warning");
    }

    //Arguments

    User user;
    SnsType snsType;

    @Override
    protected void setBindings() {
        user = (User) getArguments().getSerializable(ArgUser);
        snsType = SnsType.fromValue(getArguments().getInt(ArgSnsType));

        binding.setUser(user);
        binding.setSnsType(snsType);

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss, so the value is already in place when dismissal runs.
                result = 0;
                dismiss();
            }
        });

        binding.btnAbandon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = 1;
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_force_binding_warning;
    }
}

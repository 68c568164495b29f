/*
 * Shows a share dialog anchored to the bottom of the screen at full width, with five platform
 * buttons. Each button records its SHARE_MEDIA, marks the result as ResultOK and dismisses the
 * dialog. onCreateDialog resets the choice, inflates the binding and wires the buttons through
 * setActions before it builds the dialog. However the dialog closes, onDismiss passes the stored
 * result and media to the registered UMShareBoardListener. A touch outside keeps the reset values,
 * so the listener then gets ResultCancel with a null media.
 */
package com.mirivex.app.pages.common.commonShare;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentShareboardBinding;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mirivex.app.context.MyApplication;
import com.mirivex.share.context.ApplicationViewModel;

import java.util.ArrayList;
import java.util.List;

public class UmengShareBoard extends DialogFragment {
    public static final int ResultOK = 0;
    public static final int ResultCancel = 1;

    private UMShareBoardListener umShareBoardListener;

    /**
     * Only a platform button changes this from ResultCancel, so every other dismissal is reported
     * as a cancel.
     */
    private int result = ResultCancel;
    private SHARE_MEDIA share_media;

    private List<CustomButtonConfigure> customizeButtonConfigures = new ArrayList<CustomButtonConfigure>();

    class CustomButtonConfigure {
        String text;
        int iconResourceId;
        CustomizeButtonClickListener listner;
    }

    /**
     * Called once per dismissal, with either ResultOK and the tapped platform or ResultCancel and
     * null.
     */
    public interface UMShareBoardListener {
        public void onClick(int result, SHARE_MEDIA share_media);
    }

    public interface CustomizeButtonClickListener {
        public void onClick();
    }

    private FragmentShareboardBinding binding;

    public void setUMShareBoardListener(UMShareBoardListener umShareBoardListener) {
        this.umShareBoardListener = umShareBoardListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both fields are cleared each time the dialog is created, so a fragment shown again does
        // not report the platform chosen last time.
        result = ResultCancel;
        share_media = null;
        binding  = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()), R.layout.fragment_shareboard, null,false);

        setActions();
        Dialog dialog = new Dialog(getActivity(), com.mirivex.share.R.style.dialog_floating_border);
        dialog.setTitle(null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is already set here because DialogFragment builds the dialog through
        // onCreateDialog before it asks for the view.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; it runs after the base dismissal and sees whatever the button
        // handlers last stored.
        if (umShareBoardListener != null) {
            umShareBoardListener.onClick(result, share_media);
        }
    }

    public void addCustomizeButtonClickListener(String text, int iconResourceId, CustomizeButtonClickListener listener) {
        CustomButtonConfigure configure = new CustomButtonConfigure();
        configure.text = text;
        configure.iconResourceId = iconResourceId;
        configure.listner = listener;
        customizeButtonConfigures.add(configure);
    }

    private void setActions() {
        ApplicationViewModel appvm= MyApplication.getInstance().getApplicationViewModel();

        binding.setAppvm(appvm);

        // Each handler stores the media and ResultOK before calling dismiss(), because onDismiss
        // reads both fields to build the callback.
        binding.btnFacebook.setOnClickListener(v -> {
            share_media = SHARE_MEDIA.FACEBOOK;
            result = ResultOK;
            dismiss();
        });

        binding.btnWechat.setOnClickListener(v -> {
            share_media = SHARE_MEDIA.WEIXIN;
            result = ResultOK;
            dismiss();
        });

        binding.btnWechatCircle.setOnClickListener(v -> {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
            result = ResultOK;
            dismiss();
        });

        binding.btnSina.setOnClickListener(v -> {
            share_media = SHARE_MEDIA.SINA;
            result = ResultOK;
            dismiss();
        });

        binding.btnQq.setOnClickListener(v -> {
            share_media = SHARE_MEDIA.QQ;
            result = ResultOK;
            dismiss();
        });
    }
}

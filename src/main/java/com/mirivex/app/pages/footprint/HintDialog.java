/*
 * Builds a centred dialog that tells the user how many pictures have no location and asks whether
 * to add locations. The count, set by newInstance, is formatted into the message when the bindings
 * are built. Add returns ResultOk, and both skip and close return ResultCancel.
 */
package com.mirivex.app.pages.footprint;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.obnotro.xingseapp.databinding.DialogHintBinding;

import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.share.R;

public class HintDialog extends XSPopupDialog<DialogHintBinding> {

    /**
     * Stays 0 unless setNoLocNum is called before the bindings are built.
     */
    private int picNoLocNum = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void setBindings() {
        initView();
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.dialog_hint;
    }

    private void initView() {
        // The string comes from the share module's R, while the layout at getLayoutId comes from
        // the app's R.
        binding.tvContent.setText(getString(R.string.text_pic_need_add_loc,picNoLocNum));
        // The empty listener makes the main panel take taps without doing anything.
        binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.btnNotAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = ResultCancel;
                dismiss();
            }
        });
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = ResultOk;
                dismiss();
            }
        });
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = ResultCancel;
                dismiss();
            }
        });
    }

    public void setNoLocNum(int noLocNum) {
        this.picNoLocNum = noLocNum;
    }

    public static HintDialog newInstance(int noLocNum) {
        HintDialog instance = new HintDialog();
        instance.setNoLocNum(noLocNum);
        return instance;
    }
}

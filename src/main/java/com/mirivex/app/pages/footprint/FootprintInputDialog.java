/*
 * Builds a bottom-anchored dialog for entering a title and an optional description, and it opens
 * with the keyboard on the title field. Edits in either field recolour the send button and switch
 * whether it is clickable, based on the title's length. Send stores the trimmed title and
 * description in content, sets Result_Send and dismisses, but only when the trimmed title is
 * non-empty.
 */
package com.mirivex.app.pages.footprint;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogFootprintInputBinding;

import com.mirivex.app.pages.XSPopupDialog;

public class FootprintInputDialog extends XSPopupDialog<DialogFootprintInputBinding> {

    /**
     * This dialog's own result code, set only by a successful send, so callers check for it rather
     * than ResultOk.
     */
    public static final int Result_Send = 11;
    public static final String RESULT_MAP_TITLE = "title";
    public static final String RESULT_MAP_DES = "des";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Anchors the window to the bottom at full width and content height.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Focuses the title field first so the keyboard request applies to it. The soft-input mode
        // also asks the window to keep the keyboard visible.
        binding.editTitle.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(binding.editTitle, InputMethodManager.SHOW_IMPLICIT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected void setBindings() {
        binding.editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkCanSend();
            }
        });
        binding.editDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Description edits call this too, but only the title decides whether sending is
                // allowed.
                checkCanSend();
            }
        });
        binding.paneInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // swallow clicks on the input pane
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without changing result or content.
                dismiss();
            }
        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = binding.editTitle.getText().toString().trim();
                String des = binding.editDes.getText().toString().trim();

                // The check uses trimmed text, while checkCanSend uses the raw length. A title of
                // only spaces makes the button look active, yet tapping it does nothing.
                if (!title.isEmpty()) {
                    content.put(RESULT_MAP_TITLE, title);
                    content.put(RESULT_MAP_DES, des);
                    result = Result_Send;
                    dismiss();
                }
            }
        });
    }

    /**
     * Theme colour and clickable for a non-empty title, grey CCCCCC and not clickable otherwise.
     */
    private void checkCanSend() {
        if (binding.editTitle.getText().length() > 0) {
            binding.btnSend.setTextColor(getResources().getColor(R.color.Theme));
            binding.btnSend.setClickable(true);
        } else {
            binding.btnSend.setTextColor(getResources().getColor(R.color.GreyCCCCCC));
            binding.btnSend.setClickable(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_footprint_input;
    }
}

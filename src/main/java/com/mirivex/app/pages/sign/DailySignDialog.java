/*
 * A dialog fragment for daily sign-in in one of two modes, popup or success, each created by its
 * own factory. The factory stores the image URL and the mode in the fragment arguments, and
 * onCreate reads them back. onCreateDialog inflates the binding, resets the select toggle, builds
 * a Dialog that closes on an outside touch and has a transparent background, and wires the
 * buttons. Cancel and to-sign report the choice and the toggle state to the optional listener and
 * dismiss; confirm only dismisses.
 */
package com.mirivex.app.pages.sign;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogDailySignBinding;

import com.mirivex.app.util.LogEvent;
import com.mirivex.app.view.DialogFragmentExt;

public class DailySignDialog extends DialogFragmentExt {

    private static final String ARG_KEY_IMAGE_URL = "arg_key_image_url";
    private static final String ARG_KEY_TYPE = "arg_key_type";
    /**
     * The chosen value reaches the layout through setDialogType.
     */
    private static final int TYPE_POPUP = 0;
    private static final int TYPE_SUCCESS = 1;

    private DailySignDialog.DailySignDialogListener listener;
    // DataBinding
    private DialogDailySignBinding binding;
    private String imageUrl;
    private int dialogType;
    private Window window;

    public static DailySignDialog newPopupInstance(String imageUrl) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY_IMAGE_URL, imageUrl);
        args.putInt(ARG_KEY_TYPE, TYPE_POPUP);
        DailySignDialog fragment = new DailySignDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static DailySignDialog newSuccessInstance(String imageUrl) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY_IMAGE_URL, imageUrl);
        args.putInt(ARG_KEY_TYPE, TYPE_SUCCESS);
        DailySignDialog fragment = new DailySignDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public DailySignDialog setListener(DailySignDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, imageUrl stays null and dialogType stays 0, the value of TYPE_POPUP.
        if (getArguments() != null) {
            imageUrl = getArguments().getString(ARG_KEY_IMAGE_URL);
            dialogType = getArguments().getInt(ARG_KEY_TYPE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_daily_sign, null, false);
        // The toggle starts false each time the dialog is built, so its earlier state is not kept
        // when the dialog is recreated.
        binding.setSelect(false);
        binding.setImageUrl(imageUrl);
        binding.setDialogType(dialogType);

        Dialog img_dialog = new Dialog(getActivity(), com.mirivex.share.R.style.dialog_floating_border);
        img_dialog.setCanceledOnTouchOutside(true);
        window = img_dialog.getWindow();
        // getWindow can return null, so the background is set only when a window exists.
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        img_dialog.setContentView(binding.getRoot());
        setBindings();
        return img_dialog;
    }

    private void setBindings() {
        binding.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the toggle value that cancel and to-sign later pass to the listener.
                binding.setSelect(!binding.getSelect());
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "SignInEvent", "弹框关闭");
                // A listener is optional; without one, the button only logs the event and
                // dismisses.
                if (listener != null) {
                    listener.onResult(false, binding.getSelect());
                }
                dismiss();
            }
        });
        binding.tvToSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "SignInEvent", "去签到");
                if (listener != null) {
                    listener.onResult(true, binding.getSelect());
                }
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dismisses without calling the listener.
                dismiss();
            }
        });
    }

    public interface DailySignDialogListener {
        /**
         * signIn is true only from the to-sign button and false from cancel; selected is the
         * toggle state at the moment of the click.
         */
        void onResult(boolean signIn, boolean selected);
    }
}

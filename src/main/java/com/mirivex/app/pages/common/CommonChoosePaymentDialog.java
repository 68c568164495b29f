/*
 * Lets the user choose WeChat Pay or Alipay for a given price and confirm the choice. The price
 * travels through fragment arguments, and the choice lives in `payAction`, which starts as
 * `Wechat`. `choosePayment` mirrors that choice into the two buttons' selected state. Confirm
 * hands `payAction` to the optional listener and then dismisses. `onResume` sets the dialog width
 * to the screen width minus a 16 dp margin on each side.
 */
package com.mirivex.app.pages.common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.obnotro.xingseapp.databinding.DialogChoosePaymentBinding;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.generatedAPI.api.enums.PayAction;
import com.mirivex.share.R;

public class CommonChoosePaymentDialog extends DialogFragment {

    private static final String ARG_KEY_PRICE = "arg_key_price";

    private DialogChoosePaymentBinding binding;
    /**
     * Default choice, which is shown as selected as soon as the view is built.
     */
    private PayAction payAction = PayAction.Wechat;
    private OnConfirmListener onConfirmListener;

    /**
     * The price is kept in the arguments Bundle, which the framework restores when it recreates
     * the fragment.
     */
    public static CommonChoosePaymentDialog newInstance(double price) {
        Bundle args = new Bundle();
        args.putDouble(ARG_KEY_PRICE, price);
        CommonChoosePaymentDialog fragment = new CommonChoosePaymentDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in `onCreate`, before the dialog is created, for the style to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_floating_border);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, cn.obnotro.xingseapp.R.layout.dialog_choose_payment, null, false);
        // This relies on the fragment having been made through `newInstance`, which sets this
        // argument.
        double price = getArguments().getDouble(ARG_KEY_PRICE);
        binding.setPrice(price);
        // Syncs both buttons with the current `payAction`, so one starts selected.
        choosePayment(payAction);
        binding.ivWechatBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                choosePayment(PayAction.Wechat);
            }
        });
        binding.ivAlipayBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                choosePayment(PayAction.Alipay);
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The listener is optional; the dialog closes on confirm either way.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(payAction);
                }
                dismiss();
            }
        });
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background define the dialog's
            // shape.
            window.setBackgroundDrawableResource(cn.obnotro.xingseapp.R.color.transparent);
        }
        return binding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();
        // For example, if the screen is 1080 px wide and `dp2px` returns 48 for 16 dp, the width
        // is 1080 - 2 * 48 = 984 px.
        int wendth = ScreenUtils.getScreenWidth(MyApplication.getInstance().getApplicationContext())
                     - ScreenUtils.dp2px(MyApplication.getInstance().getApplicationContext(), 16f) * 2;
        binding.getRoot().getLayoutParams().width = wendth;
    }

    /**
     * Stores the choice and sets each button's selected flag from it, so for these two values
     * exactly one button is selected.
     */
    private void choosePayment(PayAction payAction) {
        this.payAction = payAction;
        binding.ivWechatBtn.setSelected(payAction == PayAction.Wechat);
        binding.ivAlipayBtn.setSelected(payAction == PayAction.Alipay);
    }

    /**
     * Returns this fragment for chaining, typed as `DialogFragment`.
     */
    public DialogFragment setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    /**
     * Receives the payment method that was selected when confirm was tapped.
     */
    public interface OnConfirmListener {
        void onConfirm(PayAction payAction);
    }
}

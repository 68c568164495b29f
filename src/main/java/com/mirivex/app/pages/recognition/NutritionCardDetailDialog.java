/*
 * Shows one nutrition card in a floating dialog that closes on any tap. newInstance stores the
 * card and a background resource id in the fragment arguments, and onCreate reads them back and
 * dismisses when no card arrives. onCreateDialog then inflates the card layout, binds the card,
 * and applies the background and tap handling.
 */
package com.mirivex.app.pages.recognition;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogNutritionCardDetailBinding;

import com.mirivex.app.view.DialogFragmentExt;
import com.mirivex.generatedAPI.api.model.NutriCard;

public class NutritionCardDetailDialog extends DialogFragmentExt {
    public static final String ARG_MODEL = "arg_model";
    public static final String ARG_BG_DRAWABLE_RES_ID = "arg_bg_drawable_res_id";

    private DialogNutritionCardDetailBinding binding;
    private NutriCard nutriCard;
    /**
     * Zero when no argument is given; setBackgroundResource(0) leaves the root without a
     * background.
     */
    private int bgDrawableResId = 0;

    /**
     * Arguments are used so that the card and the background survive the fragment being recreated;
     * the card goes in through putSerializable.
     */
    public static NutritionCardDetailDialog newInstance(NutriCard model, int bgDrawableResId) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_MODEL, model);
        args.putInt(ARG_BG_DRAWABLE_RES_ID, bgDrawableResId);
        NutritionCardDetailDialog fragment = new NutritionCardDetailDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            nutriCard = (NutriCard) getArguments().getSerializable(ARG_MODEL);
            bgDrawableResId = getArguments().getInt(ARG_BG_DRAWABLE_RES_ID);
        }
        if (nutriCard == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_nutrition_card_detail, null, false);
        binding.setNutritionCard(nutriCard);

        Dialog dialog = new Dialog(getActivity(), com.mirivex.share.R.style.dialog_floating_border);
        // Touches outside the card cancel the dialog, and the root's click listener below also
        // closes it on taps on the card itself.
        dialog.setCanceledOnTouchOutside(true);
        Window dWindow = dialog.getWindow();
        // A transparent window background, so only the background applied to the card's root
        // shows.
        if (dWindow != null) dWindow.setBackgroundDrawableResource(R.color.transparent);
        dialog.setContentView(binding.getRoot());
        setBindings();
        return dialog;
    }

    private void setBindings() {
        binding.getRoot().setBackgroundResource(bgDrawableResId);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}

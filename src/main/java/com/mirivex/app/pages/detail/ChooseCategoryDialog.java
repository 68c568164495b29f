/*
 * Shows a floating dialog where the user picks one of nine category labels from a NumberPicker and
 * confirms with the OK button. onCreateDialog builds the label list, moves the last confirmed
 * category to the front, and loads the labels into the picker. setBindings wires the OK button.
 * That handler reports the chosen label through the listener, stores it in the static field for
 * the next dialog, and dismisses. setListener must be called before the user confirms, because the
 * handler calls the listener without a null check.
 */
package com.mirivex.app.pages.detail;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogChooseCategoryBinding;

import com.mirivex.app.view.DialogFragmentExt;

import java.util.ArrayList;
import java.util.List;

public class ChooseCategoryDialog extends DialogFragmentExt {

    /**
     * Static, so the last confirmed category is shared by every instance and outlives the dialog;
     * each later onCreateDialog reads it to decide the label order.
     */
    private static String chooseCategory;
    private DialogChooseCategoryBinding binding;
    private Window window;
    private ChooseCategoryDialogListener listener;
    /**
     * Labels in the order the picker shows them, after rotation. The OK handler indexes this array
     * with the picker value, so the array and the picker must stay in step.
     */
    private String[] categorys;

    public static void setChooseCategory(String category) {
        chooseCategory = category;
    }

    public static ChooseCategoryDialog newInstance() {
        return new ChooseCategoryDialog();
    }

    public ChooseCategoryDialog setListener(ChooseCategoryDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, because the root view is attached below through
        // dialog.setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_choose_category, null, false);
        Dialog dialog = new Dialog(getActivity(), com.mirivex.share.R.style.dialog_floating_border);
        // Tapping outside the dialog cancels it without calling the listener, so no category is
        // stored.
        dialog.setCanceledOnTouchOutside(true);
        window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        dialog.setContentView(binding.getRoot());
        dialog.setTitle(getString(R.string.text_entry_empty_title_tip));
        List<String> categorys = new ArrayList<>();
        categorys.add(getString(com.mirivex.share.R.string.text_shici_shanghua));
        categorys.add(getString(R.string.text_qushuo_huacao));
        categorys.add(getString(R.string.text_yihua_yiming));
        categorys.add(getString(R.string.text_zhiwu_wenhua));
        categorys.add(getString(com.mirivex.share.R.string.text_plant_conservation));
        categorys.add(getString(R.string.text_yuyi_fengshui));
        categorys.add(getString(R.string.text_zhiwu_jiazhi));
        categorys.add(getString(R.string.text_zhiwu_quwen));
        categorys.add(getString(R.string.text_other));

        // rotate the list so the previously chosen category comes first
        if (chooseCategory != null) {
            // indexOf returns -1 when the saved label is not in the list, and Math.max turns that
            // into 0, which keeps the original order. Example: if the saved label is the third
            // entry, chooseIndex starts at 2 and the modulo walk adds entries 2 through 8 and then
            // 0 and 1.
            int chooseIndex = Math.max(categorys.indexOf(chooseCategory), 0);
            List<String> reOrderedCategorys = new ArrayList<>();
            for(int i = 0; i < categorys.size(); ++i){
                reOrderedCategorys.add(categorys.get(chooseIndex%categorys.size()));
                chooseIndex++;
            }
            categorys = reOrderedCategorys;
        }
        this.categorys = new String[categorys.size()];
        categorys.toArray(this.categorys);
        NumberPicker picker = binding.npChoiceCategory;
        picker.setMinValue(0);
        // Nine labels are added above, so the valid picker values are 0 through 8. This bound has
        // to change whenever the list size changes, or setDisplayedValues and the array lookups
        // stop lining up.
        picker.setMaxValue(8);
        picker.setDisplayedValues(this.categorys);
        // Blocks focus on the picker's inner text field, so the values can only be scrolled and
        // cannot be typed in.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setBindings();
        return dialog;
    }

    public void setBindings() {
        binding.tvCategoryOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker value is a position in the rotated array, not in the original list.
                // Value 0 is therefore the previously chosen category whenever one was stored.
                listener.onResult(categorys[binding.npChoiceCategory.getValue()]);
                // Saved statically so the next dialog opens with this label at the top.
                setChooseCategory(categorys[binding.npChoiceCategory.getValue()]);
                ChooseCategoryDialog.this.dismiss();
            }
        });
    }


    public interface ChooseCategoryDialogListener {
        void onResult(String result);
    }
}

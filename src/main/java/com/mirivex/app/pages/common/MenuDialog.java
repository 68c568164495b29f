/*
 * Bottom-anchored menu: callers add text entries with click listeners, and when the dialog is
 * created each entry becomes a centered row followed by a thin divider. Entries are read only in
 * onCreateDialog, so addMenuItem must be called before the dialog is shown, and later additions do
 * not appear. Item listeners are attached as given, so tapping an item does not dismiss the dialog
 * unless that listener does; the cancel view always dismisses it.
 */
package com.mirivex.app.pages.common;

import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.MenuDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class MenuDialog extends DialogFragment {
    private MenuDialogBinding binding;
    private List<ItemConfigure> mItemConfigures = new ArrayList<ItemConfigure>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated here so it can become the dialog's content, and onCreateView then
        // only positions the window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.menu_dialog, null, false);
        setAction();
        // Transparent background from colour 0, cancel on an outside tap, and no title.
        Dialog dialog = new Dialog(getActivity(), com.mirivex.share.R.style.dialog_floating_border);
        dialog.setTitle(null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pins the window to the bottom edge, at full width and as tall as its content.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setAction(){
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each entry adds two children, the row and then a divider, and the last row gets one as
        // well. Three entries give six views.
        for(int i = 0; i < mItemConfigures.size(); i++) {
            TextView textView = new TextView(getActivity());
            // Row height comes from the y100 dimension, and the divider height from y1.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(com.mirivex.share.R.dimen.y100));
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(layoutParams);
            textView.setText(mItemConfigures.get(i).text);
            textView.setOnClickListener(mItemConfigures.get(i).listener);
            binding.llMenuBox.addView(textView);

            // add divider
            View divider = new View(getActivity());
            ViewGroup.LayoutParams dividerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(com.mirivex.share.R.dimen.y1));
            divider.setLayoutParams(dividerParams);
            divider.setBackgroundColor(getResources().getColor(R.color.GreyF5F5F5));
            binding.llMenuBox.addView(divider);
        }
    }

    public void addMenuItem(String text, View.OnClickListener listener) {
        ItemConfigure itemConfigure = new ItemConfigure();
        itemConfigure.text = text;
        itemConfigure.listener = listener;
        mItemConfigures.add(itemConfigure);
    }

    class ItemConfigure{
        String text;
        View.OnClickListener listener;
    }
}

/*
 * Builds a title-less dialog entirely in code: a WheelView over the given adapter, set to the
 * given index, with an OK button under it, stacked vertically and pinned full-width to the bottom
 * of the screen. The OK click reads the wheel's current item and passes it with the adapter to the
 * listener, then closes the dialog.
 */
package com.mirivex.share.addresspicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mirivex.share.addresspicker.wheel.WheelView;
import com.mirivex.share.addresspicker.wheel.adapter.AbstractWheelTextAdapter;

/**
 * A bottom dialog with one wheel over the adapter's items, opened at the given item. OK hands the
 * wheel's item to the listener and closes.
 */
public class OnePickerDialog extends Dialog {

    public interface onSelectListener {
        void onSelect(AbstractWheelTextAdapter adapter, int select);
    }

    public OnePickerDialog(Context context, int select, final AbstractWheelTextAdapter adapter, final onSelectListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        final WheelView wheel = new WheelView(context);
        wheel.setViewAdapter(adapter);
        // This must follow setViewAdapter, which resets the current item to 0; WheelView clamps
        // the index, so 7 over 5 items becomes 4.
        wheel.setCurrentItem(select);

        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no items the wheel's index 0 names nothing, so the listener is skipped, but
                // the dialog still closes.
                if (adapter.getItemsCount() > 0) {
                    listener.onSelect(adapter, wheel.getCurrentItem());
                }
                dismiss();
            }
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        atBottom(getWindow());
    }

    /**
     * Bottom gravity with full width and wrapped height makes the window a sheet as tall as the
     * wheel plus the button.
     */
    static void atBottom(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

/*
 * Plain text tab for TabHeaderBar with a centered single-line title and equal padding on all
 * sides, shown in dark gray when selected and light gray otherwise.
 */
package com.mirivex.share.components;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.mirivex.share.R;

public class TabView extends TextView implements TabHeaderBar.TabViewInterface{

    TabHeaderBar.Style style = TabHeaderBar.Style.MIDDLE;

    public TabView(Context context, String title, TabHeaderBar.Style style) {
        super(context);
        this.style = style;
        // Converts 10dp to pixels using the screen density, for example 20px at density 2, and
        // then truncates the result.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setMaxLines(1);
        setText(title);
    }

    @Override
    public void select() {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        setTextColor(getResources().getColor(R.color.darkgray));
    }

    @Override
    public void unSelect() {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        setTextColor(getResources().getColor(R.color.lightgray));
    }
}

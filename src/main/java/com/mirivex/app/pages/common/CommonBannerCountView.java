/*
 * Draws a centred horizontal row of dot indicators for a banner. setCountNum rebuilds the row with
 * one unchecked dot per page and hides it for one page or fewer, and setSelectOrder switches the
 * dot at a position to the checked drawable and all the others to unchecked.
 */
package com.mirivex.app.pages.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

public class CommonBannerCountView extends LinearLayout {

    /**
     * Holds the current dots and is replaced on every setCountNum call.
     */
    private ImageView[] images;
    private Context context;

    public CommonBannerCountView(Context context) {
        super(context);
        this.context = context;
    }

    public CommonBannerCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        this.context = context;
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setCountNum(int countNum) {
        // The old dots are removed first so repeated calls do not stack up rows.
        if (images != null) {
            for (int i = 0; i < images.length; i++) {
                removeView(images[i]);
            }
        }
        // A count of 0 or 1 hides the row, but the dots are still built, so a count of 1 adds one
        // hidden dot.
        if (countNum <= 1) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
        images = new ImageView[countNum];
        for (int i = 0; i < images.length; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.icon_scroll_pics_index_tag_unchecked);
            // Each dot gets 20 px of padding on its left and right.
            imageView.setPadding(20, 0, 20, 0);
            images[i] = imageView;
            addView(imageView);
        }
    }

    public void setSelectOrder(int position) {
        // A position past the end is ignored; with 3 dots, position 3 changes nothing.
        if (position >= images.length) {
            return;
        }
        int i = 0;
        for (ImageView imageView : images) {
            if (i == position) {
                imageView.setImageResource(R.drawable.icon_scroll_pics_index_tag_checked);
            } else {
                imageView.setImageResource(R.drawable.icon_scroll_pics_index_tag_unchecked);
            }
            i++;
        }
    }
}

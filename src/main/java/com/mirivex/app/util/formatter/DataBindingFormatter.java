/*
 * Registers data binding adapters for custom XML attributes: a percent-layout width, an image URL
 * loaded with Glide, and a TextView's selected state. textLength is a plain helper that binding
 * expressions can call.
 */
package com.mirivex.app.util.formatter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.percent.PercentLayoutHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Helper class for formatting data binding.
 */
public class DataBindingFormatter {
    @BindingAdapter("layout_customWidthPercent")
    public static void setWidthPercent(View view, float percent) {
        // The cast requires the view's parent to be a percent layout whose params are
        // PercentLayoutParams; requestLayout makes the new width percentage take effect on the
        // next layout pass.
        PercentLayoutHelper.PercentLayoutParams layoutParams = (PercentLayoutHelper.PercentLayoutParams) view.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo info = layoutParams.getPercentLayoutInfo();
        info.widthPercent = percent;
        view.requestLayout();
    }

    @BindingAdapter("custom_src")
    public static void setCustomUrl(ImageView view, String imageSrc) {

        Context context = view.getContext();
        if (context != null) {
            // dontAnimate turns off Glide's transition, so a reused view swaps to the new image
            // without a fade.
            Glide.with(context)
                    .load(imageSrc)
                    .dontAnimate()
                    .into(view);
        }
    }

    @BindingAdapter("select")
    public static void setSelect(TextView textview,boolean selected){
        Context context = textview.getContext();
        if (context != null) {
            textview.setSelected(selected);
        }
    }

    public static int textLength(CharSequence text) {
        return text.length();
    }

}

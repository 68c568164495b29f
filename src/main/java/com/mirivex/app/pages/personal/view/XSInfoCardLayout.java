/*
 * A custom FrameLayout card that draws a rounded stroke background, inflates a fixed
 * image/title/content layout into itself and fills those three views from XML attributes. Every
 * constructor funnels into init, so cards built in code get the same background and layout, just
 * with no attributes.
 */
package com.mirivex.app.pages.personal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public class XSInfoCardLayout extends FrameLayout {

    public XSInfoCardLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public XSInfoCardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public XSInfoCardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs){
        setBackgroundResource(R.drawable.shape_rect_stroke_1_theme_r_2);
        // attachToRoot is true, so the inflated views become children of this card and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_xs_info_card, this, true);
        ImageView iv = (ImageView) findViewById(R.id.iv);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        // With null attrs, as from the one-argument constructor, every lookup falls back to its
        // default of 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XSInfoCardLayout, 0, 0);
        try {
            // styleable indices: 0 content, 1 image, 2 title
            int resIv = typedArray.getResourceId(1, 0);
            int resTitle = typedArray.getResourceId(2, 0);
            int resContent = typedArray.getResourceId(0, 0);
            // The image is set even when the id is 0, which leaves the ImageView with no drawable.
            iv.setImageResource(resIv);
            // Title and content are only overwritten for a non-zero id, which keeps whatever text
            // the inflated layout already has.
            if (resTitle != 0) tvTitle.setText(resTitle);
            if (resContent != 0) tvContent.setText(resContent);
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            typedArray.recycle();
        }
    }
}

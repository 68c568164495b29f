/*
 * A Toast pinned to the top of the screen and stretched across its width, shown for the long
 * duration. Its view is a centred TextView with 12dp padding, a white background and light gray
 * text. The view is built once in the constructor with a fixed literal text.
 */
package com.mirivex.app.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.util.DensityUtil;

public class TopToast extends Toast {
    private Context mContext;
    public TopToast(Context context) {
        super(context);
        mContext = context;
        this.setDuration(LENGTH_LONG);
        this.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        // createView is private and only called here, so every instance starts with this same
        // fixed text.
        this.setView(createView("6666"));
    }

    private View createView(String messageText){
        TextView message = new TextView(mContext);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        message.setLayoutParams(layoutParams);
        message.setText(messageText);
        message.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        // Converts 12dp to pixels so the padding looks the same on every screen density.
        int sPadding = DensityUtil.dip2px(mContext, 12);
        message.setPadding(sPadding, sPadding, sPadding, sPadding);
        message.setBackgroundColor(mContext.getResources().getColor(R.color.White));
        message.setTextColor(mContext.getResources().getColor(R.color.lightgray));
        return message;
    }
}

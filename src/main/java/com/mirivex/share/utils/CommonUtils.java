package com.mirivex.share.utils;

import android.view.View;
import android.view.ViewGroup;

public class CommonUtils {

    /**
     * Enables or disables the view and every view below it.
     */
    public static void disableEnableView(boolean enable, View view) {
        view.setEnabled(enable);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableEnableView(enable, group.getChildAt(i));
            }
        }
    }

    /**
     * The crown drawn on a commenter's portrait for an integral level. This build has no crown
     * images, so every level gets none (null).
     */
    public static Integer getPortraitCrownId(Integer integralLevel) {
        return null;
    }
}

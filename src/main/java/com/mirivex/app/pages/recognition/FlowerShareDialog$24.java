/*
 * Receives the result of the common text input opened from the custom plan and writes the entered
 * text into that plan's description.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import cn.obnotro.xingseapp.databinding.FlowerSharePlanCustomBinding;

import com.ali.fixHelper;
import com.mirivex.app.pages.common.ItemCommentHelper;

class FlowerShareDialog$24 implements ItemCommentHelper.CommonInputListener {
    final FlowerShareDialog dialog;
    final FlowerSharePlanCustomBinding customBinding;

    static {
        fixHelper.fixfunc(new int[]{10904, 10905});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$24(final FlowerShareDialog dialog, final FlowerSharePlanCustomBinding customBinding) {
        this.dialog = dialog;
        this.customBinding = customBinding;
    }

    public void onCancel () {
    }

    /**
     * Null or empty input keeps the old description, so confirming an empty box changes nothing;
     * onCancel likewise leaves the text as it was.
     */
    public void onFinish (final String inputString) {
        if (!TextUtils.isEmpty(inputString)) {
            customBinding.tvDesc.setText(inputString);
        }
    }
}

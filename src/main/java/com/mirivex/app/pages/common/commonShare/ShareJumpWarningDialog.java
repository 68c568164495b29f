/*
 * Pops up a warning before CommonOpenHelper opens a share activity, with confirm, cancel and a
 * stored don't-warn-again toggle. newInstance supplies the share activity; setBindings reads it
 * for the text and the preference key, and dismisses at once when it or its share action is
 * missing.
 */
package com.mirivex.app.pages.common.commonShare;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.view.View;

import cn.obnotro.xingseapp.databinding.DialogShareJumpWarningBinding;

import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.common.CommonOpenHelper;
import com.mirivex.generatedAPI.api.model.ShareActivity;
import com.mirivex.share.R;

public class ShareJumpWarningDialog extends XSPopupDialog<DialogShareJumpWarningBinding> {

    /**
     * Prefix of the preference key; the share activity's id is appended, so the choice is stored
     * per activity.
     */
    public static final String NO_WARN_PRE = "NoWarn_";
    private ObservableBoolean noWarn = new ObservableBoolean(false);

    public static ShareJumpWarningDialog newInstance(ShareActivity shareActivity) {
        ShareJumpWarningDialog dialog = new ShareJumpWarningDialog();
        dialog.setShareActivity(shareActivity);
        return dialog;
    }

    @Override
    protected void setBindings() {
        // The width is set from a dimension resource before anything else, including the early
        // dismiss.
        binding.getRoot().getLayoutParams().width = (int) getResources().getDimension(R.dimen.x504);
        if (shareActivity == null || shareActivity.getShareAction() == null) {
            dismiss();
            return;
        }
        // The toggle starts from the stored value, or false when none is stored.
        noWarn.set(SPManager.checkSPBoolean(NO_WARN_PRE + shareActivity.getActivityId(), false));
        binding.tvContent.setText(shareActivity.getShareActionWarning());

        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only cancel sets the result; confirming opens the activity and dismisses without
                // setting it.
                result = Activity.RESULT_CANCELED;
                ShareJumpWarningDialog.this.dismiss();
            }
        });

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CommonOpenHelper.openShareActivity(shareActivity);
                dismiss();
            }
        });

        binding.noWarningAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the toggle and writes it at once, so the choice is kept even if
                // the dialog is then cancelled.
                noWarn.set(!noWarn.get());
                SPManager.setSPBoolean(NO_WARN_PRE + shareActivity.getActivityId(), noWarn.get());
            }
        });
        binding.setNoWarn(noWarn);
    }

    private ShareActivity shareActivity;

    public void setShareActivity(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.dialog_share_jump_warning;
    }

}

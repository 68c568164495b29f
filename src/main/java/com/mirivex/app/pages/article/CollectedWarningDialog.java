/*
 * Popup with a share button and a "don't warn again" toggle. Share stores Result_Share in the
 * inherited result field and closes the dialog. The toggle flips viewModel.noMoreShown, and when
 * the dialog closes with the box ticked, false is saved under the
 * "article_detail_collected_warning" preference.
 */
package com.mirivex.app.pages.article;

import android.content.DialogInterface;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogArticleCollectedWarningBinding;

import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.XSPopupDialog;

public class CollectedWarningDialog extends XSPopupDialog<DialogArticleCollectedWarningBinding> {

    /**
     * Shared with the layout through setViewModel, so toggling the flag updates the checkbox view.
     */
    CommonDialogModel viewModel = new CommonDialogModel();

    public CollectedWarningDialog() {
    }

    public static CollectedWarningDialog newInstance() {
        return new CollectedWarningDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Saves only when the box is ticked; unticked, the stored preference is left unchanged.
        if (viewModel.noMoreShown) {
            SPManager.setSPBoolean("article_detail_collected_warning", false);
        }
        super.onDismiss(dialog);
    }

    @Override
    protected void setBindings() {

        binding.articleCollectedShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = CommonDialogModel.Result_Share;
                dismiss();
            }
        });
        binding.noWarningAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setNoMoreShown(!viewModel.isNoMoreShown());
            }
        });
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_article_collected_warning;
    }
}

/*
 * Comment sheet pinned to the bottom of the screen, full width, with the soft keyboard shown as
 * soon as it opens. Send keeps the dialog open and shows a warning when the text is empty.
 * Otherwise it stores the text under "text" in the inherited content map, sets Result_Send and
 * dismisses. Cancel dismisses without setting a result, and a ticked "don't warn again" box saves
 * false under "article_detail_upvote_comment" on dismissal.
 */
package com.mirivex.app.pages.article;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.obnotro.xingseapp.databinding.DialogArticleUpvoteCommentBinding;

import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.share.R;

public class UpvoteCommentDialog extends XSPopupDialog<DialogArticleUpvoteCommentBinding> {


    /**
     * Key for the typed comment in the content map.
     */
    public static final String RESULT_MAP_KEY = "text";
    CommonDialogModel viewModel = new CommonDialogModel();

    public UpvoteCommentDialog() {
    }

    public static UpvoteCommentDialog newInstance() {
        return new UpvoteCommentDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (viewModel.noMoreShown) {
            SPManager.setSPBoolean("article_detail_upvote_comment", false);
        }
        super.onDismiss(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Placement is set on the dialog's window before the base class inflates the view.
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        this.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 直接显示输入法
        binding.editComment.requestFocus();
        // Focus is requested first, so that showSoftInput has a focused field to attach the
        // keyboard to.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editComment, InputMethodManager.SHOW_IMPLICIT);
        // Also asks the window to keep the keyboard visible, in case the implicit request above is
        // ignored.
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected void setBindings() {

        binding.setViewModel(viewModel);
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userInput = binding.editComment.getText().toString();
                // Only an exactly empty string is refused; text of spaces alone is sent.
                if (!userInput.isEmpty()) {
                    content.put(RESULT_MAP_KEY, userInput);
                    result = CommonDialogModel.Result_Send;
                    dismiss();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.text_comment_empty_warning), Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.noWarningAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setNoMoreShown(!viewModel.isNoMoreShown());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.dialog_article_upvote_comment;
    }
}

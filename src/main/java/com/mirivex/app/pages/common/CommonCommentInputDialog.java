/*
 * Bottom-anchored dialog for writing a new comment, a reply, or an edit of existing text. The
 * static factories pack the reply target (id, author, quoted content), an optional source, or the
 * text to edit into the fragment arguments. setBindings reads these back, fills the header, and
 * seeds the inherited content map with the target ids. Send stores the trimmed text under
 * RESULT_MAP_KEY, sets result to Result_Send and dismisses, so the caller reads both; cancel
 * dismisses without setting either.
 */
package com.mirivex.app.pages.common;

import android.app.Service;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.obnotro.xingseapp.databinding.DialogCommonCommentInputBinding;

import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.util.MaxLengthWatcher;
import com.mirivex.app.util.sensorsdata.event.ItemCommentEvent;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.share.R;

public class CommonCommentInputDialog extends XSPopupDialog<DialogCommonCommentInputBinding> {
    /**
     * Keys under which values are left in the content map for the caller.
     */
    public static final String RESULT_MAP_TO_COMMENT_ID = "toCommentId";
    public static final String RESULT_MAP_TO_USER_ID = "toUserId";
    public static final String RESULT_MAP_KEY = "text";
    public static final int Result_Send = 11;

    /**
     * Bundle keys written by the factories and read back in setBindings.
     */
    public static final String ArgToComment = "toComment";
    public static final String ArgToCommentId = "ToCommentId";
    public static final String ArgToCommentUser = "ToCommentUser";
    public static final String ArgToCommentContent = "ToCommentContent";
    public static final String ArgSource = "Source";
    public static final String ArgText = "Text";
    /**
     * Starting editor text; it stays empty unless ArgText was supplied, and it is written into the
     * editor as the last step of setBindings.
     */
    String text = "";

    public static CommonCommentInputDialog newInstance(CommonComment commonComment) {
        CommonCommentInputDialog dialog = new CommonCommentInputDialog();
        // A null comment leaves the dialog without arguments, so setBindings skips the target
        // block and the dialog acts as a top-level comment.
        if (commonComment != null) {
            Bundle args = new Bundle();
            args.putLong(ArgToCommentId, commonComment.getCommentId());
            args.putSerializable(ArgToCommentUser, commonComment.getFromUser());
            // A null content is stored as an empty string.
            args.putString(ArgToCommentContent, commonComment.getContent() != null ? commonComment.getContent() : "");
            dialog.setArguments(args);
        }
        return dialog;
    }

    public static CommonCommentInputDialog newInstance(Comment comment) {
        CommonCommentInputDialog dialog = new CommonCommentInputDialog();
        if (comment != null) {
            Bundle args = new Bundle();
            args.putLong(ArgToCommentId, comment.getCommentId());
            args.putSerializable(ArgToCommentUser, comment.getUser());
            args.putString(ArgToCommentContent, comment.getContent() != null ? comment.getContent() : "");
            dialog.setArguments(args);
        }
        return dialog;
    }

    /**
     * Unlike the other factories, this one always creates arguments, so the source ordinal is
     * recorded even with no target comment.
     */
    public static CommonCommentInputDialog newInstance(Comment comment, ItemCommentEvent.Source source) {
        CommonCommentInputDialog dialog = new CommonCommentInputDialog();
        Bundle args = new Bundle();
        args.putInt(ArgSource, source.ordinal());
        if (comment != null) {
            args.putLong(ArgToCommentId, comment.getCommentId());
            args.putSerializable(ArgToCommentUser, comment.getUser());
            args.putString(ArgToCommentContent, comment.getContent() != null ? comment.getContent() : "");
        }
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Edit mode: the given text becomes the initial editor content and switches on the
     * 60-character limit in setBindings.
     */
    public static CommonCommentInputDialog newInstance(String text) {
        CommonCommentInputDialog dialog = new CommonCommentInputDialog();
        if (text != null) {
            Bundle args = new Bundle();
            args.putString(ArgText, text);
            dialog.setArguments(args);
        }
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.dialog_common_comment_input;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pins the window to the bottom at full width before the content view is built.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Focuses the editor and asks for the keyboard; the soft-input mode keeps it visible when
        // the window appears.
        binding.editComment.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editComment, InputMethodManager.SHOW_IMPLICIT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    @Override
    protected void setBindings() {
        if (getArguments() != null) {
            // Bundle.getLong returns 0 when no id was stored, for example in edit mode, and that 0
            // still goes into content.
            long commentId = getArguments().getLong(ArgToCommentId);
            User toUser = (User) getArguments().getSerializable(ArgToCommentUser);
            String toContent = getArguments().getString(ArgToCommentContent);
            content.put(RESULT_MAP_TO_COMMENT_ID, commentId);
            // The reply header is filled only when the quoted author is known.
            if (toUser != null) {
                content.put(RESULT_MAP_TO_USER_ID, toUser.getUserId());
                binding.setToUserName(toUser.getNickname());
                binding.setToContent(toContent);
            }
            final String etext = getArguments().getString(ArgText);
            if (!TextUtils.isEmpty(etext)) {
                text = etext;
                binding.tvTitle.setText("编辑");
                binding.editComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                // The initial counter shows the length capped at 60; for example, a 75-character
                // text shows "60".
                binding.tvTextNum.setText(text.length()>60? "60":""+text.length());
                binding.tvTextNum.setVisibility(View.VISIBLE);
                binding.editComment.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // After any change the counter reads "n/60", for example "12/60".
                        binding.tvTextNum.setText(s.length() + "/" + 60);
                    }
                });
            }
            // The title changes when the stored source ordinal matches difficultList.
            if (getArguments().getInt(ArgSource) == ItemCommentEvent.Source.difficultList.ordinal()) {
                binding.tvTitle.setText("鉴定");
            }
        }
        // The 250-character watcher is added in every mode, on top of the 60-character filter in
        // edit mode.
        binding.editComment.addTextChangedListener(new MaxLengthWatcher(250, binding.editComment, getActivity()));

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local variable shadows the field; whitespace-only input trims to empty and
                // only triggers the warning toast.
                String text = binding.editComment.getText().toString().trim();
                if (!text.isEmpty()) {
                    content.put(RESULT_MAP_KEY, text);
                    result = Result_Send;
                    dismiss();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.text_comment_empty_warning), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Runs after the watchers are attached, so in edit mode the counter is updated to the
        // "n/60" form at once.
        binding.editComment.setText(text);
    }


}

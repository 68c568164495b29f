/*
 * Binds the comment input overlay. It shows or hides with LayerControlModel's input flag, and its
 * send button posts the trimmed text as a new comment on the current item. A successful reply
 * clears the field, adds the returned comment to the model, plays the score animation, passes the
 * recognized names to the model, shows a toast and runs the warning check. Showing focuses the
 * edit field and asks for the soft keyboard, and hiding removes the keyboard from the focused
 * view. unbind() removes the callback that bind() registers.
 */
package com.mirivex.app.pages.detail;

import android.content.Context;
import android.databinding.Observable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogCommentInputBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.umeng.analytics.MobclickAgent;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.common.CommonWarning.WarningAgent;
import com.mirivex.app.pages.common.ScoreFly;
import com.mirivex.app.util.event.LayerControlModel;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.comment.AddCommentMessage;
import com.mirivex.share.base.BaseFragment;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.share.server.ClientAccessPoint;

import rx.android.schedulers.AndroidSchedulers;

public class CommentInputDialogBinder implements ModelBasedView.Binder<DialogCommentInputBinding, LayerControlModel> {
    private DialogCommentInputBinding binding;
    private LayerControlModel lcm;
    private BaseFragment fragment;
    public CommentInputDialogBinder(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(DialogCommentInputBinding view, LayerControlModel model) {
        this.binding = view;
        this.lcm = model;

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like cancel below, this only clears the flag; the property callback handles
                // hiding and the keyboard.
                lcm.setInputShowing(false);
            }
        });
        binding.paneCommentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop event bubble up
            }
        });

        binding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lcm.setInputShowing(false);
            }
        });

        binding.txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event fires before validation, so empty send attempts are counted
                // too.
                MobclickAgent.onEvent(fragment.getContext(), "AddComment");
                String content = binding.editComment.getText().toString().trim();
                // Input of only spaces trims to empty and just raises a warning toast; nothing is
                // sent.
                if (content.isEmpty()) {
                    fragment.makeToast("", fragment.getString(R.string.text_comment_empty_warning));
                } else {
                    // Stays 0 unless there is a current comment whose author is known and differs
                    // from the signed-in user. Example: replying to user 42 while signed in as 7
                    // sends 42, and replying to your own comment sends 0.
                    Long toUserId = 0L;
                    ApplicationViewModel appvm = MyApplication.getInstance().getApplicationViewModel();
                    if (lcm.getCurrentComment() != null && lcm.getCurrentComment().getUser() != null
                            && appvm.getAccountUser() != null
                            && !lcm.getCurrentComment().getUser().getUserId().equals(appvm.getAccountUser().getUserId())) {
                        toUserId = lcm.getCurrentComment().getUser().getUserId();
                    }
                    // Closing the dialog first hides the keyboard while the request is in flight.
                    lcm.setInputShowing(false);
                    AddCommentMessage msg = new AddCommentMessage(toUserId, lcm.getCurrentItem().getItemId(), content);
                    ClientAccessPoint.sendMessage(msg)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultSubscriber<AddCommentMessage>(fragment.getActivity()) {
                                @Override
                                public void onNext(AddCommentMessage msg) {
                                    // The text is cleared only on success, so after a failure it
                                    // stays in the field.
                                    binding.editComment.getText().clear();
                                    lcm.appendComment(msg.getComment());
                                    ScoreFly.show(fragment.getActivity(),msg.getIntegralNum());
                                    lcm.chooseRecognizedName(msg.getRecognizeNames());
                                    Toast.makeText(fragment.getActivity(),
                                            R.string.msg_comment_sucess,
                                            Toast.LENGTH_SHORT).show();
                                    WarningAgent.checkOperation(fragment);
                                }
                            });
                }
            }
        });
        lcm.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    public void unbind() {
        lcm.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // 97: binding id of the comment input visibility property
            if (propertyId == 97) {
                // Reads the flag's current value, so repeated notifications leave the dialog in a
                // matching state.
                if (lcm.isInputShowing()) {
                    show();

                } else {
                    dismiss();
                }
            }
        }
    };

    private void show() {
        binding.getRoot().setVisibility(View.VISIBLE);
        // The edit field gets focus before showSoftInput, which targets that view.
        binding.editComment.requestFocus();
        InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editComment, InputMethodManager.SHOW_IMPLICIT);
    }

    private void dismiss() {
        binding.getRoot().setVisibility(View.GONE);
        // The keyboard is hidden through the focused view's window token; when nothing has focus,
        // this step is skipped.
        View v = fragment.getActivity().getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

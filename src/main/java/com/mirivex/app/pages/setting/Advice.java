package com.mirivex.app.pages.setting;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import cn.obnotro.xingseapp.databinding.FragmentAdviceBinding;

import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.ShareUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.enums.CommitType;
import com.mirivex.generatedAPI.api.user.CommitAdviceMessage;
import com.mirivex.share.R;

/**
 * Fragment for submitting feedback text with an optional contact field. The toolbar's back arrow
 * closes the host activity, and any menu item runs commitAdvice. commitAdvice validates the text
 * with examination, sends a CommitAdviceMessage, and closes the activity when the server accepts
 * it. Three text views can be tapped to copy their text, and another view joins a group through
 * ShareUtils.
 */
public class Advice extends CommonFragment<FragmentAdviceBinding>  {
    /**
     * Single limit used both for the input's max length and hint in the layout and for the check
     * in examination.
     */
    private final int adviceMaxLength = 100;

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_advice;
    }

    @Override
    protected void setBindings() {
        binding.naviBar.toolbar.setTitle(R.string.text_advice);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment may be detached when the click arrives, in which case there is no
                // activity to finish.
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        });
        binding.naviBar.toolbar.inflateMenu(cn.obnotro.xingseapp.R.menu.send_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                commitAdvice();
                // Every item of the inflated send menu triggers submission; returning true marks
                // the click as handled.
                return true;
            }
        });
        binding.setMaxLength(adviceMaxLength);
        // Hint text formatted with the same limit, e.g. 100.
        binding.setHintMaxSize(getSafeString(R.string.text_word_number_max, adviceMaxLength));
        binding.tvAddGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.joinQQGroup(getActivity(), ShareUtils.MIRIVEX_QQ_GROUP_KEY);
            }
        });
        // Keeps the contact field to one line.
        binding.textAdviceNumber.setSingleLine();

        // Event handler passed into the layout; each callback copies the current text of its
        // matching view.
        binding.setEvent(new EventClickListener() {
            @Override
            public void onClick1(View v) {
                copy(binding.tv1.getText().toString());
            }

            @Override
            public void onClick2(View v) {
                copy(binding.tv2.getText().toString());
            }

            @Override
            public void onClick3(View v) {
                copy(binding.tv3.getText().toString());
            }
        });
    }

    private void copy(String s) {
        ClipboardManager copy = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard contents with the plain string, then shows a fixed toast.
        copy.setText(s);
        makeToast("","复制成功");
    }

    private void commitAdvice() {
        String content = binding.textAdviceContent.getText().toString();
        // The contact is trimmed, but the advice content is sent exactly as typed.
        String contact = binding.textAdviceNumber.getText().toString().trim();

        if (examination(content)) {
            // Sends the content and contact with an empty third field, CommitType.Normal and a
            // null last argument.
            ClientAccessPoint.sendMessage(new CommitAdviceMessage(content, contact, "", CommitType.Normal, null))
                .subscribe(new EmptySubscriber<CommitAdviceMessage>() {
                    @Override
                    public void onNext(CommitAdviceMessage m) {
                        makeToast(R.string.msg_update_advice_me_sucess);
                        // The reply is asynchronous, so the fragment may have lost its activity by
                        // then.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the default error handling, shows a fixed failure toast and leaves
                        // the screen open so the text can be resent.
                        makeToast("","提交失败");
                    }
                });
        }
    }

    /**
     * Returns true only when content is non-blank after trimming and its untrimmed length is at
     * most adviceMaxLength. For example, "   " fails as empty, and 98 letters plus 3 trailing
     * spaces (101) fails as too long. Each failure shows its own toast.
     */
    private boolean examination(String content) {
        if (TextUtils.isEmpty(content.toString().trim())) {
            makeToast(R.string.error_advice_is_empty);
        } else if (content.length() > adviceMaxLength) {
            makeToast(R.string.error_advice_too_long);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Callbacks set on the layout through setEvent, one for each copyable text view.
     */
    public interface EventClickListener {
        void onClick1(View v);
        void onClick2(View v);
        void onClick3(View v);
    }
}

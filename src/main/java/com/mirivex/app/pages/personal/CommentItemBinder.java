/*
 * Renders a comment as one line of text. The author's nickname, and the replied-to user's nickname
 * when there is one, are clickable and open that user's profile. bind builds the text, lays spans
 * over the name ranges and turns on link movement so taps reach the spans.
 */
package com.mirivex.app.pages.personal;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlItemCommentBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.share.context.ApplicationViewModel;

public class CommentItemBinder implements ModelBasedView.Binder<ControlItemCommentBinding, Comment> {
    private Activity activity;
    ApplicationViewModel appvm;

    public CommentItemBinder(Activity activity){
        this.activity = activity;
        appvm = MyApplication.getInstance().getApplicationViewModel();
    }

    @Override
    public void bind(ControlItemCommentBinding control, final Comment model) {
        // Name spans draw in the theme color without an underline. A tap on the author opens a
        // profile only when the comment has a user.
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (model.getUser() != null) {
                    OnClickUser(model.getUser().getUserId());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(activity.getResources().getColor(R.color.Theme));
            }
        };

        // The trailing space is part of the author span. For nickname Ann and content hi, the
        // plain text is "Ann : hi" and the span covers 0 to 4, that is "Ann ".
        String user = model.getUser().getNickname() + " ";
        SpannableString spannableString = new SpannableString(user + ": " + model.getContent());
        if (model.getToUser() != null) {
            ClickableSpan touserSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    OnClickUser(model.getToUser().getUserId());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(activity.getResources().getColor(R.color.Theme));
                }
            };
            String reply = activity.getString(com.mirivex.share.R.string.text_reply);
            String touser = " @" + model.getToUser().getNickname() + " ";
            // Reply text is the author, the reply string, " @name " and then the content. With
            // author Ann (4 chars), a reply string of r chars and replied user Bob, the second
            // span runs from 4 + r to 4 + r + 6 and covers " @Bob ".
            spannableString = new SpannableString(user + reply + touser + model.getContent());
            int l = user.length() + reply.length();
            spannableString.setSpan(touserSpan, l,  l + touser.length(), 0);
        }
        // The author span is applied after the reply branch so it lands on whichever text was
        // chosen. Its range 0 to user.length() is the same in both layouts.
        spannableString.setSpan(userSpan, 0,  user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        control.commentContent.setMovementMethod(LinkMovementMethod.getInstance());
        control.commentContent.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    private void OnClickUser(Long userid){
        UserProfile.openUserProfile(activity, userid);
    }
}

/*
 * Builds clickable comment text with the same steps as CommentItemBinder. The text is the author
 * name, an optional reply marker with the replied user's name, then the content. Each name is a
 * span that opens that user's profile through UserProfile. bind picks the plain or the reply
 * layout, places the spans over the name ranges and enables link handling on the text view.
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

public class PopupViewBinder implements ModelBasedView.Binder<ControlItemCommentBinding, Comment> {
    private Activity activity;
    ApplicationViewModel appvm;

    public PopupViewBinder(Activity activity){
        this.activity = activity;
        appvm = MyApplication.getInstance().getApplicationViewModel();
    }

    @Override
    public void bind(ControlItemCommentBinding control, final Comment model) {
        // The author link draws in the theme color with no underline. A tap opens a profile only
        // if the comment carries a user.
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

        // Without a replied user the text is author + ": " + content. For example, "Lee : nice"
        // gets the author span over 0 to 4.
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
            // The reply layout replaces the plain text. The replied-user span starts after the
            // author and the reply string. With "Lee " (4 chars) and a 2-char reply string, " @Kim
            // " covers 6 to 12.
            spannableString = new SpannableString(user + reply + touser + model.getContent());
            int l = user.length() + reply.length();
            spannableString.setSpan(touserSpan, l,  l + touser.length(), 0);

        }
        spannableString.setSpan(userSpan, 0,  user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches to the spans, and the SPANNABLE buffer type keeps them
        // attached to the shown text.
        control.commentContent.setMovementMethod(LinkMovementMethod.getInstance());
        control.commentContent.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    private void OnClickUser(Long userid){
        UserProfile.openUserProfile(activity, userid);
    }
}

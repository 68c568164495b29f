/*
 * Binds one comment row so that tapping the commenter's avatar opens that user's profile from the
 * hosting activity.
 */
package com.mirivex.app.pages.detail;

import android.app.Activity;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ItemDetailCommentBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.generatedAPI.api.model.Comment;

public class CommentBinder implements ModelBasedView.Binder<ItemDetailCommentBinding, Comment> {

    private Activity activity;

    public CommentBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(ItemDetailCommentBinding binding, final Comment comment) {
        binding.imageUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comments without a user are ignored, so tapping the avatar does nothing for
                // them.
                if(comment.getUser()==null) return;
                UserProfile.openUserProfile(activity, comment.getUser().getUserId());
            }
        });
    }

}

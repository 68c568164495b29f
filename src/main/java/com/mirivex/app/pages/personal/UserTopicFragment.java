/*
 * Shows a pageable list of one user's posts. The user id comes from the fragment arguments under
 * ArgUserId. setBindings sets up the toolbar and fetches the shared ApplicationViewModel, then
 * builds a ListModel over the binding's list and reloads it, so the account lookup is ready before
 * any row or blank placeholder binds. ListModel builds a GetUserPostsMessage for each page and
 * reads the posts out of each response. Each post is shown in the favourite-item layout; when
 * there are none, a blank placeholder appears whose wording depends on whether the listed user is
 * the signed-in account.
 */
package com.mirivex.app.pages.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ActivityFavoritePicturesItemBinding;
import cn.obnotro.xingseapp.databinding.ActivitySimplePageableBinding;
import cn.obnotro.xingseapp.databinding.LayoutUserTopicBlankBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.circle.CircleListFragment;
import com.mirivex.app.pages.circle.PostsDetailFragment;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.favorite.model.FavouriteItem;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Post;
import com.mirivex.generatedAPI.api.post.GetUserPostsMessage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.context.ApplicationViewModel;

import java.util.List;

public class UserTopicFragment extends CommonFragment<ActivitySimplePageableBinding> {

    ApplicationViewModel mModel;
    /**
     * Argument key under which callers pass the user id as a long.
     */
    public static final String ArgUserId = "ArgUserId";
    /**
     * Stays 0 until setBindings reads the argument; Bundle.getLong also yields 0 when the key is
     * absent.
     */
    Long userId = 0L;
    ListModel listModel;


    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.activity_simple_pageable;
    }

    @Override
    protected void setBindings() {
        Bundle mBundle = getArguments();
        userId = mBundle.getLong(ArgUserId);
        binding.naviBar.toolbar.setTitle(R.string.text_find_topic);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment may already be detached when the click arrives, in which case there
                // is no activity to finish.
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        });

        // Assigned before the list loads because both the row binder and the placeholder binder
        // read the account user through mModel.
        mModel = MyApplication.getInstance().getApplicationViewModel();
        listModel = new ListModel(binding.list);
        // The dialog is attached before reload so the first page load can use it.
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));
        listModel.reload();
    }

    @Override
    public void onPause() {
        // Hides any loading dialog still showing from a pending page load; this relies on
        // setBindings having already created listModel.
        listModel.dismissLoadingDialog();
        super.onPause();
    }

    class ListModel extends CommonPageableModel<GetUserPostsMessage, Post> {

        public ListModel(BindingRecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        protected void registerModel(BindingRecyclerView recyclerView) {
            // Rows reuse the favourite-pictures item layout, so each Post is copied into a
            // FavouriteItem below for that layout's bindings to display.
            recyclerView.register(Post.class, cn.obnotro.xingseapp.R.layout.activity_favorite_pictures_item, 0, new ModelBasedView.Binder<ActivityFavoritePicturesItemBinding, Post>() {
                @Override
                public void bind(ActivityFavoritePicturesItemBinding binding, final Post post) {
                    binding.favoriteItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Long.equals compares values, so a viewed id of 42 matches an account
                            // id of 42 even when they are different Long objects, giving
                            // From.PERSONAL; any other id gives From.OTHER_PERSONAL.
                            PostsDetailFragment.openPostsDetail(getActivity(), post.getPostId(), (userId.equals(mModel.getAccountUser().getUserId()) ? From.PERSONAL : From.OTHER_PERSONAL));
                        }
                    });
                    binding.userProfileSection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserProfile.openUserProfile(getActivity(), post.getOwner().getUserId());
                        }
                    });
                    // The summary fills the description slot and the display create time fills the
                    // collected-time slot; only the first picture URL is shown.
                    FavouriteItem item = new FavouriteItem();
                    item.setTitle(post.getTitle());
                    item.setDesc(post.getSummary());
                    item.setCollectedTime(post.getDisplayCreateTime());
                    item.setOwner(post.getOwner());
                    item.setPicUrl(post.getPicUrl1());
                    binding.setItem(item);
                }
            });
            recyclerView.registerBlankPlaceholder(cn.obnotro.xingseapp.R.layout.layout_user_topic_blank, new ModelBasedView.Binder<LayoutUserTopicBlankBinding, Post>() {
                @Override
                public void bind(LayoutUserTopicBlankBinding binding, Post post) {
                    // Only on another user's page is the tip replaced and the go-to-topic button
                    // hidden; on the user's own page, or if mModel is null, the layout's default
                    // tip and button stay.
                    if (mModel != null && !userId.equals(mModel.getAccountUser().getUserId())) {
                        binding.tvTip.setText(R.string.text_other_topic_blank);
                        binding.tvToTopic.setVisibility(View.GONE);
                    }
                    // The listener is set in both cases, but the button can only be tapped when it
                    // stays visible.
                    binding.tvToTopic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NPFragmentActivity.IntentBuilder builder = new NPFragmentActivity.IntentBuilder(getActivity(), CircleListFragment.class);
                            Intent intent = builder.build();
                            startActivity(intent);
                        }
                    });
                }
            });
        }

        @Override
        protected GetUserPostsMessage getMessage(int page) {
            // Each page request carries the viewed user id together with the page number passed
            // in.
            return new GetUserPostsMessage(userId, page);
        }

        @Override
        protected List parseMessage(GetUserPostsMessage message) {
            // Returns the response's posts as a raw List, which becomes the rows for that page.
            return message.getPosts();
        }

    }

}

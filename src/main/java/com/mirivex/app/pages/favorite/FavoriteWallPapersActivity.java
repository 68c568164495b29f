/*
 * Shows the user's collected wallpapers as a paged list of thumbnails. doCreateView binds the
 * layout, builds ListModel around the recycler view, attaches a loading dialog and calls reload;
 * onPause dismisses that dialog. ListModel turns each page reply of collected homepages into plain
 * Homepage models. It sizes each thumbnail from the screen width and the image ratio, and opens
 * the wallpaper detail or the author's profile on tap. It also implements WallpapersProvider by
 * delegating count, lookup and change callbacks to its model list.
 */
package com.mirivex.app.pages.favorite;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.databinding.ActivityFavoriteWallpaperListBinding;
import cn.obnotro.xingseapp.databinding.ActivityWallpaperItemBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.DataHolder;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.generatedAPI.api.homepage.GetCollectedHomepagesMessage;
import com.mirivex.generatedAPI.api.model.CollectedHomepage;
import com.mirivex.generatedAPI.api.model.Homepage;
import com.mirivex.share.R;

import java.util.ArrayList;
import java.util.List;
import com.mirivex.generatedAPI.BR;

public class FavoriteWallPapersActivity extends CommonActivity {

    /**
     * Assigned in doCreateView; onPause calls into it, so the view must have been created first.
     */
    ListModel listModel;

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        ActivityFavoriteWallpaperListBinding binding = DataBindingUtil.setContentView(this,getLayoutResId());
        binding.naviBar.toolbar.setTitle(R.string.text_pagename_favorite_wallpapers);
        listModel = new ListModel(binding.list);
        // The dialog is attached before reload is called, so it is already in place when the first
        // page is requested.
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));
        listModel.reload();
    }

    @Override
    public void onPause() {
        // Dismissed before super.onPause so a dialog shown for a pending load does not stay up
        // after the screen is left.
        listModel.dismissLoadingDialog();
        super.onPause();
    }

    @Override
    protected int getLayoutResId() {
        return cn.obnotro.xingseapp.R.layout.activity_favorite_wallpaper_list;
    }

    class ListModel extends CommonPageableModel<GetCollectedHomepagesMessage,Homepage> implements WallpapersProvider{


        public ListModel(BindingRecyclerView bindingRecyclerView) {
            super(bindingRecyclerView);
        }

        @Override
        protected void registerModel(BindingRecyclerView bindingRecyclerView) {
            // Passes BR.homepage as the row's variable id, unlike the other favourite lists. The
            // binder adds only sizing and click handling and never calls a setter itself.
            bindingRecyclerView.register(Homepage.class, cn.obnotro.xingseapp.R.layout.activity_wallpaper_item, BR.homepage,
                    new ModelBasedView.Binder<ActivityWallpaperItemBinding, Homepage>() {
                        @Override
                        public void bind(ActivityWallpaperItemBinding binding, final Homepage model) {
                            // Sizing needs the activity for the screen width and resources. When
                            // getActivity returns null it is skipped, and the row keeps its
                            // existing layout params.
                            if (getActivity() != null) {
                                // Width is half the screen width minus the x48 dimension. For a
                                // 1080 px screen with x48 at 48 px, that is 540 - 48 = 492.
                                int imageWidth = (ScreenUtils.getScreenWidth(getActivity()) / 2) - (int) getActivity().getResources().getDimension(R.dimen.x48);
                                // Logs the view's current and measured widths; neither value feeds
                                // into the sizing.
                                LogUtils.d("WallpapersFragment", "image getWidth: " + binding.imageThumbnail.getWidth() + "   measuredWidth: " + binding.imageThumbnail.getMeasuredWidth());
                                // Height divides width by the image rate, so the rate acts as
                                // width over height. A rate of 0.75 with width 492 gives 656,
                                // truncated to int below.
                                double imageHeight = (double) imageWidth / model.getImageRate();
                                ViewGroup.LayoutParams imageLayoutParams = binding.imageThumbnail.getLayoutParams();
                                imageLayoutParams.width = imageWidth;
                                imageLayoutParams.height = (int) imageHeight;
                                binding.imageThumbnail.setLayoutParams(imageLayoutParams);
                            }
                            // The user id is read from the model at tap time, not at bind time.
                            binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UserProfile.openUserProfile(getActivity(), model.getUser().getUserId());
                                }
                            });
                            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Records an analytics event under WallpaperEvent before the
                                    // detail opens.
                                    LogEvent.onEvent(getActivity(), "WallpaperEvent", "详情点击次数");
                                    // The tapped homepage is saved to DataHolder before the start
                                    // call, which receives null instead of the model.
                                    DataHolder.save(model);
                                    WallpaperDetailActivity.start(getActivity(),null);
                                }
                            });
                        }
                    });
            bindingRecyclerView.registerBlankPlaceholder(cn.obnotro.xingseapp.R.layout.layout_common_favourite_blank);


        }

        @Override
        protected GetCollectedHomepagesMessage getMessage(int pageNum) {
            // Only the page number goes into the request.
            return new GetCollectedHomepagesMessage(pageNum);
        }

        @Override
        protected List<Homepage> parseMessage(GetCollectedHomepagesMessage message) {
            // Unwraps each CollectedHomepage to its Homepage in reply order and drops the wrapper.
            // An empty reply gives an empty list.
            List<Homepage> modelList = new ArrayList<Homepage>();

            for(CollectedHomepage collectedHomepage:message.getCollectedHomepages()){
                modelList.add(collectedHomepage.getHomepage());
            }
            return modelList;
        }

        /**
         * These four methods delegate to getModelList, so the provider reflects whatever that list
         * holds at call time. Change callbacks are registered on that list directly.
         */
        @Override
        public int getCount() {
            return getModelList().size();
        }

        @Override
        public Homepage getModel(int index) {
            // The cast shows getModelList is not typed to Homepage here. index must lie between 0
            // and getCount() - 1.
            return (Homepage) getModelList().get(index);
        }

        @Override
        public void addOnListChangedCallback(ObservableList.OnListChangedCallback listener) {
            getModelList().addOnListChangedCallback(listener);
        }

        @Override
        public void removeOnListChangedCallback(ObservableList.OnListChangedCallback listener) {
            getModelList().removeOnListChangedCallback(listener);
        }
    }
}

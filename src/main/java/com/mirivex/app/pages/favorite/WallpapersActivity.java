/*
 * Shows a paged list of wallpaper entries, each with a thumbnail loaded through Glide; tapping a
 * thumbnail opens a detail screen for its id. ListModel builds the request for each page, turns
 * the response into Homepage items and exposes the loaded items through WallpapersProvider. Before
 * opening a detail screen it stores itself in DataHolder. If the launching intent sets
 * ArgPushOpen, the first successful load that has items opens the first entry after a 500 ms
 * delay, and does so only once.
 */
package com.mirivex.app.pages.favorite;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityFavoriteWallpaperListBinding;
import cn.obnotro.xingseapp.databinding.ActivityWallpaperItemBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.util.DataHolder;
import com.mirivex.generatedAPI.api.homepage.GetHomepageMessage;
import com.mirivex.generatedAPI.api.model.Homepage;

import java.util.List;

public class WallpapersActivity extends CommonActivity {
    /**
     * Read from the intent, then cleared on the first non-empty successful load, so later loads
     * don't open the detail screen again.
     */
    private boolean openFromPush ;
    /**
     * Intent extra key; when the extra is absent the screen opens as a plain list.
     */
    public static String ArgPushOpen = "ArgPushOpen";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_favorite_wallpaper_list;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        ActivityFavoriteWallpaperListBinding listBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        listBinding.naviBar.toolbar.setTitle("花语壁纸");

        openFromPush =  getIntent().getBooleanExtra(ArgPushOpen,false);

        // The listener is attached before reload(), so the first load result reaches onSuccess.
        final ListModel listModel = new ListModel(listBinding.list);
        listModel.setCommonLoadListener(new CommonPageableModel.CommonLoadListener() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess() {
                // When opened from a push, jump straight to the first wallpaper once loaded
                if(openFromPush &&listModel.getCount() > 0 ) {
                    // Cleared before the post, so any onSuccess that follows can't schedule a
                    // second open.
                    openFromPush = false;
                    synchronized (listModel) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The item is read when the delayed task runs, so it takes
                                // whatever is first in the list at that moment.
                                Homepage homepage = listModel.getModel(0);
                                listModel.openDetail(homepage.getHomepageId());
                            }
                        }, 500);
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
        listModel.reload();
    }

    class ListModel extends CommonPageableModel<GetHomepageMessage, Homepage> implements WallpapersProvider {
        public ListModel(BindingRecyclerView listView) {
            super(listView);
        }

        @Override
        protected void registerModel(BindingRecyclerView recyclerView) {
            recyclerView.register(Homepage.class, R.layout.activity_wallpaper_item, 0, new ModelBasedView.Binder<ActivityWallpaperItemBinding, Homepage>() {
                @Override
                public void bind(ActivityWallpaperItemBinding itemBinding, final Homepage model) {
                    // The row is registered without a variable, so its texts come from this binder.
                    itemBinding.setHomepage(model);
                    // A new listener is set on each bind, which replaces the one a recycled row
                    // kept from its previous model.
                    itemBinding.imageThumbnail.setOnClickListener(new View.OnClickListener()  {
                        @Override
                        public void onClick(View v) {
                            openDetail(model.getHomepageId());
                        }
                    });

                     // Glide ties the load to the activity's lifecycle and loads the small
                     // picture, not the full one.
                     Glide.with(WallpapersActivity.this.getActivity()).load(model.getSmallPicUrl()).into(itemBinding.imageThumbnail);

                }
            });
        }

        @Override
        protected GetHomepageMessage getMessage(int page) {
            // The page number becomes an offset: page 2 requests offset 20 with a count of 10.
            int pageSize = 10;
            return new GetHomepageMessage(page * pageSize, pageSize);
        }

        @Override
        protected List<Homepage> parseMessage(GetHomepageMessage message) {
            return message.getHomepages();
        }

        public void openDetail(Long homePageId){
            // Stores this model in DataHolder first, so it holds the list currently on screen when
            // the detail activity starts.
            DataHolder.save(this);
            FavoriteWallPaperDetailActivity.openWallPaperDetail(WallpapersActivity.this.getActivity(), homePageId);
        }

        @Override
        public int getCount(){
            // onSuccess checks that this is above zero before it reads position 0.
            return getModelList().size();
        }

        @Override
        public Homepage getModel(int position){
            return (Homepage) getModelList().get(position);
        }

        @Override
        public void addOnListChangedCallback(final ObservableList.OnListChangedCallback onListChangedCallback) {
            // Callbacks go on the same list the recycler shows, so they see every page that loads;
            // each one needs a matching removeOnListChangedCallback.
            getModelList().addOnListChangedCallback(onListChangedCallback);
        }

        @Override
        public void removeOnListChangedCallback(ObservableList.OnListChangedCallback onListChangedCallback) {
            getModelList().removeOnListChangedCallback(onListChangedCallback);
        }
    }
}

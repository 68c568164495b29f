/*
 * Shows the favourites hub. It inflates a data-bound layout, titles the toolbar and wires four
 * entries to their own list screens: pictures, wallpapers, articles and posts. No data is loaded
 * here, because each list page fetches its own collected items.
 */
package com.mirivex.app.pages.favorite;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ActivityFavoriteListBinding;

import com.mirivex.app.pages.CommonActivity;
import com.mirivex.share.R;

public class FavoriteListActivity extends CommonActivity {




    @Override
    protected void doCreateView(Bundle savedInstanceState) {

        // setContentView inflates the layout, makes it the activity's content and returns the
        // generated binding. That binding reaches the toolbar and the four entry views, and the
        // layout id comes from getLayoutResId below.
        ActivityFavoriteListBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());

        binding.naviBar.toolbar.setTitle(R.string.text_collection);
        // Each listener only launches a screen through the inherited startNewActivity, and no
        // extras are passed along.
        binding.favoritePictures.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startNewActivity(FavoritePicturesActivity.class);
                    }
                }
        );
        binding.favoriteWallpapers.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startNewActivity(FavoriteWallPapersActivity.class);
                    }
                }
        );
        binding.favoriteArticles.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startNewActivity(FavouriteArticle.class);
                    }
                }
        );
        binding.favoritePosts.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startNewActivity(FavouritePosts.class);
                    }
                }
        );

    }

    @Override
    protected int getLayoutResId() {
        // Fully qualified because the imported R is com.mirivex.share.R, which supplies the strings
        // but not this layout.
        return cn.obnotro.xingseapp.R.layout.activity_favorite_list;
    }
}

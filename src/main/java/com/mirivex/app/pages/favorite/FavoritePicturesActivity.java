/*
 * Lists the pictures the user has collected, one page at a time. The overrides supply the title
 * and the list model to the FavouriteItemList base. ListModel builds the request for each page and
 * returns the reply's CollectedItem entries as rows. It binds each row into the shared favourite
 * item layout. Tapping a row opens the item's detail with a favourite origin, and tapping its user
 * section opens the owner's profile.
 */
package com.mirivex.app.pages.favorite;

import android.content.Intent;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ActivityFavoritePicturesItemBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.favorite.model.FavouriteItem;
import com.mirivex.app.pages.favorite.model.FavouriteItemList;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.item.GetCollectedItemsMessage;
import com.mirivex.generatedAPI.api.model.CollectedItem;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.List;

public class FavoritePicturesActivity extends FavouriteItemList {


    @Override
    protected int getTitleResId() {
        return R.string.text_pagename_favorite_pictures;
    }

    @Override
    protected CommonPageableModel getPageableModel() {
        // binding comes from FavouriteItemList, and each call builds a fresh ListModel around its
        // list view.
        return new ListModel(binding.list);
    }


    class ListModel extends CommonPageableModel<GetCollectedItemsMessage, CollectedItem>{

        public ListModel(BindingRecyclerView bindingRecylerView) {
            super(bindingRecylerView);
        }

        @Override
        protected void registerModel(BindingRecyclerView bindingRecyclerView) {
            // Passes 0 where the wallpaper list passes a BR variable id, and the binder below
            // fills the row itself through setItem.
            bindingRecyclerView.register(
                    CollectedItem.class, cn.obnotro.xingseapp.R.layout.activity_favorite_pictures_item, 0,
                    new ModelBasedView.Binder<ActivityFavoritePicturesItemBinding, CollectedItem>() {
                        @Override
                        public void bind(ActivityFavoritePicturesItemBinding binding, final CollectedItem collectItem) {
                            // The wrapped Item is captured once for the detail click and the
                            // thumbnail. The profile click instead re-reads the owner from
                            // collectItem when tapped.
                            final Item item = collectItem.getItem();
                            binding.favoriteItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The whole Item is passed rather than an id, with
                                    // From.FAVOURITE as the origin.
                                    ItemDetailFragment.openItemDetail(getActivity(),item,From.FAVOURITE);
                                }
                            });
                            binding.userProfileSection.setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent it = new NPFragmentActivity.IntentBuilder(
                                                    getActivity(),
                                                    UserProfile.class)
                                                    .setLong("ArgUserId",collectItem.getItem().getOwner().getUserId())
                                                    .build();
                                            startActivity(it);
                                        }
                                    }
                            );
                            // Flattens the collected entry into the generic FavouriteItem view
                            // model that the shared layout shows. Name, description and collection
                            // time come from the collection record; owner and thumbnail come from
                            // the wrapped item.
                            FavouriteItem model = new FavouriteItem();
                            model.setTitle(collectItem.getDisplayName());
                            model.setDesc(collectItem.getFlowerDescription());
                            model.setCollectedTime(collectItem.getCollectionTime());
                            model.setOwner(item.getOwner());
                            model.setPicUrl(item.getThumbnail());
                            binding.setItem(model);
                        }
                    });
            // Registers the same favourites blank layout that the article, post and wallpaper
            // lists register.
            bindingRecyclerView.registerBlankPlaceholder(cn.obnotro.xingseapp.R.layout.layout_common_favourite_blank);
        }

        @Override
        protected GetCollectedItemsMessage getMessage(int pageNum) {
            // The other favourite lists pass only the page number, but this request gets
            // pageNum*10 and a fixed 10. For page 3 that is 30 and 10.
            return new GetCollectedItemsMessage(pageNum*10,10);
        }

        @Override
        protected List<CollectedItem> parseMessage(GetCollectedItemsMessage message) {
            // The reply's collected items are returned directly as the rows.
            return message.getCollectedItems();
        }

    }
}

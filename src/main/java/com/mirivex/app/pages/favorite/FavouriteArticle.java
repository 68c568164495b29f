/*
 * Lists the articles the user has collected, page by page, and reuses the favourite pictures row
 * layout and binding. Through the FavouriteItemList base it supplies the page title and a
 * ListModel. ListModel requests each page of collected articles, returns the reply's entries as
 * rows and maps each article into a FavouriteItem for display. Tapping a row opens the article
 * detail by id with a favourite origin, and tapping the user section opens the author's profile.
 */
package com.mirivex.app.pages.favorite;

import android.content.Intent;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ActivityFavoritePicturesItemBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.favorite.model.FavouriteItem;
import com.mirivex.app.pages.favorite.model.FavouriteItemList;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.generatedAPI.api.article.GetCollectedArticlesMessage;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.CollectedArticle;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.List;

public class FavouriteArticle extends FavouriteItemList {

    @Override
    protected CommonPageableModel getPageableModel() {
        // binding comes from the FavouriteItemList base, and each call builds a fresh ListModel on
        // its list view.
        return new ListModel(binding.list);
    }



    class ListModel extends CommonPageableModel<GetCollectedArticlesMessage,CollectedArticle>{

        public ListModel(BindingRecyclerView bindingRecyclerView) {
            super(bindingRecyclerView);
        }

        @Override
        protected void registerModel(BindingRecyclerView bindingRecyclerView) {
            // Registers CollectedArticle rows on the picture row layout, so the binder receives
            // ActivityFavoritePicturesItemBinding. The 0 variable id is paired with the explicit
            // setItem call at the end of bind.
            bindingRecyclerView.register(
                    CollectedArticle.class, cn.obnotro.xingseapp.R.layout.activity_favorite_pictures_item, 0,
                    new ModelBasedView.Binder<ActivityFavoritePicturesItemBinding, CollectedArticle>() {
                        @Override
                        public void bind(ActivityFavoritePicturesItemBinding binding, final CollectedArticle collectedArticle) {
                            // Captured once per bind and used by both click handlers, so taps
                            // always act on the article the row was last bound to.
                            final Article article = collectedArticle.getArticle();
                            binding.favoriteItem.setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Unlike the picture list, only the article id is
                                            // passed, with From.FAVOURITE as the origin.
                                            ArticleDetailFragment.openArticleDetail(getActivity(), article.getArticleId(), From.FAVOURITE);
                                        }
                                    }
                            );
                            binding.userProfileSection.setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The profile is keyed by the author's user id under
                                            // ArgUserId, reached through the article's author
                                            // record rather than an owner field.
                                            Intent it = new NPFragmentActivity.IntentBuilder(
                                                    getActivity(),
                                                    UserProfile.class)
                                                    .setLong("ArgUserId",article.getAuthor().getUser().getUserId())
                                                    .build();
                                            startActivity(it);
                                        }
                                    }
                            );
                            // Collect time comes from the wrapper and everything else from the
                            // article. The owner is the author's user, so the shared layout shows
                            // it in the same slot as a picture owner.
                            FavouriteItem model = new FavouriteItem();
                            model.setTitle(article.getTitle());
                            model.setDesc(article.getDes());
                            model.setCollectedTime(collectedArticle.getCollectTime());
                            model.setOwner(article.getAuthor().getUser());
                            model.setPicUrl(article.getPicUrl());
                            binding.setItem(model);

                        }
                    });
            bindingRecyclerView.registerBlankPlaceholder(cn.obnotro.xingseapp.R.layout.layout_common_favourite_blank);
        }

        @Override
        protected GetCollectedArticlesMessage getMessage(int pageNum) {
            // Only the page number is sent, while the picture list scales it by ten.
            return new GetCollectedArticlesMessage(pageNum);
        }

        @Override
        protected List<CollectedArticle> parseMessage(GetCollectedArticlesMessage message) {
            // The reply's collected articles become the rows with their wrappers intact, which is
            // why bind unwraps getArticle.
            return message.getCollectedArticles();
        }

}

    @Override
    protected int getTitleResId() {
        return R.string.text_pagename_favorite_articales;
    }
}

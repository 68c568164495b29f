/*
 * Lists the posts the user has collected, page by page, through the FavouriteItemList base.
 * ListModel requests each page of collected posts and uses the reply's Post objects directly as
 * rows, with no wrapper type like the picture and article lists have. Each post is mapped into a
 * FavouriteItem shown with the shared picture row layout. Tapping the row opens the post detail
 * with a favourite origin, and tapping the user section opens the owner's profile.
 */
package com.mirivex.app.pages.favorite;

import android.content.Intent;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ActivityFavoritePicturesItemBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.circle.PostsDetailFragment;
import com.mirivex.app.pages.favorite.model.FavouriteItem;
import com.mirivex.app.pages.favorite.model.FavouriteItemList;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Post;
import com.mirivex.generatedAPI.api.post.GetCollectedPostsMessage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.List;

public class FavouritePosts extends FavouriteItemList{


    @Override
    protected CommonPageableModel getPageableModel() {
        // binding is inherited from the base, and each call makes a new ListModel around its list
        // view.
        return new ListModel(binding.list);
    }

    @Override
    protected int getTitleResId() {
        return R.string.text_favourite_posts;
    }

  class ListModel extends CommonPageableModel<GetCollectedPostsMessage,Post>{

      public ListModel(BindingRecyclerView bindingRecyclerView) {
          super(bindingRecyclerView);
      }

      @Override
      protected void registerModel(BindingRecyclerView bindingRecyclerView) {
          // Rows are typed as Post because parseMessage returns the posts themselves, so bind
          // receives a Post carrying its own collect time.
          bindingRecyclerView.register(
                  Post.class, cn.obnotro.xingseapp.R.layout.activity_favorite_pictures_item, 0,
                  new ModelBasedView.Binder<ActivityFavoritePicturesItemBinding, Post>() {
                      @Override
                      public void bind(ActivityFavoritePicturesItemBinding binding, final Post post) {
                          binding.favoriteItem.setOnClickListener(
                                  new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          // Opens the detail by post id and passes From.FAVOURITE
                                          // as the origin.
                                          PostsDetailFragment.openPostsDetail(getActivity(), post.getPostId(), From.FAVOURITE);
                                      }
                                  }
                          );
                          binding.userProfileSection.setOnClickListener(
                                  new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          // The profile screen gets the owner's user id under the
                                          // ArgUserId extra, the same key the picture and article
                                          // lists use.
                                          Intent it = new NPFragmentActivity.IntentBuilder(
                                                  getActivity(),
                                                  UserProfile.class)
                                                  .setLong("ArgUserId",post.getOwner().getUserId())
                                                  .build();
                                          startActivity(it);
                                      }
                                  }
                          );
                          // The summary fills the description and the first picture URL fills the
                          // image. Collect time is read from the post itself, since there is no
                          // collection record.
                          FavouriteItem model = new FavouriteItem();
                          model.setTitle(post.getTitle());
                          model.setDesc(post.getSummary());
                          model.setCollectedTime(post.getCollectTime());
                          model.setOwner(post.getOwner());
                          model.setPicUrl(post.getPicUrl1());
                          binding.setItem(model);
                      }
                  });
          bindingRecyclerView.registerBlankPlaceholder(cn.obnotro.xingseapp.R.layout.layout_common_favourite_blank);
      }

      @Override
      protected GetCollectedPostsMessage getMessage(int pageNum) {
          // Only the page number is sent, as in the article and wallpaper lists.
          return new GetCollectedPostsMessage(pageNum);
      }

      @Override
      protected List parseMessage(GetCollectedPostsMessage message) {
          return message.getCollectedPosts();
      }
  }
}

/*
 * Shows a paged list of posts that match a search word, reached either with a word passed as an
 * argument or with an empty search box for the user to type into. setBindings reads the argument,
 * builds the ListModel around the post list and, when a word was given, copies it into
 * submittedWord and loads at once. Otherwise initToolbar shows the search view, whose listener
 * tracks typed text in searchWord and copies it into submittedWord on submit before reloading.
 * ListModel builds each page request from submittedWord, takes the posts out of each reply, and
 * binds each post into a card whose taps open the post detail or the owner's profile.
 */
package com.mirivex.app.pages.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.databinding.ActivityFavoritePicturesItemBinding;
import cn.obnotro.xingseapp.databinding.FragmentSearchPostsBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.circle.PostsDetailFragment;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.favorite.model.FavouriteItem;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.APIMessageConverter;
import com.mirivex.app.util.LogEvent;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Post;
import com.mirivex.generatedAPI.api.search.SearchPostsByWordMessage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.List;

public class SearchPostsFragment extends CommonFragment<FragmentSearchPostsBinding> {

    /**
     * Key under which start(Activity, String) stores the word and setBindings reads it back, so
     * both sides must use this same constant.
     */
    private static final String ArgSearchWord = "ArgSearchWord";

    ListModel listModel;
    /**
     * Text currently in the search box, or the argument word; onQueryTextChange overwrites it on
     * every keystroke.
     */
    String searchWord;
    /**
     * Word the list actually searches for; it is set only from a preset argument or on submit, so
     * typing alone never changes what later pages ask for.
     */
    String submittedWord;

    /**
     * Opens the page with no word in its arguments, so setBindings leaves the list empty and shows
     * the search box.
     */
    public static void start(Activity activity) {
        NPFragmentActivity.IntentBuilder builder = new NPFragmentActivity.IntentBuilder(activity, SearchPostsFragment.class);
        activity.startActivity(builder.build());
    }

    /**
     * Opens the page already searching for searchWord with the search box hidden; a null or empty
     * word behaves like start(Activity).
     */
    public static void start(Activity activity, String searchWord) {
        NPFragmentActivity.IntentBuilder builder = new NPFragmentActivity.IntentBuilder(activity, SearchPostsFragment.class)
                .setString(ArgSearchWord, searchWord);
        activity.startActivity(builder.build());
    }

    @Override
    protected void setBindings() {

        searchWord = getArguments().getString(ArgSearchWord);

        listModel = new ListModel(binding.postList);
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));

        initToolbar();

        // With a preset word the search runs straight away; without one nothing loads until the
        // user submits a query.
        if (!TextUtils.isEmpty(searchWord)) {
            submittedWord = searchWord;
            listModel.reload();
        }
    }

    /**
     * The back arrow finishes the host activity; the null check covers a click that arrives once
     * the fragment is no longer attached.
     */
    private void initToolbar() {

        binding.toolbar.setTitle(R.string.text_find_topic);
        binding.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        });

        // The search box appears only when no word was passed in, so a preset search cannot be
        // edited on this page.
        if (TextUtils.isEmpty(searchWord)) {
            binding.searchView.setVisibility(View.VISIBLE);
            initSearchView();
        } else {
            binding.searchView.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the edit frame's left margin and the text field's left padding so the query starts
     * at the search view's left edge, then expands the view instead of showing it as an icon.
     */
    private void initSearchView() {

        View backView = binding.searchView.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)backView.getLayoutParams();
        layoutParams.leftMargin = 0;
        backView.setLayoutParams(layoutParams);

        View textView = binding.searchView.findViewById(R.id.search_src_text);
        textView.setPadding(0, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());

        binding.searchView.onActionViewExpanded();
        binding.searchView.setQueryHint(getSafeString(R.string.text_search) + " " + getSafeString(R.string.text_find_topic));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                submittedWord = searchWord;
                listModel.reload();

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchWord = s;
                if (TextUtils.isEmpty(s)) {
                    listModel.getModelList().clear();
                }
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_search_posts;
    }


    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    /**
     * Pageable list of posts: getMessage builds the request for a page, parseMessage pulls the
     * rows from the reply, and registerModel decides how each row is drawn.
     */
    class ListModel extends CommonPageableModel<SearchPostsByWordMessage, Post>
    {

        public ListModel(BindingRecyclerView view) {
            super(view);
        }

        @Override
        protected void registerModel(BindingRecyclerView view) {
            // Each Post uses the favourite-pictures item layout, and bind fills the item binding
            // by hand from a FavouriteItem built out of the post.
            view.register(Post.class, cn.obnotro.xingseapp.R.layout.activity_favorite_pictures_item, 0, new ModelBasedView.Binder<ActivityFavoritePicturesItemBinding, Post>() {
                @Override
                public void bind(ActivityFavoritePicturesItemBinding itemBinding, final Post post) {

                    itemBinding.favoriteItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LogEvent.onEvent(getActivity(), "TopicEvent",  "搜索列表到详情");
                            // Opens the post by its id, passing From.FAVOURITE as the source.
                            PostsDetailFragment.openPostsDetail(getActivity(), post.getPostId(), From.FAVOURITE);
                        }
                    });

                    itemBinding.userProfileSection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the owner's profile, handing over the owner's user id under
                            // the "ArgUserId" key.
                            Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), UserProfile.class)
                                    .setLong("ArgUserId", post.getOwner().getUserId())
                                    .build();

                            startActivity(intent);
                        }
                    });

                    // Title, summary, collect time, owner and first picture URL are copied into a
                    // FavouriteItem, the type the item layout's variable takes.
                    FavouriteItem viewItem = new FavouriteItem();
                    viewItem.setTitle(post.getTitle());
                    viewItem.setDesc(post.getSummary());
                    viewItem.setCollectedTime(post.getCollectTime());
                    viewItem.setOwner(post.getOwner());
                    viewItem.setPicUrl(post.getPicUrl1());

                    itemBinding.setItem(viewItem);
                }
            });
        }

        @Override
        protected SearchPostsByWordMessage getMessage(int page) {
            // submittedWord is read when each page is requested, so later pages follow the last
            // submitted word rather than text still being typed.
            return new SearchPostsByWordMessage(page, APIMessageConverter.convertToZhCN(submittedWord));
        }

        @Override
        protected List parseMessage(SearchPostsByWordMessage message) {
            return message.getPosts();
        }

        @Override
        public void loadMore() {
            if (!TextUtils.isEmpty(searchWord)) {
                super.loadMore();
            } else {
                // nothing to search for: end the load-more state
                binding.postList.setLoadState(1);
            }
        }
    }
}

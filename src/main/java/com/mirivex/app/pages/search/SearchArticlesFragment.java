/*
 * Searches articles by word and lists the results page by page. The launch argument picks the
 * mode. With a word supplied, the search box is hidden and the first page loads at once. Without
 * one, the box is shown and nothing loads until the user submits a query. searchWord follows the
 * typed text and drives row highlighting, while submittedWord holds the word the inner ListModel
 * sends with each page request. Tapping a result logs an event and opens that article's detail
 * page.
 */
package com.mirivex.app.pages.search;

import android.app.Activity;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.databinding.ControlSearchResultArticleBinding;
import cn.obnotro.xingseapp.databinding.FragmentSearchArticlesBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.util.APIMessageConverter;
import com.mirivex.app.util.LogEvent;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.search.SearchArticlesByWordMessage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.List;
import com.mirivex.generatedAPI.BR;

public class SearchArticlesFragment extends CommonFragment<FragmentSearchArticlesBinding> {
    private static final String ArgSearchWord = "ArgSearchWord";
    ListModel listModel;
    /**
     * Live text: the launch word, or the current search box text; row highlighting and loadMore
     * read it.
     */
    String searchWord;
    /**
     * Word of the last search started; getMessage sends it for every page, converted with
     * APIMessageConverter.convertToZhCN.
     */
    String submittedWord;

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_search_articles;
    }

    public static void openSearchArticles(Activity activity, String searchWord) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, SearchArticlesFragment.class)
                .setString(ArgSearchWord, searchWord)
                .build());
    }

    /**
     * Opens the page without a word, which gives the interactive search box mode.
     */
    public static void start(Activity activity) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, SearchArticlesFragment.class)
                .build());
    }

    @Override
    protected void setBindings() {
        // getString returns null after start, which sends both empty checks that follow to the
        // search box branch.
        searchWord = getArguments().getString(ArgSearchWord);
        // The model is built before initToolbar because the query listener set up there reloads
        // and clears through it.
        listModel = new ListModel(binding.articleList);

        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));
        initToolbar();
        // A launch word loads at once; it is copied into submittedWord first because getMessage
        // reads that field.
        if(!TextUtils.isEmpty(searchWord)) {
            submittedWord = searchWord;
            listModel.reload();
        }
    }

    private void initToolbar() {
        binding.toolbar.setTitle(R.string.text_article);
        binding.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        });
        if(TextUtils.isEmpty(searchWord)) {
            binding.searchView.setVisibility(View.VISIBLE);
            initSearchView();
        } else {
            binding.searchView.setVisibility(View.GONE);
        }
    }

    private void initSearchView() {
        // search_edit_frame and search_src_text are views inside the SearchView; setting their
        // left margin and left padding to zero removes the left inset before the text. The cast
        // assumes the frame's parent uses LinearLayout.LayoutParams.
        final View searchEditFrame = binding.searchView.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) searchEditFrame.getLayoutParams();
        params.leftMargin = 0;
        searchEditFrame.setLayoutParams(params);

        final View searchText = binding.searchView.findViewById(R.id.search_src_text);
        searchText.setPadding(0, searchText.getPaddingTop(), searchText.getPaddingRight(), searchText.getPaddingBottom());
        // Expands the view at once so the input field shows open, not collapsed to an icon.
        binding.searchView.onActionViewExpanded();

        binding.searchView.setQueryHint(getSafeString(R.string.text_search) + " " + getSafeString(R.string.text_article));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // searchWord already holds the submitted text from onQueryTextChange, so it
                // becomes the word for every page of this search. Returning false leaves the
                // SearchView's default submit handling in place.
                submittedWord = searchWord;
                listModel.reload();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke updates searchWord, and row highlighting reads
                // it. Clearing the text empties the list without sending a request.
                searchWord = newText;
                if(TextUtils.isEmpty(searchWord)){
                    listModel.getModelList().clear();
                }
                return true;
            }
        });
    }

    /**
     * Paged model for the article list: CommonPageableModel asks getMessage for each page's
     * request and parseMessage for that page's rows.
     */
    class ListModel extends CommonPageableModel<SearchArticlesByWordMessage, Article> {

        public ListModel(BindingRecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        protected void registerModel(BindingRecyclerView recyclerView) {
            // searchWord is read when a row is bound, so a row bound later shows whatever text is
            // typed at that moment.
            recyclerView.register(Article.class, cn.obnotro.xingseapp.R.layout.control_search_result_article, BR.article, new ModelBasedView.Binder<ControlSearchResultArticleBinding, Article>() {
                @Override
                public void bind(ControlSearchResultArticleBinding binding, final Article article) {
                    binding.setSearchWord(searchWord);
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogEvent.onEvent(getActivity(), "ArticleEvent", "搜索列表到详情");
                            ArticleDetailFragment.openArticleDetail(getActivity(), article.getArticleId(), From.SEARCH);
                        }
                    });
                }
            });
        }

        @Override
        protected SearchArticlesByWordMessage getMessage(int page) {
            // submittedWord is read when each page is requested, so later pages follow the last
            // submitted word rather than text still being typed.
            return new SearchArticlesByWordMessage(page, APIMessageConverter.convertToZhCN(submittedWord));
        }

        @Override
        protected List parseMessage(SearchArticlesByWordMessage message) {
            return message.getArticles();
        }

        @Override
        public void loadMore() {
            // Paging stops while the search box is empty: no request is made and the list's load
            // state is set to 1 instead.
            if(!TextUtils.isEmpty(searchWord)) {
                super.loadMore();
            } else {
                SearchArticlesFragment.this.binding.articleList.setLoadState(1);
            }
        }
    }
}

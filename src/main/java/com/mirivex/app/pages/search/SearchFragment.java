/*
 * Runs a combined search screen. A submitted query or a tapped hot word sends one location-tagged
 * request, and the reply is spread over four result sections (items, articles, travel scenics,
 * hongyues) held in SearchViewModel. Each section is drawn through its own
 * SimpleModelInfoProvider, whose binders link taps to detail or "view more" pages. setBindings
 * creates the view model before the init helpers run, because each of them writes a provider or
 * listener into it. searchSubscription tracks the in-flight search; a new search or a cleared
 * query unsubscribes it first. A SearchItemModel posted on RxBus under FILTER_PLANT_ON_MAP_CODE
 * closes this screen.
 */
package com.mirivex.app.pages.search;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.databinding.ControlSearchFlowerResultItemBinding;
import cn.obnotro.xingseapp.databinding.ControlSearchHotWordBinding;
import cn.obnotro.xingseapp.databinding.ControlSearchResultArticleBinding;
import cn.obnotro.xingseapp.databinding.ControlSearchResultHongyueBinding;
import cn.obnotro.xingseapp.databinding.ControlSearchResultScenicBinding;
import cn.obnotro.xingseapp.databinding.FragmentSearchBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.scenic.ScenicSummaryFragment;
import com.mirivex.app.util.APIMessageConverter;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.HotWordType;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.Scenic;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.api.model.WhiteListItem;
import com.mirivex.generatedAPI.api.search.GetAllHotWordsMessage;
import com.mirivex.generatedAPI.api.search.SearchAllByWordsMessage;
import com.mirivex.share.R;
import com.mirivex.share.utils.DeviceInfo;
import com.mirivex.share.utils.DialogHelper;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import com.mirivex.generatedAPI.BR;

public class SearchFragment extends CommonFragment<FragmentSearchBinding> {

    /**
     * Bound to the layout through setVm. It holds the search word, the search status (1 while
     * typing, 2 while a request runs, 3 once it ends) and every result list and count.
     */
    SearchViewModel viewModel;
    /**
     * Comes from the loading image's drawable. startAnim and stopAnim always pair starting or
     * stopping it with showing or hiding the overlay.
     */
    AnimationDrawable searchAnim;
    /**
     * Tracks the latest search request so the next search, or a cleared query, can cancel it
     * before touching results.
     */
    private Subscription searchSubscription;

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
        return cn.obnotro.xingseapp.R.layout.fragment_search;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero resource ids suppress the window transition animation. The null check covers a
        // fragment already detached from its activity.
        if (getActivity() != null)
            getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
    }

    @Override
    protected void setBindings() {
        viewModel = new SearchViewModel();
        binding.setVm(viewModel);
        // The cast assumes the loading image holds an AnimationDrawable; any other drawable throws
        // ClassCastException here.
        searchAnim = (AnimationDrawable) binding.layoutSearchAnim.imageLoading.getDrawable();
        binding.layoutSearchAnim.loadingText.setText(getSafeString(R.string.text_searching));
        // Hides the overlay so nothing spins until the first search starts.
        stopAnim();

        initToolbar();
        initClickListeners();
        initHotWordsProvider();
        initSearchResultProviders();

        // Runs after initHotWordsProvider, so the list arriving in the reply already has a binder
        // to draw it.
        loadHotWords();

        // SearchItemsFragment posts this event from its show-on-map menu and then finishes, so
        // this screen closes with it. The event is observed on the main thread because
        // finishFragment works on the UI.
        addSubscription(
                RxBus.getDefault().toObserverable(SearchItemsFragment.SearchItemModel.class, RxBus.FILTER_PLANT_ON_MAP_CODE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EmptySubscriber<SearchItemsFragment.SearchItemModel>() {
                            @Override
                            public void onNext(SearchItemsFragment.SearchItemModel searchItemModel) {
                                LogUtils.d("FilterPlantOnMap", "finish SearchFragment.");
                                finishFragment();
                            }
                        })
        );
    }

    private void initSearchResultProviders() {
        binding.layoutResultItems.layoutViewMore.btnViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchFlowersFragment.openSearchFlowerPage(getActivity(), viewModel.getSearchWord());
            }
        });

        // Read once. Each item card gets a third of it, e.g. a 1080 px wide screen gives 360 px
        // cards.
        final int width = new DeviceInfo(getActivity()).getDeviceWidth();
        SimpleModelInfoProvider itemModelInfoProvider = new SimpleModelInfoProvider();
        itemModelInfoProvider.register(WhiteListItem.class, cn.obnotro.xingseapp.R.layout.control_search_flower_result_item, BR.whiteListItem, new ModelBasedView.Binder<ControlSearchFlowerResultItemBinding, WhiteListItem>() {
            @Override
            public void bind(ControlSearchFlowerResultItemBinding binding, final WhiteListItem item) {
                binding.getRoot().getLayoutParams().width = width / 3;
                binding.setSearchWord(viewModel.searchWord);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the item list by name only, so that page keeps its latitude and
                        // longitude null.
                        SearchItemsFragment.openSearchItem(getActivity(), item.getName());
                    }
                });
            }
        });
        viewModel.setItemModelInfoProvider(itemModelInfoProvider);

        binding.layoutResultArticles.layoutViewMore.btnViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchArticlesFragment.openSearchArticles(getActivity(), viewModel.getSearchWord());
            }
        });
        SimpleModelInfoProvider articleModelInfoProvider = new SimpleModelInfoProvider();
        articleModelInfoProvider.register(Article.class, cn.obnotro.xingseapp.R.layout.control_search_result_article, BR.article, new ModelBasedView.Binder<ControlSearchResultArticleBinding, Article>() {
            @Override
            public void bind(ControlSearchResultArticleBinding binding, final Article article) {
                binding.setSearchWord(viewModel.getSearchWord());
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArticleDetailFragment.openArticleDetail(
                                SearchFragment.this.getActivity(),
                                article.getArticleId(),
                                From.SEARCH);
                    }
                });
            }
        });
        viewModel.setArticleModelInfoProvider(articleModelInfoProvider);

        binding.layoutResultScenics.layoutViewMore.btnViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchScenicsFragment.openSearchScenics(getActivity(), viewModel.getSearchWord());
            }
        });
        // Unlike the other three binders, this one passes no search word to the card.
        SimpleModelInfoProvider travelScenicModelInfoProvider = new SimpleModelInfoProvider();
        travelScenicModelInfoProvider.register(TravelScenic.class, cn.obnotro.xingseapp.R.layout.control_search_result_scenic, BR.travelScenic, new ModelBasedView.Binder<ControlSearchResultScenicBinding, TravelScenic>() {
            @Override
            public void bind(ControlSearchResultScenicBinding binding, final TravelScenic scenic) {
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ScenicSummaryFragment.open(SearchFragment.this.getActivity(), scenic);
                    }
                });
            }
        });
        viewModel.setScenicModelInfoProvider(travelScenicModelInfoProvider);

        SimpleModelInfoProvider hongyueModelProvider = new SimpleModelInfoProvider();
        hongyueModelProvider.register(Scenic.class, cn.obnotro.xingseapp.R.layout.control_search_result_hongyue, BR.hongyue, new ModelBasedView.Binder<ControlSearchResultHongyueBinding, Scenic>() {
            @Override
            public void bind(ControlSearchResultHongyueBinding binding, final Scenic hongyue) {
                binding.setSearchWord(viewModel.getSearchWord());
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonWebPage.openScenic(SearchFragment.this.getActivity(), hongyue, From.SEARCH);
                    }
                });
            }
        });
        viewModel.setHongyueModelInfoProvider(hongyueModelProvider);
    }

    private void initToolbar() {
        binding.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click can arrive after the fragment has left its activity.
                if (getActivity() == null) return;
                getActivity().finish();
            }
        });
        initSearchView();
    }

    private void initSearchView() {
        // Clears the SearchView's internal left margin and the left padding of its text field, so
        // typed text starts flush. The cast assumes the edit frame sits in a LinearLayout.
        View mSearchEditFrame = binding.searchView.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchEditFrame.getLayoutParams();
        layoutParams.leftMargin = 0;
        mSearchEditFrame.setLayoutParams(layoutParams);

        View searchText = binding.searchView.findViewById(R.id.search_src_text);
        searchText.setPadding(0, searchText.getPaddingTop(), searchText.getPaddingRight(), searchText.getPaddingBottom());
        // Keeps the field expanded and ready for input instead of showing only the search icon.
        binding.searchView.onActionViewExpanded();
        binding.searchView.setQueryHint(getSafeString(R.string.text_search_input_hint));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves SearchView's own submit handling in place as well.
                searchWords(query, false);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Any edit moves the status back to 1, even while a request is running or results
                // are shown.
                if (viewModel.getSearchStatus() != 1) {
                    viewModel.setSearchStatus(1);
                }
                // An emptied box cancels the running request and wipes every section, but the
                // status stays 1.
                if (TextUtils.isEmpty(newText)) {
                    cleanSearchResults();
                }
                return true;
            }
        });
    }

    private void initClickListeners() {
        binding.llHotWordsHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard on a tap in the hot-word area, but only while some view holds
                // focus. getActivity is assumed non-null here.
                if (getActivity().getCurrentFocus() != null)
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    private void initHotWordsProvider() {
        SimpleModelInfoProvider provider = new SimpleModelInfoProvider();
        provider.register(String.class, cn.obnotro.xingseapp.R.layout.control_search_hot_word, BR.hotWord, new ModelBasedView.Binder<ControlSearchHotWordBinding, String>() {
            @Override
            public void bind(ControlSearchHotWordBinding binding, final String hotWord) {
                binding.hotWordSection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // true copies the word into the search box and flags the request as coming
                        // from a hot word.
                        searchWords(hotWord, true);
                    }
                });
            }
        });
        viewModel.setHotWordModelInfoProvider(provider);
    }

    private void loadHotWords() {
        Location location = MyApplication.getInstance().getApplicationViewModel().getLocation();
        // Without a known location, 0 is sent for both longitude and latitude. A null or empty
        // reply list leaves the current hot words unchanged.
        ClientAccessPoint.sendMessage(new GetAllHotWordsMessage(location == null ? 0 : location.getLongitude(), location == null ? 0 : location.getLatitude(), HotWordType.TypeSearch)).subscribe(new EmptySubscriber<GetAllHotWordsMessage>() {

            @Override
            public void onNext(GetAllHotWordsMessage getAllHotWordsMessage) {
                if (getAllHotWordsMessage.getAllHotWords() != null && getAllHotWordsMessage.getAllHotWords().size() > 0) {
                    // Copied into an ObservableArrayList so the bound view sees the list.
                    final ObservableList<String> list = new ObservableArrayList<String>();
                    list.addAll(getAllHotWordsMessage.getAllHotWords());
                    viewModel.setHotWords(list);
                }
            }
        });
    }

    private void searchWords(String searchWord, boolean bySpecifiedHotWords) {
        // E.g. "  rose " becomes "rose"; input that is blank after trimming starts no search.
        searchWord = searchWord.trim();
        if (TextUtils.isEmpty(searchWord)) return;
        if (bySpecifiedHotWords) {
            // setQuery with submit false fills the box without calling onQueryTextSubmit again. It
            // does fire onQueryTextChange, which sets status 1, so status 2 must be set after this
            // line.
            binding.searchView.setQuery(searchWord, false);
        }
        startAnim();
        Location location = MyApplication.getInstance().getApplicationViewModel().getLocation();
        // Stored before the reply so the binders and "view more" buttons use the new word.
        viewModel.setSearchWord(searchWord);
        viewModel.setSearchStatus(2);
        // Cancelling the previous request stops a late reply for an older word from overwriting
        // newer results.
        if (searchSubscription != null) searchSubscription.unsubscribe();
        searchSubscription = ClientAccessPoint.sendMessage(new SearchAllByWordsMessage(location == null ? 0 : location.getLongitude(),
                location == null ? 0 : location.getLatitude(),
                APIMessageConverter.convertToZhCN(searchWord), bySpecifiedHotWords)
        ).subscribe(new DefaultSubscriber<SearchAllByWordsMessage>() {
            @Override
            public void onNext(SearchAllByWordsMessage searchAllByWordsMessage) {
                stopAnim();
                // Closes the keyboard so the results are not covered.
                DialogHelper.hideSoftInputFromWindow(getActivity());
                viewModel.setArticleCount(searchAllByWordsMessage.getArticleCount());
                viewModel.setArticles(searchAllByWordsMessage.getArticles());
                viewModel.setItemCount(searchAllByWordsMessage.getItemCount());
                viewModel.setItems(searchAllByWordsMessage.getItems());
                viewModel.setScenicCount(searchAllByWordsMessage.getScenicCount());
                viewModel.setTravelScenics(searchAllByWordsMessage.getScenics());
                viewModel.setHongyues(searchAllByWordsMessage.getHongYues());
                // Set last, once every list and count is in place.
                viewModel.setSearchStatus(3);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopAnim();
                viewModel.setSearchStatus(3);
            }
        });
        addSubscription(searchSubscription);
    }

    private void cleanSearchResults() {
        // Counts and lists are set to null rather than emptied. The status is left to the caller.
        if (searchSubscription != null) searchSubscription.unsubscribe();
        stopAnim();
        viewModel.setArticleCount(null);
        viewModel.setArticles(null);
        viewModel.setItemCount(null);
        viewModel.setItems(null);
        viewModel.setScenicCount(null);
        viewModel.setTravelScenics(null);
        viewModel.setHongyues(null);
    }

    private void startAnim() {
        binding.layoutSearchAnim.getRoot().setVisibility(View.VISIBLE);
        searchAnim.start();
    }

    private void stopAnim() {
        binding.layoutSearchAnim.getRoot().setVisibility(View.GONE);
        searchAnim.stop();
    }
}

/*
 * Shows a paged list of scenic spots that match a search word, reached with a preset word through
 * openSearchScenics or with an empty search box through start. setBindings reads the argument,
 * builds the ListModel around the scenic list, loads at once if a word was given, and subscribes
 * to a bus event that closes the page. When there is no preset word, the search view's listener
 * keeps the typed text in searchWord and on submit copies it into submittedWord, the value every
 * page request is built from. Each result row opens the scenic summary when tapped.
 */
package com.mirivex.app.pages.search;

import android.app.Activity;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.databinding.ControlSearchResultScenicBinding;
import cn.obnotro.xingseapp.databinding.FragmentSearchScenicsBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.scenic.ScenicSummaryFragment;
import com.mirivex.app.util.APIMessageConverter;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.model.Scenic;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.api.search.SearchScenicsByWordMessage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import com.mirivex.generatedAPI.BR;

public class SearchScenicsFragment extends CommonFragment<FragmentSearchScenicsBinding> {

    /**
     * Shared by openSearchScenics, which writes the word, and setBindings, which reads it.
     */
    private static final String ArgSearchWord = "ArgSearchWord";

    ListModel listModel;
    /**
     * Live text of the search box, or the preset word; replaced on every keystroke.
     */
    String searchWord;
    /**
     * Word sent with page requests; it changes only on submit or from the preset argument.
     */
    String submittedWord;

    /**
     * Opens the page already searching for searchWord; the box is hidden, so that word is fixed
     * for the page's lifetime.
     */
    public static void openSearchScenics(Activity activity, String searchWord) {
        NPFragmentActivity.IntentBuilder builder = new NPFragmentActivity.IntentBuilder(activity, SearchScenicsFragment.class)
                .setString(ArgSearchWord, searchWord);
        activity.startActivity(builder.build());
    }

    /**
     * Opens the page with no preset word, leaving the list empty and the search box shown.
     */
    public static void start(Activity activity) {
        NPFragmentActivity.IntentBuilder builder = new NPFragmentActivity.IntentBuilder(activity, SearchScenicsFragment.class);
        activity.startActivity(builder.build());
    }

    @Override
    protected void setBindings() {

        searchWord = getArguments().getString(ArgSearchWord);
        listModel = new ListModel(binding.scenicList);
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));

        initToolbar();

        // A preset word triggers an immediate search; otherwise the list stays empty until a
        // submit.
        if (!TextUtils.isEmpty(searchWord)) {
            submittedWord = searchWord;
            listModel.reload();
        }

        // close this page when the finish-search event is posted on the bus
        addSubscription(RxBus.getDefault().toObserverable(SearchItemsFragment.SearchItemModel.class, RxBus.FILTER_PLANT_ON_MAP_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber<SearchItemsFragment.SearchItemModel>() {
                    // observeOn moves delivery to the main thread, so finishFragment runs on the
                    // UI thread whichever thread posted the event.
                    @Override
                    public void onNext(SearchItemsFragment.SearchItemModel model) {
                        LogUtils.d("FilterPlantOnMap", "finish SearchScenicsFragment.");

                        finishFragment();
                    }
                }));
    }

    /**
     * Back arrow finishes the host activity unless the fragment is no longer attached; the search
     * box is shown only when there is no preset word.
     */
    private void initToolbar() {

        binding.toolbar.setTitle(R.string.text_scenic);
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

        if (TextUtils.isEmpty(searchWord)) {
            binding.searchView.setVisibility(View.VISIBLE);
            initSearchView();
        } else {
            binding.searchView.setVisibility(View.GONE);
        }

    }

    /**
     * Clears the left margin of the edit frame and the left padding of the text field, expands the
     * search view, and sets a hint built from two strings joined by a space.
     */
    private void initSearchView() {

        View backView = binding.searchView.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)backView.getLayoutParams();
        layoutParams.leftMargin = 0;
        backView.setLayoutParams(layoutParams);

        View textView = binding.searchView.findViewById(R.id.search_src_text);
        textView.setPadding(0, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());

        binding.searchView.onActionViewExpanded();
        binding.searchView.setQueryHint(getSafeString(R.string.text_search) + " " + getSafeString(R.string.text_scenic));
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
        return cn.obnotro.xingseapp.R.layout.fragment_search_scenics;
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
     * Pageable list of scenic spots: getMessage asks for a page, parseMessage extracts the rows,
     * registerModel maps row types to layouts.
     */
    class ListModel extends CommonPageableModel<SearchScenicsByWordMessage, Scenic> {

        public ListModel(BindingRecyclerView view) {
            super(view);
        }

        @Override
        protected void registerModel(BindingRecyclerView view) {
            // Rows of type TravelScenic use the search-result scenic layout and are bound through
            // the travelScenic variable; bind only adds the click handler.
            view.register(TravelScenic.class, cn.obnotro.xingseapp.R.layout.control_search_result_scenic, BR.travelScenic, new ModelBasedView.Binder<ControlSearchResultScenicBinding, TravelScenic>() {
                @Override
                public void bind(ControlSearchResultScenicBinding itemBinding, final TravelScenic scenic) {
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LogEvent.onEvent(getActivity(), "ScenicEvent", "搜索列表到景点");
                            // The tapped item itself is handed to ScenicSummaryFragment.open.
                            ScenicSummaryFragment.open(getActivity(), scenic);
                        }
                    });
                }
            });
        }

        @Override
        protected SearchScenicsByWordMessage getMessage(int page) {
            // submittedWord is read when each page is requested, so later pages follow the last
            // submitted word rather than text still being typed.
            return new SearchScenicsByWordMessage(page, APIMessageConverter.convertToZhCN(submittedWord));
        }

        @Override
        protected List parseMessage(SearchScenicsByWordMessage message) {
            return message.getScenics();
        }

        @Override
        public void loadMore() {
            if (!TextUtils.isEmpty(searchWord)) {
                super.loadMore();
            } else {
                // nothing to search for: end the load-more state
                binding.scenicList.setLoadState(1);
            }
        }
    }
}

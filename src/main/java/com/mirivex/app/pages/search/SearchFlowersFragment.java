/*
 * Lists plant names that match a word given at launch and lets the user open the item search for a
 * chosen name. The word is bound to the page layout and to each row for highlighting. The paged
 * ListModel sends it with every page request after converting it with
 * APIMessageConverter.convertToZhCN. The page also listens on RxBus for SearchItemModel events
 * under FILTER_PLANT_ON_MAP_CODE and closes itself when one is delivered.
 */
package com.mirivex.app.pages.search;

import android.app.Activity;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ControlSearchFlowerResultItemBinding;
import cn.obnotro.xingseapp.databinding.FragmentSearchFlowersBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.util.APIMessageConverter;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.model.WhiteListItem;
import com.mirivex.generatedAPI.api.search.SearchFlowerNamesByWordMessage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import com.mirivex.generatedAPI.BR;

public class SearchFlowersFragment extends CommonFragment<FragmentSearchFlowersBinding> {
    private static final String ArgSearchWord = "ArgSearchWord";
    ListModel listModel;
    /**
     * Word from the launch arguments; nothing reassigns it after setBindings, so every page and
     * row uses the same word.
     */
    String searchWord;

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
        return cn.obnotro.xingseapp.R.layout.fragment_search_flowers;
    }

    public static void openSearchFlowerPage(Activity activity, String searchWord) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, SearchFlowersFragment.class)
                .setString(ArgSearchWord, searchWord)
                .build());
    }

    @Override
    protected void setBindings() {
        // There is no empty check here: the reload that follows runs even when the word is empty
        // or null.
        searchWord = getArguments().getString(ArgSearchWord);
        binding.setSearchWord(searchWord);
        listModel = new ListModel(binding.flowerList);

        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));
        binding.naviBar.toolbar.setTitle(R.string.text_plant);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        });
        // The first page is requested as soon as the views and toolbar are set up.
        listModel.reload();

        // observeOn delivers each event on the main thread, where finishFragment runs; only onNext
        // is overridden, so the event's content is not read.
        addSubscription(RxBus.getDefault()
                .toObserverable(SearchItemsFragment.SearchItemModel.class, RxBus.FILTER_PLANT_ON_MAP_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber<SearchItemsFragment.SearchItemModel>() {
                    @Override
                    public void onNext(SearchItemsFragment.SearchItemModel searchItemModel) {
                        LogUtils.d("FilterPlantOnMap", "finish SearchFlowersFragment.");
                        finishFragment();
                    }
                }));
    }

    /**
     * Paged model over WhiteListItem rows: getMessage builds the request for a page, and
     * parseMessage returns that response's items as the page's rows.
     */
    public class ListModel extends CommonPageableModel<SearchFlowerNamesByWordMessage, WhiteListItem> {

        public ListModel(BindingRecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        protected void registerModel(BindingRecyclerView recyclerView) {
            recyclerView.register(WhiteListItem.class, cn.obnotro.xingseapp.R.layout.control_search_flower_result_item, BR.whiteListItem, new ModelBasedView.Binder<ControlSearchFlowerResultItemBinding, WhiteListItem>() {
                @Override
                public void bind(ControlSearchFlowerResultItemBinding binding, final WhiteListItem whiteListItem) {
                    // Each row gets the page's word for highlighting, and a tap opens the item
                    // search for that row's name.
                    binding.setSearchWord(searchWord);
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SearchItemsFragment.openSearchItem(getActivity(), whiteListItem.getName());
                        }
                    });
                }
            });
        }

        @Override
        protected SearchFlowerNamesByWordMessage getMessage(int page) {
            // Only the page number changes between requests; the converted word is the same for
            // every page.
            return new SearchFlowerNamesByWordMessage(page, APIMessageConverter.convertToZhCN(searchWord));
        }

        @Override
        protected List parseMessage(SearchFlowerNamesByWordMessage message) {
            return message.getItems();
        }
    }
}

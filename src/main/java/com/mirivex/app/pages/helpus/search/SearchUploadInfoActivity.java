/*
 * Runs a search screen that looks up plant or scenic-spot names page by page and hands the tapped
 * row back to the caller. The static open helpers put a page type, a flower search type and an
 * empty-item flag into the intent, and doCreateView reads them back before it wires up the list
 * and the search box. Submitting a query resets paging and sends the plant or scenic request for
 * page 0. After that, the list's append callback asks for the next page while a keyword is set and
 * noMore is false. Every response goes through mapList, and isLoadingData blocks a second request
 * until the current one has finished.
 */
package com.mirivex.app.pages.helpus.search;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivitySearchUploadInfoBinding;
import cn.obnotro.xingseapp.databinding.ControlSearchUploadItemBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.pages.common.CommonRefreshFooterBinder;
import com.mirivex.app.util.APIMessageConverter;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.StringUtil;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.enums.SearchFlowerType;
import com.mirivex.generatedAPI.api.enums.SubmitImageType;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.api.search.SearchFlowersByWordMessage;
import com.mirivex.generatedAPI.api.search.SearchScenicsByWordMessage;
import com.mirivex.share.base.BaseActivity;

import java.util.List;
import com.mirivex.generatedAPI.BR;

/**
 * 搜索植物名称或风景名称
 */
public class SearchUploadInfoActivity extends BaseActivity {
    public final static int REQ_CODE_SEARCH_UPLOAD_INFO = 0;
    private static final String ArgKeyPageType = "arg_key_page_type"; // 搜索页面类型，因为不止植物一个类型的搜索页面
    private static final String ArgKeySearchFlowerType = "arg_key_search_flower_type";
    private static final String ArgKeyNeedEmptyItem = "arg_key_need_empty_item";
    public static final String ArgKeyResultModel = "arg_key_result_model"; // 选中结果数据

    private ActivitySearchUploadInfoBinding binding;
    private SubmitImageType pageType;
    private SearchFlowerType searchFlowerType;
    private boolean needEmptyItem;
    /**
     * Zero-based page index sent with each request. appendData raises it before loading, and a
     * failed request lowers it again so the next append asks for the same page.
     */
    private int currentPage = 0;
    /**
     * startAppend refuses to page while this is true. It becomes true when a page comes back empty
     * or the typed text moves away from the keyword, and only reloadData clears it.
     */
    private boolean noMore = false;
    private String currentKeyword = "";
    /**
     * Set when a request is sent and cleared in both onNext and onError. reloadData and appendData
     * return early while it is set.
     */
    private boolean isLoadingData = false;
    private ObservableList<SearchUploadItemViewModel> dataList = new ObservableArrayList<>();

    public static void openSearchPlant(Activity activity, Integer requestCode) {
        open(activity, SubmitImageType.TypePlant, SearchFlowerType.TypeStudy, true, requestCode);
    }

    /**
     * Uses the all-types flower search and turns off the empty item, so an empty first page shows
     * a toast instead of a placeholder row.
     */
    public static void openSearchMapPlant(Activity activity, Integer requestCode) {
        open(activity, SubmitImageType.TypePlant, SearchFlowerType.TypeAll, false, requestCode);
    }

    public static void openSearchScenic(Activity activity, Integer requestCode) {
        open(activity, SubmitImageType.TypeScenic, SearchFlowerType.TypeStudy, true, requestCode);
    }

    /**
     * With a null requestCode the screen is started without a result request, so whatever is
     * picked does not come back to the opener.
     */
    private static void open(Activity activity, SubmitImageType pageType, SearchFlowerType searchFlowerType, boolean needEmptyItem, Integer requestCode) {
        Intent intent = new Intent(activity, SearchUploadInfoActivity.class);
        intent.putExtra(ArgKeyPageType, pageType.value);
        intent.putExtra(ArgKeySearchFlowerType, searchFlowerType.value);
        intent.putExtra(ArgKeyNeedEmptyItem, needEmptyItem);

        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_upload_info;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // When the extras are missing, the defaults are a plant page, the study flower type and
        // the empty item turned on.
        pageType = SubmitImageType.fromValue(getIntent().getIntExtra(ArgKeyPageType, SubmitImageType.TypePlant.value));
        searchFlowerType = SearchFlowerType.fromValue(getIntent().getIntExtra(ArgKeySearchFlowerType, SearchFlowerType.TypeStudy.value));
        needEmptyItem = getIntent().getBooleanExtra(ArgKeyNeedEmptyItem, true);
        setBindings();
    }

    private void setBindings() {
        initToolbar();
        binding.list.register(SearchUploadItemViewModel.class, R.layout.control_search_upload_item, BR.vm,
                new ModelBasedView.Binder<ControlSearchUploadItemBinding, SearchUploadItemViewModel>() {
                    @Override
                    public void bind(ControlSearchUploadItemBinding binding, final SearchUploadItemViewModel model) {
                        // The keyword is read from currentKeyword when the row is bound, not when
                        // the search ran. Rows bound after the box text changes highlight the new
                        // text.
                        binding.tvName.setText(StringUtil.highlightKeyword(getResources().getColor(R.color.Theme), model.getName(), currentKeyword));
                        // The alias is wrapped in full-width parentheses before the keyword is
                        // highlighted in it.
                        binding.tvAlias.setText(StringUtil.highlightKeyword(getResources().getColor(R.color.Theme), "（" + model.getAlias() + "）", currentKeyword));
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping any row, including the empty placeholder row, returns
                                // that row's model as the result.
                                goBack(model);
                            }
                        });
                    }
                });
        // 底部加载更多按钮
        binding.list.registerFooter(R.layout.common_refresh_footer, 447, new CommonRefreshFooterBinder());
        // 占位显示提示文字
        binding.list.registerBlankPlaceholder(getString(pageType == SubmitImageType.TypePlant ? R.string.text_search_plant_hint : R.string.text_search_scenic_hint), R.layout.layout_search_upload_info_blank, 303);

        binding.list.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
            @Override
            public void startLoad() {
            }

            @Override
            public boolean startAppend() {
                // Returns false, so no append starts, when paging has ended or the keyword is
                // empty. It returns true after calling appendData, even if appendData quits early
                // because a request is still in flight.
                if (noMore || TextUtils.isEmpty(currentKeyword)) {
                    return false;
                } else {
                    appendData(currentKeyword);
                    return true;
                }
            }
        });
        // The list is given the observable dataList itself, so the clears and adds in mapList show
        // up without a separate refresh.
        binding.list.setModelList(dataList);
    }

    private void initToolbar() {
        hideActionBar();
        binding.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backing out passes null, so goBack finishes without setResult and the caller
                // receives RESULT_CANCELED.
                goBack(null);
            }
        });

        initSearchView();
    }

    private void initSearchView() {
        // 去掉searchView的左边距
        View container = binding.searchView.findViewById(com.mirivex.share.R.id.search_edit_frame);
        LinearLayout.LayoutParams containerLp = (LinearLayout.LayoutParams) container.getLayoutParams();
        containerLp.leftMargin = 0;
        container.setLayoutParams(containerLp);

        View editText = binding.searchView.findViewById(com.mirivex.share.R.id.search_src_text);
        // 因为SearchView本身没给EditText的左边预留距离，所以我们直接取它的上右下边距
        editText.setPadding(0, editText.getPaddingTop(),
                editText.getPaddingRight(), editText.getPaddingBottom());
        // Expands the SearchView at once, so the text field shows instead of only the search icon.
        binding.searchView.onActionViewExpanded();
        binding.searchView.setQueryHint(getString(pageType == SubmitImageType.TypePlant ? R.string.text_search_plant_hint : R.string.text_search_scenic_hint));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                actionSearch();
                // Returning false leaves the SearchView free to carry out its default submit
                // action after the search has started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The trimmed text is kept as the highlight keyword while typing, and a changed
                // text stops paging until the next search. Clearing the box
                // empties the results and resets paging to page 0.
                if (!newText.trim().equals(currentKeyword)) {
                    noMore = true;
                }
                currentKeyword = newText.trim();
                if (TextUtils.isEmpty(newText.trim())) {
                    dataList.clear();
                    currentPage = 0;
                }
                return true;
            }
        });
    }

    private void goBack(SearchUploadItemViewModel result) {
        if (result != null) {
            // The chosen model is Serializable and is stored in this activity's own launch intent,
            // which is then sent back as the result data. A result is only set when a row was
            // picked.
            getIntent().putExtra(ArgKeyResultModel, result);
            setResult(RESULT_OK, getIntent());
        }
        finish();
    }

    private void actionSearch() {
        String searchText = binding.searchView.getQuery().toString().trim();
        if (TextUtils.isEmpty(searchText)) {
            return;
        }

        // 搜索不支持输入双引号
        if (searchText.contains("\"")) {
            makeToast(R.string.text_search_input_double_quotation_toast);
            // Quotes are replaced with spaces and the ends are trimmed: typing "rose" with its
            // quotes becomes rose. Input made only of quotes ends up empty and stops below.
            searchText = searchText.replace('"', ' ').trim();
            // Passing false rewrites the box without submitting it again, so this does not call
            // back into actionSearch.
            binding.searchView.setQuery(searchText, false);
            if (TextUtils.isEmpty(searchText)) {
                return;
            }
        }
        doSearch(searchText);
    }


    private void doSearch(String keyword) {
        // The keyword is set before loading so that row highlighting, paging and the empty row all
        // use the submitted text.
        currentKeyword = keyword;
        reloadData(keyword);
    }


    private void reloadData(String keyword) {
        // A search submitted while a request is in flight is dropped, not queued, but
        // currentKeyword has already been changed by doSearch.
        if (isLoadingData) {
            return;
        }
        currentPage = 0;
        noMore = false;
        loadData(keyword);
    }

    private void appendData(String keyword) {
        if (isLoadingData) {
            return;
        }
        // The page is raised before loading so the request carries the new index, for example 0 to
        // 1 on the first append.
        currentPage++;
        loadData(keyword);
    }

    private void loadData(String keyword) {
        // Page types other than plant and scenic load nothing and leave isLoadingData unchanged.
        if (pageType == SubmitImageType.TypePlant) {
            searchPlant(keyword);
        } else if (pageType == SubmitImageType.TypeScenic) {
            searchScenic(keyword);
        }
    }

    private void searchPlant(String keyword) {
        isLoadingData = true;
        // The request carries the current page, the flower search type and the keyword after it
        // passes through APIMessageConverter.convertToZhCN.
        ClientAccessPoint.sendMessage(new SearchFlowersByWordMessage(currentPage, searchFlowerType, APIMessageConverter.convertToZhCN(keyword)))
                .subscribe(new DefaultSubscriber<SearchFlowersByWordMessage>() {
                    @Override
                    public void onNext(SearchFlowersByWordMessage searchFlowersByWordMessage) {
                        mapList(searchFlowersByWordMessage.getFlowerNameInfos());
                        // The flag is cleared only after mapList has updated the list.
                        isLoadingData = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back the page that failed: if page 2 fails, currentPage goes back
                        // to 1 and the next append asks for 2 again. Page 0 stays at 0.
                        if (currentPage > 0) {
                            currentPage--;
                        }
                        isLoadingData = false;
                    }
                });
    }

    private void searchScenic(String keyword) {
        isLoadingData = true;
        // Scenic searches send only the page and the converted keyword, with no flower search
        // type.
        ClientAccessPoint.sendMessage(new SearchScenicsByWordMessage(currentPage, APIMessageConverter.convertToZhCN(keyword)))
                .subscribe(new DefaultSubscriber<SearchScenicsByWordMessage>() {
                    @Override
                    public void onNext(SearchScenicsByWordMessage searchScenicsByWordMessage) {
                        mapList(searchScenicsByWordMessage.getScenics());
                        isLoadingData = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (currentPage > 0) {
                            currentPage--;
                        }
                        isLoadingData = false;
                    }
                });
    }

    private <T> void mapList(List<T> list) {
        // Page 0 replaces the earlier results and later pages are added to them. mapList must run
        // before currentPage changes again.
        if (currentPage == 0) {
            dataList.clear();
        }

        if (CommonUtils.isEmptyList(list)) {
            noMore = true;
            binding.list.setLoadState(2);

            // 加空数据项
            if (needEmptyItem) {
                // 额外检查一下，空item不能重复加
                if (CommonUtils.isEmptyList(dataList) || dataList.get(dataList.size() - 1).getType() != SearchUploadItemViewModel.TYPE_EMPTY) {
                    dataList.add(SearchUploadItemViewModel.newEmptyInstance(currentKeyword, pageType));
                }
            } else {
                // The toast shows only when the first page is empty. Running out of results while
                // paging stays silent.
                if (currentPage == 0) {
                    makeToast(R.string.text_search_result_empty);
                }
            }
        } else {
            // The loop checks each element's real class. Elements that are neither FlowerNameInfo
            // nor TravelScenic are skipped.
            for (Object object : list) {
                if (object instanceof FlowerNameInfo) {
                    dataList.add(SearchUploadItemViewModel.newPlantInstance((FlowerNameInfo) object));
                }
                if (object instanceof TravelScenic) {
                    dataList.add(SearchUploadItemViewModel.newScenicInstance((TravelScenic) object));
                }
            }
        }

    }
}

/*
 * Loads a list page by page into a BindingRecyclerView. Subclasses build the request for a page
 * number and turn each response into items. This base class hooks the list's refresh and append
 * events to reload() and loadMore(). Each request goes through ClientAccessPoint and its results
 * are handled on the main thread: page 0 replaces the list and later pages are appended. The
 * fields currentPage, noMore and modelList are shared by these callbacks, and noMore blocks
 * further requests until reload() clears it.
 */
package com.mirivex.app.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.widget.Toast;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.common.CommonRefreshFooterBinder;
import com.mirivex.app.pages.common.CommonRefreshHeaderBinder;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.share.server.ClientAccessPoint;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public abstract class CommonPagableModel <T extends APIDefinition,M>  extends BaseObservable {
    BindingRecyclerView listView;

    List bannerModels;

    /**
     * -1 means no page has loaded yet; hasLoaded() tests for it, and loadMore() adds 1 to it, so
     * the first append asks for page 0.
     */
    int currentPage = -1;

    LoadingDialog loadingDialog;

    /**
     * Set true only by the list constructor; showLoadingDialog() clears it, so that path shows the
     * dialog at most once per model.
     */
    boolean firstLoading;

    CommonLoadListener commonLoadListener;

    public void setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public void setCommonLoadListener(CommonLoadListener commonLoadListener) {
        this.commonLoadListener = commonLoadListener;
    }

    public void setBannerModels(List bannerModels) {
        this.bannerModels = bannerModels;
    }

    public boolean hasLoaded() {
        return currentPage != -1;
    }

    public interface CommonLoadListener {
        void onLoading();
        void onSuccess();
        void onError();
    }

    ObservableArrayList modelList;

    public ObservableArrayList getModelList() {
        return modelList;
    }

    private boolean noMore = false;

    /**
     * Leaves listView and modelList null, so a subclass that uses this must call init() before any
     * load.
     */
    protected CommonPagableModel() {

    }

    public CommonPagableModel(BindingRecyclerView list) {
        init(list);
        this.firstLoading = true;
    }

    protected void init(BindingRecyclerView listView){
        this.listView = listView;
        // registerModel runs before modelList is created, so getModelList() still returns null
        // inside it.
        this.registerModel(listView);

        listView.registerRefreshHeader(R.layout.common_refresh_header, 125,new CommonRefreshHeaderBinder());
        listView.registerFooter(R.layout.common_refresh_footer, 81,new CommonRefreshFooterBinder());
        listView.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
            @Override
            public boolean startAppend() {
                loadMore();
                // This reads noMore right after loadMore() returns, but the request is
                // asynchronous, so an empty page only changes the result of a later append.
                return !noMore;
            }
            @Override
            public void startLoad() {
                reload();
            }
        });
        modelList = new ObservableArrayList();
        listView.setModelList(modelList);
    }

    private void addModels(int page,List items) {
        ObservableArrayList toAdd = new ObservableArrayList();
        // The banner list goes in as one element at the head, e.g. banners plus 10 items gives 11
        // entries on page 0.
        if (bannerModels != null && (page == 0 || modelList.size() == 0)) {
            toAdd.add(bannerModels);
        }
        if (items != null) {
            toAdd.addAll(items);
        }
        if (page == 0) {
            // Page 0 builds a new list and gives it to the view, so any list taken earlier from
            // getModelList() is no longer shown.
            modelList = new ObservableArrayList<>();
            modelList.addAll(toAdd);
            listView.setModelList(modelList);
        }
        else {
            modelList.addAll(toAdd);
        }
    }

    private void loadPage(final int page) {
        // Once a page has come back empty, later calls only reset the view's load state until
        // reload() clears noMore.
        if (noMore) {
            listView.setLoadState(1);
            return;
        }
        if (commonLoadListener != null) {
            commonLoadListener.onLoading();
        }

        final T message = getMessage(page);

        Subscriber messageHandler = new Subscriber<T>() {

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }
            @Override
            public void onError(Throwable e) {
                listView.setLoadState(1);
                if (commonLoadListener != null) {
                    commonLoadListener.onError();
                }
                dismissLoadingDialog();
                Toast.makeText(listView.getContext(), com.mirivex.share.R.string.error_connect_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(T apiDefinition) {
                // Parses the request object captured before sending, not the emitted
                // apiDefinition.
                List moreItems = parseMessage(message);
                if (moreItems!=null && moreItems.size()>0) {
                    addModels(page,moreItems);
                    // currentPage moves forward only on a non-empty page, so after an empty reply
                    // loadMore() still targets the same next page.
                    currentPage = page;
                } else {
                    // An empty first page clears the old rows, so a refresh with no results shows
                    // an empty list.
                    if (page == 0) {
                        modelList.clear();
                    }
                    listView.setLoadState(1);
                    noMore = true;
                }
                dismissLoadingDialog();
                if (commonLoadListener != null) {
                    commonLoadListener.onSuccess();
                }
            }
        };
        ClientAccessPoint.sendMessage(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageHandler);
    }

    private void showLoadingDialog() {
        if (loadingDialog != null && firstLoading) {
            firstLoading = false;
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        // Dismisses only while the dialog fragment is resumed, and any exception from dismissing
        // is swallowed.
        if (loadingDialog != null && loadingDialog.isResumed()) {
            try {
                loadingDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
            }
        }
    }

    public void reload() {
        noMore = false;
        showLoadingDialog();
        loadPage(0);
    }

    public void loadMore() {
        loadPage(currentPage + 1);
    }

    protected abstract void registerModel(BindingRecyclerView list);

    protected abstract T getMessage(int page);

    protected abstract List parseMessage(T apiDefinition);
}

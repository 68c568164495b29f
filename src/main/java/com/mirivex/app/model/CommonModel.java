/*
 * Loads a single page of API results into a BindingRecyclerView through an observable list, and
 * optionally shows a loading dialog for the first load. reload is the only public entry: it clears
 * the end flag, shows the dialog once and requests page 0 through ClientAccessPoint. The
 * subscriber runs on the main thread and either swaps in a new list (banner list first, then the
 * parsed items) or, on an empty page 0, binds an empty list. The dialog is dismissed on response,
 * completion or error, and an optional CommonLoadListener is told of each stage. Nothing stops a
 * second reload while one is still in flight.
 */
package com.mirivex.app.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.widget.Toast;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.share.R;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public abstract class CommonModel<T extends APIDefinition, M> extends BaseObservable {

    private int currentPage = -1;//初始化，没有加载，或加载失败
    private boolean noMore = false;
    private List bannerModels;
    private BindingRecyclerView listView;
    private ObservableArrayList modelList;
    /**
     * true only through the view constructor; the no-argument constructor leaves it false, so the
     * dialog is never shown then.
     */
    private boolean firstLoading;

    private CommonLoadListener commonLoadListener;

    private LoadingDialog loadingDialog;

    /**
     * Skips init, so a subclass must call init(view) before reload, remove or getModelList can
     * work.
     */
    protected CommonModel(){}

    public CommonModel(BindingRecyclerView view) {
        init(view);
        firstLoading = true;
    }

    public void setLoadingDialog(LoadingDialog loadingDialog){
        this.loadingDialog = loadingDialog;
    }

    public void setCommonLoadListener(CommonLoadListener commonLoadListener) {
        this.commonLoadListener = commonLoadListener;
    }

    public void setBannerModels(List bannerModels) {
        this.bannerModels = bannerModels;
    }

    /**
     * currentPage is set only after a non-empty response, so this stays false after an error or an
     * empty result.
     */
    public boolean hasLoaded(){
        return currentPage!=-1;
    }

    public ObservableArrayList getModelList(){
        return modelList;
    }

    public boolean remove(M model) {
        return modelList.remove(model);
    }

    protected void init(BindingRecyclerView view) {
        listView = view;
        registerModel(listView);

        modelList = new ObservableArrayList();
        listView.setModelList(modelList);
    }

    /**
     * Builds a fresh list and rebinds it each time; the banner list goes first as a single element
     * when the list is empty or the page is 0.
     */
    private void addModels(int page,List list){
        ObservableList addList = new ObservableArrayList();
        // 第一条，或刷新添加bannerModels
        if(bannerModels!=null && (modelList.size() == 0 || page==0)){
            addList.add(bannerModels);
        }

        if(list != null) {
            addList.addAll(list);
        }

        modelList = new ObservableArrayList();
        modelList.addAll(addList);
        listView.setModelList(modelList);
    }



    private void loadPage(final int page) {
        // Once a page has come back empty, this blocks requests until reload clears noMore.
        if(noMore){
            listView.setLoadState(1);
            return;
        }
        if (commonLoadListener != null) commonLoadListener.onLoading();
        final T message = getMessage(page);
        Subscriber subscriber = new Subscriber<T>() {
            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                // Only the load state, the listener, the dialog and a toast are updated; the list
                // keeps its last contents.
                throwable.printStackTrace();
                listView.setLoadState(1);
                if(commonLoadListener!=null){
                    commonLoadListener.onError();
                }
                dismissLoadingDialog();
                Toast.makeText(listView.getContext(), R.string.error_connect_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(T result) {
                List resultList = parseMessage(message);
                if (resultList != null && resultList.size() > 0) {
                    addModels(page,resultList);
                    // Set after addModels because only a non-empty page counts as loaded.
                    currentPage = page;
                } else {
                    // An empty first page swaps in a new empty list, so earlier entries disappear
                    // from the view.
                    if (page == 0) { // 空数据则重置modelList
                        modelList = new ObservableArrayList();
                        listView.setModelList(modelList);
                    }
                    listView.setLoadState(1);
                    noMore = true;
                }

                dismissLoadingDialog();
                if (commonLoadListener != null) commonLoadListener.onSuccess();
            }

        };

        ClientAccessPoint.sendMessage(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * Shows the dialog at most once per model, on the first reload.
     */
    public void showLoadingDialog() {
        if (loadingDialog != null && firstLoading) {
            firstLoading = false;
            loadingDialog.show();
        }
    }

    /**
     * Dismisses only when the dialog reports isResumed, and any exception from the dismiss is
     * caught and ignored, so calling it from several callbacks stays harmless.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isResumed()) {
            try {
                loadingDialog.dismissAllowingStateLoss();
            } catch (Exception e) {}
        }
    }

    /**
     * 刷新
     */
    public void reload(){
        // noMore must be cleared before loadPage, or a list that has ended would never refresh.
        noMore = false;
        showLoadingDialog();
        loadPage(0);
    }

    protected abstract T getMessage(int index);

    /**
     * A null or empty return marks the end of the data and, for page 0, clears the list.
     */
    protected abstract List parseMessage(T message);

    protected abstract void registerModel(BindingRecyclerView listView);

    /**
     * onLoading fires before each request; onSuccess fires after a response is handled; onError
     * fires on a failed request.
     */
    public interface CommonLoadListener{
        public void onLoading();
        public void onSuccess();
        public void onError();
    }
}

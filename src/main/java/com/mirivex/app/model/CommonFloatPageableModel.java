/*
 * Pages through the results of an API request and feeds them into a BindingFloatView through an
 * observable list. The constructor lets the subclass register its bindings, adds a refresh header
 * and routes the view's load callbacks to loadMore and pullBottom. reload asks for page 0 and
 * loadMore for currentPage + 1; each request goes out through ClientAccessPoint and is answered on
 * the main thread, where the parsed items either replace the list or mark the end. isLoading keeps
 * requests from overlapping, and noMore blocks further pages until reload.
 */
package com.mirivex.app.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.widget.Toast;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.CommonRefreshHeaderBinder;
import com.mirivex.app.pages.find.BindingFloatView;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.generatedAPI.template.APIDefinition;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * T is the request type passed to ClientAccessPoint and to parseMessage; M is the item type that
 * remove accepts.
 */
public abstract class CommonFloatPageableModel<T extends APIDefinition, M> extends BaseObservable{

    private int currentPage = -1;//初始化，没有加载，或加载失败
    /**
     * Set when a page comes back empty and cleared only by reload; while it is set, loadPage only
     * sets load state 1.
     */
    private boolean noMore = false;
    /**
     * The whole list is added as one element at the head of modelList, not spread out.
     */
    private List bannerModels;
    private BindingFloatView listView;
    private ObservableArrayList modelList;
    private CommonLoadListener commonLoadListener;
    private boolean isLoading; //正在加载

    public CommonFloatPageableModel(BindingFloatView view) {
        init(view);
    }

    public void setCommonLoadListener(CommonLoadListener commonLoadListener) {
        this.commonLoadListener = commonLoadListener;
    }

    public void setBannerModels(List bannerModels) {
        this.bannerModels = bannerModels;
    }

    /**
     * currentPage changes only in addModels, so an empty or failed first page leaves this false.
     */
    public boolean hasLoaded(){
        return currentPage!=-1;
    }

    public ObservableArrayList<M> getModelList(){
        return modelList;
    }

    public boolean remove(M model) {
        return modelList.remove(model);
    }

    /**
     * This runs from the constructor, so a subclass's registerModel sees its own fields at their
     * default values.
     */
    protected void init(BindingFloatView view) {
        listView = view;
        registerModel(listView);

        // 409: 刷新头部的绑定变量 id
        listView.registerRefreshHeader(R.layout.common_refresh_header, 409,new CommonRefreshHeaderBinder());
        listView.setOnLoadStateChangeListener(new BindingFloatView.OnLoadStateChangeListener() {
            // Lets the view append only until a page comes back empty.
            public boolean startAppend() {
                return !noMore;
            }
            // This goes to loadMore, not reload; with currentPage still -1 that requests page 0.
            public void startLoad() {
                loadMore();
            }
            public void pullAtBottom(boolean atBottom) {
                pullBottom(atBottom);
            }
        });
        // An empty list is bound up front so getModelList and remove never see null after
        // construction.
        modelList = new ObservableArrayList();
        listView.setModelList(modelList);
    }

    /**
     * Replaces the list rather than appending. With banners set, page 0 with 10 items gives 11
     * elements, and a later page 1 with 10 items gives just those 10, because the page is not 0
     * and the list is not empty.
     */
    public void addModels(int currentPage,List list){
        this.currentPage = currentPage;
        ObservableList addList = new ObservableArrayList();
        // 第一条，或刷新添加bannerModels
        if(bannerModels!=null && (modelList.size() == 0 || currentPage==0)){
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
        // isLoading is set before the noMore check, so that branch must clear it again.
        if(isLoading) return; //防止重复加载，不做任何操作
        isLoading = true;
        if(noMore){
            listView.setLoadState(1);
            isLoading = false;
            return;
        }
        if (commonLoadListener != null) commonLoadListener.onLoading();
        // The request object is captured so onNext can hand the same instance to parseMessage.
        final T message = getMessage(page);
        Subscriber subscriber = new Subscriber<T>() {
            @Override
            public void onCompleted() {
                if(commonLoadListener!=null){
                    commonLoadListener.onSuccess();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                listView.setLoadState(1);
                if(commonLoadListener!=null){
                    commonLoadListener.onError();
                }
                Toast.makeText(listView.getContext(), com.mirivex.share.R.string.error_connect_fail, Toast.LENGTH_SHORT).show();
                isLoading = false;
            }

            @Override
            public void onNext(T result) {
                // A null or empty result ends paging, and on page 0 it also clears the list.
                List resultList = parseMessage(message);
                if (resultList != null && resultList.size() > 0) {
                    addModels(page,resultList);
                } else {
                    if (page == 0) { // 空数据则重置modelList
                        modelList = new ObservableArrayList();
                        listView.setModelList(modelList);
                    }
                    listView.setLoadState(1);
                    noMore = true;
                }

                if (commonLoadListener != null) commonLoadListener.onSuccess();
                isLoading = false;
            }

        };

        // The response is observed on the main thread because the subscriber changes the view and
        // shows a toast.
        ClientAccessPoint.sendMessage(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * 刷新
     */
    public void reload(){
        // noMore is cleared first so a refresh after the end still sends a request; if a load is
        // already running, loadPage drops it.
        noMore = false;
        loadPage(0);
    }

    /**
     * 底部加载更多
     */
    public void loadMore() {
        // The first call, with currentPage at -1, fetches page 0.
        loadPage(currentPage + 1);
    }

    /**
     * Builds the request for a page index that starts at 0.
     */
    protected abstract T getMessage(int index);

    /**
     * Returns the items of a page; null or an empty list means there are no more pages.
     */
    protected abstract List parseMessage(T message);

    protected abstract void registerModel(BindingFloatView listView);

    protected abstract void pullBottom(boolean atBottom);

    /**
     * onLoading fires before the request is sent, onSuccess after a response, and onError on
     * failure.
     */
    public interface CommonLoadListener{
        public void onLoading();
        public void onSuccess();
        public void onError();
    }
}

/*
 * Drives a paged list in a BindingRecyclerView: refresh requests page 0 and replaces the list,
 * while append requests currentPage + 1 and adds to the list already bound. init can register a
 * refresh header and footer, and it routes the view's load and append callbacks to reload and
 * loadMore. Each page is fetched through ClientAccessPoint and handled on the main thread. A
 * non-empty page sets load state 1; an empty one sets load state 2 and noMore, which stops
 * appending until the next reload. isLoading blocks overlapping requests, a loading dialog is
 * shown on the first reload only, and an optional CommonLoadListener is told of each stage.
 */
package com.mirivex.app.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.widget.Toast;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.article.model.ArticleTypeModel;
import com.mirivex.app.pages.common.CommonRefreshFooterBinder;
import com.mirivex.app.pages.common.CommonRefreshHeaderBinder;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.generatedAPI.template.APIDefinition;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public abstract class CommonPageableModel<T extends APIDefinition, M> extends BaseObservable {

    /**
     * Protected so subclasses can read it directly; it changes only after a non-empty response.
     */
    protected int currentPage = -1;//初始化，没有加载，或加载失败
    private boolean noMore = false;
    private boolean isLoading; //正在加载
    private List bannerModels;
    /**
     * Placed right after the banner list, and like it only when the list is empty or the page is
     * 0.
     */
    private ArticleTypeModel typeModels;
    private BindingRecyclerView listView;
    private ObservableArrayList modelList;
    /**
     * Cleared by the first showLoadingDialog, so the dialog appears only once.
     */
    private boolean firstLoading;
    private CommonLoadListener commonLoadListener;

    private LoadingDialog loadingDialog;

    /**
     * Leaves listView and modelList null, and firstLoading false, until a subclass calls init.
     */
    protected CommonPageableModel(){}

    public CommonPageableModel(BindingRecyclerView view) {
        init(view);
        firstLoading = true;
    }

    /**
     * Lets a screen skip the refresh header or footer; the single-argument form registers both.
     */
    public CommonPageableModel(BindingRecyclerView view,boolean needRefreshHeader,boolean needRefreshFooter) {
        init(view,needRefreshHeader,needRefreshFooter);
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

    public void setTypeModels(ArticleTypeModel typeModels){
        this.typeModels = typeModels;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public ObservableArrayList getModelList(){
        return modelList;
    }

    public boolean remove(M model) {
        return modelList.remove(model);
    }

    /**
     * The flag goes to setRefresh unchanged.
     */
    public void setNotPull(boolean notRefresh){
        listView.setRefresh(notRefresh);
    }


    protected void init(BindingRecyclerView view) {
        init(view,true,true);
    }
    /**
     * registerModel runs from the constructor, before any subclass field initialisers have run.
     */
    protected void init(BindingRecyclerView view,boolean header,boolean footer) {
        listView = view;
        registerModel(listView);
        if(header) {
            // 409: 刷新头部的绑定变量 id
            listView.registerRefreshHeader(R.layout.common_refresh_header, 409, new CommonRefreshHeaderBinder());
        }
        if(footer) {
            // 447: 刷新底部的绑定变量 id
            listView.registerFooter(R.layout.common_refresh_footer,447,new CommonRefreshFooterBinder());
        }
        listView.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
            // loadMore runs first, but the request is asynchronous, so the value returned is
            // noMore as it stood before this page's response arrives.
            public boolean startAppend() {
                loadMore();
                return !noMore;
            }

            // A load request from the view always restarts from page 0.
            public void startLoad() {
                reload();
            }
        });
        modelList = new ObservableArrayList();
        listView.setModelList(modelList);
    }

    /**
     * With banner and type models set, page 0 with 10 items gives 12 elements; page 1 with 10 more
     * adds only those, giving 22.
     */
    private void addModels(int page,List list){
        ObservableList addList = new ObservableArrayList();
        // 第一条，或刷新添加bannerModels
        if(bannerModels!=null && (modelList.size() == 0 || page==0)){
            addList.add(bannerModels);
        }
        if(typeModels!=null && (modelList.size() == 0 || page==0)){
            addList.add(typeModels);
        }

        if(list != null) {
            addList.addAll(list);
        }

        // Page 0 binds a new list instance, so a list taken earlier from getModelList no longer
        // matches the view; later pages are added to the instance the view already holds.
        if(page == 0) {
            modelList = new ObservableArrayList();
            modelList.addAll(addList);
            listView.setModelList(modelList);
        }else{
            modelList.addAll(addList);
        }

    }



    private void loadPage(final int page) {
        // Checked before isLoading so that a list which has ended just sets load state 1 without a
        // request.
        if(noMore){
            listView.setLoadState(1);
            return;
        }
        // Cleared in onNext and onError; while it is set, both refresh and append requests are
        // ignored.
        if(isLoading) return; //防止重复加载，不做任何操作
        isLoading = true;
        if (commonLoadListener != null) commonLoadListener.onLoading();
        final T message = getMessage(page);
        Subscriber subscriber = new Subscriber<T>() {
            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                listView.setLoadState(1);
                if(commonLoadListener!=null){
                    commonLoadListener.onError();
                }
                isLoading = false;
                dismissLoadingDialog();
                Toast.makeText(listView.getContext(), com.mirivex.share.R.string.error_connect_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(T result) {
                List resultList = parseMessage(message);
                // Any non-empty page, even a short one, leaves paging open; only an empty page
                // sets noMore.
                if (resultList != null && resultList.size() > 0) {
                    addModels(page,resultList);
                    // Because this is skipped on error or an empty page, the next loadMore retries
                    // the same page number.
                    currentPage = page;
                    listView.setLoadState(1);
                } else {
                    if (page == 0) { // 空数据则重置modelList
                        modelList = new ObservableArrayList();
                        listView.setModelList(modelList);
                    }
                    noMore = true;
                    // State 2 marks the end of the list here, where a non-empty page sets state 1.
                    listView.setLoadState(2);
                }
                isLoading = false;

                dismissLoadingDialog();
                if (commonLoadListener != null) commonLoadListener.onSuccess();
            }

        };

        ClientAccessPoint.sendMessage(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    public void showLoadingDialog() {
        if (loadingDialog != null && firstLoading) {
            firstLoading = false;
            loadingDialog.show();
        }
    }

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
        // If a load is still running, loadPage ignores this refresh, though noMore has already
        // been cleared.
        noMore = false;
        showLoadingDialog();
        loadPage(0);
    }

    /**
     * 底部加载更多
     */
    public void loadMore() {
        // Starting from -1, the first call fetches page 0 and leaves the list as a page-0 load
        // would.
        loadPage(currentPage + 1);
    }

    /**
     * Builds the request for a page index that starts at 0.
     */
    protected abstract T getMessage(int index);

    protected abstract List parseMessage(T message);

    protected abstract void registerModel(BindingRecyclerView listView);

    public interface CommonLoadListener{
        public void onLoading();
        public void onSuccess();
        public void onError();
    }
}

/*
 * Shows one flower's detail. setBindings resets the view to loading with a new view model, wires
 * the try-again button and calls loadAll, which sends a GetFlowerDetailMessage built from the name
 * info and a converted location. The response, observed on the main thread, reaches
 * onItemDetailLoaded, which registers binders for description rows and recommendation cards, fills
 * the view model and swaps the progress panel for the scroll view; an error shows the error panel
 * instead. The static access methods let the listener and binder classes reach private members.
 * setNameInfo must be called before loadAll runs, or no request goes out.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;

import cn.obnotro.xingseapp.BR;
import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.PageResultDetailBinding;

import com.ali.fixHelper;
import com.google.android.gms.maps.model.LatLng;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.detail.ItemDetailViewModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.app.util.TypefaceUtils;
import com.mirivex.app.util.serverdata.event.ViewFlowerDetailAPIEvent;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.item.GetFlowerDetailMessage;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Scenic;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fragment showing one flower's detail through PageResultDetailBinding. The static block keeps the
 * packer's registration call, which has nothing left to do.
 */
public class ResultDetailPage extends CommonFragment<PageResultDetailBinding> {
    /**
     * Created anew by each initItemDetail call and bound to the layout as vm; later uses assume
     * initItemDetail has run.
     */
    private ItemDetailViewModel mItemDetailViewModel;
    /**
     * Descriptions from the last response, possibly null; the description binder reads it to find
     * the first row's key.
     */
    private List<FlowerDescription> mFlowerDescriptions;
    /**
     * Optional view-time event supplied from outside; visibility changes start or pause its timer,
     * and onDestroyView sends it.
     */
    private ViewFlowerDetailAPIEvent viewEvent;
    /**
     * Names the flower to request; while it is null, loadAll sends nothing.
     */
    private FlowerNameInfo mNameInfo;
    private AnimationDrawable mLoading;

    static {
        // The packer's registration call; every method has its Java body.
        fixHelper.fixfunc(new int[]{9722, 9723, 9724, 9725, 9726, 9727, 9728, 9729, 9730, 9731, 9732, 9733, 9734, 9735});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ResultDetailPage() {
    }

    static void access$000(ResultDetailPage page, GetFlowerDetailMessage response) {
        page.onItemDetailLoaded(response);
    }

    static ViewDataBinding access$100(ResultDetailPage page) {
        return page.binding;
    }

    static ItemDetailViewModel access$1000(ResultDetailPage page) {
        return page.mItemDetailViewModel;
    }

    static ViewDataBinding access$200(ResultDetailPage page) {
        return page.binding;
    }

    /**
     * Returns the loading animation as stored, which is null until initItemDetail assigns it.
     */
    static AnimationDrawable access$300(ResultDetailPage page) {
        return page.mLoading;
    }

    static ViewDataBinding access$400(ResultDetailPage page) {
        return page.binding;
    }

    static ViewDataBinding access$500(ResultDetailPage page) {
        return page.binding;
    }

    static void access$600(ResultDetailPage page, Long titleId) {
        page.gotoArticle(titleId);
    }

    static void access$700(ResultDetailPage page, Scenic scenic) {
        page.gotoScenic(scenic);
    }

    static List access$800(ResultDetailPage page) {
        return page.mFlowerDescriptions;
    }

    static String access$900(ResultDetailPage page, int resId) {
        return page.getSafeString(resId);
    }

    private void gotoArticle(Long titleId) {
        ArticleDetailFragment.openArticleDetail(getActivity(), titleId, From.ITEM_DETAIL);
    }

    private void gotoScenic(Scenic scenic) {
        CommonWebPage.openScenic(getActivity(), scenic, From.ITEM_DETAIL);
    }

    /**
     * Runs on the main thread for each response. It must follow initItemDetail because it writes
     * into mItemDetailViewModel and the binding.
     */
    private void onItemDetailLoaded(GetFlowerDetailMessage response) {
        mFlowerDescriptions = response.getFlowerDescriptions();
        SimpleModelInfoProvider descProvider = new SimpleModelInfoProvider();
        descProvider.register(FlowerDescription.class, R.layout.item_detail_desc, BR.flowerDescription, new ResultDetailPage$5(this));
        mItemDetailViewModel.setItemDescModelProvider(descProvider);
        // A null description list becomes an empty one, and the list is copied so the view model
        // does not hold the stored list itself.
        mItemDetailViewModel.setItemDescs(mFlowerDescriptions == null ? new ArrayList() : new ArrayList<Object>(mFlowerDescriptions));

        SimpleModelInfoProvider recommendProvider = new SimpleModelInfoProvider();
        recommendProvider.register(Article.class, R.layout.control_item_relatvice_recommand_card, BR.article, new ResultDetailPage$3(this));
        recommendProvider.register(Scenic.class, R.layout.control_item_relativice_recomment_scenic_card, BR.scenic, new ResultDetailPage$4(this));
        mItemDetailViewModel.setRecommendModelProvider(recommendProvider);
        // When the response has no recommend articles the setter is skipped, and the visibility
        // check below depends on what the view model already returns.
        if (response.getRecommendArticles() != null) {
            ObservableArrayList<Article> articles = new ObservableArrayList<>();
            articles.addAll(response.getRecommendArticles());
            mItemDetailViewModel.setRecommendArticles(articles);
        }
        // The recommendation block is hidden when CommonUtils.isEmptyList reports the view model's
        // articles as empty.
        binding.layoutItemRecommends.getRoot().setVisibility(CommonUtils.isEmptyList(mItemDetailViewModel.getRecommendArticles()) ? View.GONE : View.VISIBLE);

        if (response.getPlantMaintainArticle() != null) {
            mItemDetailViewModel.setConservation(response.getPlantMaintainArticle());
        }
        TypefaceUtils.setSongTypeface(binding.layoutItemConservation.tvPlantConservation);
        binding.layoutItemConservation.getRoot().setOnClickListener(new ResultDetailPage$6(this));

        // mLoading stays null when the loading image is not an AnimationDrawable.
        if (mLoading != null) {
            mLoading.stop();
        }
        // Both the progress and the error panels are hidden, so a successful retry clears an
        // earlier error.
        binding.llProgress.setVisibility(View.GONE);
        binding.llError.setVisibility(View.GONE);
        binding.scrollDetail.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return false;
    }

    public List<FlowerDescription> getFlowerDescriptions() {
        return mFlowerDescriptions;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_result_detail;
    }

    /**
     * Resets the detail view to its loading state with a new view model, discarding any earlier
     * one.
     */
    public void initItemDetail() {
        mItemDetailViewModel = new ItemDetailViewModel();
        binding.setVm(mItemDetailViewModel);
        // Only an AnimationDrawable is kept and started; any other drawable leaves mLoading as it
        // was.
        if (binding.imageLoading.getDrawable() instanceof AnimationDrawable) {
            mLoading = (AnimationDrawable) binding.imageLoading.getDrawable();
            mLoading.start();
        }
        binding.llProgress.setVisibility(View.VISIBLE);
        binding.llError.setVisibility(View.GONE);
    }

    /**
     * Sends one detail request, registered through addSubscription, whose results reach
     * ResultDetailPage$2 on the main thread.
     */
    protected void loadAll() {
        if (mNameInfo == null) {
            return;
        }
        // Without a location the request carries the same fixed point as the other result pages.
        LatLng latLng = (MyApplication.getAppViewModel().getLocation() == null ? new LatLng(30.194165763010506, 120.14628685400342) : new LatLng(MyApplication.getAppViewModel().getLocation().getLatitude(), MyApplication.getAppViewModel().getLocation().getLongitude()));
        // The location, real or fixed, goes through LocationUtil.wgs84_to_gcj02 before it is sent.
        latLng = LocationUtil.wgs84_to_gcj02(latLng);
        // The message takes longitude before latitude, the reverse of LatLng's constructor order.
        addSubscription(ClientAccessPoint.sendMessage(new GetFlowerDetailMessage(mNameInfo.getName(), mNameInfo.getChildUids(), mNameInfo.getFlag(), latLng.longitude, latLng.latitude))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDetailPage$2(this)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The event is sent only here, when the view is destroyed, and only if setViewEvent
        // supplied one.
        if (viewEvent != null) {
            viewEvent.send();
        }
    }

    @Override
    protected void setBindings() {
        // initItemDetail must create the view model before loadAll's response can reach
        // onItemDetailLoaded.
        initItemDetail();
        binding.tvTryAgain.setOnClickListener(new ResultDetailPage$1(this));
        loadAll();
    }

    public void setNameInfo(FlowerNameInfo nameInfo) {
        mNameInfo = nameInfo;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Without an event set, visibility changes have no timing effect.
        if (viewEvent != null) {
            if (isVisibleToUser) {
                viewEvent.startTimer();
            } else {
                viewEvent.pauseTimer();
            }
        }
    }

    public void setViewEvent(ViewFlowerDetailAPIEvent viewEvent) {
        this.viewEvent = viewEvent;
    }
}

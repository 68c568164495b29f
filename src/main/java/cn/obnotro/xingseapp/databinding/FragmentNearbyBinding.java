/*
 * Gives typed access to the fragment_nearby layout: its buttons, filter tabs, card pager, panels
 * and text views, plus two bindable variables, an ApplicationViewModel and a NearbyViewModel.
 * Instances come from inflate or bind, which pass the layout id to DataBindingUtil and cast to
 * this type. The setters are abstract, so a concrete subclass stores each variable, marks what
 * changed and requests a rebind, while this class only keeps the fields its getters return. No
 * field here is a nested binding, so, unlike the settings binding, the constructor registers no
 * contained binding.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.mirivex.app.pages.nearby.NearbyViewModel;
import com.mirivex.share.context.ApplicationViewModel;

public abstract class FragmentNearbyBinding extends ViewDataBinding {
    @NonNull
    public final View bgExploreBtn;
    @NonNull
    public final ImageView btnLoadNext;
    @NonNull
    public final ImageView btnLocate;
    @NonNull
    public final LinearLayout container1;
    @NonNull
    public final TextView filterBtn;
    @NonNull
    public final ImageView hornBtn;
    @NonNull
    public final FrameLayout itemPagerContainer;
    @NonNull
    public final ImageView ivFilterReset;
    @NonNull
    public final LinearLayout llRightArea;
    @NonNull
    public final RelativeLayout plantExploreContainer;
    @NonNull
    public final LinearLayout plantExplorePannel;
    @NonNull
    public final View plantExploreShadow;
    @NonNull
    public final RelativeLayout rlDeer;
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * A RecyclerViewPager from the recyclerviewpager library; callers reach it here to set
     * adapters or listeners.
     */
    @NonNull
    public final RecyclerViewPager rvpItemCard;
    @NonNull
    public final ImageView searchBtn;
    @NonNull
    public final ImageView shareDeerHead;
    @NonNull
    public final ImageView shareDeerNeck;
    @NonNull
    public final ImageView shareDeerTooltip;
    @NonNull
    public final LinearLayout shareSideDeerSection;
    @NonNull
    public final ImageView signBtn;
    @NonNull
    public final ImageView switchMapBtn;
    @NonNull
    public final TabLayout tabFilter;
    @NonNull
    public final TextView tvFilterReset;
    @NonNull
    public final TextView tvFilterSearch;
    @NonNull
    public final TextView tvHornContent;
    @Bindable
    protected ApplicationViewModel mAppvm;
    @Bindable
    protected NearbyViewModel mVm;

    /**
     * Arguments are positional. Many share a type, such as ImageView and LinearLayout, so swapping
     * two still compiles but binds the wrong view to a field.
     */
    protected FragmentNearbyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View bgExploreBtn
        , ImageView btnLoadNext
        , ImageView btnLocate
        , LinearLayout container1
        , TextView filterBtn
        , ImageView hornBtn
        , FrameLayout itemPagerContainer
        , ImageView ivFilterReset
        , LinearLayout llRightArea
        , RelativeLayout plantExploreContainer
        , LinearLayout plantExplorePannel
        , View plantExploreShadow
        , RelativeLayout rlDeer
        , FrameLayout rootLayout
        , RecyclerViewPager rvpItemCard
        , ImageView searchBtn
        , ImageView shareDeerHead
        , ImageView shareDeerNeck
        , ImageView shareDeerTooltip
        , LinearLayout shareSideDeerSection
        , ImageView signBtn
        , ImageView switchMapBtn
        , TabLayout tabFilter
        , TextView tvFilterReset
        , TextView tvFilterSearch
        , TextView tvHornContent
    ) {
        // The base class uses _localFieldCount to size its table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgExploreBtn = bgExploreBtn;
        this.btnLoadNext = btnLoadNext;
        this.btnLocate = btnLocate;
        this.container1 = container1;
        this.filterBtn = filterBtn;
        this.hornBtn = hornBtn;
        this.itemPagerContainer = itemPagerContainer;
        this.ivFilterReset = ivFilterReset;
        this.llRightArea = llRightArea;
        this.plantExploreContainer = plantExploreContainer;
        this.plantExplorePannel = plantExplorePannel;
        this.plantExploreShadow = plantExploreShadow;
        this.rlDeer = rlDeer;
        this.rootLayout = rootLayout;
        this.rvpItemCard = rvpItemCard;
        this.searchBtn = searchBtn;
        this.shareDeerHead = shareDeerHead;
        this.shareDeerNeck = shareDeerNeck;
        this.shareDeerTooltip = shareDeerTooltip;
        this.shareSideDeerSection = shareSideDeerSection;
        this.signBtn = signBtn;
        this.switchMapBtn = switchMapBtn;
        this.tabFilter = tabFilter;
        this.tvFilterReset = tvFilterReset;
        this.tvFilterSearch = tvFilterSearch;
        this.tvHornContent = tvHornContent;
    }
    /**
     * An implementation is expected to store the value in mAppvm and schedule a rebind; the getter
     * below only reads that field.
     */
    public abstract void setAppvm(@Nullable ApplicationViewModel Appvm);
    /**
     * Returns null until setAppvm has been called, or after it is called with null.
     */
    @Nullable
    public ApplicationViewModel getAppvm() {
        return mAppvm;
    }
    /**
     * Same contract as setAppvm, applied to mVm.
     */
    public abstract void setVm(@Nullable NearbyViewModel Vm);
    @Nullable
    public NearbyViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root. Either way root, if
        // given, supplies the layout parameters.
        return (FragmentNearbyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_nearby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result is detached and its root layout parameters are
        // not resolved against a container.
        return (FragmentNearbyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_nearby, null, false, bindingComponent);
    }
    public static FragmentNearbyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNearbyBinding bind(@NonNull android.view.View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from fragment_nearby, since the result is cast to this
        // type.
        return (FragmentNearbyBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.fragment_nearby);
    }
}

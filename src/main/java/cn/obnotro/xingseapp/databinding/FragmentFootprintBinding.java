/*
 * Declares the views of the fragment_footprint layout and one nullable FootprintData, and gives
 * the static entry points that build the binding. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_footprint, and each bind overload reaches the
 * protected bind with that layout. DataBindingUtil then returns the concrete subclass, whose
 * constructor fills these final fields once. setData is left to that subclass, while getData only
 * reads the stored value.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

/**
 * The footprint page: the map and the photo list while one is made, the web page of a published
 * one, the bottom buttons of each case and the top message bar.
 */
public abstract class FragmentFootprintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnMakeFootprint;
    @NonNull
    public final android.widget.Button btnShare;
    @NonNull
    public final android.widget.Button btnShareOther;
    @NonNull
    public final android.widget.FrameLayout frameBottom;
    @NonNull
    public final android.widget.FrameLayout frameMain;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.LinearLayout llOtherBottom;
    /**
     * The included toolbar's own binding object, not a view; its root sits inside this layout.
     */
    @NonNull
    public final cn.obnotro.xingseapp.databinding.LayoutToolbarBinding naviBar;
    @NonNull
    public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView picList;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Holds whatever setData last stored; it is null until then, and getData returns it unchanged.
     */
    @Nullable
    protected com.mirivex.app.pages.footprint.FootprintData mData;

    /**
     * The subclass passes each view from its mapped bindings array; localFieldCount is how many
     * observable objects it may register.
     */
    protected FragmentFootprintBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView btnMakeFootprint
        , android.widget.Button btnShare
        , android.widget.Button btnShareOther
        , android.widget.FrameLayout frameBottom
        , android.widget.FrameLayout frameMain
        , android.view.View lineView
        , android.widget.LinearLayout llMessage
        , android.widget.LinearLayout llOtherBottom
        , cn.obnotro.xingseapp.databinding.LayoutToolbarBinding naviBar
        , com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView picList
        , android.widget.TextView tvContent
        , android.webkit.WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnMakeFootprint = btnMakeFootprint;
        this.btnShare = btnShare;
        this.btnShareOther = btnShareOther;
        this.frameBottom = frameBottom;
        this.frameMain = frameMain;
        this.lineView = lineView;
        this.llMessage = llMessage;
        this.llOtherBottom = llOtherBottom;
        this.naviBar = naviBar;
        // Links the included toolbar's binding to this one, so its pending work and lifecycle
        // follow this binding.
        setContainedBinding(this.naviBar);
        this.picList = picList;
        this.tvContent = tvContent;
        this.webView = webView;
    }

    public abstract void setData(@Nullable com.mirivex.app.pages.footprint.FootprintData data);

    @Nullable
    public com.mirivex.app.pages.footprint.FootprintData getData() {
        return mData;
    }

    @NonNull
    public static FragmentFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the new view is added to root; otherwise
        // root only supplies layout params.
        return DataBindingUtil.<FragmentFootprintBinding>inflate(inflater, R.layout.fragment_footprint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFootprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and does not attach, so the caller must add the returned root to a view
        // tree itself.
        return DataBindingUtil.<FragmentFootprintBinding>inflate(inflater, R.layout.fragment_footprint, null, false, bindingComponent);
    }

    public static FragmentFootprintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFootprintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_footprint.
        return (FragmentFootprintBinding)bind(bindingComponent, view, R.layout.fragment_footprint);
    }
}

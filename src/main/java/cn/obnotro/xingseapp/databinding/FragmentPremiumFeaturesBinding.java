/*
 * Declares the three views of fragment_premium_features, a recycler list, the included toolbar
 * binding and a support text, with no data variables. A concrete subclass fills the fields once
 * from its constructor. Every static inflate or bind overload ends in DataBindingUtil, which
 * builds that subclass for R.layout.fragment_premium_features; the shorter overloads only supply
 * the default component.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

/**
 * VIP centre: the feature card list and the VIP support entry. No variables.
 */
public abstract class FragmentPremiumFeaturesBinding extends ViewDataBinding {
    @NonNull
    public final BindingRecyclerView list;
    /**
     * A binding rather than a view, because the toolbar is an included layout.
     */
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final TextView vipSupport;

    /**
     * The subclass supplies the views from its mapped bindings array in this order: list, toolbar
     * binding, support text.
     */
    protected FragmentPremiumFeaturesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, BindingRecyclerView list, LayoutToolbarBinding naviBar, TextView vipSupport) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.naviBar = naviBar;
        // The included layout rebinds and follows the lifecycle together with this one.
        setContainedBinding(this.naviBar);
        this.vipSupport = vipSupport;
    }

    @NonNull
    public static FragmentPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to root; false only uses root for layout
        // params.
        return DataBindingUtil.<FragmentPremiumFeaturesBinding>inflate(inflater, R.layout.fragment_premium_features, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<FragmentPremiumFeaturesBinding>inflate(inflater, R.layout.fragment_premium_features, null, false, bindingComponent);
    }

    public static FragmentPremiumFeaturesBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPremiumFeaturesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_premium_features.
        return (FragmentPremiumFeaturesBinding)bind(bindingComponent, view, R.layout.fragment_premium_features);
    }
}

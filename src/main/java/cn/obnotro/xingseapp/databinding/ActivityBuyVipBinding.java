/*
 * Declares the typed binding for the VIP purchase layout: it exposes ten views and holds a
 * BuyVipActivity.ViewModel as its one bindable variable. Every inflate and bind overload ends in a
 * DataBindingUtil call that names R.layout.activity_buy_vip, and the overloads without a component
 * fall back to the default one. A generated subclass provides setModel and the logic that pushes
 * model values into these views, so the views here are only references for callers to use.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.mirivex.app.googlepay.BuyVipActivity;

public abstract class ActivityBuyVipBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivAbtestB;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llTrailEnabled;
    @NonNull
    public final Switch swVip;
    @NonNull
    public final TextView tvBuyPolicy;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceOldUser;
    @NonNull
    public final TextView tvRestore;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvVipPolicy;
    // variables
    @Bindable
    protected BuyVipActivity.ViewModel mModel;

    /**
     * Subclasses pass the views in the same order as the fields, and localFieldCount gives the
     * number of observable slots the base class tracks.
     */
    protected ActivityBuyVipBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivAbtestB
        , ImageView ivClose
        , LinearLayout llTrailEnabled
        , Switch swVip
        , TextView tvBuyPolicy
        , TextView tvPrice
        , TextView tvPriceOldUser
        , TextView tvRestore
        , TextView tvStart
        , TextView tvVipPolicy
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAbtestB = ivAbtestB;
        this.ivClose = ivClose;
        this.llTrailEnabled = llTrailEnabled;
        this.swVip = swVip;
        this.tvBuyPolicy = tvBuyPolicy;
        this.tvPrice = tvPrice;
        this.tvPriceOldUser = tvPriceOldUser;
        this.tvRestore = tvRestore;
        this.tvStart = tvStart;
        this.tvVipPolicy = tvVipPolicy;
    }

    /**
     * Subclasses implement this to store the model and schedule a rebind; assigning the field
     * directly would not update the views.
     */
    public abstract void setModel(@Nullable BuyVipActivity.ViewModel Model);

    /**
     * Returns null until setModel has been called.
     */
    @Nullable
    public BuyVipActivity.ViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the new view tree is added under root.
        return android.databinding.DataBindingUtil.<ActivityBuyVipBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_buy_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the caller must add getRoot() itself.
        return android.databinding.DataBindingUtil.<ActivityBuyVipBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_buy_vip, null, false, bindingComponent);
    }
    public static ActivityBuyVipBinding bind(@NonNull View view) {
        // Uses the default component for an existing, already inflated view.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the layout id lets DataBindingUtil confirm the view came from activity_buy_vip
        // before the cast.
        return (ActivityBuyVipBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.activity_buy_vip);
    }
}

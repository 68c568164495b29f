/*
 * Gives typed access to the layout_go_premium_banner layout, which exposes no named views, only
 * its root. It carries one value, vip, that subclasses receive through setVip and keep in mVip.
 * The static factories inflate the layout or bind an existing root through DataBindingUtil, using
 * the default component when none is given.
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
 * The go-premium strip at the top of the find feed's float header; callers only use its root.
 */
public abstract class LayoutGoPremiumBannerBinding extends ViewDataBinding {

    /**
     * Null until setVip is called; being a Boolean rather than a boolean, it can hold null as well
     * as true and false.
     */
    protected Boolean mVip;

    /**
     * No view references besides root are passed, so the binding offers nothing to callers but
     * getRoot.
     */
    protected LayoutGoPremiumBannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVip(@Nullable Boolean vip);

    @NonNull
    public static LayoutGoPremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGoPremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With root non-null and attachToRoot false, root supplies only layout parameters and the
        // view stays detached.
        return DataBindingUtil.<LayoutGoPremiumBannerBinding>inflate(inflater, R.layout.layout_go_premium_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutGoPremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGoPremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return DataBindingUtil.<LayoutGoPremiumBannerBinding>inflate(inflater, R.layout.layout_go_premium_banner, null, false, bindingComponent);
    }

    public static LayoutGoPremiumBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutGoPremiumBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated layout_go_premium_banner.
        return (LayoutGoPremiumBannerBinding)bind(bindingComponent, view, R.layout.layout_go_premium_banner);
    }
}

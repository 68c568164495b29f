/*
 * Wraps the layout_item_detail_share_new layout, which exposes no named views and no variables, so
 * callers work only with getRoot. The static inflate overloads build a fresh tree and the bind
 * overloads wrap an existing one. Each goes through DataBindingUtil, with the default component
 * when none is passed.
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
 * The share bar of the result pages.
 */
public abstract class LayoutItemDetailShareNewBinding extends ViewDataBinding {
    /**
     * Receives only the root; localFieldCount tells the base class how many observable fields to
     * track.
     */
    protected LayoutItemDetailShareNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LayoutItemDetailShareNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemDetailShareNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If root is non-null and attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.<LayoutItemDetailShareNewBinding>inflate(inflater, R.layout.layout_item_detail_share_new, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemDetailShareNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemDetailShareNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent, so the caller must attach the returned root.
        return DataBindingUtil.<LayoutItemDetailShareNewBinding>inflate(inflater, R.layout.layout_item_detail_share_new, null, false, component);
    }

    public static LayoutItemDetailShareNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemDetailShareNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated layout_item_detail_share_new; the library's
        // result is cast to this type.
        return (LayoutItemDetailShareNewBinding)bind(component, view, R.layout.layout_item_detail_share_new);
    }
}

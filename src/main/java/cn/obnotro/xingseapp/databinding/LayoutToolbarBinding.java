/*
 * Declares the abstract binding for layout_toolbar, holding one public Toolbar reference and no
 * bindable variables. The static inflate and bind overloads either inflate the layout or wrap an
 * existing root, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 * The concrete subclass calls the constructor with the mapped view, and the base class only stores
 * it.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

/**
 * The shared toolbar that screens include as naviBar: callers set its title, navigation icon and menu
 * on toolbar directly. It has no variables.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
    /**
     * Set once in the constructor. The Impl passes bindings[0], the layout root, so this Toolbar
     * is the root view itself.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The Impl passes 0 for localFieldCount because nothing in this layout is observed.
     */
    protected LayoutToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutToolbarBinding>inflate(inflater, R.layout.layout_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<LayoutToolbarBinding>inflate(inflater, R.layout.layout_toolbar, null, false, bindingComponent);
    }

    /**
     * The default component is used here, matching the inflate overloads that take no component.
     */
    public static LayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated layout_toolbar.
        return (LayoutToolbarBinding)bind(bindingComponent, view, R.layout.layout_toolbar);
    }
}

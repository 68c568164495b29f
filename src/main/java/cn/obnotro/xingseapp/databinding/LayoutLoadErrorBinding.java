/*
 * Wraps the layout_load_error layout, which has no named views and no variables. Its static
 * factories either inflate a new tree or bind an existing root through DataBindingUtil,
 * substituting the default component when none is given.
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
 * The load error view. Only the mapper names it, so it binds nothing but its root.
 */
public abstract class LayoutLoadErrorBinding extends ViewDataBinding {
    protected LayoutLoadErrorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LayoutLoadErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLoadErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root with attachToRoot false only lends layout parameters, and the view stays
        // detached.
        return DataBindingUtil.<LayoutLoadErrorBinding>inflate(inflater, R.layout.layout_load_error, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLoadErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned root has no container layout parameters until the
        // caller attaches it.
        return DataBindingUtil.<LayoutLoadErrorBinding>inflate(inflater, R.layout.layout_load_error, null, false, component);
    }

    public static LayoutLoadErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLoadErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated layout_load_error; the result is cast to this
        // type.
        return (LayoutLoadErrorBinding)bind(component, view, R.layout.layout_load_error);
    }
}

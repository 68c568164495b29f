/*
 * Binds the fragment_find layout, whose single referenced view is a BindingFloatView stored in
 * brvFind. Every inflate overload reaches DataBindingUtil.inflate with the fragment_find id, and
 * the overloads without a component pass the default one. bind wraps a view already inflated from
 * that layout. No variables or nested bindings are declared, so the binding only exposes that
 * view.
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

import com.mirivex.app.pages.find.BindingFloatView;

public abstract class FragmentFindBinding extends ViewDataBinding {
    @NonNull
    public final BindingFloatView brvFind;

    protected FragmentFindBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BindingFloatView brvFind
    ) {
        super(bindingComponent, root, localFieldCount);
        // Stored once as a final field; the view is whatever the framework located in the inflated
        // layout.
        this.brvFind = brvFind;
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, the same as the other short overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the layout is added to root; otherwise root only provides layout
        // parameters.
        return (FragmentFindBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_find, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach getRoot().
        return (FragmentFindBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_find, null, false, bindingComponent);
    }
    public static FragmentFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for views from fragment_find.
        return (FragmentFindBinding)bind(bindingComponent, view, R.layout.fragment_find);
    }
}

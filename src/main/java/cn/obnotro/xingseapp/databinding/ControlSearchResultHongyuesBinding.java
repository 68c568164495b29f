/*
 * Declares the abstract binding for the list of scenic search results, holding a SearchViewModel
 * as its only bindable field and leaving its setter to the implementing subclass. All static
 * inflate and bind overloads go through DataBindingUtil for layout control_search_result_hongyues.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.search.SearchViewModel;

public abstract class ControlSearchResultHongyuesBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setVm can store the model; getVm returns it unchanged.
     */
    @Bindable
    protected SearchViewModel mVm;

    protected ControlSearchResultHongyuesBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setVm(
@Nullable
 SearchViewModel vm);

    @Nullable
    public SearchViewModel getVm() {
        return mVm;
    }

    /**
     * Without a parent, inflation passes a null root and attachToRoot false, so the view is
     * returned unattached.
     */
    @NonNull
    public static ControlSearchResultHongyuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSearchResultHongyuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ControlSearchResultHongyuesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.control_search_result_hongyues, null, false, bindingComponent);
    }
    @NonNull
    public static ControlSearchResultHongyuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSearchResultHongyuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ControlSearchResultHongyuesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.control_search_result_hongyues, root, attachToRoot, bindingComponent);
    }
    /**
     * bind wraps a view already inflated from this layout, and the cast expects that layout.
     */
    public static ControlSearchResultHongyuesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlSearchResultHongyuesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ControlSearchResultHongyuesBinding)bind(bindingComponent, view, R.layout.control_search_result_hongyues);
    }
}

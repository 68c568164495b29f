/*
 * Declares the binding type for the fragment_search_items layout, exposing a BindingRecyclerView
 * and an included toolbar binding, with static inflate and bind factories that all resolve to that
 * layout id. A subclass supplies both views through the protected constructor.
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

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class FragmentSearchItemsBinding extends ViewDataBinding {
    @NonNull
    public final BindingRecyclerView itemList;
    @NonNull
    public final LayoutToolbarBinding naviBar;

    protected FragmentSearchItemsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        BindingRecyclerView itemList, LayoutToolbarBinding naviBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.naviBar = naviBar;
        // This binding is recorded as the container of the included toolbar binding.
        setContainedBinding(this.naviBar);
    }
    
    @NonNull
    public static FragmentSearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentSearchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation uses no parent and does not attach, so the caller must add the root view
        // itself.
        return DataBindingUtil.<FragmentSearchItemsBinding>inflate(inflater, R.layout.fragment_search_items, null, false, bindingComponent);
    }
    
    @NonNull
    public static FragmentSearchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentSearchItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSearchItemsBinding>inflate(inflater, R.layout.fragment_search_items, root, attachToRoot, bindingComponent);
    }
    
    public static FragmentSearchItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentSearchItemsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind call is given the fragment_search_items layout id, and its result is cast
        // to this type.
        return (FragmentSearchItemsBinding)bind(bindingComponent, view, R.layout.fragment_search_items);
    }
}

/*
 * Declares the binding for a layout that holds one BindingRecyclerView and an observable item
 * list. Each static inflate and bind method resolves to DataBindingUtil with the
 * layout_user_profile_list resource, using the default component when none is given.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

/**
 * Subclasses supply setItemList and the rebind logic; this base stores the view handed over at
 * construction.
 */
public abstract class LayoutUserProfileListBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItemList and returned by getItemList; it is null until a list
     * is set.
     */
    @Bindable
    protected ObservableList mItemList;
    @NonNull
    public final BindingRecyclerView userItemList;
    protected LayoutUserProfileListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BindingRecyclerView userItemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userItemList = userItemList;
    }
    public abstract void setItemList(@Nullable ObservableList ItemList);
    @Nullable
    public ObservableList getItemList() {
        return mItemList;
    }
    @NonNull
    public static LayoutUserProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutUserProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because this resource's generated binding extends this class.
        return (LayoutUserProfileListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_user_profile_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutUserProfileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * parent itself.
     */
    @NonNull
    public static LayoutUserProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutUserProfileListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_user_profile_list, null, false, bindingComponent);
    }
    public static LayoutUserProfileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static LayoutUserProfileListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutUserProfileListBinding)bind(bindingComponent, view, R.layout.layout_user_profile_list);
    }
}

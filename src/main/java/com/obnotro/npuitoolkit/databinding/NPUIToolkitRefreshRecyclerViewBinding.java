/*
 * Gives typed access to the refresh-list layout: a pull-to-refresh frame, the RecyclerView inside
 * it and a placeholder container, plus two bindable values, the model list and the placeholder
 * flag. The static inflate and bind methods pass the layout resource to DataBindingUtil and cast
 * the result to this type. They use the default binding component unless one is passed in. The
 * setters are abstract, so storing a value and pushing it to the views is left to the subclass,
 * and the getters here return whatever the subclass stored.
 */
package com.obnotro.npuitoolkit.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.obnotro.npuitoolkit.R;

/**
 * 可刷新的ListBinding
 * 使用方法：layout="@layout/npuitoolkit_refresh_recyclerview"
 * 1.设置modelList
 * 2.控制显示placeholder，通过showBlankPlaceholder控制，设置为true，表示显示placeholder
 */
public abstract class NPUIToolkitRefreshRecyclerViewBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds whatever the subclass setter stored; null until a list is set.
     */
    @Bindable
    protected ObservableList mModelList;
    /**
     * Nullable wrapper: the implementation in this document unboxes null as false, which hides the
     * placeholder and shows the list.
     */
    @Bindable
    protected Boolean mShowBlankPlaceholder;
    @NonNull
    public final in.srain.cube.views.ptr.PtrFrameLayout npBindingRecyclerview;
    @NonNull
    public final FrameLayout npBindingRecyclerviewBlankPlaceholderContainer;
    @NonNull
    public final RecyclerView npBindingRecyclerviewListView;

    /**
     * localFieldCount is how many observable fields the subclass tracks by local id; the
     * implementation passes 1, for the model list.
     */
    protected NPUIToolkitRefreshRecyclerViewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
            , in.srain.cube.views.ptr.PtrFrameLayout npBindingRecyclerview
            , android.widget.FrameLayout npBindingRecyclerviewBlankPlaceholderContainer
            , android.support.v7.widget.RecyclerView npBindingRecyclerviewListView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.npBindingRecyclerview = npBindingRecyclerview;
        this.npBindingRecyclerviewBlankPlaceholderContainer = npBindingRecyclerviewBlankPlaceholderContainer;
        this.npBindingRecyclerviewListView = npBindingRecyclerviewListView;
    }

    public abstract void setModelList(@Nullable ObservableList itemList);

    @Nullable
    public ObservableList getModelList() {
        return mModelList;
    }

    public abstract void setShowBlankPlaceholder(@Nullable Boolean showPlaceholder);

    @Nullable
    public Boolean getShowBlankPlaceholder() {
        return mShowBlankPlaceholder;
    }

    /**
     * Inflates against root's layout parameters and optionally attaches to it, using the default
     * binding component.
     */
    @NonNull
    public static NPUIToolkitRefreshRecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NPUIToolkitRefreshRecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NPUIToolkitRefreshRecyclerViewBinding>inflate(inflater, R.layout.npuitoolkit_refresh_recyclerview, root, attachToRoot, bindingComponent);
    }

    /**
     * Shorthand for the parentless variant below with the default component.
     */
    @NonNull
    public static NPUIToolkitRefreshRecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NPUIToolkitRefreshRecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false attach mean the caller must add the returned root view to a
        // container itself.
        return android.databinding.DataBindingUtil.<NPUIToolkitRefreshRecyclerViewBinding>inflate(inflater, R.layout.npuitoolkit_refresh_recyclerview, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static NPUIToolkitRefreshRecyclerViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NPUIToolkitRefreshRecyclerViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view coming from the npuitoolkit_refresh_recyclerview layout,
        // which the layout id argument names.
        return (NPUIToolkitRefreshRecyclerViewBinding) bind(bindingComponent, view, R.layout.npuitoolkit_refresh_recyclerview);
    }
}

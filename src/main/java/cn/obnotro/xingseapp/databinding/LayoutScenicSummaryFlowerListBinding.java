/*
 * Gives typed access to layout_scenic_summary_flower_list, whose only named view is the list
 * itemList. Instances come from the static factories: inflate builds a fresh tree, with or without
 * a parent, and bind wraps an already inflated root. Overloads without a component forward
 * DataBindingUtil's default component, so every path ends in one of two kinds of library call.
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
 * One page of the scenic summary pager: the paged hot plant list.
 */
public abstract class LayoutScenicSummaryFlowerListBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the inflated tree.
     */
    @NonNull
    public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView itemList;

    /**
     * Subclasses pass the list view found by mapping; localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected LayoutScenicSummaryFlowerListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView itemList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
    }

    @NonNull
    public static LayoutScenicSummaryFlowerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutScenicSummaryFlowerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only lends layout parameters.
        return DataBindingUtil.<LayoutScenicSummaryFlowerListBinding>inflate(inflater, R.layout.layout_scenic_summary_flower_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutScenicSummaryFlowerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutScenicSummaryFlowerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root.
        return DataBindingUtil.<LayoutScenicSummaryFlowerListBinding>inflate(inflater, R.layout.layout_scenic_summary_flower_list, null, false, bindingComponent);
    }

    public static LayoutScenicSummaryFlowerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutScenicSummaryFlowerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated layout_scenic_summary_flower_list.
        return (LayoutScenicSummaryFlowerListBinding)bind(bindingComponent, view, R.layout.layout_scenic_summary_flower_list);
    }
}

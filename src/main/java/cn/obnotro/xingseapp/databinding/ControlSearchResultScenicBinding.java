/*
 * Declares the typed binding for the control_search_result_scenic layout, which shows one
 * TravelScenic. The inflate and bind factories resolve that layout through DataBindingUtil, fall
 * back to the default DataBindingComponent, and return the subclass picked for it.
 * setTravelScenic, left to that subclass, assigns the item, and getTravelScenic returns the last
 * one set. No views are exposed as fields, so callers reach the layout only through the bound item
 * and the root view.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirivex.generatedAPI.api.model.TravelScenic;

public abstract class ControlSearchResultScenicBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until setTravelScenic is called; subclasses read it when they bind.
     */
    @Bindable
    protected TravelScenic mTravelScenic;

    protected ControlSearchResultScenicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setTravelScenic(@Nullable TravelScenic travelScenic);

    @Nullable
    public TravelScenic getTravelScenic() {
        return mTravelScenic;
    }

    /**
     * attachToRoot decides whether the new view joins root. The overloads without a parent always
     * inflate detached, passing null and false.
     */
    @NonNull
    public static ControlSearchResultScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSearchResultScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlSearchResultScenicBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_result_scenic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlSearchResultScenicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSearchResultScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlSearchResultScenicBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_result_scenic, null, false, bindingComponent);
    }
    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static ControlSearchResultScenicBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast only holds for a view inflated from control_search_result_scenic.
     */
    public static ControlSearchResultScenicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ControlSearchResultScenicBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_search_result_scenic);
    }
}

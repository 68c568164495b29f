/*
 * Declares the typed handle for the item-attributes layout: an add-entry TextView, two
 * LinearLayouts, a ScrollView and the included toolbar's binding, plus a nullable
 * SubmitItemAttributesActivity.DetailAttributesViewModel slot. A subclass passes the views in
 * through the protected constructor and implements setVm, while getVm just returns mVm. The static
 * inflate and bind factories use R.layout.activity_submit_item_attributes and fall back to the
 * default DataBindingComponent when none is passed.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.helpus.SubmitItemAttributesActivity;

public abstract class ActivitySubmitItemAttributesBinding extends ViewDataBinding {
    /**
     * Each declared type gives the view's class as the layout provides it: llAddEntry is a
     * TextView and tvPlantName is a LinearLayout.
     */
    @NonNull
    public final TextView llAddEntry;
    @NonNull
    public final LinearLayout llChooseName;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final ScrollView slEntryList;
    @NonNull
    public final LinearLayout tvPlantName;
    @Bindable
    protected SubmitItemAttributesActivity.DetailAttributesViewModel mVm;

    protected ActivitySubmitItemAttributesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       TextView llAddEntry, LinearLayout llChooseName, LayoutToolbarBinding naviBar, ScrollView slEntryList, LinearLayout tvPlantName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddEntry = llAddEntry;
        this.llChooseName = llChooseName;
        this.naviBar = naviBar;
        // Makes the toolbar binding a contained binding of this one. The call reads this.naviBar,
        // so it must come right after that assignment.
        setContainedBinding(this.naviBar);
        this.slEntryList = slEntryList;
        this.tvPlantName = tvPlantName;
    }
    public abstract void setVm(@Nullable SubmitItemAttributesActivity.DetailAttributesViewModel vm);
    @Nullable
    public SubmitItemAttributesActivity.DetailAttributesViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySubmitItemAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitItemAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySubmitItemAttributesBinding>inflate(inflater, R.layout.activity_submit_item_attributes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubmitItemAttributesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitItemAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySubmitItemAttributesBinding>inflate(inflater, R.layout.activity_submit_item_attributes, null, false, bindingComponent);
    }
    public static ActivitySubmitItemAttributesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySubmitItemAttributesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root inflated from activity_submit_item_attributes for this cast
        // to hold.
        return (ActivitySubmitItemAttributesBinding)bind(bindingComponent, view, R.layout.activity_submit_item_attributes);
    }
}

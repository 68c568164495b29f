/*
 * Declares the typed binding for the control_item_entry_add layout. It exposes the layout's
 * LinearLayout and TextView as public fields for direct access by callers, and the layout has no
 * bindable variables. The inflate overloads build the tree from the layout resource and the bind
 * overloads wrap an already inflated view. Each falls back to DataBindingUtil's default component
 * when none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class ControlItemEntryAddBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addEntry;
    @NonNull
    public final TextView tvPlantConservation;

    protected ControlItemEntryAddBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout addEntry
        , TextView tvPlantConservation) {
        super(bindingComponent, root, localFieldCount);
        this.addEntry = addEntry;
        this.tvPlantConservation = tvPlantConservation;
    }

    @NonNull
    public static ControlItemEntryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlItemEntryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the two-argument inflate, this form honours root and attachToRoot.
        return DataBindingUtil.<ControlItemEntryAddBinding>inflate(inflater, R.layout.control_item_entry_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlItemEntryAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlItemEntryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned tree is detached.
        return DataBindingUtil.<ControlItemEntryAddBinding>inflate(inflater, R.layout.control_item_entry_add, null, false, bindingComponent);
    }
    public static ControlItemEntryAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlItemEntryAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the bound result; the view must come from control_item_entry_add.
        return (ControlItemEntryAddBinding)bind(bindingComponent, view, R.layout.control_item_entry_add);
    }
}

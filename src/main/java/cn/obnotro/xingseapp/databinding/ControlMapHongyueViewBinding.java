/*
 * Abstract data-binding base for the control_map_hongyue_view layout. Its static factories inflate
 * or bind that layout and return the result typed as this class. Overloads without a
 * DataBindingComponent fall back to DataBindingUtil's default component. Overloads without a
 * parent inflate the view detached. The class holds no views or variables of its own;
 * ControlMapHongyueViewBindingImpl does the view mapping and dirty tracking.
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
 * The selected scenic-spot marker, drawn into a bitmap by MarkerViewUtil.
 */
public abstract class ControlMapHongyueViewBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable objects the subclass watches;
     * ControlMapHongyueViewBindingImpl passes 0.
     */
    protected ControlMapHongyueViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ControlMapHongyueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlMapHongyueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed, so the generic inflate always yields a binding of this type.
        return DataBindingUtil.<ControlMapHongyueViewBinding>inflate(inflater, R.layout.control_map_hongyue_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControlMapHongyueViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlMapHongyueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not added to any
        // ViewGroup, and the caller decides where it goes.
        return DataBindingUtil.<ControlMapHongyueViewBinding>inflate(inflater, R.layout.control_map_hongyue_view, null, false, bindingComponent);
    }

    public static ControlMapHongyueViewBinding bind(@NonNull View view) {
        // Uses the default component in the same way as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlMapHongyueViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated control_map_hongyue_view.
        return (ControlMapHongyueViewBinding)bind(bindingComponent, view, R.layout.control_map_hongyue_view);
    }
}

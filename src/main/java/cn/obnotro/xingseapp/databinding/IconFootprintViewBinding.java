/*
 * Gives typed access to the icon_footprint_view layout, whose only bound view is one text view.
 * Instances come from the static inflate and bind factories. These pass this layout's resource id
 * to the data binding library, with either a given binding component or the default, and cast the
 * result to this type.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class IconFootprintViewBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; it is the one view callers can update through this
     * binding.
     */
    @NonNull
    public final TextView tvNum;
    protected IconFootprintViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvNum
        ) {
        // The observed-field count goes to the base class unchanged; nothing here reads it.
        super(bindingComponent, root, localFieldCount);
        this.tvNum = tvNum;
    }

    @NonNull
    public static IconFootprintViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IconFootprintViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view stays
        // detached.
        return (IconFootprintViewBinding)DataBindingUtil.inflate(inflater, R.layout.icon_footprint_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IconFootprintViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IconFootprintViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must add the returned root view to a hierarchy.
        return (IconFootprintViewBinding)DataBindingUtil.inflate(inflater, R.layout.icon_footprint_view, null, false, bindingComponent);
    }
    public static IconFootprintViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IconFootprintViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view of this layout.
        return (IconFootprintViewBinding)bind(bindingComponent, view, R.layout.icon_footprint_view);
    }
}

/*
 * Typed binding for the control_blank_footprint layout. It exposes a RelativeLayout, an ImageView
 * and a FrameLayout as fields, and holds a Boolean isFromHome variable whose setter a subclass
 * supplies. It also offers static inflate and bind entry points.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ControlBlankFootprintBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout btnMakeFootprint;
    @NonNull
    public final android.widget.ImageView ivBlank;
    @NonNull
    public final android.widget.FrameLayout llBottom;
    // variables
    @Bindable
    protected Boolean mIsFromHome;

    /**
     * The subclass looks up the three views and passes them in; localFieldCount sizes the base
     * class's listener slots.
     */
    protected ControlBlankFootprintBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout btnMakeFootprint
        , android.widget.ImageView ivBlank
        , android.widget.FrameLayout llBottom
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnMakeFootprint = btnMakeFootprint;
        this.ivBlank = ivBlank;
        this.llBottom = llBottom;
    }
    public abstract void setIsFromHome(@Nullable Boolean IsFromHome);
    @Nullable
    public Boolean getIsFromHome() {
        return mIsFromHome;
    }

    @NonNull
    public static ControlBlankFootprintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlBlankFootprintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds for the binding class DataBindingUtil builds for control_blank_footprint.
        return (ControlBlankFootprintBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_blank_footprint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlBlankFootprintBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlBlankFootprintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and not attached; the caller adds the root view.
        return (ControlBlankFootprintBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_blank_footprint, null, false, bindingComponent);
    }
    public static ControlBlankFootprintBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ControlBlankFootprintBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view of this layout rather than inflating a new one.
        return (ControlBlankFootprintBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_blank_footprint);
    }
}

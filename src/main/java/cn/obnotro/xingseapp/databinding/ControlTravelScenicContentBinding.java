/*
 * Declares the binding for the control_travel_scenic_content layout. It exposes the divider view
 * and the root container, holds one FlowerDescription variable for the subclass to bind, and
 * offers static inflate and bind entry points. Every inflate and bind path hands this layout id to
 * the data binding library and casts the result, so the subclass the library creates for the
 * layout must extend this class. Callers inflate or bind a view first, then call
 * setTravelScenicDesc to fill it.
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

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.FlowerDescription;

public abstract class ControlTravelScenicContentBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout llMainContainer;
    /**
     * Written only by the subclass setter; getTravelScenicDesc returns null until a description
     * has been set.
     */
    @Bindable
    protected FlowerDescription mTravelScenicDesc;

    protected ControlTravelScenicContentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, View divider, LinearLayout llMainContainer) {
        super(bindingComponent, root_, localFieldCount);
        this.divider = divider;
        this.llMainContainer = llMainContainer;
    }

    @Nullable
    public FlowerDescription getTravelScenicDesc() {
        return this.mTravelScenicDesc;
    }

    public abstract void setTravelScenicDesc(@Nullable FlowerDescription travelScenicDesc);

    /**
     * The overloads without a component fall back to DataBindingUtil's default component; the
     * four-argument form lets the caller supply its own.
     */
    @NonNull
    public static ControlTravelScenicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlTravelScenicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ControlTravelScenicContentBinding)DataBindingUtil.inflate(inflater, R.layout.control_travel_scenic_content, root, attachToRoot, component);
    }

    @NonNull
    public static ControlTravelScenicContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static ControlTravelScenicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ControlTravelScenicContentBinding)DataBindingUtil.inflate(inflater, R.layout.control_travel_scenic_content, (ViewGroup)null, false, component);
    }

    public static ControlTravelScenicContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of creating one; the cast depends on
     * the library returning this binding type for that layout id.
     */
    public static ControlTravelScenicContentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ControlTravelScenicContentBinding)bind(component, view, R.layout.control_travel_scenic_content);
    }
}

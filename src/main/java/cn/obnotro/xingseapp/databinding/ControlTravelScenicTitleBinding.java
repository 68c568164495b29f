/*
 * Declares the binding for the control_travel_scenic_title layout. It exposes the root container,
 * holds one TravelScenic variable for the subclass to bind, and offers static inflate and bind
 * entry points that pass this layout id to the data binding library. The library creates the
 * subclass that implements setTravelScenic; callers inflate or bind a view, then set the scenic to
 * fill the title.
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

import com.mirivex.generatedAPI.api.model.TravelScenic;

public abstract class ControlTravelScenicTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMainContainer;
    /**
     * Written only through the subclass setter; getTravelScenic returns null before that.
     */
    @Bindable
    protected TravelScenic mTravelScenic;

    protected ControlTravelScenicTitleBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout llMainContainer) {
        super(bindingComponent, root_, localFieldCount);
        this.llMainContainer = llMainContainer;
    }

    @Nullable
    public TravelScenic getTravelScenic() {
        return this.mTravelScenic;
    }

    public abstract void setTravelScenic(@Nullable TravelScenic travelScenic);

    /**
     * Uses DataBindingUtil's default component; the four-argument form lets the caller supply one.
     */
    @NonNull
    public static ControlTravelScenicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlTravelScenicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ControlTravelScenicTitleBinding)DataBindingUtil.inflate(inflater, R.layout.control_travel_scenic_title, root, attachToRoot, component);
    }

    @NonNull
    public static ControlTravelScenicTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ControlTravelScenicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ControlTravelScenicTitleBinding)DataBindingUtil.inflate(inflater, R.layout.control_travel_scenic_title, (ViewGroup)null, false, component);
    }

    public static ControlTravelScenicTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view from this layout instead of inflating one; the cast depends on the
     * library returning this type for that layout id.
     */
    public static ControlTravelScenicTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ControlTravelScenicTitleBinding)bind(component, view, R.layout.control_travel_scenic_title);
    }
}

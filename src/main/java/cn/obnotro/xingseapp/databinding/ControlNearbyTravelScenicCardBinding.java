/*
 * Declares the container view and TravelScenic slot of the travel scenic card binding. Its static
 * helpers inflate control_nearby_travel_scenic_card, or attach to a view already inflated from it,
 * and return this type. A subclass implements setTravelScenic and the writing of values into
 * views.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirivex.generatedAPI.api.model.TravelScenic;

public abstract class ControlNearbyTravelScenicCardBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llMainContainer;
    /**
     * getTravelScenic returns this field; only a subclass writes it, through the abstract setter.
     */
    @Bindable
    protected TravelScenic mTravelScenic;

    /**
     * The subclass finds llMainContainer and hands it up. localFieldCount tells the base binding
     * how many observed objects to track.
     */
    protected ControlNearbyTravelScenicCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llMainContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.llMainContainer = llMainContainer;
    }
    public abstract void setTravelScenic(@Nullable TravelScenic travelScenic);

    @Nullable
    public TravelScenic getTravelScenic() {
        return mTravelScenic;
    }

    @NonNull
    public static ControlNearbyTravelScenicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlNearbyTravelScenicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlNearbyTravelScenicCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_nearby_travel_scenic_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlNearbyTravelScenicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlNearbyTravelScenicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false return a detached view, with no layout parameters taken from a
        // parent.
        return android.databinding.DataBindingUtil.<ControlNearbyTravelScenicCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_nearby_travel_scenic_card, null, false, bindingComponent);
    }
    public static ControlNearbyTravelScenicCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlNearbyTravelScenicCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fetches the binding of a view already inflated from this layout and casts it to this
        // type.
        return (ControlNearbyTravelScenicCardBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_nearby_travel_scenic_card);
    }
}

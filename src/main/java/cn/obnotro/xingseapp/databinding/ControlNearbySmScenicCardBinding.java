/*
 * Declares the views and model slot of the small scenic card binding. Its static helpers inflate
 * control_nearby_sm_scenic_card, or attach to a view already inflated from it, and each returns
 * this type. A subclass supplies the setter and turns the model into text.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirivex.app.pages.nearby.model.SMScenicModel;

public abstract class ControlNearbySmScenicCardBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llMainContainer;
    @NonNull
    public final android.widget.ImageView scenicImg;
    /**
     * getSmScenicModel returns this field, and only the subclass setter writes it.
     */
    @Bindable
    protected SMScenicModel mSmScenicModel;

    /**
     * The subclass finds the two views by id and passes them up. localFieldCount tells the base
     * binding how many observed objects to track.
     */
    protected ControlNearbySmScenicCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llMainContainer
        , android.widget.ImageView scenicImg
        ) {
        super(bindingComponent, root, localFieldCount);
        this.llMainContainer = llMainContainer;
        this.scenicImg = scenicImg;
    }
    public abstract void setSmScenicModel(@Nullable SMScenicModel smScenicModel);

    @Nullable
    public SMScenicModel getSmScenicModel() {
        return mSmScenicModel;
    }

    @NonNull
    public static ControlNearbySmScenicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlNearbySmScenicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlNearbySmScenicCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_nearby_sm_scenic_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlNearbySmScenicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlNearbySmScenicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false return the new view unattached, with no layout parameters taken
        // from a parent.
        return android.databinding.DataBindingUtil.<ControlNearbySmScenicCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_nearby_sm_scenic_card, null, false, bindingComponent);
    }
    public static ControlNearbySmScenicCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlNearbySmScenicCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding of an existing view for this layout id and casts it to this type.
        return (ControlNearbySmScenicCardBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_nearby_sm_scenic_card);
    }
}

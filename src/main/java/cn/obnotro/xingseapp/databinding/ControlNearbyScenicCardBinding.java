/*
 * Declares the nearby scenic card layout's flower image and main container views and its one
 * bindable variable, a Scenic. A caller gets a binding through inflate or bind and then supplies
 * data through setScenic, which the concrete subclass implements. getScenic returns whatever was
 * last stored, null before that.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.Scenic;

public abstract class ControlNearbyScenicCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView flowerImage;
    @NonNull
    public final LinearLayout llMainContainer;
    @Bindable
    protected Scenic mScenic;

    /**
     * Keeps the two views the subclass has already found so callers can reach them directly.
     */
    protected ControlNearbyScenicCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView flowerImage, LinearLayout llMainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowerImage = flowerImage;
        this.llMainContainer = llMainContainer;
    }

    /**
     * The concrete binding stores the value and schedules a rebind of the card.
     */
    public abstract void setScenic(@Nullable Scenic scenic);

    @Nullable
    public Scenic getScenic() {
        // Returns null until setScenic has been called.
        return this.mScenic;
    }

    @NonNull
    public static ControlNearbyScenicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for its binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlNearbyScenicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // control_nearby_scenic_card.
        return (ControlNearbyScenicCardBinding) DataBindingUtil.inflate(inflater, R.layout.control_nearby_scenic_card, root, attachToRoot, component);
    }

    @NonNull
    public static ControlNearbyScenicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlNearbyScenicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attach, so the root view is left detached.
        return (ControlNearbyScenicCardBinding) DataBindingUtil.inflate(inflater, R.layout.control_nearby_scenic_card, null, false, component);
    }

    public static ControlNearbyScenicCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlNearbyScenicCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view already inflated from this layout, creating one if none
        // is attached.
        return (ControlNearbyScenicCardBinding) bind(component, view, R.layout.control_nearby_scenic_card);
    }
}

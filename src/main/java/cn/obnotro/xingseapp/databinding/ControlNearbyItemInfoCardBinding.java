/*
 * Declares the item info card layout's two id'd views and its single bindable variable, an
 * ItemModel, plus the static ways to inflate or attach the card. A caller inflates or binds, then
 * calls setItemModel; the subclass stores the model in mItemModel and schedules the text updates.
 * getItemModel only returns what was last set, which starts as null.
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

import com.mirivex.app.pages.nearby.model.ItemModel;

public abstract class ControlNearbyItemInfoCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView flowerImage;
    @NonNull
    public final LinearLayout llMainContainer;
    @Bindable
    protected ItemModel mItemModel;

    /**
     * Receives the flower image and main container views the subclass has already resolved from
     * its bindings array.
     */
    protected ControlNearbyItemInfoCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView flowerImage, LinearLayout llMainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowerImage = flowerImage;
        this.llMainContainer = llMainContainer;
    }

    /**
     * Implemented by the concrete binding, which also observes the model so later changes refresh
     * the card.
     */
    public abstract void setItemModel(@Nullable ItemModel itemModel);

    @Nullable
    public ItemModel getItemModel() {
        // Returns null until setItemModel has been called.
        return this.mItemModel;
    }

    @NonNull
    public static ControlNearbyItemInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so its binding adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlNearbyItemInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // control_nearby_item_info_card.
        return (ControlNearbyItemInfoCardBinding) DataBindingUtil.inflate(inflater, R.layout.control_nearby_item_info_card, root, attachToRoot, component);
    }

    @NonNull
    public static ControlNearbyItemInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlNearbyItemInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Detached inflation: no parent, so the root is not attached and its layout parameters are
        // not resolved.
        return (ControlNearbyItemInfoCardBinding) DataBindingUtil.inflate(inflater, R.layout.control_nearby_item_info_card, null, false, component);
    }

    public static ControlNearbyItemInfoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlNearbyItemInfoCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up or creates the binding for a view already inflated from this layout.
        return (ControlNearbyItemInfoCardBinding) bind(component, view, R.layout.control_nearby_item_info_card);
    }
}

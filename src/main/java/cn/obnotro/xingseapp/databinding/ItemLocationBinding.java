/*
 * Declares the typed binding for the item_location layout. It holds four view references (icon,
 * row container, subtitle and title text) and a bindable LocationInfo that a subclass turns into
 * view state. Callers get an instance from the inflate overloads, which all end in
 * DataBindingUtil.inflate with R.layout.item_location, or from bind on a view already inflated
 * from that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirivex.app.pages.footprint.AddLocationDialog;

public abstract class ItemLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Current item. getInfo returns it as stored, while replacing it goes through the abstract
     * setInfo, which the subclass implements.
     */
    @Bindable
    protected AddLocationDialog.LocationInfo mInfo;

    /**
     * Takes views the subclass has already located. _localFieldCount goes to ViewDataBinding as
     * the number of observed-object slots.
     */
    protected ItemLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivLocation, RelativeLayout rlItem, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLocation = ivLocation;
        this.rlItem = rlItem;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setInfo(@Nullable AddLocationDialog.LocationInfo info);

    @Nullable
    public AddLocationDialog.LocationInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLocationBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.item_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a container itself.
     */
    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLocationBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.item_location, null, false, bindingComponent);
    }

    public static ItemLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from item_location; the result is cast to this type.
     */
    public static ItemLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocationBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.item_location);
    }
}

/*
 * Declares the public view handles for the plant card dialog layout and the inflate and bind
 * factories that create it, plus a bindable ApplicationViewModel slot that a subclass fills
 * through setAppvm. Each factory that takes no component falls back to DataBindingUtil's default
 * component and delegates to the overload that does. Every path therefore ends in DataBindingUtil
 * inflating or binding R.layout.dialog_plant_card. The subclass chooses which inflated views reach
 * the constructor.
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

import cn.obnotro.xingseapp.R;

/**
 * The plant card dialog: the card picture, a close button and the share, save-card and save-QR buttons.
 */
public abstract class DialogPlantCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCancel;

    @NonNull
    public final android.widget.ImageView ivShot;

    @NonNull
    public final android.widget.LinearLayout llSaveCard;

    @NonNull
    public final android.widget.LinearLayout llSaveQr;

    @NonNull
    public final android.widget.LinearLayout llShare;

    /**
     * Written only through the subclass setter; getAppvm reads it back and returns null before any
     * set.
     */
    @Bindable
    protected com.mirivex.share.context.ApplicationViewModel mAppvm;

    /**
     * The view arguments come from the subclass, taken from its bindings array; localFieldCount
     * sizes the base class's table of observed objects.
     */
    protected DialogPlantCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView ivCancel, android.widget.ImageView ivShot, android.widget.LinearLayout llSaveCard, android.widget.LinearLayout llSaveQr, android.widget.LinearLayout llShare) {
        super(bindingComponent, root, localFieldCount);
        this.ivCancel = ivCancel;
        this.ivShot = ivShot;
        this.llSaveCard = llSaveCard;
        this.llSaveQr = llSaveQr;
        this.llShare = llShare;
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setAppvm(@Nullable com.mirivex.share.context.ApplicationViewModel appvm);

    @Nullable
    public com.mirivex.share.context.ApplicationViewModel getAppvm() {
        return mAppvm;
    }

    @NonNull
    public static DialogPlantCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout params
        // and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPlantCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DialogPlantCardBinding>inflate(inflater, R.layout.dialog_plant_card, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPlantCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPlantCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent, so the view comes back detached for the dialog to place.
        return DataBindingUtil.<DialogPlantCardBinding>inflate(inflater, R.layout.dialog_plant_card, null, false, component);
    }

    public static DialogPlantCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPlantCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated dialog_plant_card, since the binding is looked up
        // by that layout ID before the cast.
        return (DialogPlantCardBinding)bind(component, view, R.layout.dialog_plant_card);
    }
}

/*
 * Declares the binding type for the control_recognition_detail_vp layout, exposing its
 * ImageViewTouch as imItem and a bindable Item. Every static inflate and bind overload routes to
 * DataBindingUtil with that layout, and overloads without a component use the default one.
 * Subclasses decide how setItem stores and applies the Item.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirivex.generatedAPI.api.model.Item;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public abstract class ControlRecognitionDetailVpBinding extends android.databinding.ViewDataBinding {
    /**
     * Held here so getItem works for every subclass; setItem in the subclass is what assigns it.
     */
    @Bindable
    protected Item mItem;

    protected ControlRecognitionDetailVpBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageViewTouch imItem) {
        super(bindingComponent, root, localFieldCount);
        // Kept final so the view reference stays fixed for the life of the binding.
        this.imItem = imItem;
    }
    public abstract void setItem(@Nullable Item item);

    @Nullable
    public Item getItem() {
        return mItem;
    }

    @NonNull
    public static ControlRecognitionDetailVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so custom binding adapters apply only through the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlRecognitionDetailVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlRecognitionDetailVpBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_recognition_detail_vp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlRecognitionDetailVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlRecognitionDetailVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return android.databinding.DataBindingUtil.<ControlRecognitionDetailVpBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_recognition_detail_vp, null, false, bindingComponent);
    }
    public static ControlRecognitionDetailVpBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ControlRecognitionDetailVpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from control_recognition_detail_vp, so the lookup
        // yields this binding type.
        return (ControlRecognitionDetailVpBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_recognition_detail_vp);
    }
    @NonNull
    public final ImageViewTouch imItem;
}

/*
 * Declares the typed binding for the control_scenic_item layout. It exposes that layout's adImage
 * view and the bound Scenic, and offers static inflate and bind entry points that all end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id. A concrete subclass
 * supplies setScenic, and getScenic reads mScenic back.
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

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.Scenic;

public abstract class ControlScenicItemBinding extends ViewDataBinding {

    /**
     * Holds the last value handed to setScenic; it stays null until one is set, and null is
     * accepted.
     */
    @Bindable
    protected Scenic mScenic;
    @NonNull
    public final NPBindingImageView adImage;

    /**
     * localFieldCount is how many observable slots the subclass registers;
     * ControlScenicItemBindingImpl passes 1, for the Scenic.
     */
    protected ControlScenicItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       NPBindingImageView adImage) {
        super(bindingComponent, root, localFieldCount);
        this.adImage = adImage;
    }

    public abstract void setScenic(@Nullable Scenic scenic);

    @Nullable
    public Scenic getScenic() {
        return mScenic;
    }

    @NonNull
    public static ControlScenicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so
        // every inflate path ends in one of the two DataBindingUtil.inflate calls for
        // control_scenic_item.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlScenicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<ControlScenicItemBinding>inflate(inflater, R.layout.control_scenic_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlScenicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlScenicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false creates the root detached, so the caller must add
        // it to a hierarchy itself.
        return DataBindingUtil
                .<ControlScenicItemBinding>inflate(inflater, R.layout.control_scenic_item, null, false, bindingComponent);
    }
    public static ControlScenicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlScenicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds when view is the root of a control_scenic_item layout.
        return (ControlScenicItemBinding)bind(bindingComponent, view, R.layout.control_scenic_item);
    }
}

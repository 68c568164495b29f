/*
 * Wraps the item_recognize_detail layout and exposes its single picture view as ivPic. Instances
 * come only from the static factories, which inflate the layout or bind an existing root through
 * DataBindingUtil, using the default component when none is passed.
 */
package cn.obnotro.xingseapp.databinding;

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
 * One picture of a candidate's picture grid.
 */
public abstract class ItemRecognizeDetailBinding extends ViewDataBinding {
    /**
     * Final, assigned once in the constructor from the inflated tree.
     */
    @NonNull
    public final android.widget.ImageView ivPic;

    protected ItemRecognizeDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView ivPic) {
        super(bindingComponent, root, localFieldCount);
        this.ivPic = ivPic;
    }

    @NonNull
    public static ItemRecognizeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecognizeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemRecognizeDetailBinding>inflate(inflater, R.layout.item_recognize_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecognizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecognizeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root carries no container layout parameters
        // until it is attached.
        return DataBindingUtil.<ItemRecognizeDetailBinding>inflate(inflater, R.layout.item_recognize_detail, null, false, component);
    }

    public static ItemRecognizeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecognizeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated item_recognize_detail; the result is cast to
        // this binding type.
        return (ItemRecognizeDetailBinding)bind(component, view, R.layout.item_recognize_detail);
    }
}

/*
 * Holds the views of the item_feedback_image layout, one picture and one close button, plus a
 * nullable model value that setModel feeds into the bound views. Callers get an instance only
 * through the static factories. inflate builds a new view tree and bind wraps a tree that already
 * exists. Both go through the Android data binding library, with either a given component or the
 * default one.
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

import cn.obnotro.xingseapp.R;

import com.mirivex.app.googlepay.VipSupportFragment;
import com.obnotro.npuitoolkit.control.NPBindingImageView;

/**
 * One picked picture of the feedback form: the picture from model and its remove button.
 */
public abstract class ItemFeedbackImageBinding extends ViewDataBinding {
    /**
     * Both view references are handed in by the constructor and never reassigned, so they point at
     * the views of this one inflated tree.
     */
    @NonNull
    public final NPBindingImageView iv;
    @NonNull
    public final ImageView ivClose;
    /**
     * Null until a model is set; the annotation registers model as a bindable property, so it can
     * also be set by its id.
     */
    @Bindable
    protected VipSupportFragment.ImageViewModel mModel;

    protected ItemFeedbackImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NPBindingImageView iv, ImageView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.iv = iv;
        this.ivClose = ivClose;
    }

    public abstract void setModel(@Nullable VipSupportFragment.ImageViewModel model);

    @Nullable
    public VipSupportFragment.ImageViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is given but attachToRoot is false, root only supplies layout parameters and
        // the returned view is left detached.
        return DataBindingUtil.<ItemFeedbackImageBinding>inflate(inflater, R.layout.item_feedback_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<ItemFeedbackImageBinding>inflate(inflater, R.layout.item_feedback_image, null, false, bindingComponent);
    }

    public static ItemFeedbackImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFeedbackImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated item_feedback_image.
        return (ItemFeedbackImageBinding)bind(bindingComponent, view, R.layout.item_feedback_image);
    }
}

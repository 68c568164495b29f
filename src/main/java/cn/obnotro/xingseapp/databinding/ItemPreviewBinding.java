/*
 * Declares the typed binding for the item_preview layout. It holds a FrameLayout container and an
 * ImageView, plus two bindable inputs: an ObservableLong selected id and a ShareTemplate. A
 * subclass implements the setters and decides how the inputs affect the views, while the getters
 * return the stored values. Instances come from the inflate overloads, which end in
 * DataBindingUtil.inflate with R.layout.item_preview, or from bind on an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mirivex.generatedAPI.api.model.ShareTemplate;

public abstract class ItemPreviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout framePreview;
    @NonNull
    public final ImageView ivPreview;
    /**
     * Being observable, a change to the held value, not only replacing the object, can reach the
     * subclass.
     */
    @Bindable
    protected ObservableLong mSelectId;
    @Bindable
    protected ShareTemplate mShareTemplate;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed-object slots.
     */
    protected ItemPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout framePreview, ImageView ivPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framePreview = framePreview;
        this.ivPreview = ivPreview;
    }

    public abstract void setSelectId(@Nullable ObservableLong selectId);

    public abstract void setShareTemplate(@Nullable ShareTemplate shareTemplate);

    @Nullable
    public ObservableLong getSelectId() {
        return mSelectId;
    }

    @Nullable
    public ShareTemplate getShareTemplate() {
        return mShareTemplate;
    }

    @NonNull
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPreviewBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.item_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and attachToRoot false, so the caller attaches the returned root.
     */
    @NonNull
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPreviewBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.item_preview, null, false, bindingComponent);
    }

    public static ItemPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from item_preview; the result is cast to this type.
     */
    public static ItemPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPreviewBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.item_preview);
    }
}

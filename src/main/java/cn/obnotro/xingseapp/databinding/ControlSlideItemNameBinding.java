/*
 * Abstract binding for control_slide_item_name. It exposes a TextView and an ImageView and holds
 * two bindable variables: an ItemName and a voted flag. Subclasses implement both setters. The
 * getters return the stored values, which are null and false before any set. The static inflate
 * and bind methods resolve the layout through DataBindingUtil, using its default component when
 * none is passed.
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
 * One name row of the slide feed: the name with its vote count and an underline.
 */
public abstract class ControlSlideItemNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemNameStr;

    @NonNull
    public final android.widget.ImageView ivLine;

    @Bindable
    protected com.mirivex.generatedAPI.api.model.ItemName mItemName;

    /**
     * A primitive, so unlike mItemName it is never null; it is false until setVoted runs.
     */
    @Bindable
    protected boolean mVoted;

    /**
     * Subclasses pass the views found in the inflated layout, and this class keeps them in public
     * final fields.
     */
    protected ControlSlideItemNameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView itemNameStr, android.widget.ImageView ivLine) {
        super(bindingComponent, root, localFieldCount);
        this.itemNameStr = itemNameStr;
        this.ivLine = ivLine;
    }

    public abstract void setItemName(@Nullable com.mirivex.generatedAPI.api.model.ItemName itemName);

    @Nullable
    public com.mirivex.generatedAPI.api.model.ItemName getItemName() {
        return mItemName;
    }

    public abstract void setVoted(boolean voted);

    public boolean getVoted() {
        return mVoted;
    }

    @NonNull
    public static ControlSlideItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlSlideItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params and the caller attaches the
        // view.
        return DataBindingUtil.<ControlSlideItemNameBinding>inflate(inflater, R.layout.control_slide_item_name, root, attachToRoot, component);
    }

    @NonNull
    public static ControlSlideItemNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlSlideItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the returned root is not attached and has no container
        // layout params.
        return DataBindingUtil.<ControlSlideItemNameBinding>inflate(inflater, R.layout.control_slide_item_name, null, false, component);
    }

    public static ControlSlideItemNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlSlideItemNameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated control_slide_item_name for the cast to hold.
        return (ControlSlideItemNameBinding)bind(component, view, R.layout.control_slide_item_name);
    }
}

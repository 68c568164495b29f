/*
 * Gives typed access to the flower_share_ugly_icon_item layout: its icon image, its icon
 * container, its channel text and one Abtag variable. Each inflate overload either passes on the
 * caller's DataBindingComponent or fills in DataBindingUtil's default, then lets DataBindingUtil
 * inflate the layout and return the concrete binding. bind wraps a view that is already inflated.
 * The subclass supplies setTag and so decides what storing a tag does.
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
import android.widget.TextView;

import com.mirivex.generatedAPI.api.model.Abtag;

public abstract class FlowerShareUglyIconItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    public final TextView tvChannel;
    /**
     * Backing value for getTag. Only the subclass's setTag writes it, and it may be null.
     */
    @Bindable
    protected Abtag mTag;

    /**
     * Receives view references that the subclass has already looked up from the layout.
     * _localFieldCount tells the base class how many observable objects this binding may watch.
     */
    protected FlowerShareUglyIconItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llIcon, TextView tvChannel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llIcon = llIcon;
        this.tvChannel = tvChannel;
    }

    public abstract void setTag(@Nullable Abtag tag);

    @Nullable
    public Abtag getTag() {
        return mTag;
    }

    @NonNull
    public static FlowerShareUglyIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlowerShareUglyIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FlowerShareUglyIconItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.flower_share_ugly_icon_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FlowerShareUglyIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlowerShareUglyIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Always inflates detached, with no parent and attachToRoot false, so the caller must add
        // the root view itself.
        return DataBindingUtil.<FlowerShareUglyIconItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.flower_share_ugly_icon_item, null, false, bindingComponent);
    }

    public static FlowerShareUglyIconItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FlowerShareUglyIconItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind looks up the binding for this layout id on the given view, and the cast
        // narrows the result to this type.
        return (FlowerShareUglyIconItemBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.flower_share_ugly_icon_item);
    }
}

/*
 * Gives typed access to the flower_share_vertical_poem layout, which has no view fields and no
 * variables, so the binding only reaches the root. The inflate overloads fill in DataBindingUtil's
 * default component when none is given and let DataBindingUtil inflate the layout. bind attaches
 * to a view that was already inflated from that layout.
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

public abstract class FlowerShareVerticalPoemBinding extends ViewDataBinding {
    /**
     * _localFieldCount is passed on unchanged, and the subclass passes 0.
     */
    protected FlowerShareVerticalPoemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FlowerShareVerticalPoemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlowerShareVerticalPoemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a root with attachToRoot true adds the inflated view to that root.
        return DataBindingUtil.<FlowerShareVerticalPoemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.flower_share_vertical_poem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FlowerShareVerticalPoemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlowerShareVerticalPoemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, so the root element's layout params are
        // not applied and the caller must add the view.
        return DataBindingUtil.<FlowerShareVerticalPoemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.flower_share_vertical_poem, null, false, bindingComponent);
    }

    public static FlowerShareVerticalPoemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FlowerShareVerticalPoemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the base class's lookup result for this layout id to this type.
        return (FlowerShareVerticalPoemBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.flower_share_vertical_poem);
    }
}

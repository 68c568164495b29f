/*
 * Declares the typed binding for the control_common_comment_seperator layout, exposing the
 * TextView tv and a bindable CommonCommentSeperator model. setModel is left to the concrete
 * subclass. Every static inflate and bind overload goes through DataBindingUtil or
 * ViewDataBinding.bind with that layout id and casts the result. When no DataBindingComponent is
 * passed, the default one is used.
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
import android.widget.TextView;

import com.mirivex.app.pages.common.model.CommonCommentSeperator;

public abstract class ControlCommonCommentSeperatorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;
    @Bindable
    protected CommonCommentSeperator mModel;

    protected ControlCommonCommentSeperatorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tv) {
        super(bindingComponent, root, localFieldCount);
        this.tv = tv;
    }
    public abstract void setModel(@Nullable CommonCommentSeperator model);

    @Nullable
    public CommonCommentSeperator getModel() {
        return mModel;
    }

    @NonNull
    public static ControlCommonCommentSeperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used. attachToRoot
        // decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlCommonCommentSeperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ControlCommonCommentSeperatorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_common_comment_seperator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlCommonCommentSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlCommonCommentSeperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (ControlCommonCommentSeperatorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_common_comment_seperator, null, false, bindingComponent);
    }
    public static ControlCommonCommentSeperatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlCommonCommentSeperatorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (ControlCommonCommentSeperatorBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_common_comment_seperator);
    }
}

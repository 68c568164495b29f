/*
 * Typed binding for the control_auto_rec_alias layout with one String variable, name, and static
 * inflate and bind entry points; it exposes no views as fields, and a subclass supplies the
 * setter.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ControlAutoRecAliasBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected String mName;

    /**
     * Takes no view arguments, since this layout exposes no views to callers.
     */
    protected ControlAutoRecAliasBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ControlAutoRecAliasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlAutoRecAliasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the binding that DataBindingUtil creates for control_auto_rec_alias.
        return (ControlAutoRecAliasBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_auto_rec_alias, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlAutoRecAliasBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlAutoRecAliasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and not attached; the caller places the root view.
        return (ControlAutoRecAliasBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_auto_rec_alias, null, false, bindingComponent);
    }
    public static ControlAutoRecAliasBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ControlAutoRecAliasBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated view instead of inflating.
        return (ControlAutoRecAliasBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_auto_rec_alias);
    }
}

/*
 * Wraps the user_item_menu layout in an object whose one field holds its LinearLayout, so callers
 * reach it without looking up a view id. Instances come from the static inflate methods, which
 * build the view tree, or from bind, which wraps an existing one. Each shorter overload supplies
 * DataBindingUtil's default component and passes on to a longer one.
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
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

public abstract class UserItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPopMain;
    /**
     * Protected on an abstract class, so instances come through the static factories;
     * localFieldCount goes to ViewDataBinding as given and the layout is kept in a final field.
     */
    protected UserItemMenuBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, LinearLayout llPopMain) {
        super(bindingComponent, root, localFieldCount);
        this.llPopMain = llPopMain;
    }
    @NonNull
    public static UserItemMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserItemMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding DataBindingUtil builds for
        // user_item_menu is not of this type.
        return (UserItemMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_item_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserItemMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, and the layout parameters
        // on the layout's root element are not applied until the caller adds the view to a
        // container.
        return (UserItemMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_item_menu, null, false, bindingComponent);
    }
    public static UserItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserItemMenuBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the superclass's bind which binding to build, so the view must
        // already carry the user_item_menu hierarchy.
        return (UserItemMenuBinding)bind(bindingComponent, view, R.layout.user_item_menu);
    }
}

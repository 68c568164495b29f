/*
 * Wraps the user_item_menu_item layout in an object whose fields hold its line View, icon,
 * FrameLayout and title TextView, so callers reach them without searching by id. Instances come
 * from the static inflate methods, which build the views from the layout, or from bind, which
 * wraps a tree already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component and delegate to the ones that take it.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class UserItemMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final View endLine;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final FrameLayout rlMain;
    @NonNull
    public final TextView tvTitle;
    /**
     * The class is abstract and this constructor protected, so outside the package and its
     * subclasses instances come only from the static factories; each view is stored once in a
     * final field.
     */
    protected UserItemMenuItemBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, View endLine, ImageView ivIcon, FrameLayout rlMain, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.endLine = endLine;
        this.ivIcon = ivIcon;
        this.rlMain = rlMain;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static UserItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding by layout id; the cast throws ClassCastException if
        // what it returns for user_item_menu_item is not of this type.
        return (UserItemMenuItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_item_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserItemMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false the returned root is detached, and the layout
        // parameters on the layout's root element are ignored until the caller adds it to a
        // container.
        return (UserItemMenuItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_item_menu_item, null, false, bindingComponent);
    }
    public static UserItemMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserItemMenuItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (UserItemMenuItemBinding)bind(bindingComponent, view, R.layout.user_item_menu_item);
    }
}

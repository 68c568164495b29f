/*
 * Base binding for the per-item icon layout. It exposes the layout's ImageView as icon and holds a
 * String field that a subclass sets through setIconResId. The inflate overloads create the view
 * from control_result_fruit_item_icon through DataBindingUtil, using the default component when
 * none is given. The bind overloads attach a binding to an existing view of that layout.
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

abstract public class ControlResultFruitItemIconBinding extends ViewDataBinding {
  @NonNull
    public final ImageView icon;
  /**
   * getIconResId returns whatever setIconResId last stored, or null before any call.
   */
  @Bindable
    protected String mIconResId;

    /**
     * The local field count is the number of observable slots the subclass may register; the
     * implementation in this package passes 0.
     */
    protected ControlResultFruitItemIconBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    public abstract void setIconResId(@Nullable String iconResId);
    @Nullable
    public String getIconResId() {
        return mIconResId;
    }
    @NonNull
    public static ControlResultFruitItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlResultFruitItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return DataBindingUtil.<ControlResultFruitItemIconBinding>inflate(inflater, R.layout.control_result_fruit_item_icon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlResultFruitItemIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlResultFruitItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is created detached and gets no container layout params.
        return DataBindingUtil.<ControlResultFruitItemIconBinding>inflate(inflater, R.layout.control_result_fruit_item_icon, null, false, bindingComponent);
    }
    public static ControlResultFruitItemIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlResultFruitItemIconBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from this layout, because the lookup is keyed by the layout id and
        // the result is cast to this type.
        return (ControlResultFruitItemIconBinding)bind(bindingComponent, view, R.layout.control_result_fruit_item_icon);
    }
}

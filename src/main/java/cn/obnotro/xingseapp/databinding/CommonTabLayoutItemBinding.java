/*
 * Gives typed access to the common_tab_layout_item layout. It holds the bound Boolean select value
 * and the title TextView. Its static factories inflate that layout or bind an existing view
 * through DataBindingUtil and return a subclass that implements setSelect. Overloads without a
 * DataBindingComponent forward to the one that takes it, using the default component.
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

public abstract class CommonTabLayoutItemBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null, and getSelect returns it as stored, null included.
   */
  @Bindable
  protected Boolean mSelect;

  @NonNull
  public final TextView title;

  protected CommonTabLayoutItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    // title has to be the TextView found in the inflated layout, since the field is final and
    // cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  @NonNull
  public static CommonTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing root with attachToRoot false gives the item the parent's layout params without
    // adding it to the parent.
    return DataBindingUtil.<CommonTabLayoutItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.common_tab_layout_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the returned root view is not attached to any
    // container.
    return DataBindingUtil.<CommonTabLayoutItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.common_tab_layout_item, null, false, bindingComponent);
  }

  public static CommonTabLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonTabLayoutItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id must match the view's layout for the cast to the tab item binding to fit.
    return (CommonTabLayoutItemBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.common_tab_layout_item);
  }
}

/*
 * Typed handle for the layout_common_favourite_blank layout, which exposes no named views and no
 * variables. Its inflate overloads go through DataBindingUtil with this layout id and substitute
 * the default DataBindingComponent when none is given. bind wraps a view already inflated from
 * that layout.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutCommonFavouriteBlankBinding extends ViewDataBinding {

  protected LayoutCommonFavouriteBlankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Delegates with DataBindingUtil's default component, so callers that never set one get the
   * app-wide default.
   */
  public static LayoutCommonFavouriteBlankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutCommonFavouriteBlankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // With attachToRoot true, the result is added to root. With false, root only supplies layout
    // parameters.
    return (LayoutCommonFavouriteBlankBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.layout_common_favourite_blank, root, attachToRoot, bindingComponent);
  }
  public static LayoutCommonFavouriteBlankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutCommonFavouriteBlankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return (LayoutCommonFavouriteBlankBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.layout_common_favourite_blank, null, false, bindingComponent);
  }
  public static LayoutCommonFavouriteBlankBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutCommonFavouriteBlankBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from layout_common_favourite_blank.
    return (LayoutCommonFavouriteBlankBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.layout_common_favourite_blank);
  }
}

/*
 * Typed handle for the layout_empty_page layout, holding its image view and tip text view as final
 * fields, with no bindable variables. The inflate overloads supply DataBindingUtil's default
 * component when none is passed, then inflate this layout id. bind wraps a view already inflated
 * from it.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LayoutEmptyPageBinding extends ViewDataBinding {

  @NonNull
    public final ImageView ivImage;

  @NonNull
    public final TextView tvTip;

  /**
   * The views are assigned once here. Subclasses pass them in from the mapped view array.
   */
  protected LayoutEmptyPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivImage, TextView tvTip) {
    super(bindingComponent, root, localFieldCount);
    this.ivImage = ivImage;
    this.tvTip = tvTip;
  }

  public static LayoutEmptyPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true, the result is added to root. With false, root only supplies layout
   * parameters.
   */
  public static LayoutEmptyPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (LayoutEmptyPageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.layout_empty_page, root, attachToRoot, bindingComponent);
  }
  public static LayoutEmptyPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Returns an unattached root, which the caller must add to a parent.
   */
  public static LayoutEmptyPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return (LayoutEmptyPageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.layout_empty_page, null, false, bindingComponent);
  }
  public static LayoutEmptyPageBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast is valid only for a view that came from layout_empty_page.
   */
  public static LayoutEmptyPageBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    return (LayoutEmptyPageBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.layout_empty_page);
  }
}

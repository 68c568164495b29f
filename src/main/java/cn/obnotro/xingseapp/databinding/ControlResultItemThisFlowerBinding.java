/*
 * Binds the control_result_item_this_flower layout, exposing an image view, a text view and the
 * LinearLayout that holds them as final fields. An instance comes either from inflate, which
 * builds a new view tree, or from bind, which wraps one made earlier from the same layout. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent(), so both
 * paths end in one framework call keyed by this layout's id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ControlResultItemThisFlowerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final LinearLayout llConfirmFlower;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The concrete subclass created by DataBindingUtil supplies the three views, and they are
   * assigned once.
   */
  protected ControlResultItemThisFlowerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivConfirm, LinearLayout llConfirmFlower, TextView tvConfirm) {
    super(bindingComponent, root, localFieldCount);
    this.ivConfirm = ivConfirm;
    this.llConfirmFlower = llConfirmFlower;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ControlResultItemThisFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component passed on here stays null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlResultItemThisFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the binding for control_result_item_this_flower being a subclass of this
    // type. With attachToRoot true and a non-null root, the tree joins root.
    return (ControlResultItemThisFlowerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_result_item_this_flower, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlResultItemThisFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlResultItemThisFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Nothing is attached here, so the caller must add binding.getRoot() to a container.
    return (ControlResultItemThisFlowerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_result_item_this_flower, null, false, bindingComponent);
  }

  public static ControlResultItemThisFlowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlResultItemThisFlowerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view has to be part of a tree inflated from control_result_item_this_flower, or the returned
    // binding will not fit this cast.
    return (ControlResultItemThisFlowerBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_result_item_this_flower);
  }
}

/*
 * Binds the control_map_scenic_view layout and exposes two text views, tvScenicItemCount and
 * tvScenicName, as final fields. Callers either inflate a fresh tree from the layout or wrap an
 * existing one with bind. The overloads that take no component argument hand
 * DataBindingUtil.getDefaultComponent() to their siblings, so both routes meet in one framework
 * call that uses this layout's id.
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
import android.widget.TextView;

public abstract class ControlMapScenicViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScenicItemCount;

  @NonNull
  public final TextView tvScenicName;

  /**
   * The two text views are supplied by the generated subclass and stay fixed afterwards because
   * the fields are final.
   */
  protected ControlMapScenicViewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvScenicItemCount, TextView tvScenicName) {
    super(bindingComponent, root, localFieldCount);
    this.tvScenicItemCount = tvScenicItemCount;
    this.tvScenicName = tvScenicName;
  }

  @NonNull
  public static ControlMapScenicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlMapScenicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the binding created for control_map_scenic_view is a subclass of this
    // type. A non-null root with attachToRoot true receives the new tree.
    return (ControlMapScenicViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_map_scenic_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlMapScenicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlMapScenicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Both the parent and attachment are left out, so the caller decides where the returned root
    // view goes.
    return (ControlMapScenicViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_map_scenic_view, null, false, bindingComponent);
  }

  public static ControlMapScenicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlMapScenicViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // This goes through the protected ViewDataBinding.bind. Passing a view from another layout
    // would produce a binding that fails this cast.
    return (ControlMapScenicViewBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_map_scenic_view);
  }
}

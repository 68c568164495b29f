/*
 * Gives typed access to the llItem LinearLayout of the report_menu layout, plus static ways to
 * obtain that access. Each inflate overload reaches DataBindingUtil.inflate with
 * R.layout.report_menu, and each bind overload looks up the binding of a view already inflated
 * from it. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 * llItem is final and set once by the subclass through the protected constructor.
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

import cn.obnotro.xingseapp.R;

/**
 * Binding for R.layout.report_menu: the box the report menu rows go into.
 */
public abstract class ReportMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llItem;

  /**
   * Its subclass passes 0 for localFieldCount, as nothing in the layout is observed.
   */
  protected ReportMenuBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.LinearLayout llItem) {
    super(bindingComponent, root, localFieldCount);
    this.llItem = llItem;
  }

  @NonNull
  public static ReportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null when no default component has been set; the next overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true also adds the view to root; false uses root only for layout params.
    return (ReportMenuBinding)DataBindingUtil.inflate(inflater, R.layout.report_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReportMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parentless inflation; the caller attaches the returned root.
    return (ReportMenuBinding)DataBindingUtil.inflate(inflater, R.layout.report_menu, null, false, bindingComponent);
  }

  public static ReportMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReportMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated report_menu layout.
    return (ReportMenuBinding)bind(bindingComponent, view, R.layout.report_menu);
  }
}

/*
 * Gives typed access to the menu box LinearLayout and the cancel TextView of the menu_dialog
 * layout, plus static ways to obtain that access. The four inflate overloads all reach
 * DataBindingUtil.inflate with R.layout.menu_dialog, and the two bind overloads look up the
 * binding of a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Both fields are final and set once by the subclass
 * through the protected constructor.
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
 * Binding for R.layout.menu_dialog: the box the menu rows go into and the cancel button.
 */
public abstract class MenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llMenuBox;
  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * The subclass passes 0 for localFieldCount, as the layout observes nothing.
   */
  protected MenuDialogBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.LinearLayout llMenuBox,
      android.widget.TextView tvCancel) {
    super(bindingComponent, root, localFieldCount);
    this.llMenuBox = llMenuBox;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root only supplies layout params unless attachToRoot is true, in which case the view is also
    // added to it.
    return (MenuDialogBinding)DataBindingUtil.inflate(inflater, R.layout.menu_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent the root element's layout params are not generated, so the caller sets
    // them when attaching the view.
    return (MenuDialogBinding)DataBindingUtil.inflate(inflater, R.layout.menu_dialog, null, false, bindingComponent);
  }

  public static MenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MenuDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated menu_dialog layout.
    return (MenuDialogBinding)bind(bindingComponent, view, R.layout.menu_dialog);
  }
}

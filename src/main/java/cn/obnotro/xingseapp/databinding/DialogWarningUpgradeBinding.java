/*
 * Declares the typed handle for the upgrade warning dialog layout: one non-null LinearLayout, the
 * bindable warning model, and static inflate and bind factories. Each factory goes through
 * DataBindingUtil.inflate or ViewDataBinding.bind with the dialog_warning_upgrade layout id and
 * casts the result, so the subclass bound to that layout implements setWarningModel and the view
 * updates. Overloads without a DataBindingComponent fall back to DataBindingUtil's default
 * component.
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
import android.widget.LinearLayout;

import com.mirivex.app.pages.common.commonWarning.WarningModel;

public abstract class DialogWarningUpgradeBinding extends ViewDataBinding {
  /**
   * View with id btn_update from the mapped layout, assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout btnUpdate;

  /**
   * Only the subclass setter writes this; the getter hands back whatever was stored, including
   * null.
   */
  @Bindable
  protected WarningModel mWarningModel;

  /**
   * The subclass passes the btn_update view and its own observable slot count.
   */
  protected DialogWarningUpgradeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
  }

  public abstract void setWarningModel(@Nullable WarningModel warningModel);

  @Nullable
  public WarningModel getWarningModel() {
    return mWarningModel;
  }

  @NonNull
  public static DialogWarningUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWarningUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is sound only because this layout id resolves to a subclass of this type.
    return (DialogWarningUpgradeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.dialog_warning_upgrade, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogWarningUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWarningUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent; attaching the root view is left to the caller.
    return (DialogWarningUpgradeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.dialog_warning_upgrade, null, false, bindingComponent);
  }

  public static DialogWarningUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWarningUpgradeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses a view already inflated from dialog_warning_upgrade rather than inflating a new one.
    return (DialogWarningUpgradeBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.dialog_warning_upgrade);
  }
}

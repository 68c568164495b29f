/*
 * Declares the typed handle for the report warning dialog layout: one non-null LinearLayout, the
 * bindable warning model, and static inflate and bind factories. Every factory resolves to
 * DataBindingUtil.inflate or ViewDataBinding.bind with the dialog_warning_report layout id and
 * casts the result, so the subclass bound to that layout supplies setWarningModel and the update
 * logic. Overloads without a DataBindingComponent use DataBindingUtil's default component.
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

public abstract class DialogWarningReportBinding extends ViewDataBinding {
  /**
   * View with id btn_know from the mapped layout, assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout btnKnow;

  /**
   * Written only by the subclass setter; the getter returns it unchanged, null included.
   */
  @Bindable
  protected WarningModel mWarningModel;

  /**
   * The subclass passes the view it found at id btn_know and its own count of observable slots.
   */
  protected DialogWarningReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
  }

  public abstract void setWarningModel(@Nullable WarningModel warningModel);

  @Nullable
  public WarningModel getWarningModel() {
    return mWarningModel;
  }

  @NonNull
  public static DialogWarningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWarningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (DialogWarningReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.dialog_warning_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogWarningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWarningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the result is not attached and the caller places the root view.
    return (DialogWarningReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.dialog_warning_report, null, false, bindingComponent);
  }

  public static DialogWarningReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWarningReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds around a view already inflated from dialog_warning_report instead of inflating a new
    // one.
    return (DialogWarningReportBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.dialog_warning_report);
  }
}

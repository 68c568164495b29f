/*
 * Declares the default warning dialog's confirm button and its warning-model variable, and gives
 * the static entry points that create a binding for dialog_warning_default. Each inflate overload
 * fills in a missing default component or parent and ends in DataBindingUtil.inflate, cast to this
 * type. bind wraps a view that is already inflated. The subclass passes the views to the
 * constructor and implements setWarningModel, which stores into mWarningModel for getWarningModel
 * to return.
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
 * Binding for R.layout.dialog_warning_default: one variant of the warning dialog, its text from the
 * included warning content and its buttons.
 */
public abstract class DialogWarningDefaultBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's bindings array, at the index that btn_ok maps to, and never
   * reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout btnOk;

  /**
   * Protected so the subclass setter can write it; stays null until a model is set through
   * setWarningModel or setVariable.
   */
  @Bindable
  protected com.mirivex.app.pages.common.commonWarning.WarningModel mWarningModel;

  protected DialogWarningDefaultBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.LinearLayout btnOk) {
    super(bindingComponent, root, localFieldCount);
    this.btnOk = btnOk;
  }

  public abstract void setWarningModel(@Nullable com.mirivex.app.pages.common.commonWarning.WarningModel warningModel);

  @Nullable
  public com.mirivex.app.pages.common.commonWarning.WarningModel getWarningModel() {
    return mWarningModel;
  }

  @NonNull
  public static DialogWarningDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the one set as DataBindingUtil's default is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWarningDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogWarningDefaultBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_warning_default, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogWarningDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWarningDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach; the caller adds the returned root to a view tree.
    return (DialogWarningDefaultBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_warning_default, null, false, bindingComponent);
  }

  public static DialogWarningDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWarningDefaultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated dialog_warning_default layout.
    return (DialogWarningDefaultBinding)bind(bindingComponent, view, R.layout.dialog_warning_default);
  }
}

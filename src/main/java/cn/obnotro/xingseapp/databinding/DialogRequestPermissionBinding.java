/*
 * Declares handles for the permission dialog's agree, cancel, go-to-setting and remind-later
 * controls and its main RelativeLayout. It also holds a bindable ViewModel slot from
 * RequestPermissionDialog. A subclass passes the views in through the constructor and implements
 * setViewModel. The static factories resolve a missing component to DataBindingUtil's default and
 * route every call to DataBindingUtil with R.layout.dialog_request_permission, casting the result
 * to this type.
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
 * Binding for R.layout.dialog_request_permission: the location permission prompt and its buttons.
 */
public abstract class DialogRequestPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAgree;
  @NonNull
  public final android.widget.ImageView btnCancel;
  @NonNull
  public final android.widget.TextView btnGotoSetting;
  @NonNull
  public final android.widget.TextView btnRemindLater;
  @NonNull
  public final android.widget.RelativeLayout rlMain;

  /**
   * Null until setViewModel runs; getViewModel hands back the same reference.
   */
  @Bindable
  protected com.mirivex.app.pages.common.permission.RequestPermissionDialog.ViewModel mViewModel;

  /**
   * The subclass supplies each view already found in the inflated layout; localFieldCount sizes
   * the base class's table of observed objects.
   */
  protected DialogRequestPermissionBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.TextView btnAgree,
      android.widget.ImageView btnCancel,
      android.widget.TextView btnGotoSetting,
      android.widget.TextView btnRemindLater,
      android.widget.RelativeLayout rlMain) {
    super(bindingComponent, root, localFieldCount);
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.btnGotoSetting = btnGotoSetting;
    this.btnRemindLater = btnRemindLater;
    this.rlMain = rlMain;
  }

  /**
   * Expected to store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable com.mirivex.app.pages.common.permission.RequestPermissionDialog.ViewModel viewModel);

  @Nullable
  public com.mirivex.app.pages.common.permission.RequestPermissionDialog.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so callers without one get the app-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only lends its layout
    // params. The cast matches the layout ID passed.
    return (DialogRequestPermissionBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_request_permission, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation through the two-argument overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the view is returned unattached for the dialog to
    // place.
    return (DialogRequestPermissionBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_request_permission, null, false, bindingComponent);
  }

  public static DialogRequestPermissionBinding bind(@NonNull View view) {
    // Reuses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRequestPermissionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated dialog_request_permission layout.
    return (DialogRequestPermissionBinding)bind(bindingComponent, view, R.layout.dialog_request_permission);
  }
}

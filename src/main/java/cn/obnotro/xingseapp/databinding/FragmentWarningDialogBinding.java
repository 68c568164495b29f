/*
 * Provides the typed handle for the warning dialog layout: final references to six included dialog
 * bindings, a cancel ImageView and the root RelativeLayout, plus two observable variables, a
 * WarningModel and an ApplicationViewModel. Concrete subclasses supply the setters that record a
 * variable and schedule a rebind, while the getters here just return the stored field. Static
 * inflate and bind entry points turn a LayoutInflater or an existing view into an instance through
 * DataBindingUtil, using the default binding component when none is passed.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.commonWarning.WarningModel;
import com.mirivex.share.context.ApplicationViewModel;

public abstract class FragmentWarningDialogBinding extends ViewDataBinding {
  @NonNull
  public final DialogWarningAppraisalBinding dialogWarningAppraisal;

  @NonNull
  public final DialogWarningChatBinding dialogWarningChat;

  @NonNull
  public final DialogWarningDefaultBinding dialogWarningDefault;

  @NonNull
  public final DialogWarningLoginBinding dialogWarningLogin;

  @NonNull
  public final DialogWarningReportBinding dialogWarningReport;

  @NonNull
  public final DialogWarningUpgradeBinding dialogWarningUpgrade;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Last value handed to setWarningModel; the getter returns it and the subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected WarningModel mWarningModel;

  @Bindable
  protected ApplicationViewModel mAppvm;

  /**
   * Views and included bindings arrive already located by the subclass; _localFieldCount is passed
   * on to ViewDataBinding as the number of observed local fields.
   */
  protected FragmentWarningDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DialogWarningAppraisalBinding dialogWarningAppraisal,
      DialogWarningChatBinding dialogWarningChat, DialogWarningDefaultBinding dialogWarningDefault,
      DialogWarningLoginBinding dialogWarningLogin, DialogWarningReportBinding dialogWarningReport,
      DialogWarningUpgradeBinding dialogWarningUpgrade, ImageView ivCancel,
      RelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogWarningAppraisal = dialogWarningAppraisal;
    // Registers this binding as the container of the included one, so rebind requests from the
    // nested layout are routed through this binding.
    setContainedBinding(this.dialogWarningAppraisal);
    this.dialogWarningChat = dialogWarningChat;
    setContainedBinding(this.dialogWarningChat);
    this.dialogWarningDefault = dialogWarningDefault;
    setContainedBinding(this.dialogWarningDefault);
    this.dialogWarningLogin = dialogWarningLogin;
    setContainedBinding(this.dialogWarningLogin);
    this.dialogWarningReport = dialogWarningReport;
    setContainedBinding(this.dialogWarningReport);
    this.dialogWarningUpgrade = dialogWarningUpgrade;
    setContainedBinding(this.dialogWarningUpgrade);
    this.ivCancel = ivCancel;
    this.rlMain = rlMain;
  }

  public abstract void setWarningModel(@Nullable WarningModel warningModel);

  @Nullable
  public WarningModel getWarningModel() {
    return mWarningModel;
  }

  public abstract void setAppvm(@Nullable ApplicationViewModel appvm);

  @Nullable
  public ApplicationViewModel getAppvm() {
    return mAppvm;
  }

  @NonNull
  public static FragmentWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true the inflated root is added to root,
    // when false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (FragmentWarningDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_warning_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the result is unattached and the root's layout params are not resolved
    // against any parent.
    return (FragmentWarningDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_warning_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentWarningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWarningDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over the given hierarchy from the layout id, using the supplied component
    // or the default one.
    return (FragmentWarningDialogBinding)bind(component, view, R.layout.fragment_warning_dialog);
  }
}

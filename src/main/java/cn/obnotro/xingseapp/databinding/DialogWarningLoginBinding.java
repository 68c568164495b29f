/*
 * Declares the typed handle for the login warning dialog layout: two non-null LinearLayout views,
 * two bindable variables, and static inflate and bind factories. Each factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the dialog_warning_login layout id and
 * casts the result, so the subclass tied to that layout supplies the setters and the binding
 * logic. Overloads without a DataBindingComponent pass DataBindingUtil's default component.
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
import com.mirivex.share.context.ApplicationViewModel;

public abstract class DialogWarningLoginBinding extends ViewDataBinding {
  /**
   * View with id btn_login, taken from the mapped layout and assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final LinearLayout loginSection;

  /**
   * Backing field for the bindable warning model; only the subclass setter writes it, and the
   * getter returns it as stored, null included.
   */
  @Bindable
  protected WarningModel mWarningModel;

  @Bindable
  protected ApplicationViewModel mAppvm;

  /**
   * Only the subclass calls this, passing views already pulled from the mapped layout;
   * _localFieldCount is how many observable slots the base class tracks.
   */
  protected DialogWarningLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLogin, LinearLayout loginSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.loginSection = loginSection;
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
  public static DialogWarningLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWarningLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout id resolves to a subclass of this type.
    return (DialogWarningLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.dialog_warning_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogWarningLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWarningLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached: no parent is given, so the caller must add the returned root view itself.
    return (DialogWarningLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.dialog_warning_login, null, false, bindingComponent);
  }

  public static DialogWarningLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWarningLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view instead of inflating; the view is expected to come from the
    // dialog_warning_login layout.
    return (DialogWarningLoginBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.dialog_warning_login);
  }
}

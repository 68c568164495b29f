/*
 * Holds typed references to the views of the fragment_login layout and the ApplicationViewModel
 * they display, and offers static factories that inflate or bind that layout through
 * DataBindingUtil. Each inflate and bind overload either takes a DataBindingComponent or fills in
 * the default one, then passes the fragment_login layout id so the library returns the matching
 * concrete binding. The view fields are fixed once in the constructor, and afterwards only mAppvm
 * changes, through the subclass setter.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirivex.share.context.ApplicationViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {

  @NonNull
    public final FrameLayout btnBack;
  @NonNull
    public final Button btnGetVerifyCode;
  @NonNull
    public final Button btnLogin;
  @NonNull
    public final EditText editPhone;
  @NonNull
    public final EditText editSafeCode;
  @NonNull
    public final EditText editVerifyCode;
  @NonNull
    public final ImageView imageClearPhone;
  @NonNull
    public final ImageView imgBackground;
  @NonNull
    public final RelativeLayout imgGoogleLogin;
  @NonNull
    public final ImageView ivSafeCode;
  @NonNull
    public final TextView textProtocal;
  /**
   * Set only by the subclass setAppvm, which also marks the binding dirty; assigning it any other
   * way would skip that step and leave the views stale.
   */
  @Bindable
    protected ApplicationViewModel mAppvm;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for appvm.
   */
  protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , FrameLayout btnBack
    , Button btnGetVerifyCode
    , Button btnLogin
    , EditText editPhone
    , EditText editSafeCode
    , EditText editVerifyCode
    , ImageView imageClearPhone
    , ImageView imgBackground
    , RelativeLayout imgGoogleLogin
    , ImageView ivSafeCode
    , TextView textProtocal
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.editPhone = editPhone;
    this.editSafeCode = editSafeCode;
    this.editVerifyCode = editVerifyCode;
    this.imageClearPhone = imageClearPhone;
    this.imgBackground = imgBackground;
    this.imgGoogleLogin = imgGoogleLogin;
    this.ivSafeCode = ivSafeCode;
    this.textProtocal = textProtocal;
  }
  /**
   * Implementations register the model for change events and schedule a rebind; a null model is
   * accepted, and imgGoogleLogin is then hidden on the next pass.
   */
  public abstract void setAppvm(@Nullable ApplicationViewModel appvm);
  @Nullable
  public ApplicationViewModel getAppvm() {
    return mAppvm;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The three-argument form ends here; the layout id tells DataBindingUtil which binding to
    // build, and attachToRoot decides whether the inflated view is added to root.
    return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_login, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view is not attached anywhere and the caller
    // must add binding.getRoot() itself.
    return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_login, null, false, bindingComponent);
  }
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast relies on that view having come from
    // fragment_login.
    return (FragmentLoginBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.fragment_login);
  }
}

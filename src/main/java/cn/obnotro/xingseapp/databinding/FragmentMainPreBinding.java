/*
 * Holds typed references to the views of the fragment_main_pre layout, including the binding of
 * its included toolbar, along with the ApplicationViewModel they display. Static inflate and bind
 * overloads fill in the default DataBindingComponent when none is given and pass the
 * fragment_main_pre layout id to DataBindingUtil. The constructor stores every reference once and
 * links the toolbar binding as a child; afterwards only mAppvm changes, through the subclass
 * setter.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirivex.share.context.ApplicationViewModel;

public abstract class FragmentMainPreBinding extends ViewDataBinding {

  @NonNull
    public final TextView btnLogin;
  /**
   * This is the binding of the included toolbar layout, not a plain view; its own bindings run as
   * part of this binding's pass.
   */
  @NonNull
    public final LayoutToolbarBinding naviBar;
  @NonNull
    public final RelativeLayout rlAbout;
  @NonNull
    public final RelativeLayout rlAdvice;
  @NonNull
    public final RelativeLayout rlBusinessCoop;
  @NonNull
    public final RelativeLayout rlCenter;
  @NonNull
    public final RelativeLayout rlCollect;
  @NonNull
    public final RelativeLayout rlRecognition;
  @NonNull
    public final RelativeLayout rlSettings;
  @NonNull
    public final RelativeLayout rlToComment;
  @NonNull
    public final RelativeLayout rlTopic;
  @NonNull
    public final RelativeLayout rlVipSuppot;
  /**
   * Changed only through setAppvm, so the dirty flags and the observer registration stay in step
   * with it.
   */
  @Bindable
    protected ApplicationViewModel mAppvm;

  protected FragmentMainPreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , TextView btnLogin
    , LayoutToolbarBinding naviBar
    , RelativeLayout rlAbout
    , RelativeLayout rlAdvice
    , RelativeLayout rlBusinessCoop
    , RelativeLayout rlCenter
    , RelativeLayout rlCollect
    , RelativeLayout rlRecognition
    , RelativeLayout rlSettings
    , RelativeLayout rlToComment
    , RelativeLayout rlTopic
    , RelativeLayout rlVipSuppot
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.naviBar = naviBar;
    // Makes this binding the toolbar's container, so rebind requests from naviBar are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.naviBar);
    this.rlAbout = rlAbout;
    this.rlAdvice = rlAdvice;
    this.rlBusinessCoop = rlBusinessCoop;
    this.rlCenter = rlCenter;
    this.rlCollect = rlCollect;
    this.rlRecognition = rlRecognition;
    this.rlSettings = rlSettings;
    this.rlToComment = rlToComment;
    this.rlTopic = rlTopic;
    this.rlVipSuppot = rlVipSuppot;
  }
  /**
   * Implementations accept null; btnLogin, rlCenter and rlVipSuppot are then all hidden on the
   * next rebind.
   */
  public abstract void setAppvm(@Nullable ApplicationViewModel appvm);
  @Nullable
  public ApplicationViewModel getAppvm() {
    return mAppvm;
  }

  @NonNull
  public static FragmentMainPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMainPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root; the three-argument
    // overload ends here.
    return DataBindingUtil.<FragmentMainPreBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_main_pre, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMainPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMainPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself.
    return DataBindingUtil.<FragmentMainPreBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_main_pre, null, false, bindingComponent);
  }
  public static FragmentMainPreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMainPreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from fragment_main_pre.
    return (FragmentMainPreBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.fragment_main_pre);
  }
}

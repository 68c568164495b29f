/*
 * Declares typed fields for the six views of the share-jump-warning dialog layout and a @Bindable
 * ObservableBoolean, noWarn. Writing noWarn is left to a subclass. All the inflate overloads and
 * bind go through DataBindingUtil with R.layout.dialog_share_jump_warning. The overloads that take
 * no component use DataBindingUtil.getDefaultComponent().
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class DialogShareJumpWarningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iconCollectedWarningCenter;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout noWarningAgain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setter writes this field. getNoWarn returns it, and it is null until set.
   */
  @Bindable
  protected ObservableBoolean mNoWarn;

  protected DialogShareJumpWarningBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout iconCollectedWarningCenter, ImageView ivCancel,
      LinearLayout noWarningAgain, TextView tvContent, TextView tvOk, TextView tvTitle) {
    // The local field count tells the base class how many observed objects the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCollectedWarningCenter = iconCollectedWarningCenter;
    this.ivCancel = ivCancel;
    this.noWarningAgain = noWarningAgain;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * getNoWarn reads mNoWarn, so an implementation that does not store the value leaves the getter
   * returning the old one.
   */
  public abstract void setNoWarn(@Nullable ObservableBoolean noWarn);

  @Nullable
  public ObservableBoolean getNoWarn() {
    return mNoWarn;
  }

  @NonNull
  public static DialogShareJumpWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareJumpWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogShareJumpWarningBinding>inflate(inflater, R.layout.dialog_share_jump_warning, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogShareJumpWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareJumpWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return DataBindingUtil.<DialogShareJumpWarningBinding>inflate(inflater, R.layout.dialog_share_jump_warning, null, false, bindingComponent);
  }

  public static DialogShareJumpWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareJumpWarningBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated. The cast throws ClassCastException if the base bind
    // returns another binding type.
    return (DialogShareJumpWarningBinding)bind(bindingComponent, view, R.layout.dialog_share_jump_warning);
  }
}

/*
 * Declares typed fields for the fifteen views of the screenshot-share dialog layout, including the
 * screenshot image, one row and icon per share target, and the cancel icon. It also holds a
 * @Bindable ApplicationViewModel, appvm, whose setter is left to a subclass. The inflate overloads
 * and bind all use DataBindingUtil with R.layout.dialog_shot_share. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The views are final and are
 * assigned once, in the constructor.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.share.context.ApplicationViewModel;

public abstract class DialogShotShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameShare;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivShareCircle;

  @NonNull
  public final ImageView ivShareFacebook;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final ImageView ivShareWeibo;

  @NonNull
  public final ImageView ivShot;

  /**
   * Each share target has a RelativeLayout row (llCircle, llFacebook, llQq, llSina, llWechat) that
   * holds the matching ImageView icon.
   */
  @NonNull
  public final RelativeLayout llCircle;

  @NonNull
  public final RelativeLayout llFacebook;

  @NonNull
  public final RelativeLayout llQq;

  @NonNull
  public final RelativeLayout llSina;

  @NonNull
  public final RelativeLayout llWechat;

  @NonNull
  public final LinearLayout shareMainViewSection;

  @NonNull
  public final TextView textView7;

  /**
   * Written only by the subclass setter. getAppvm returns it, and it is null until set.
   */
  @Bindable
  protected ApplicationViewModel mAppvm;

  /**
   * The subclass passes views positionally. Two parameters of the same view type in swapped order
   * would still compile but attach the wrong view to a field.
   */
  protected DialogShotShareBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameShare, ImageView ivCancel, ImageView ivShareCircle,
      ImageView ivShareFacebook, ImageView ivShareQq, ImageView ivShareWechat, ImageView ivShareWeibo,
      ImageView ivShot, RelativeLayout llCircle, RelativeLayout llFacebook, RelativeLayout llQq,
      RelativeLayout llSina, RelativeLayout llWechat, LinearLayout shareMainViewSection,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameShare = frameShare;
    this.ivCancel = ivCancel;
    this.ivShareCircle = ivShareCircle;
    this.ivShareFacebook = ivShareFacebook;
    this.ivShareQq = ivShareQq;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWeibo = ivShareWeibo;
    this.ivShot = ivShot;
    this.llCircle = llCircle;
    this.llFacebook = llFacebook;
    this.llQq = llQq;
    this.llSina = llSina;
    this.llWechat = llWechat;
    this.shareMainViewSection = shareMainViewSection;
    this.textView7 = textView7;
  }

  /**
   * getAppvm reads mAppvm, so an implementation must store the value for the getter to reflect it.
   */
  public abstract void setAppvm(@Nullable ApplicationViewModel appvm);

  @Nullable
  public ApplicationViewModel getAppvm() {
    return mAppvm;
  }

  @NonNull
  public static DialogShotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogShotShareBinding>inflate(inflater, R.layout.dialog_shot_share, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogShotShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and does not attach, so the caller places the returned root view itself.
    return DataBindingUtil.<DialogShotShareBinding>inflate(inflater, R.layout.dialog_shot_share, null, false, bindingComponent);
  }

  public static DialogShotShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShotShareBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the view is bound to another layout's binding type.
    return (DialogShotShareBinding)bind(bindingComponent, view, R.layout.dialog_shot_share);
  }
}

/*
 * Declares the abstract binding for layout_user_profile_top. It holds 21 final view references and
 * one bindable UserProfile.ViewModel. The constructor stores each view argument in its same-named
 * field. The concrete subclass supplies setUserProfile, and getUserProfile returns the stored
 * model. The static inflate and bind overloads inflate the layout or wrap an inflated root, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent() on.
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

import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.generatedAPI.api.model.Medal;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.model.UserVipInfo;
import com.obnotro.npuitoolkit.control.NPBindingImageView;

/**
 * Binding for R.layout.layout_user_profile_top: the head of a user profile (cover, portrait,
 * name, level, medal and the action icons).
 */
public abstract class LayoutUserProfileTopBinding extends ViewDataBinding {
  /**
   * clickIntegral and clickMedal are typed as plain View, so only the base View methods are
   * available on them.
   */
  @NonNull
  public final View clickIntegral;
  @NonNull
  public final View clickMedal;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final NPBindingImageView ivMedal;
  @NonNull
  public final ImageView ivMessage;
  @NonNull
  public final ImageView ivSendMail;
  @NonNull
  public final ImageView ivSetting;
  @NonNull
  public final NPBindingImageView ivUser;
  @NonNull
  public final NPBindingImageView ivUserBackground;
  @NonNull
  public final ImageView ivUserSex;
  /**
   * Although the name starts with iv, this field is a TextView and not an ImageView.
   */
  @NonNull
  public final TextView ivVip;
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final LinearLayout llShareFriend;
  @NonNull
  public final LinearLayout llUserIdentify;
  @NonNull
  public final LinearLayout llUserTopic;
  /**
   * This is an ImageView here, while the same-named field in layout_user_profile_head is a Button.
   */
  @NonNull
  public final ImageView loginButton;
  @NonNull
  public final RelativeLayout rlTop;
  @NonNull
  public final TextView textUserIntegraltitle;
  @NonNull
  public final TextView tvShareFriend;
  @NonNull
  public final TextView userNickname;
  /**
   * This is a FrameLayout here, while the same-named field in layout_user_profile_head is a
   * RelativeLayout.
   */
  @NonNull
  public final FrameLayout userPortrait;

  /**
   * Written by the subclass's setUserProfile and read back by getUserProfile.
   */
  @Bindable
  protected UserProfile.ViewModel mUserProfile;

  /**
   * The 21 view parameters come in the same order as the field declarations, and each one is
   * stored in the field of the same name.
   */
  protected LayoutUserProfileTopBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      View clickIntegral,
      View clickMedal,
      ImageView ivBack,
      NPBindingImageView ivMedal,
      ImageView ivMessage,
      ImageView ivSendMail,
      ImageView ivSetting,
      NPBindingImageView ivUser,
      NPBindingImageView ivUserBackground,
      ImageView ivUserSex,
      TextView ivVip,
      LinearLayout llBottom,
      LinearLayout llShareFriend,
      LinearLayout llUserIdentify,
      LinearLayout llUserTopic,
      ImageView loginButton,
      RelativeLayout rlTop,
      TextView textUserIntegraltitle,
      TextView tvShareFriend,
      TextView userNickname,
      FrameLayout userPortrait) {
    // The base constructor runs before any field is assigned, as Java requires.
    super(bindingComponent, root, localFieldCount);
    this.clickIntegral = clickIntegral;
    this.clickMedal = clickMedal;
    this.ivBack = ivBack;
    this.ivMedal = ivMedal;
    this.ivMessage = ivMessage;
    this.ivSendMail = ivSendMail;
    this.ivSetting = ivSetting;
    this.ivUser = ivUser;
    this.ivUserBackground = ivUserBackground;
    this.ivUserSex = ivUserSex;
    this.ivVip = ivVip;
    this.llBottom = llBottom;
    this.llShareFriend = llShareFriend;
    this.llUserIdentify = llUserIdentify;
    this.llUserTopic = llUserTopic;
    this.loginButton = loginButton;
    this.rlTop = rlTop;
    this.textUserIntegraltitle = textUserIntegraltitle;
    this.tvShareFriend = tvShareFriend;
    this.userNickname = userNickname;
    this.userPortrait = userPortrait;
  }

  /**
   * Abstract so that the subclass can store the model, mark itself dirty and request a rebind.
   */
  public abstract void setUserProfile(@Nullable UserProfile.ViewModel userProfile);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public UserProfile.ViewModel getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static LayoutUserProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. Otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static LayoutUserProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutUserProfileTopBinding)DataBindingUtil.inflate(inflater, R.layout.layout_user_profile_top, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutUserProfileTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutUserProfileTopBinding)DataBindingUtil.inflate(inflater, R.layout.layout_user_profile_top, null, false, bindingComponent);
  }

  /**
   * Uses the default component, the same as the inflate overloads that take no component.
   */
  public static LayoutUserProfileTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUserProfileTopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated layout_user_profile_top layout.
    return (LayoutUserProfileTopBinding)bind(bindingComponent, view, R.layout.layout_user_profile_top);
  }
}

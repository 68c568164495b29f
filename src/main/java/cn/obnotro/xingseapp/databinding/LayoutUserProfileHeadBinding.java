/*
 * Declares the abstract binding for layout_user_profile_head. It holds 16 final view references
 * and one bindable UserProfile.ViewModel. The constructor stores each view argument in the field
 * of the same name, and the concrete subclass supplies setUserProfile to store and apply the
 * model. The static inflate and bind overloads inflate the layout or wrap an inflated root, and
 * those without a component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.personal.UserProfile;
import com.obnotro.npuitoolkit.control.NPBindingImageView;

/**
 * Binding for R.layout.layout_user_profile_head: the older head of a user profile (cover,
 * portrait, name, level, medal and the action icons).
 */
public abstract class LayoutUserProfileHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imNavigationRight;
  @NonNull
  public final ImageView ivBack;
  /**
   * ivMedal, ivUser and ivUserBackground are NPBindingImageView instances. The remaining image
   * fields are plain ImageView instances.
   */
  @NonNull
  public final NPBindingImageView ivMedal;
  @NonNull
  public final ImageView ivSendMail;
  @NonNull
  public final NPBindingImageView ivUser;
  @NonNull
  public final NPBindingImageView ivUserBackground;
  @NonNull
  public final ImageView ivUserSex;
  @NonNull
  public final LinearLayout llUserIdentify;
  @NonNull
  public final LinearLayout llUserTopic;
  /**
   * In this layout loginButton is a Button. In layout_user_profile_top it is an ImageView.
   */
  @NonNull
  public final Button loginButton;
  @NonNull
  public final RelativeLayout rlHead;
  @NonNull
  public final RelativeLayout rlUserPic;
  @NonNull
  public final TextView textUserIntegraltitle;
  /**
   * This is typed only as View, so callers have just the base View methods on it.
   */
  @NonNull
  public final View userBackgroundArea;
  @NonNull
  public final TextView userNickname;
  /**
   * In this layout userPortrait is a RelativeLayout. In layout_user_profile_top it is a
   * FrameLayout.
   */
  @NonNull
  public final RelativeLayout userPortrait;

  /**
   * Written by the subclass's setUserProfile and returned by getUserProfile.
   */
  @Bindable
  protected UserProfile.ViewModel mUserProfile;

  /**
   * Each view argument is stored in its same-named final field, so the 16 references are fixed for
   * the life of the binding.
   */
  protected LayoutUserProfileHeadBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      ImageView imNavigationRight,
      ImageView ivBack,
      NPBindingImageView ivMedal,
      ImageView ivSendMail,
      NPBindingImageView ivUser,
      NPBindingImageView ivUserBackground,
      ImageView ivUserSex,
      LinearLayout llUserIdentify,
      LinearLayout llUserTopic,
      Button loginButton,
      RelativeLayout rlHead,
      RelativeLayout rlUserPic,
      TextView textUserIntegraltitle,
      View userBackgroundArea,
      TextView userNickname,
      RelativeLayout userPortrait) {
    super(bindingComponent, root, localFieldCount);
    this.imNavigationRight = imNavigationRight;
    this.ivBack = ivBack;
    this.ivMedal = ivMedal;
    this.ivSendMail = ivSendMail;
    this.ivUser = ivUser;
    this.ivUserBackground = ivUserBackground;
    this.ivUserSex = ivUserSex;
    this.llUserIdentify = llUserIdentify;
    this.llUserTopic = llUserTopic;
    this.loginButton = loginButton;
    this.rlHead = rlHead;
    this.rlUserPic = rlUserPic;
    this.textUserIntegraltitle = textUserIntegraltitle;
    this.userBackgroundArea = userBackgroundArea;
    this.userNickname = userNickname;
    this.userPortrait = userPortrait;
  }

  /**
   * Abstract because the subclass also has to mark itself dirty and schedule a rebind when the
   * model changes.
   */
  public abstract void setUserProfile(@Nullable UserProfile.ViewModel userProfile);

  /**
   * Returns the model most recently given to setUserProfile, or null if none has been set.
   */
  @Nullable
  public UserProfile.ViewModel getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static LayoutUserProfileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserProfileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil creates the subclass registered for this layout id, and this method casts
    // the result to this type.
    return (LayoutUserProfileHeadBinding)DataBindingUtil.inflate(inflater, R.layout.layout_user_profile_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutUserProfileHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserProfileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutUserProfileHeadBinding)DataBindingUtil.inflate(inflater, R.layout.layout_user_profile_head, null, false, bindingComponent);
  }

  /**
   * Uses the default component, matching the inflate overloads that take no component.
   */
  public static LayoutUserProfileHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUserProfileHeadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated layout_user_profile_head layout.
    return (LayoutUserProfileHeadBinding)bind(bindingComponent, view, R.layout.layout_user_profile_head);
  }
}

/*
 * Gives typed access to the single image view of the comment picture layout and to the PicInfo it
 * is bound to. setPicInfo is abstract, and getPicInfo returns the value last stored in mPicInfo.
 * The inflate and bind overloads all end in DataBindingUtil with
 * R.layout.control_common_comment_picture_info. They use the default DataBindingComponent when the
 * caller gives none.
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
 * Binding for R.layout.control_common_comment_picture_info: the picture shown under a comment.
 */
public abstract class ControlCommonCommentPictureInfoBinding extends ViewDataBinding {
  /**
   * The only view exposed. It is passed in through the constructor and is final.
   */
  @NonNull
  public final android.widget.ImageView ivImage;

  @Bindable
  protected com.mirivex.generatedAPI.api.model.PicInfo mPicInfo;

  /**
   * localFieldCount tells the base class how many observable fields to track.
   */
  protected ControlCommonCommentPictureInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.ImageView ivImage) {
    super(bindingComponent, root, localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setPicInfo(@Nullable com.mirivex.generatedAPI.api.model.PicInfo picInfo);

  @Nullable
  public com.mirivex.generatedAPI.api.model.PicInfo getPicInfo() {
    // Returns whatever was last stored, including null.
    return mPicInfo;
  }

  @NonNull
  public static ControlCommonCommentPictureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null unless a component was
    // set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlCommonCommentPictureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters. With true, the picture view
    // is also added to root.
    return (ControlCommonCommentPictureInfoBinding)DataBindingUtil.inflate(inflater, R.layout.control_common_comment_picture_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlCommonCommentPictureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlCommonCommentPictureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the root's XML layout_ attributes do not become LayoutParams, so
    // whatever adds the view must supply them.
    return (ControlCommonCommentPictureInfoBinding)DataBindingUtil.inflate(inflater, R.layout.control_common_comment_picture_info, null, false, bindingComponent);
  }

  public static ControlCommonCommentPictureInfoBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlCommonCommentPictureInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated control_common_comment_picture_info layout.
    return (ControlCommonCommentPictureInfoBinding)bind(bindingComponent, view, R.layout.control_common_comment_picture_info);
  }
}

/*
 * Declares the binding for the find list item layout. It exposes twelve final view references (a
 * header, a type label, an image area with a count, a title, a summary, an author and a user
 * image) and static factories that inflate the layout or bind an existing view. No variables are
 * declared, so callers fill the views directly through these fields.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class ControlFindItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flItemPost;

  @NonNull
  public final ImageView ivOfficialImage;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llFindItem;

  @NonNull
  public final LinearLayout llImgNum;

  @NonNull
  public final LinearLayout llItemHead;

  @NonNull
  public final LinearLayout llItemType;

  @NonNull
  public final TextView tvItemAuthor;

  @NonNull
  public final TextView tvItemSummary;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvNum;

  /**
   * Subclasses pass in views that have already been resolved. The field count goes to
   * ViewDataBinding, and each view is stored once, without any lookup here.
   */
  protected ControlFindItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flItemPost, ImageView ivOfficialImage,
      ImageView ivUserImage, LinearLayout llFindItem, LinearLayout llImgNum,
      LinearLayout llItemHead, LinearLayout llItemType, TextView tvItemAuthor, TextView tvItemSummary,
      TextView tvItemTitle, TextView tvItemType, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemPost = flItemPost;
    this.ivOfficialImage = ivOfficialImage;
    this.ivUserImage = ivUserImage;
    this.llFindItem = llFindItem;
    this.llImgNum = llImgNum;
    this.llItemHead = llItemHead;
    this.llItemType = llItemType;
    this.tvItemAuthor = tvItemAuthor;
    this.tvItemSummary = tvItemSummary;
    this.tvItemTitle = tvItemTitle;
    this.tvItemType = tvItemType;
    this.tvNum = tvNum;
  }

  /**
   * Uses the default DataBindingComponent; the other parameters are forwarded unchanged.
   */
  @NonNull
  public static ControlFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, if it is not null.
   */
  @NonNull
  public static ControlFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ControlFindItemBinding>inflate(inflater, R.layout.control_find_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching it, using the default component.
   */
  @NonNull
  public static ControlFindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ControlFindItemBinding>inflate(inflater, R.layout.control_find_item, null, false, bindingComponent);
  }

  /**
   * The view must come from the control_find_item layout, because bind looks it up by that layout
   * id.
   */
  public static ControlFindItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlFindItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ControlFindItemBinding)bind(bindingComponent, view, R.layout.control_find_item);
  }
}

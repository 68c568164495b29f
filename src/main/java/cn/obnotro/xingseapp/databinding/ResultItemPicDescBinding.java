/*
 * Declares the typed handle for the result_item_pic_desc layout: twelve view fields for the one-,
 * two- and three-picture rows, their extra frames and the two llMore views, plus the
 * FlowerNameInfo value that drives them. Each static inflate and bind method passes that one
 * layout id to DataBindingUtil or ViewDataBinding and casts the result to this type. Callers first
 * obtain the binding, then hand over a FlowerNameInfo through setInfo, whose behaviour a subclass
 * supplies.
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

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.FlowerNameInfo;

public abstract class ResultItemPicDescBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frame2;

  @NonNull
  public final LinearLayout frame3;

  @NonNull
  public final FrameLayout frameThreeMore;

  @NonNull
  public final FrameLayout frameTwoMore;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree1;

  @NonNull
  public final ImageView ivThree2;

  @NonNull
  public final ImageView ivThree3;

  @NonNull
  public final ImageView ivTwo1;

  @NonNull
  public final ImageView ivTwo2;

  @NonNull
  public final LinearLayout llMore1;

  @NonNull
  public final LinearLayout llMore2;

  @Bindable
  protected FlowerNameInfo mInfo;

  protected ResultItemPicDescBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frame2, LinearLayout frame3,
      FrameLayout frameThreeMore, FrameLayout frameTwoMore, ImageView ivOne, ImageView ivThree1,
      ImageView ivThree2, ImageView ivThree3, ImageView ivTwo1, ImageView ivTwo2,
      LinearLayout llMore1, LinearLayout llMore2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frameThreeMore = frameThreeMore;
    this.frameTwoMore = frameTwoMore;
    this.ivOne = ivOne;
    this.ivThree1 = ivThree1;
    this.ivThree2 = ivThree2;
    this.ivThree3 = ivThree3;
    this.ivTwo1 = ivTwo1;
    this.ivTwo2 = ivTwo2;
    this.llMore1 = llMore1;
    this.llMore2 = llMore2;
  }

  /**
   * Implementations store the value, watch it for changes and request a rebind. Null is accepted.
   */
  public abstract void setInfo(@Nullable FlowerNameInfo info);

  @Nullable
  public FlowerNameInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ResultItemPicDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemPicDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated root is added to root during inflation. With root null,
    // the inflater does not apply the root view's XML layout parameters.
    return (ResultItemPicDescBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.result_item_pic_desc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResultItemPicDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemPicDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Always inflates with no parent and no attach, so the caller must add getRoot() to a parent
    // itself.
    return (ResultItemPicDescBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.result_item_pic_desc, null, false, bindingComponent);
  }

  public static ResultItemPicDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ResultItemPicDescBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree that was already inflated from result_item_pic_desc instead of inflating a
    // new one.
    return (ResultItemPicDescBinding)bind(bindingComponent, view, R.layout.result_item_pic_desc);
  }
}

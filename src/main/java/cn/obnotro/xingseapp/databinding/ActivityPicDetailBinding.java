/*
 * Gives typed access to the single ViewPager in the activity_pic_detail layout. The inflate
 * overloads create the view tree from that layout, and bind attaches to a tree that has already
 * been inflated. Every overload that lacks a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent(), then ends in the same framework call with this layout's
 * id.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityPicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  /**
   * The concrete subclass that DataBindingUtil creates calls this constructor. pager is final, so
   * it names the same view for as long as the binding exists.
   */
  protected ActivityPicDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ViewPager pager) {
    super(bindingComponent, root, localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static ActivityPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters, and
    // the caller still has to add the tree.
    return (ActivityPicDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_pic_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout parameters of the root view are not resolved against any
    // container.
    return (ActivityPicDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_pic_detail, null, false, bindingComponent);
  }

  public static ActivityPicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPicDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the framework which binding class to build for view. The cast assumes it
    // builds this one.
    return (ActivityPicDetailBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.activity_pic_detail);
  }
}

/*
 * Gives a pager page typed access to its zoomable picture view and creates or attaches the binding
 * for R.layout.activity_comment_pic_detail_page. There are no variables, so nothing in this
 * binding sets the image. The overloads without a DataBindingComponent take DataBindingUtil's
 * default and forward to the ones that take one. The inflating overloads go through
 * DataBindingUtil, and bind wraps a root that was inflated already.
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
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Binding for R.layout.activity_comment_pic_detail_page: one zoomable picture of a pager page.
 */
public abstract class ActivityCommentPicDetailPageBinding extends ViewDataBinding {
  /**
   * An ImageViewTouch from the imagezoom library, an ImageView that handles zooming by touch.
   */
  @NonNull
  public final ImageViewTouch imageBackground;

  /**
   * localFieldCount comes from the subclass; the single view arrives already cast.
   */
  protected ActivityCommentPicDetailPageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      ImageViewTouch imageBackground) {
    super(bindingComponent, root, localFieldCount);
    this.imageBackground = imageBackground;
  }

  @NonNull
  public static ActivityCommentPicDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentPicDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return (ActivityCommentPicDetailPageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_comment_pic_detail_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommentPicDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentPicDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means no container layout params are applied; the caller attaches the root.
    return (ActivityCommentPicDetailPageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_comment_pic_detail_page, null, false, bindingComponent);
  }

  public static ActivityCommentPicDetailPageBinding bind(@NonNull View view) {
    // Binds an existing hierarchy using the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentPicDetailPageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_comment_pic_detail_page layout.
    return (ActivityCommentPicDetailPageBinding)bind(bindingComponent, view, R.layout.activity_comment_pic_detail_page);
  }
}

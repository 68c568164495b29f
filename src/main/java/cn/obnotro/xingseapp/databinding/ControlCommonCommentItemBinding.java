/*
 * Holds the views of the comment item layout and the two values it is bound to: a CommonComment,
 * and the ViewModelInfoProvider used for the comment's picture list. Both values are set through
 * abstract setters. ControlCommonCommentItemBindingImpl implements each setter by storing the
 * field, marking it dirty and scheduling a rebind. The getters return what was last stored. The
 * static inflate and bind methods end in DataBindingUtil with the layout id, using the default
 * component when the caller gives none.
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
 * Binding for R.layout.control_common_comment_item: one comment with its author, time,
 * pictures, text, quote and upvote button.
 */
public abstract class ControlCommonCommentItemBinding extends ViewDataBinding {
  /**
   * Of the six view fields, only imageUserHead and picInfoList are written by the subclass's
   * binding pass. expand, ivUpvote, textContent and textQuote get no values from it.
   */
  @NonNull
  public final android.widget.TextView expand;
  @NonNull
  public final com.obnotro.npuitoolkit.control.NPBindingImageView imageUserHead;
  @NonNull
  public final android.widget.ImageView ivUpvote;
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout picInfoList;
  @NonNull
  public final android.widget.TextView textContent;
  @NonNull
  public final android.widget.TextView textQuote;

  @Bindable
  protected com.mirivex.generatedAPI.api.model.CommonComment mComment;

  /**
   * The provider is handed to the picture list on each pass that touches it. Changing only the
   * provider refreshes the pictures and leaves the text views alone.
   */
  @Bindable
  protected com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider mPicInfoModelProvider;

  /**
   * The subclass passes localFieldCount 0. Neither bound value is observed, so changes made inside
   * a CommonComment show only after setComment is called again or the binding is invalidated.
   */
  protected ControlCommonCommentItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.TextView expand,
      com.obnotro.npuitoolkit.control.NPBindingImageView imageUserHead,
      android.widget.ImageView ivUpvote,
      org.apmem.tools.layouts.FlowLayout picInfoList,
      android.widget.TextView textContent,
      android.widget.TextView textQuote) {
    super(bindingComponent, root, localFieldCount);
    this.expand = expand;
    this.imageUserHead = imageUserHead;
    this.ivUpvote = ivUpvote;
    this.picInfoList = picInfoList;
    this.textContent = textContent;
    this.textQuote = textQuote;
  }

  /**
   * Null is accepted. The next pass then passes null for the portrait URL, nickname, time, count
   * and picture list.
   */
  public abstract void setComment(@Nullable com.mirivex.generatedAPI.api.model.CommonComment comment);

  @Nullable
  public com.mirivex.generatedAPI.api.model.CommonComment getComment() {
    // Returns the value last given to setComment, or null before the first call.
    return mComment;
  }

  /**
   * A provider change marks only the picture group dirty, so the author, time and count views are
   * not rewritten.
   */
  public abstract void setPicInfoModelProvider(@Nullable com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider picInfoModelProvider);

  @Nullable
  public com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider getPicInfoModelProvider() {
    return mPicInfoModelProvider;
  }

  @NonNull
  public static ControlCommonCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlCommonCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters. With true, the item is also
    // added to root.
    return (ControlCommonCommentItemBinding)DataBindingUtil.inflate(inflater, R.layout.control_common_comment_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlCommonCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlCommonCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the root's XML layout_ attributes do not become LayoutParams, so
    // whatever adds the view must supply them.
    return (ControlCommonCommentItemBinding)DataBindingUtil.inflate(inflater, R.layout.control_common_comment_item, null, false, bindingComponent);
  }

  public static ControlCommonCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlCommonCommentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated control_common_comment_item layout.
    return (ControlCommonCommentItemBinding)bind(bindingComponent, view, R.layout.control_common_comment_item);
  }
}

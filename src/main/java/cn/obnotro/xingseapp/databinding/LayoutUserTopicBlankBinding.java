/*
 * Gives typed access to the two text views of the layout_user_topic_blank layout, plus static ways
 * to obtain that access. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.layout_user_topic_blank, and both bind overloads look up the binding of a view already
 * inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the two views through the protected
 * constructor, and because the fields are final they keep those views for the binding's lifetime.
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
 * Binding for R.layout.layout_user_topic_blank: the blank page of an empty topic list, its tip
 * and the shortcut to the topics.
 */
public abstract class LayoutUserTopicBlankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTip;
  @NonNull
  public final android.widget.TextView tvToTopic;

  /**
   * localFieldCount tells the base class how many observed fields to track; its subclass passes 0.
   */
  protected LayoutUserTopicBlankBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.TextView tvTip,
      android.widget.TextView tvToTopic) {
    super(bindingComponent, root, localFieldCount);
    this.tvTip = tvTip;
    this.tvToTopic = tvToTopic;
  }

  @NonNull
  public static LayoutUserTopicBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserTopicBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params; the cast holds only when the
    // layout maps to this binding type.
    return (LayoutUserTopicBlankBinding)DataBindingUtil.inflate(inflater, R.layout.layout_user_topic_blank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutUserTopicBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserTopicBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (LayoutUserTopicBlankBinding)DataBindingUtil.inflate(inflater, R.layout.layout_user_topic_blank, null, false, bindingComponent);
  }

  public static LayoutUserTopicBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUserTopicBlankBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated layout_user_topic_blank layout.
    return (LayoutUserTopicBlankBinding)bind(bindingComponent, view, R.layout.layout_user_topic_blank);
  }
}

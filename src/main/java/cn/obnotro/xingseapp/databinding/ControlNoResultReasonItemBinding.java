/*
 * Declares the binding for the no-result reason item layout. It exposes the image view and the
 * text view, holds the bindable UserFeedback that a subclass renders, and offers static factories
 * that either inflate control_no_result_reason_item or attach to an existing view. Overloads
 * without a DataBindingComponent pass DataBindingUtil's default component to the overload that
 * takes one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.mirivex.generatedAPI.api.model.UserFeedback;

public abstract class ControlNoResultReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noResultImage;

  @NonNull
  public final TextView textView4;

  /**
   * Written by the subclass's setUserFeedback and returned as stored by getUserFeedback.
   */
  @Bindable
  protected UserFeedback mUserFeedback;

  /**
   * _localFieldCount is how many observable objects the subclass watches. The views are supplied
   * by the subclass after it looks them up in the inflated layout.
   */
  protected ControlNoResultReasonItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView noResultImage, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultImage = noResultImage;
    this.textView4 = textView4;
  }

  public abstract void setUserFeedback(@Nullable UserFeedback userFeedback);

  @Nullable
  public UserFeedback getUserFeedback() {
    return mUserFeedback;
  }

  @NonNull
  public static ControlNoResultReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlNoResultReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding class registered for this layout.
    return (ControlNoResultReasonItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_no_result_reason_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ControlNoResultReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlNoResultReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root is not attached, so the caller must add it to a view hierarchy.
    return (ControlNoResultReasonItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_no_result_reason_item, null, false, bindingComponent);
  }

  public static ControlNoResultReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlNoResultReasonItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from this layout instead of creating one.
    return (ControlNoResultReasonItemBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_no_result_reason_item);
  }
}

/*
 * Declares the abstract binding for layout_user_identify_blank, which exposes no views and no
 * variables. Its static methods either inflate the layout or wrap an inflated root. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to those that take one, and each
 * result is cast to this type.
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
 * Binding for R.layout.layout_user_identify_blank: the blank page of an empty identification list.
 */
public abstract class LayoutUserIdentifyBlankBinding extends ViewDataBinding {

  /**
   * The Impl passes 0 for localFieldCount because the layout observes nothing.
   */
  protected LayoutUserIdentifyBlankBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static LayoutUserIdentifyBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserIdentifyBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate builds the concrete subclass for this layout id, so the cast matches
    // whenever the id is this layout's id.
    return (LayoutUserIdentifyBlankBinding)DataBindingUtil.inflate(inflater, R.layout.layout_user_identify_blank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutUserIdentifyBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserIdentifyBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutUserIdentifyBlankBinding)DataBindingUtil.inflate(inflater, R.layout.layout_user_identify_blank, null, false, bindingComponent);
  }

  /**
   * This uses the default component, the same as the inflate overloads that take no component.
   */
  public static LayoutUserIdentifyBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUserIdentifyBlankBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated layout_user_identify_blank layout.
    return (LayoutUserIdentifyBlankBinding)bind(bindingComponent, view, R.layout.layout_user_identify_blank);
  }
}

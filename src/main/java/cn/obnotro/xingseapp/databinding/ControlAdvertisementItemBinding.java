/*
 * Gives typed access to the control_advertisement_item layout. It holds the bound Activity model
 * and the adImage view. Its static factories inflate that layout or bind an existing view through
 * DataBindingUtil and return a subclass that implements setActivity. Overloads without a
 * DataBindingComponent forward to their sibling, passing DataBindingUtil.getDefaultComponent().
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

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.Activity;

public abstract class ControlAdvertisementItemBinding extends ViewDataBinding {
  /**
   * Stays null until the concrete setActivity stores a value, and getActivity only reads it.
   */
  @Bindable
  protected Activity mActivity;

  @NonNull
  public final NPBindingImageView adImage;

  /**
   * adImage must already be the view found in the layout, since the field is final and set once
   * here.
   */
  protected ControlAdvertisementItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NPBindingImageView adImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ControlAdvertisementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlAdvertisementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing root with attachToRoot false gives the item the parent's layout params without
    // adding it to the parent.
    return DataBindingUtil.<ControlAdvertisementItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_advertisement_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlAdvertisementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlAdvertisementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the returned root view is not attached to any container and has no parent
    // layout params.
    return DataBindingUtil.<ControlAdvertisementItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_advertisement_item, null, false, bindingComponent);
  }

  public static ControlAdvertisementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlAdvertisementItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id must match the view's layout for the cast to the advertisement binding to fit.
    return (ControlAdvertisementItemBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_advertisement_item);
  }
}

/*
 * Wraps the flower_share_save_button layout, which exposes no views and no variables, so the class
 * holds only what ViewDataBinding itself keeps. The inflate and bind overloads pass
 * R.layout.flower_share_save_button to DataBindingUtil or ViewDataBinding, which create the
 * concrete subclass. The plan-face binding holds one instance of it for the save button inside
 * btnSave.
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

import cn.obnotro.xingseapp.R;

public abstract class FlowerShareSaveButtonBinding extends ViewDataBinding {
  protected FlowerShareSaveButtonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FlowerShareSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowerShareSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FlowerShareSaveButtonBinding>inflate(inflater, R.layout.flower_share_save_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FlowerShareSaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowerShareSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller attaches.
    return DataBindingUtil.<FlowerShareSaveButtonBinding>inflate(inflater, R.layout.flower_share_save_button, null, false, bindingComponent);
  }

  public static FlowerShareSaveButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FlowerShareSaveButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // flower_share_save_button.
    return (FlowerShareSaveButtonBinding)bind(bindingComponent, view, R.layout.flower_share_save_button);
  }
}

/*
 * Declares the binding for a footprint section-title row: its only variable is a String title, and
 * it keeps no view fields of its own. A subclass implements setTitle. The static inflate and bind
 * methods create or attach an instance for the item_footprint_title layout through
 * DataBindingUtil, using the default component unless one is given.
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

public abstract class ItemFootprintTitleBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mTitle;

  /**
   * localFieldCount is passed up unchanged; a plain String offers nothing to observe, so the
   * subclass passes 0.
   */
  protected ItemFootprintTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
  @NonNull
  public static ItemFootprintTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * attachToRoot decides whether the new row is added to root; the result is cast because
   * DataBindingUtil returns the base type.
   */
  @NonNull
  public static ItemFootprintTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemFootprintTitleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.item_footprint_title, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemFootprintTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFootprintTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ItemFootprintTitleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.item_footprint_title, null, false, bindingComponent);
  }
  public static ItemFootprintTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemFootprintTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemFootprintTitleBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.item_footprint_title);
  }
}

/*
 * Abstract handle for the control_blank_item layout. It holds the take-photo button and blank
 * image views found in the inflated layout, plus a nullable isFromHome value that an
 * implementation class turns into the button's visibility. Instances come from the inflate and
 * bind factories, which pass the layout id to DataBindingUtil, and callers then set isFromHome.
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
 * Binding for R.layout.control_blank_item: the blank page of an empty upload list.
 */
public abstract class ControlBlankItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout btnTakePhoto;
  @NonNull
  public final android.widget.ImageView ivBlank;

  /**
   * Stays null until setIsFromHome runs, and getIsFromHome returns it unchanged.
   */
  @Bindable
  protected java.lang.Boolean mIsFromHome;

  /**
   * The views are passed in already located in the layout and are assigned once.
   */
  protected ControlBlankItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.RelativeLayout btnTakePhoto,
      android.widget.ImageView ivBlank) {
    super(bindingComponent, root, localFieldCount);
    this.btnTakePhoto = btnTakePhoto;
    this.ivBlank = ivBlank;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of updating views
   * at once.
   */
  public abstract void setIsFromHome(@Nullable java.lang.Boolean isFromHome);

  @Nullable
  public java.lang.Boolean getIsFromHome() {
    return mIsFromHome;
  }

  /**
   * Delegates with the default binding component. When root is null there is no parent to attach
   * to, whatever attachToRoot says.
   */
  @NonNull
  public static ControlBlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parented inflate overloads end in DataBindingUtil.inflate with this layout id, and the
   * result is cast to this type.
   */
  @NonNull
  public static ControlBlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ControlBlankItemBinding)DataBindingUtil.inflate(inflater, R.layout.control_blank_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlBlankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ControlBlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ControlBlankItemBinding)DataBindingUtil.inflate(inflater, R.layout.control_blank_item, null, false, bindingComponent);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ControlBlankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlBlankItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated control_blank_item layout.
    return (ControlBlankItemBinding)bind(bindingComponent, view, R.layout.control_blank_item);
  }
}

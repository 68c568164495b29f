/*
 * Declares the binding for an item that confirms an input image. It exposes three ImageViews (a
 * cancel control, the image and a masker overlay) and one bindable Image variable. The static
 * factories inflate control_input_image_confirm_item or bind an existing view, and the abstract
 * setter is left to the implementing class.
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

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.model.Image;

public abstract class ControlInputImageConfirmItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmItemCancel;

  @NonNull
  public final ImageView confirmItemImage;

  @NonNull
  public final ImageView imgConfirmMasker;

  /**
   * Holds the last value passed to setImage and is protected so that the implementing class can
   * write it; getImage returns it.
   */
  @Bindable
  protected Image mImage;

  /**
   * The three views arrive already resolved from the layout and are stored once in final fields.
   */
  protected ControlInputImageConfirmItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView confirmItemCancel, ImageView confirmItemImage,
      ImageView imgConfirmMasker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmItemCancel = confirmItemCancel;
    this.confirmItemImage = confirmItemImage;
    this.imgConfirmMasker = imgConfirmMasker;
  }

  /**
   * Implemented by the binding class for this layout, which stores the image and refreshes the
   * views.
   */
  public abstract void setImage(@Nullable Image image);

  /**
   * Returns null until setImage has been called.
   */
  @Nullable
  public Image getImage() {
    return mImage;
  }

  /**
   * Uses the default DataBindingComponent and forwards the parent and attach flag unchanged.
   */
  @NonNull
  public static ControlInputImageConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlInputImageConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false and root is not null, root only supplies layout parameters.
    return DataBindingUtil.<ControlInputImageConfirmItemBinding>inflate(inflater, R.layout.control_input_image_confirm_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlInputImageConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlInputImageConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ControlInputImageConfirmItemBinding>inflate(inflater, R.layout.control_input_image_confirm_item, null, false, bindingComponent);
  }

  /**
   * The view must already be inflated from control_input_image_confirm_item.
   */
  public static ControlInputImageConfirmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlInputImageConfirmItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding through the layout id, so a view from any other layout does not match.
    return (ControlInputImageConfirmItemBinding)bind(bindingComponent, view, R.layout.control_input_image_confirm_item);
  }
}

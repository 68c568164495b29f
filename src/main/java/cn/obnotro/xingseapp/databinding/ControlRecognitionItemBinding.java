/*
 * Declares the typed binding for the control_recognition_item layout: final references to six of
 * its views and three bindable variables (a content width, an Item and a ViewModelInfoProvider).
 * The variables have getters over protected fields and abstract setters. Static factories either
 * inflate the layout or bind a tree that is already inflated. The factories route through
 * DataBindingUtil with this layout id, so the object returned is the binding registered for that
 * layout, and storing a variable is left to its setter implementation.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider;
import com.mirivex.generatedAPI.api.model.Item;

public abstract class ControlRecognitionItemBinding extends ViewDataBinding {
  @NonNull
  public final NPBindingImageView itemImage;

  @NonNull
  public final RelativeLayout itemInfoBottom;

  @NonNull
  public final View itemInfoMask;

  @NonNull
  public final LinearLayout itemInfoTop;

  @NonNull
  public final LinearLayout itemNameSection;

  @NonNull
  public final TextView itemNameUnidentified;

  /**
   * Being a boxed Integer, this stays null until a width is set.
   */
  @Bindable
  protected Integer mContentWidth;

  @Bindable
  protected Item mItem;

  @Bindable
  protected ViewModelInfoProvider mItemNameProvider;

  /**
   * Stores the mapped views. _localFieldCount is passed to ViewDataBinding as the number of
   * observation slots.
   */
  protected ControlRecognitionItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NPBindingImageView itemImage, RelativeLayout itemInfoBottom,
      View itemInfoMask, LinearLayout itemInfoTop, LinearLayout itemNameSection,
      TextView itemNameUnidentified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemInfoBottom = itemInfoBottom;
    this.itemInfoMask = itemInfoMask;
    this.itemInfoTop = itemInfoTop;
    this.itemNameSection = itemNameSection;
    this.itemNameUnidentified = itemNameUnidentified;
  }

  /**
   * Abstract, like the other two setters: the implementing class decides how a new value is stored
   * and rebound.
   */
  public abstract void setContentWidth(@Nullable Integer contentWidth);

  @Nullable
  public Integer getContentWidth() {
    return mContentWidth;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  public abstract void setItemNameProvider(
      @Nullable ViewModelInfoProvider itemNameProvider);

  @Nullable
  public ViewModelInfoProvider getItemNameProvider() {
    return mItemNameProvider;
  }

  @NonNull
  public static ControlRecognitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlRecognitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return DataBindingUtil.<ControlRecognitionItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_recognition_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlRecognitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlRecognitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return DataBindingUtil.<ControlRecognitionItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_recognition_item, null, false, bindingComponent);
  }

  public static ControlRecognitionItemBinding bind(@NonNull View view) {
    // Delegates using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlRecognitionItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of a control_recognition_item tree.
    return (ControlRecognitionItemBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_recognition_item);
  }
}

/*
 * Declares the typed binding for the control_recognition_difficult_card layout: final references
 * to eight of its views, two bindable variables (an Item and a ViewModelInfoProvider) held in
 * protected fields, and static factories. The inflate overloads build the view tree from that
 * layout and return its binding, while bind wraps a tree that is already inflated. Callers change
 * the variables only through the abstract setters, which the concrete subclass implements to
 * record what changed and schedule a rebind.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider;
import com.mirivex.generatedAPI.api.model.Item;

public abstract class ControlRecognitionDifficultCardBinding extends ViewDataBinding {
  @NonNull
  public final NPBindingImageView bivPortrait;

  @NonNull
  public final LinearLayout cardItemCommentSection;

  @NonNull
  public final FrameLayout cardItemImageSection;

  @NonNull
  public final NPBindingImageView itemImage;

  @NonNull
  public final FrameLayout itemImageMask;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView ownerName;

  /**
   * Read by the getter below but written only by the subclass setter, which also registers it for
   * change notification.
   */
  @Bindable
  protected Item mItem;

  @Bindable
  protected ViewModelInfoProvider mItemNameProvider;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observation slots. The view
   * arguments come from the subclass's mapped bindings array, so each one is non-null.
   */
  protected ControlRecognitionDifficultCardBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, NPBindingImageView bivPortrait,
      LinearLayout cardItemCommentSection, FrameLayout cardItemImageSection,
      NPBindingImageView itemImage, FrameLayout itemImageMask, ImageView ivEdit,
      LinearLayout llUser, TextView ownerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bivPortrait = bivPortrait;
    this.cardItemCommentSection = cardItemCommentSection;
    this.cardItemImageSection = cardItemImageSection;
    this.itemImage = itemImage;
    this.itemImageMask = itemImageMask;
    this.ivEdit = ivEdit;
    this.llUser = llUser;
    this.ownerName = ownerName;
  }

  /**
   * Abstract so the subclass can mark the right dirty bits and request a rebind, instead of only
   * storing the field.
   */
  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  public abstract void setItemNameProvider(@Nullable ViewModelInfoProvider itemNameProvider);

  @Nullable
  public ViewModelInfoProvider getItemNameProvider() {
    return mItemNameProvider;
  }

  @NonNull
  public static ControlRecognitionDifficultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlRecognitionDifficultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root. Otherwise root only supplies layout
    // params, and the caller adds getRoot() itself.
    return DataBindingUtil.<ControlRecognitionDifficultCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_recognition_difficult_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlRecognitionDifficultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlRecognitionDifficultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return DataBindingUtil.<ControlRecognitionDifficultCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_recognition_difficult_card, null, false, bindingComponent);
  }

  public static ControlRecognitionDifficultCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlRecognitionDifficultCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for view against this layout id. The cast assumes view is the root of
    // control_recognition_difficult_card.
    return (ControlRecognitionDifficultCardBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_recognition_difficult_card);
  }
}

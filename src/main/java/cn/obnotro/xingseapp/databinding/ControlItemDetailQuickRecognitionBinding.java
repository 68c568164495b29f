/*
 * Base type for the quick-recognition layout: it exposes three of the layout's views as fields and
 * holds three bindable variables whose setters a subclass supplies. Its static factories inflate
 * or bind the control_item_detail_quick_recognition layout through DataBindingUtil and cast the
 * result to this type.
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
import android.widget.RelativeLayout;

import com.mirivex.app.pages.detail.ItemDetailTopQuickRecognizeBinder;
import com.mirivex.app.pages.detail.ItemDetailViewModel;
import com.mirivex.generatedAPI.api.model.Item;

public abstract class ControlItemDetailQuickRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;
  @NonNull
  public final RelativeLayout layoutQuickRecognitionItems;
  @NonNull
  public final RelativeLayout rlDetailQuickRecognition;
  /**
   * Only the subclass setters write the three bindable fields; the getters here just return them.
   */
  @Bindable
  protected Item mItem;
  @Bindable
  protected ItemDetailTopQuickRecognizeBinder.ViewModel mViewModel;
  @Bindable
  protected ItemDetailViewModel mVm;
  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks by slot
   * number.
   */
  protected ControlItemDetailQuickRecognitionBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView ivBackground, RelativeLayout layoutQuickRecognitionItems,
      RelativeLayout rlDetailQuickRecognition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.layoutQuickRecognitionItems = layoutQuickRecognitionItems;
    this.rlDetailQuickRecognition = rlDetailQuickRecognition;
  }
  public abstract void setItem(@Nullable Item Item);
  @Nullable
  public Item getItem() {
    return mItem;
  }
  public abstract void setViewModel(@Nullable ItemDetailTopQuickRecognizeBinder.ViewModel ViewModel);
  @Nullable
  public ItemDetailTopQuickRecognizeBinder.ViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setVm(@Nullable ItemDetailViewModel Vm);
  @Nullable
  public ItemDetailViewModel getVm() {
    return mVm;
  }
  /**
   * Uses the process-wide default DataBindingComponent.
   */
  @NonNull
  public static ControlItemDetailQuickRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast holds because DataBindingUtil builds the binding class tied to this layout id;
   * attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static ControlItemDetailQuickRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ControlItemDetailQuickRecognitionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_item_detail_quick_recognition, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ControlItemDetailQuickRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ControlItemDetailQuickRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ControlItemDetailQuickRecognitionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_item_detail_quick_recognition, null, false, component);
  }
  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ControlItemDetailQuickRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ControlItemDetailQuickRecognitionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ControlItemDetailQuickRecognitionBinding)bind(component, view, cn.obnotro.xingseapp.R.layout.control_item_detail_quick_recognition);
  }
}

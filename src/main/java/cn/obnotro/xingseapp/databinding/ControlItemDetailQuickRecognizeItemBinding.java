/*
 * Base type for one quick-recognize result row: it exposes the name-thumbnail container and holds
 * the ResultItem variable whose setter a subclass supplies. Its static factories inflate or bind
 * the control_item_detail_quick_recognize_item layout through DataBindingUtil.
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
import android.widget.RelativeLayout;

import com.mirivex.app.pages.detail.ItemDetailTopQuickRecognizeBinder;

public abstract class ControlItemDetailQuickRecognizeItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutItemNameThumb;
  /**
   * Only the subclass setter writes this field; getResultItem returns it as it is.
   */
  @Bindable
  protected ItemDetailTopQuickRecognizeBinder.ResultItem mResultItem;
  /**
   * _localFieldCount is the number of observed slots the subclass uses.
   */
  protected ControlItemDetailQuickRecognizeItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout layoutItemNameThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemNameThumb = layoutItemNameThumb;
  }
  public abstract void setResultItem(@Nullable ItemDetailTopQuickRecognizeBinder.ResultItem ResultItem);
  @Nullable
  public ItemDetailTopQuickRecognizeBinder.ResultItem getResultItem() {
    return mResultItem;
  }
  /**
   * Uses the process-wide default DataBindingComponent.
   */
  @NonNull
  public static ControlItemDetailQuickRecognizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * attachToRoot decides whether the new root is added to root; the cast holds because the layout
   * id selects this binding type.
   */
  @NonNull
  public static ControlItemDetailQuickRecognizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ControlItemDetailQuickRecognizeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_item_detail_quick_recognize_item, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ControlItemDetailQuickRecognizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ControlItemDetailQuickRecognizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ControlItemDetailQuickRecognizeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_item_detail_quick_recognize_item, null, false, component);
  }
  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ControlItemDetailQuickRecognizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ControlItemDetailQuickRecognizeItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ControlItemDetailQuickRecognizeItemBinding)bind(component, view, cn.obnotro.xingseapp.R.layout.control_item_detail_quick_recognize_item);
  }
}

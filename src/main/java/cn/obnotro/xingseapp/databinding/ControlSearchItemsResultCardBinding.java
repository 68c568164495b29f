/*
 * Binds the control_search_items_result_card layout to one Item and exposes the layout's image
 * view to callers. The static inflate and bind overloads all pass that layout id to
 * DataBindingUtil, using the default binding component when the caller gives none. The item is
 * kept in mItem and read back through getItem. A subclass's setItem writes it, and that is where
 * view updates are scheduled.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.generatedAPI.api.model.Item;

public abstract class ControlSearchItemsResultCardBinding extends android.databinding.ViewDataBinding {
  /**
   * Image view from the layout. The subclass constructor hands it in once the views have been
   * mapped, and being final it is never reassigned.
   */
  @NonNull
  public final com.obnotro.npuitoolkit.control.NPBindingImageView resultItemImage;
  @Bindable
  protected Item mItem;

  /**
   * The local field count is the number of observable fields the subclass watches; it goes to the
   * superclass unchanged.
   */
  protected ControlSearchItemsResultCardBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , com.obnotro.npuitoolkit.control.NPBindingImageView resultItemImage
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultItemImage = resultItemImage;
  }
  public abstract void setItem(@Nullable Item item);
  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static ControlSearchItemsResultCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever component was set with DataBindingUtil.setDefaultComponent, which may
    // be null.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ControlSearchItemsResultCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return android.databinding.DataBindingUtil.<ControlSearchItemsResultCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_items_result_card, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ControlSearchItemsResultCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ControlSearchItemsResultCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return android.databinding.DataBindingUtil.<ControlSearchItemsResultCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_items_result_card, null, false, bindingComponent);
  }
  public static ControlSearchItemsResultCardBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ControlSearchItemsResultCardBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Reuses a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the view came from control_search_items_result_card.
    return (ControlSearchItemsResultCardBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_search_items_result_card);
  }
}

/*
 * Typed handle for the item_attribute layout: it exposes its EditText and the LinearLayout field
 * named tvDescName, and holds one bindable FlowerDescription as mVm. Every inflate and bind
 * overload resolves to R.layout.item_attribute and casts the result to this type, using
 * DataBindingUtil's default component when none is given. setVm is left to the concrete subclass,
 * and getVm returns whatever that setter stored.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.FlowerDescription;

public abstract class ItemAttributeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescContent;
  @NonNull
  public final LinearLayout tvDescName;
  /**
   * Null until setVm stores a value.
   */
  @Bindable
  protected FlowerDescription mVm;

  /**
   * Only these two views are public fields; any other view a subclass binds stays private to it.
   */
  protected ItemAttributeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etDescContent, LinearLayout tvDescName) {
    super(bindingComponent, root, localFieldCount);
    this.etDescContent = etDescContent;
    this.tvDescName = tvDescName;
  }

  public abstract void setVm(@Nullable FlowerDescription vm);

  @Nullable
  public FlowerDescription getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's current default, so a component set
    // globally applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added under root; with false, root only supplies
    // layout parameters.
    return (ItemAttributeBinding)DataBindingUtil.inflate(inflater, R.layout.item_attribute, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach: the returned root view is detached, and the caller adds it to a
    // hierarchy.
    return (ItemAttributeBinding)DataBindingUtil.inflate(inflater, R.layout.item_attribute, null, false, bindingComponent);
  }

  public static ItemAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAttributeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that already exists; the cast assumes the view was inflated from
    // item_attribute.
    return (ItemAttributeBinding)bind(bindingComponent, view, R.layout.item_attribute);
  }
}

/*
 * Gives typed access to the views of the flower_share_icon_item layout together with one bindable
 * value of type Abtag. The static inflate overloads create the layout, and the bind overloads wrap
 * a view that already holds it. All of them go through DataBindingUtil with the same layout id and
 * cast the result to this class. The subclass implements setTag, and getTag returns whatever it
 * stored.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.Abtag;

public abstract class FlowerShareIconItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final LinearLayout llIcon;
  @NonNull
  public final TextView tvChannel;
  /**
   * Null until setTag or setVariable has supplied a value.
   */
  @Bindable
  protected Abtag mTag;

  /**
   * Stores views that have already been found in the layout; the field count goes to
   * ViewDataBinding unchanged.
   */
  protected FlowerShareIconItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llIcon, TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llIcon = llIcon;
    this.tvChannel = tvChannel;
  }

  /**
   * Sets the bindable value held by this binding, not a tag on any view; the subclass implements
   * it.
   */
  public abstract void setTag(@Nullable Abtag Tag);

  @Nullable
  public Abtag getTag() {
    return mTag;
  }

  @NonNull
  public static FlowerShareIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowerShareIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the view joins root or only takes root's layout parameters.
    return (FlowerShareIconItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.flower_share_icon_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FlowerShareIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowerShareIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is returned detached.
    return (FlowerShareIconItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.flower_share_icon_item, null, false, bindingComponent);
  }

  public static FlowerShareIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FlowerShareIconItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout instead of inflating; the cast relies on that layout
    // id.
    return (FlowerShareIconItemBinding)bind(bindingComponent, view, R.layout.flower_share_icon_item);
  }
}

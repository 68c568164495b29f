/*
 * Declares the binding for a footprint list row: eight views from the item_footprint layout plus
 * two bindable variables, the row's FootprintData and its ItemModel, which a concrete subclass
 * must accept through setData and setItemModel. The static inflate and bind methods create a
 * binding for that layout or attach one to an existing view through DataBindingUtil and cast the
 * result to this type. Overloads without a component use the default one.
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

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.footprint.FootprintData;
import com.mirivex.app.pages.footprint.ItemModel;

public abstract class ItemFootprintBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView btnSelect;
  @NonNull
  public final android.widget.FrameLayout frameCity;
  @NonNull
  public final android.widget.FrameLayout framePic;
  @NonNull
  public final NPBindingImageView itemPic;
  @NonNull
  public final android.widget.LinearLayout llWriteLocation;
  @NonNull
  public final android.widget.TextView tvCity;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvTime;
  // variables
  @Bindable
  protected FootprintData mData;
  @Bindable
  protected ItemModel mItemModel;

  /**
   * localFieldCount is the number of observable objects the subclass will watch; each view arrives
   * already cast from the mapped bindings array.
   */
  protected ItemFootprintBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView btnSelect
      , android.widget.FrameLayout frameCity
      , android.widget.FrameLayout framePic
      , NPBindingImageView itemPic
      , android.widget.LinearLayout llWriteLocation
      , android.widget.TextView tvCity
      , android.widget.TextView tvName
      , android.widget.TextView tvTime
      ) {
    super(bindingComponent, root, localFieldCount);
    this.btnSelect = btnSelect;
    this.frameCity = frameCity;
    this.framePic = framePic;
    this.itemPic = itemPic;
    this.llWriteLocation = llWriteLocation;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
  /**
   * Left abstract so the subclass can register for changes and schedule a rebind whenever the
   * variable is set.
   */
  public abstract void setData(@Nullable FootprintData Data);

  @Nullable
  public FootprintData getData() {
    return mData;
  }
  public abstract void setItemModel(@Nullable ItemModel ItemModel);

  @Nullable
  public ItemModel getItemModel() {
    return mItemModel;
  }
  /**
   * Uses the default binding component; attachToRoot keeps its usual LayoutInflater meaning and
   * adds the row to root when true.
   */
  @NonNull
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemFootprintBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.item_footprint, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with a null parent and without attaching, so no parent supplies layout params.
   */
  @NonNull
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ItemFootprintBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.item_footprint, null, false, bindingComponent);
  }
  public static ItemFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Attaches to a view already inflated from item_footprint; the cast relies on that layout.
   */
  public static ItemFootprintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemFootprintBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.item_footprint);
  }
}

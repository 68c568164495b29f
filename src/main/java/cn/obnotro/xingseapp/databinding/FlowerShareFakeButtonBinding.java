/*
 * Gives typed access to the views of the flower_share_fake_button layout plus one bindable flag,
 * showQR, whose setter the subclass implements. The static inflate overloads create the layout,
 * and the bind overloads attach to a view that already holds it. Every path ends at the same
 * layout resource and casts the result to this type. The view fields are final and only the
 * constructor sets them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class FlowerShareFakeButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnQrcode;
  @NonNull
  public final ImageView ivCancelAdd;
  @NonNull
  public final ImageView ivFakeQr;
  @NonNull
  public final LinearLayout mainFake;
  @NonNull
  public final TextView tvFakeShare;
  /**
   * Boxed flag that stays null until set; FlowerShareFakeButtonBindingImpl treats null as false.
   */
  @Bindable
  protected Boolean mShowQR;

  /**
   * Stores views that have already been found in the layout; the field count goes to
   * ViewDataBinding unchanged.
   */
  protected FlowerShareFakeButtonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnQrcode, ImageView ivCancelAdd, ImageView ivFakeQr,
      LinearLayout mainFake, TextView tvFakeShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrcode = btnQrcode;
    this.ivCancelAdd = ivCancelAdd;
    this.ivFakeQr = ivFakeQr;
    this.mainFake = mainFake;
    this.tvFakeShare = tvFakeShare;
  }

  /**
   * Implemented by the subclass, which also schedules the visibility update.
   */
  public abstract void setShowQR(@Nullable Boolean ShowQR);

  @Nullable
  public Boolean getShowQR() {
    return mShowQR;
  }

  @NonNull
  public static FlowerShareFakeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload ends at the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowerShareFakeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return (FlowerShareFakeButtonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.flower_share_fake_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FlowerShareFakeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowerShareFakeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is returned detached.
    return (FlowerShareFakeButtonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.flower_share_fake_button, null, false, bindingComponent);
  }

  public static FlowerShareFakeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FlowerShareFakeButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout instead of inflating; the cast relies on that layout
    // id.
    return (FlowerShareFakeButtonBinding)bind(bindingComponent, view, R.layout.flower_share_fake_button);
  }
}

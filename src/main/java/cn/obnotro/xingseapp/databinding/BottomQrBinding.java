/*
 * Binds the bottom_qr layout, exposing its two image views and one text view as final fields. The
 * inflate overloads create the tree from that layout, and bind adopts one that is already built.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent(), so
 * all of them reach the framework with the same layout id.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BottomQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tv2;

  /**
   * The generated subclass passes in the views it found in the layout. They are stored once and
   * never reassigned.
   */
  protected BottomQrBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView ivLogo, ImageView ivQr, TextView tv2) {
    super(bindingComponent, root, localFieldCount);
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.tv2 = tv2;
  }

  @NonNull
  public static BottomQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The result is cast because DataBindingUtil.inflate is typed to ViewDataBinding. The binding
    // made for bottom_qr must be a subclass of this type.
    return (BottomQrBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.bottom_qr, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view comes back unattached for the caller to place.
    return (BottomQrBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.bottom_qr, null, false, bindingComponent);
  }

  public static BottomQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomQrBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id fixes which binding class the framework builds for view, and the cast depends
    // on that class.
    return (BottomQrBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.bottom_qr);
  }
}

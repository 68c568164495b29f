/*
 * Gives typed access to the QR image and the share-more text of the
 * flower_share_real_pic_horizontal layout, which the plan-face binding includes inside its
 * llRealQrcode row. The static overloads pass R.layout.flower_share_real_pic_horizontal to
 * DataBindingUtil or ViewDataBinding, which create the concrete subclass and hand both views to
 * the protected constructor. The class holds no variables.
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

import cn.obnotro.xingseapp.R;

public abstract class FlowerShareRealPicHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvShareMorePlant;

  protected FlowerShareRealPicHorizontalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQr, TextView tvShareMorePlant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
    this.tvShareMorePlant = tvShareMorePlant;
  }

  @NonNull
  public static FlowerShareRealPicHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowerShareRealPicHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FlowerShareRealPicHorizontalBinding>inflate(inflater, R.layout.flower_share_real_pic_horizontal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FlowerShareRealPicHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowerShareRealPicHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root is returned detached for the caller to
    // place.
    return DataBindingUtil.<FlowerShareRealPicHorizontalBinding>inflate(inflater, R.layout.flower_share_real_pic_horizontal, null, false, bindingComponent);
  }

  public static FlowerShareRealPicHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FlowerShareRealPicHorizontalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the cast relies on the view coming from
    // flower_share_real_pic_horizontal.
    return (FlowerShareRealPicHorizontalBinding)bind(bindingComponent, view, R.layout.flower_share_real_pic_horizontal);
  }
}

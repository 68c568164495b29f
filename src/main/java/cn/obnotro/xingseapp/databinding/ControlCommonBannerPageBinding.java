/*
 * Binds the control_common_banner_page layout, whose only exposed view is the image view ivImage.
 * A new tree comes from inflate, and bind wraps a tree already made from the same layout. The
 * overloads without a DataBindingComponent forward DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and both paths end in a single framework call keyed by this layout's
 * id.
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

public abstract class ControlCommonBannerPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Only the concrete subclass built by DataBindingUtil calls this constructor. localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ControlCommonBannerPageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivImage) {
    super(bindingComponent, root, localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ControlCommonBannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlCommonBannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, the page is added to root. When it is false,
    // root only lends layout parameters.
    return (ControlCommonBannerPageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_common_banner_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlCommonBannerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlCommonBannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the page's root layout parameters are not resolved, and the page is returned
    // detached.
    return (ControlCommonBannerPageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_common_banner_page, null, false, bindingComponent);
  }

  public static ControlCommonBannerPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlCommonBannerPageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must belong to a tree inflated from control_common_banner_page, or the binding the
    // framework builds will not match this cast.
    return (ControlCommonBannerPageBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_common_banner_page);
  }
}

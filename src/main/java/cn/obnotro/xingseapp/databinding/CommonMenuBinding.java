/*
 * Declares the abstract binding for common_menu. It exposes seventeen menu views as public final
 * fields and holds an application view model as its bindable variable. The constructor only stores
 * each view the subclass hands over, in parameter order. setViewModel is left to the subclass, and
 * getViewModel returns the last stored model or null. Static inflate and bind overloads create the
 * layout or wrap an already inflated view, using the default binding component when none is
 * passed.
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

import cn.obnotro.xingseapp.R;

/**
 * Binding for R.layout.common_menu: the bottom menu with four tabs and the camera button.
 */
public abstract class CommonMenuBinding extends ViewDataBinding {
  /**
   * The concrete class fills each field here from the slot mapped to the id it is named after;
   * this one comes from slot 16.
   */
  @NonNull
  public final android.widget.ImageView ivFloatCamera;
  @NonNull
  public final android.widget.ImageView ivFontLogo;
  @NonNull
  public final android.widget.ImageView ivInnerCamera;
  @NonNull
  public final android.widget.ImageView ivMenu1;
  @NonNull
  public final android.widget.ImageView ivMenu2;
  @NonNull
  public final android.widget.ImageView ivMenu4;
  @NonNull
  public final android.widget.ImageView ivMenu5;
  /**
   * The tab fields are numbered 1, 2, 4 and 5. In the concrete slot order, rlBottomCamera sits
   * between the second and fourth groups.
   */
  @NonNull
  public final android.widget.LinearLayout llMenu1;
  @NonNull
  public final android.widget.LinearLayout llMenu2;
  @NonNull
  public final android.widget.LinearLayout llMenu4;
  @NonNull
  public final android.widget.LinearLayout llMenu5;
  @NonNull
  public final android.widget.RelativeLayout rlBottomCamera;
  /**
   * This field is typed as LinearLayout and filled from slot 1, the view mapped to R.id.rl_menu.
   */
  @NonNull
  public final android.widget.LinearLayout rlMenu;
  @NonNull
  public final android.widget.TextView tvMenu1;
  @NonNull
  public final android.widget.TextView tvMenu2;
  @NonNull
  public final android.widget.TextView tvMenu4;
  @NonNull
  public final android.widget.TextView tvMenu5;

  /**
   * Returned by getViewModel; the concrete setter writes it but does not observe it.
   */
  @Bindable
  protected com.mirivex.share.context.ApplicationViewModel mViewModel;

  protected CommonMenuBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.ImageView ivFloatCamera,
      android.widget.ImageView ivFontLogo,
      android.widget.ImageView ivInnerCamera,
      android.widget.ImageView ivMenu1,
      android.widget.ImageView ivMenu2,
      android.widget.ImageView ivMenu4,
      android.widget.ImageView ivMenu5,
      android.widget.LinearLayout llMenu1,
      android.widget.LinearLayout llMenu2,
      android.widget.LinearLayout llMenu4,
      android.widget.LinearLayout llMenu5,
      android.widget.RelativeLayout rlBottomCamera,
      android.widget.LinearLayout rlMenu,
      android.widget.TextView tvMenu1,
      android.widget.TextView tvMenu2,
      android.widget.TextView tvMenu4,
      android.widget.TextView tvMenu5) {
    // The concrete class passes 0 here, since it registers no observed field.
    super(bindingComponent, root, localFieldCount);
    this.ivFloatCamera = ivFloatCamera;
    this.ivFontLogo = ivFontLogo;
    this.ivInnerCamera = ivInnerCamera;
    this.ivMenu1 = ivMenu1;
    this.ivMenu2 = ivMenu2;
    this.ivMenu4 = ivMenu4;
    this.ivMenu5 = ivMenu5;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llMenu4 = llMenu4;
    this.llMenu5 = llMenu5;
    this.rlBottomCamera = rlBottomCamera;
    this.rlMenu = rlMenu;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu4 = tvMenu4;
    this.tvMenu5 = tvMenu5;
  }

  /**
   * The concrete setter stores the model, marks flag 0x1 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.mirivex.share.context.ApplicationViewModel viewModel);

  @Nullable
  public com.mirivex.share.context.ApplicationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Going through DataBindingUtil lets the runtime pick the concrete binding for common_menu.
    return (CommonMenuBinding)DataBindingUtil.inflate(inflater, R.layout.common_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // This inflation is detached: the caller must add the returned root view to a parent.
    return (CommonMenuBinding)DataBindingUtil.inflate(inflater, R.layout.common_menu, null, false, bindingComponent);
  }

  public static CommonMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated common_menu layout.
    return (CommonMenuBinding)bind(bindingComponent, view, R.layout.common_menu);
  }
}

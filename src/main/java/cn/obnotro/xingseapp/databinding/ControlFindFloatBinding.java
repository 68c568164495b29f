/*
 * Declares the typed binding for the control_find_float layout. It exposes an included go-premium
 * banner binding and six LinearLayout sections, llFloat among them, and holds an
 * ApplicationViewModel for a subclass to bind. The constructor stores the view references passed
 * in and registers this binding as the banner binding's container. The inflate and bind factories
 * pass the layout id to DataBindingUtil, which builds the concrete subclass.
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
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import com.mirivex.share.context.ApplicationViewModel;

public abstract class ControlFindFloatBinding extends ViewDataBinding {
  @NonNull
  public final LayoutGoPremiumBannerBinding goPremium;

  @NonNull
  public final LinearLayout llDailyFlower;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final LinearLayout llFunPlant;

  @NonNull
  public final LinearLayout llGardeningLife;

  @NonNull
  public final LinearLayout llOutdoor;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * Starts null; getAppViewModel returns whatever value it holds.
   */
  @Bindable
  protected ApplicationViewModel mAppViewModel;

  protected ControlFindFloatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutGoPremiumBannerBinding goPremium, LinearLayout llDailyFlower, LinearLayout llFloat,
      LinearLayout llFunPlant, LinearLayout llGardeningLife, LinearLayout llOutdoor,
      LinearLayout llRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goPremium = goPremium;
    // Registers this binding as the container of the banner binding.
    setContainedBinding(this.goPremium);
    this.llDailyFlower = llDailyFlower;
    this.llFloat = llFloat;
    this.llFunPlant = llFunPlant;
    this.llGardeningLife = llGardeningLife;
    this.llOutdoor = llOutdoor;
    this.llRecommend = llRecommend;
  }

  public abstract void setAppViewModel(@Nullable ApplicationViewModel appViewModel);

  @Nullable
  public ApplicationViewModel getAppViewModel() {
    return mAppViewModel;
  }

  @NonNull
  public static ControlFindFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent; to supply custom binding adapters, pass a
    // component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlFindFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ControlFindFloatBinding>inflate(inflater, R.layout.control_find_float, root, attachToRoot, component);
  }

  @NonNull
  public static ControlFindFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlFindFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // hierarchy.
    return DataBindingUtil.<ControlFindFloatBinding>inflate(inflater, R.layout.control_find_float, null, false, component);
  }

  public static ControlFindFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlFindFloatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from control_find_float; the cast relies on the library returning
    // this binding type for that layout.
    return (ControlFindFloatBinding)bind(component, view, R.layout.control_find_float);
  }
}

/*
 * Declares the binding base for the control_premium_feature_card layout. It holds the card's image
 * view and a FeatureCardModel, leaves setModel to a subclass, and offers static inflate and bind
 * factories. Overloads without a component use DataBindingUtil.getDefaultComponent(), and each
 * factory casts the library's result to this type.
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

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.googlepay.PremiumFeaturesFragment;

public abstract class ControlPremiumFeatureCardBinding extends ViewDataBinding {
  @NonNull
  public final NPBindingImageView iv;

  @Bindable
  protected PremiumFeaturesFragment.FeatureCardModel mModel;

  protected ControlPremiumFeatureCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NPBindingImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view comes from the subclass, which locates it in the inflated layout before
    // calling this constructor.
    this.iv = iv;
  }

  public abstract void setModel(@Nullable PremiumFeaturesFragment.FeatureCardModel model);

  @Nullable
  public PremiumFeaturesFragment.FeatureCardModel getModel() {
    return mModel;
  }

  @NonNull
  public static ControlPremiumFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlPremiumFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ControlPremiumFeatureCardBinding)DataBindingUtil.inflate(inflater, R.layout.control_premium_feature_card, root, attachToRoot, component);
  }

  @NonNull
  public static ControlPremiumFeatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlPremiumFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent given, the view is inflated detached (null parent, attachToRoot false), so
    // the caller must add the root view to a parent itself.
    return (ControlPremiumFeatureCardBinding)DataBindingUtil.inflate(inflater, R.layout.control_premium_feature_card, null, false, component);
  }

  public static ControlPremiumFeatureCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlPremiumFeatureCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Ties a binding to a view already inflated from the control_premium_feature_card layout,
    // without inflating anything new.
    return (ControlPremiumFeatureCardBinding)bind(component, view, R.layout.control_premium_feature_card);
  }
}

/*
 * Declares the typed view handles and the bindable option model for the daily_sign_option layout,
 * plus static factories that either inflate that layout or attach to an already inflated view
 * through DataBindingUtil. Each factory casts the result to this type. The shorter overloads fill
 * in the default binding component, or a null, unattached parent, and pass the call on.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.sign.DailySignActivity;

public abstract class DailySignOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout option;

  @NonNull
  public final TextView optionMore;

  @NonNull
  public final TextView optionNumber;

  @NonNull
  public final TextView optionWord;

  /**
   * Holds the last model given to setVm; getVm returns it, and the subclass reads it when it
   * rebinds the views.
   */
  @Bindable
  protected DailySignActivity.SingleOptionModel mVm;

  protected DailySignOptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout option, TextView optionMore, TextView optionNumber,
      TextView optionWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option = option;
    this.optionMore = optionMore;
    this.optionNumber = optionNumber;
    this.optionWord = optionWord;
  }

  /**
   * Subclasses store the model, watch it for property changes and schedule a rebind; a null model
   * is accepted.
   */
  public abstract void setVm(@Nullable DailySignActivity.SingleOptionModel Vm);

  @Nullable
  public DailySignActivity.SingleOptionModel getVm() {
    return mVm;
  }

  @NonNull
  public static DailySignOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailySignOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (DailySignOptionBinding)DataBindingUtil.inflate(inflater, R.layout.daily_sign_option, root, attachToRoot, component);
  }

  @NonNull
  public static DailySignOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailySignOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the binding's root view to a hierarchy
    // itself.
    return (DailySignOptionBinding)DataBindingUtil.inflate(inflater, R.layout.daily_sign_option, null, false, component);
  }

  public static DailySignOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DailySignOptionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from daily_sign_option instead of inflating a new one.
    return (DailySignOptionBinding)bind(component, view, R.layout.daily_sign_option);
  }
}

/*
 * Gives typed access to the payment dialog's views and holds the price it displays. The
 * constructor only stores the view references handed up by its subclass. setPrice is abstract so
 * the subclass can mark the price dirty and schedule a rebind, while getPrice just reads mPrice.
 * The inflate overloads without a component fall back to DataBindingUtil's default component. The
 * bind overloads attach to a view already inflated from the same layout.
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
 * Binding for R.layout.dialog_choose_payment: the price, the two payment buttons, close and
 * confirm.
 */
public abstract class DialogChoosePaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAlipayBtn;
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.ImageView ivWechatBtn;
  @NonNull
  public final android.widget.TextView tvConfirm;

  @Bindable
  protected double mPrice;

  /**
   * localFieldCount is how many observable fields the subclass tracks; the payment implementation
   * passes 0.
   */
  protected DialogChoosePaymentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.ImageView ivAlipayBtn,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivWechatBtn,
      android.widget.TextView tvConfirm) {
    super(bindingComponent, root, localFieldCount);
    this.ivAlipayBtn = ivAlipayBtn;
    this.ivClose = ivClose;
    this.ivWechatBtn = ivWechatBtn;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setPrice(@Nullable double price);

  @Nullable
  public double getPrice() {
    return mPrice;
  }

  @NonNull
  public static DialogChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogChoosePaymentBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_choose_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so a container's layout params are not
    // applied and the caller must add the returned root view itself.
    return (DialogChoosePaymentBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_choose_payment, null, false, bindingComponent);
  }

  public static DialogChoosePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChoosePaymentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated dialog_choose_payment layout.
    return (DialogChoosePaymentBinding)bind(bindingComponent, view, R.layout.dialog_choose_payment);
  }
}

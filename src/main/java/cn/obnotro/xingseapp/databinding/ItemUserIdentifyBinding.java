/*
 * Declares the typed handle for the item_user_identify layout: its five views as final fields, the
 * bindable variables isOwn and userFlowerName with their getters, and static factories. Each
 * inflate overload that lacks a DataBindingComponent passes DataBindingUtil's default one. All
 * inflate paths then go through DataBindingUtil with this layout id and cast the result, while
 * bind wraps a view already inflated from that layout. The setters are abstract, so the subclass
 * decides how a new value reaches the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.UserFlowerName;

public abstract class ItemUserIdentifyBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned unchanged by getIsOwn.
   */
  @Bindable
  protected Boolean mIsOwn;
  @Bindable
  protected UserFlowerName mUserFlowerName;

  @NonNull
    public final NPBindingImageView ivPic;

  @NonNull
    public final LinearLayout llMain;

  @NonNull
    public final RelativeLayout rlPic;

  @NonNull
    public final TextView tvDes;

  @NonNull
    public final TextView tvName;

  /**
   * localFieldCount is the number of observable slots the subclass uses. The view references are
   * assigned once here and never change.
   */
  protected ItemUserIdentifyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NPBindingImageView ivPic, LinearLayout llMain, RelativeLayout rlPic, TextView tvDes, TextView tvName) {
    super(bindingComponent, root, localFieldCount);
    this.ivPic = ivPic;
    this.llMain = llMain;
    this.rlPic = rlPic;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }
  public abstract void setIsOwn(@Nullable Boolean isOwn);
  @Nullable
  public Boolean getIsOwn() {
    return mIsOwn;
  }

  public abstract void setUserFlowerName(@Nullable UserFlowerName userFlowerName);
  @Nullable
  public UserFlowerName getUserFlowerName() {
    return mUserFlowerName;
  }

  public static ItemUserIdentifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  public static ItemUserIdentifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemUserIdentifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.item_user_identify, root, attachToRoot, bindingComponent);
  }
  public static ItemUserIdentifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static ItemUserIdentifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return (ItemUserIdentifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.item_user_identify, null, false, bindingComponent);
  }
  public static ItemUserIdentifyBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Uses the inherited bind with this layout id, so the cast holds only for a view inflated from
   * item_user_identify.
   */
  public static ItemUserIdentifyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    return (ItemUserIdentifyBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.item_user_identify);
  }
}
